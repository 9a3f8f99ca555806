package com.selrira.hardening.flutter_hardening.webview;

/** The data of a request handed to a WebViewCallbacks.RequestCallback. */
public interface RequestArgs {
}
