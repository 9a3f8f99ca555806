/*
 * Three one-method callback types that host APIs answer through: a Boolean result, a flag to
 * apply, and a request handler.
 */
package com.selrira.hardening.flutter_hardening.webview;

/** Callbacks that the web-view host APIs answer through. */
public final class WebViewCallbacks {
  public interface BooleanCallback {
    void onResult(Boolean result);
  }

  public interface FlagCallback {
    void setFlag(Boolean flag);
  }

  public interface RequestCallback {
    Object handle(RequestArgs request);
  }
}
