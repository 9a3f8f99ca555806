package com.selrira.hardening.flutter_hardening.webview;

import android.content.Context;

// The context the web-view plug-in works in; updated when the plug-in is attached to another context.
public class ContextHolder {
    private Context context;

    public void attachContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
