package com.selrira.hardening.flutter_hardening.webview;

// The arguments of a request handed to a RequestCallback.
public class RequestArgs {
}
