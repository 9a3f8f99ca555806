/*
 * Wraps a single string callback so that it fires at most once, and reports to Dart whether it is
 * still pending.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

import android.webkit.ValueCallback;

import java.util.HashMap;
import java.util.Map;

/** A pending result that a script evaluation answers; release() answers it with null if still open. */
public class ActivityConfig {
  private ValueCallback<String> callback;

  public ActivityConfig(ValueCallback<String> callback) {
    this.callback = callback;
  }

  /** The result's state for Dart: whether it still waits for its value. */
  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<>();
    map.put("pending", callback != null);
    return map;
  }

  /** Answers the pending callback with the value, once. */
  public void complete(String value) {
    // The field is cleared before the call, so a second complete() or release(), even one made
    // from inside the callback, finds null and does nothing.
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
