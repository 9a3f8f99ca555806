package com.selrira.androidloader;

import android.util.Log;

// The loader's log: a message at an android.util.Log priority (VERBOSE 2 .. ASSERT 7).
public class NativeInterface {
    private static final String TAG = "NativeInterface";

    public static void log(int priority, String message) {
        Log.println(priority, TAG, message);
    }
}
