/*
 * Declares a factory that builds a HandlerHost from request parameters, a name and a Handler.
 */
package com.selrira.hardening.flutter_hardening.webview;

import android.os.Handler;

/** An object whose calls run on a Handler's thread, such as a JavaScript channel. */
public interface HandlerHost {
  /** Makes the HandlerHost for a name, sending through the given Flutter-API proxy. */
  interface SampleHandler {
    HandlerHost getHandlerHost(RequestParams params, String name, Handler handler);
  }
}
