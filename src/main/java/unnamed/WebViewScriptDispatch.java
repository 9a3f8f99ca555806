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

            webView.evaluateJavascript(javascriptString, resultCallback);
            return null;
        }
        if (kind == 1) {
            String string = (String) (args[0]);
            return string.length();
        }
        if (kind == 2) {
            String string = (String) (args[0]);
            int i = (Integer) (args[1]);
            return string.charAt(i);
        }
        if (kind == 3) {
            StringBuilder stringBuilder = (StringBuilder) (args[0]);
            return stringBuilder.toString();
        }
        return null;
    }

}
