package com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview;

import android.content.Context;

/** Holds the context an input-aware web view works in. */
public class ContextHolder {
  private final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }
}
