// Stand-in for androidx.camera (not served): CameraX's CameraManagerCompat under its short name
// q0_2, with e() = getConcurrentCameraIds(), read from the device's camera2 CameraManager.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import java.util.Collections;
import java.util.Set;

public final class q0_2 {
    private final CameraManager cameraManager;

    public q0_2(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    // The sets of camera ids the device can stream at the same time; none before API 30.
    public Set<Set<String>> e() throws CameraAccessExceptionCompat {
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
