/*
 * Keeps a running count of unresponsive reports from a web view's renderer. Each unresponsive
 * callback adds one and a responsive callback resets it to zero, so getUnresponsiveCount gives the
 * length of the current unresponsive streak, not a lifetime total.
 */
package webfeatures;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;
import android.webkit.WebViewRenderProcessClient;

/** Render-process client of the in-app web view: counts the times its renderer stopped or came back. */
public class ConfigCallback extends WebViewRenderProcessClient {
  private int unresponsiveCount;

  @Override
  public void onRenderProcessUnresponsive(WebView view, WebViewRenderProcess renderer) {
    unresponsiveCount++;
  }

  @Override
  public void onRenderProcessResponsive(WebView view, WebViewRenderProcess renderer) {
    unresponsiveCount = 0;
  }

  public int getUnresponsiveCount() {
    return unresponsiveCount;
  }
}
