/*
 * Gives a WebView's WebSettings: wrap makes no new object but returns the view's own settings.
 */
package com.selrira.hardening.flutter_hardening.webview;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Host-side helpers of the WebView API. */
public class WebViewApi {
  /** Makes the WebSettings object that Dart addresses for a web view. */
  public static class Proxy {
    public WebSettings wrap(WebView webView) {
      return webView.getSettings();
    }
  }
}
