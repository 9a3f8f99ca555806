package com.selrira.hardening.flutter_hardening.webview;

import android.os.Handler;

// Holds the handler of the thread that callbacks to Dart run on.
public class HandlerBinder {
    private Handler handler;

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
