/*
 * Receives the Handler of the platform thread that its work must run on.
 */
package com.selrira.hardening.flutter_hardening.webview;

import android.os.Handler;

/** Takes the Handler of the platform thread that its work must run on. */
public interface HandlerBinder {
  void setHandler(Handler handler);
}
