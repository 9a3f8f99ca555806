/*
 * Subclasses the framework WebMessage without adding state, passing its text and ports straight to
 * the parent constructor.
 */
package webmessage;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

/**
 * A message that the host posts to a web view's page (WebView.postWebMessage): its text and the
 * ports it hands over.
 */
public class WebResourceRequestInfo extends WebMessage {
    public WebResourceRequestInfo(String data, WebMessagePort[] ports) {
        super(data, ports);
    }
}
