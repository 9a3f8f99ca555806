// Stand-in for androidx.camera (not served): CameraX's CameraManagerCompat, with
// getConcurrentCameraIds() read from the device's camera2 CameraManager.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import java.util.Collections;
import java.util.Set;

public final class CameraManagerCompat {
    private final CameraManager cameraManager;

    /**
     * Built here directly on a CameraManager, whereas CameraX builds it with
     * CameraManagerCompat.from(context).
     */
    public CameraManagerCompat(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    // The sets of camera ids the device can stream at the same time; none before API 30.
    public Set<Set<String>> getConcurrentCameraIds() throws CameraAccessExceptionCompat {
        if (Build.VERSION.SDK_INT < 30) {
            return Collections.emptySet();
        }
        try {
            return cameraManager.getConcurrentCameraIds();
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }
}
