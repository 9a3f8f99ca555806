/*
 * Contract for sharing the camera operating state: callers read and set it, and registered
 * listeners receive the previous and new state values.
 */
package concurrent;

import java.util.List;

import device.CameraHandle;

/**
 * Tracks the camera operating state (0 unspecified, 1 single, 2 concurrent) and which cameras can
 * run together.
 */
public interface CameraStateCoordinator {
    int getState();

    void setState(int state);

    void addListener(StateListener listener);

    String findConcurrentCameraId(String cameraId);

    // The cameras in use while the state is concurrent.
    void setConcurrentCameras(List<CameraHandle> cameras);

    interface StateListener {
        void onStateChanged(int previousState, int newState);
    }
}
