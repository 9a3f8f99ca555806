/*
 * Immutable holder of one camera id string, set once at construction.
 */
package device;

/** One camera of the device, known by its camera2 id. */
public class CameraHandle {
    private final String cameraId;

    public CameraHandle(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }
}
