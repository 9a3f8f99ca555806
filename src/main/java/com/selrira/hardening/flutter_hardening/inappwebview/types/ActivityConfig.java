package com.selrira.hardening.flutter_hardening.inappwebview.types;

import android.webkit.ValueCallback;

/** A pending result that a script evaluation answers; release() answers it with null if still open. */
public class ActivityConfig {
  private ValueCallback<String> callback;

  public ActivityConfig(ValueCallback<String> callback) {
    this.callback = callback;
  }

  /** Answers the pending callback with the value, once. */
  public void complete(String value) {
    ValueCallback<String> current = callback;
    callback = null;
    if (current != null) {
      current.onReceiveValue(value);
    }
  }

  public void release() {
    complete(null);
  }
}
