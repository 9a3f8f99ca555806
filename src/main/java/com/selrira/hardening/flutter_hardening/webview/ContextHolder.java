/*
 * Stores the Context later used to build web views; it is null until attachContext runs, and each
 * later call replaces it.
 */
package com.selrira.hardening.flutter_hardening.webview;

import android.content.Context;

/** Holds the Context that the web views are made with: the application's, or the activity's. */
public class ContextHolder {
  private Context context;

  public void attachContext(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  /** A platform view that must be destroyed when Dart disposes of it. */
  public interface ViewHandle {
    void destroy();
  }
}
