package com.selrira.hardening.flutter_hardening.webview;

/** The Flutter-API proxy that a HandlerHost sends its messages to Dart through. */
public interface RequestParams {
}
