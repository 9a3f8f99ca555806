// Stand-in for androidx.camera (not served): CameraX's Logger under its short name x_2,
// with c(tag, message) = Logger.e, written to the Android log.
package androidx.camera.core;

import android.util.Log;

public final class x_2 {
    private x_2() {
    }

    public static void c(String tag, String message) {
        Log.e(tag, message);
    }
}
