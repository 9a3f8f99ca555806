// Stand-in for androidx.camera (not served): CameraX's CameraAccessExceptionCompat, the checked
// exception that wraps a camera2 CameraAccessException.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;

public class CameraAccessExceptionCompat extends Exception {
    public CameraAccessExceptionCompat(CameraAccessException cause) {
        super(cause.getMessage(), cause);
    }
}
