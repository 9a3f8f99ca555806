/*
 * Wraps a CameraHandle without copying it; getCameraId reads through to the handle, so both report
 * the same id.
 */
package interop;

import device.CameraHandle;

/** The camera2 view of a CameraHandle. */
public final class CameraHandleInterop {
    private final CameraHandle handle;

    private CameraHandleInterop(CameraHandle handle) {
        this.handle = handle;
    }

    public static CameraHandleInterop from(CameraHandle handle) {
        return new CameraHandleInterop(handle);
    }

    public String getCameraId() {
        return handle.getCameraId();
    }
}
