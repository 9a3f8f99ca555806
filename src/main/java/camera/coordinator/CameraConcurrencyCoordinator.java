/*
 * Keeps the pairs of camera ids that the camera manager reports as openable together, the camera
 * handles currently chosen for concurrent use, and an integer state shared with registered
 * listeners. The constructor queries the manager once and builds a two-way partner map.
 * findConcurrentCameraId then returns the first partner of an id that also appears among the
 * handles given to setConcurrentCameras. setState notifies listeners on a change and drops the
 * chosen handles when the state leaves 2.
 */
package camera.coordinator;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import concurrent.CameraStateCoordinator;
import device.CameraHandle;
import interop.CameraHandleInterop;

/**
 * Class to keep track of concurrent cameras and the state of cameras.
 */
public class CameraConcurrencyCoordinator implements CameraStateCoordinator {
    private final CameraManagerCompat cameraManager;
    private Set<Set<String>> concurrentCameraSets;
    private final List<StateListener> listeners;
    private final Map<String, List<String>> compatibleCameraIds;
    private List<CameraHandle> cameraInfos;
    private int state = 0;

    /**
     * Constructor for a CameraConcurrencyCoordinator.
     *
     * @param cameraManager camera manager used to query concurrent camera ids
     */
    public CameraConcurrencyCoordinator(CameraManagerCompat cameraManager) {
        this.cameraManager = cameraManager;
        this.compatibleCameraIds = new HashMap<>();
        this.concurrentCameraSets = new HashSet<>();
        this.listeners = new ArrayList<>();
        this.cameraInfos = new ArrayList<>();
        // Runs last because it reads concurrentCameraSets and fills compatibleCameraIds, and both
        // must already exist.
        buildCompatibleCameraMap();
    }

    /**
     * Iterates through the set of concurrent cameras and constructs
     * the map between camera to corresponding compatible cameras
     */
    private void buildCompatibleCameraMap() {
        try {
            concurrentCameraSets = cameraManager.getConcurrentCameraIds();
        } catch (CameraAccessExceptionCompat e) {
            // On failure the set keeps its empty initial value, so no pairs are built and every
            // lookup returns null.
            Logger.e("Camera2CameraCoordinator", "Failed to get concurrent camera ids");
        }
        for (Set<String> ids : concurrentCameraSets) {
            List<String> cameraIds = new ArrayList<>(ids);
            // Only the first two ids of each set, in its iteration order, are paired; a set with
            // fewer than two ids is skipped.
            if (cameraIds.size() < 2) {
                continue;
            }
            String camera0Id = cameraIds.get(0);
            String camera1Id = cameraIds.get(1);

            if (!compatibleCameraIds.containsKey(camera0Id)) {
                compatibleCameraIds.put(camera0Id, new ArrayList<>());
            }
            if (!compatibleCameraIds.containsKey(camera1Id)) {
                compatibleCameraIds.put(camera1Id, new ArrayList<>());
            }

            // Each pair is recorded both ways: sets {0,1} and {0,2} give 0 -> [1, 2], 1 -> [0] and
            // 2 -> [0], with list order following set iteration.
            compatibleCameraIds.get(camera0Id).add(cameraIds.get(1));
            compatibleCameraIds.get(camera1Id).add(cameraIds.get(0));
        }
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void addListener(StateListener listener) {
        listeners.add(listener);
    }

    @Override
    public String findConcurrentCameraId(String cameraId) {
        if (!compatibleCameraIds.containsKey(cameraId)) { // Does not contain pair
            return null;
        } else {
            // Returns the first partner, in list order, whose id matches a chosen handle; with
            // partners [1, 2] and only camera 2 chosen, the answer is 2.
            for (String id : compatibleCameraIds.get(cameraId)) {
                for (CameraHandle cameraInfo : cameraInfos) {
                    if (id.equals(CameraHandleInterop.from(cameraInfo).getCameraId())) {
                        return id;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void setConcurrentCameras(List<CameraHandle> cameras) {
        // Copying the list means later changes to the caller's list do not alter the chosen
        // handles.
        cameraInfos = new ArrayList<>(cameras);
    }

    @Override
    public void setState(int state) {
        // Listeners receive the old and new values before the field is updated, so getState inside
        // a callback still gives the old value; setting the same value notifies no one.
        if (state != this.state) {
            for (StateListener listener : listeners) {
                listener.onStateChanged(this.state, state);
            }
        }
        // Handles are cleared after the listeners run, so lookups return null until
        // setConcurrentCameras supplies new ones.
        if (this.state == 2 && state != 2) {
            cameraInfos.clear();
        }
        this.state = state;
    }
}
