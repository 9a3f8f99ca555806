package com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview;

import android.content.Context;
import android.webkit.WebView;

/**
 * The in-app browser's web view.
 */
public class InAppWebView extends WebView {

    public InAppWebView(Context context) {
        super(context);
    }
}
