/*
 * Hands the counting client to the web view so renderer hang and recovery events reach it.
 */
package webfeatures;

import android.webkit.WebView;

/** Sets a render-process client on a web view, through the framework API. */
public class TextViewFix {
  public static void attach(WebView webView, ConfigCallback callback) {
    webView.setWebViewRenderProcessClient(callback);
  }
}
