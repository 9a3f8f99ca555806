package com.selrira.hardening.flutter_hardening.webview;

public class ContextHolder {
  /** A platform view that can be torn down. */
  public interface ViewHandle {
    void destroy();
  }
}
