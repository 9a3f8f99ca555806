/*
 * Forwards script evaluation on an in-app web view and a few String and StringBuilder operations,
 * selected by an int kind from 0 to 3. Arguments arrive packed in an Object array and are cast to
 * their expected types. The result is boxed, or null for unknown kinds and for the script call.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;

// Each kind selects one wrapped call on the packed arguments
public class WebViewScriptDispatch {
    
    public static Object dispatch(Object[] args, int kind) {
        if (kind == 0) {
            InAppWebView webView = (InAppWebView) (args[0]);
            String javascriptString = (String) (args[1]);
            ValueCallback resultCallback = (ValueCallback) (args[2]);

            // The null returned below is not the script's result; any result goes to
            // resultCallback.
            webView.evaluateJavascript(javascriptString, resultCallback);
            return null;
        }
        if (kind == 1) {
            return ((String) (args[0])).length();
        }
        if (kind == 2) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 3) {
            return ((StringBuilder) (args[0])).toString();
        }
        return null;
    }

}
