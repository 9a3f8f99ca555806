// Stand-in for androidx.camera (not served): CameraX's Logger, with e(tag, message) written to
// the Android log.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void e(String tag, String message) {
        // Logs every call, without CameraX's log-level check.
        Log.e(tag, message);
    }
}
