package com.selrira.hardening.flutter_hardening.webview;

// Callbacks of the web-view host APIs.
public class WebViewCallbacks {
    public interface BooleanCallback {
        void onResult(Boolean result);
    }

    public interface FlagCallback {
        void setFlag(Boolean flag);
    }

    public interface RequestCallback {
        Object handle(RequestArgs args);
    }
}
