/*
 * Tests CameraConcurrencyCoordinator against a camera service with three cameras: id 0 faces back,
 * 1 front and 2 is external. The DeviceCameras shadow replaces getConcurrentCameraIds so that
 * every front camera pairs with every back camera, which here gives the single pair {0, 1}, or
 * throws when broken is set. The tests check that the coordinator finds a camera's partner from
 * those pairs once concurrent cameras are set and the state is 2, reports only real state changes
 * to listeners, and ends up with no pairs when the query fails.
 */
package camera.coordinator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import device.CameraHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraCoordinatorTest.DeviceCameras.class)
public class CameraCoordinatorTest {
  /** The device streams each front camera together with each back camera, or fails when broken. */
  @Implements(CameraManager.class)
  public static class DeviceCameras extends ShadowCameraManager {
    /**
     * Static so a test can flip it before the coordinator queries; addCameras resets it so a
     * broken run does not carry over.
     */
    static boolean broken;
    @RealObject CameraManager manager;

    @Implementation
    protected Set<Set<String>> getConcurrentCameraIds() throws CameraAccessException {
      if (broken) {
        throw new CameraAccessException(CameraAccessException.CAMERA_ERROR);
      }
      Set<Set<String>> pairs = new HashSet<>();
      // Both loops walk every id but only a front-then-back ordering passes, so each pair is added
      // once and the external camera never joins one.
      for (String front : manager.getCameraIdList()) {
        for (String back : manager.getCameraIdList()) {
          if (facing(front) == CameraCharacteristics.LENS_FACING_FRONT && facing(back) == CameraCharacteristics.LENS_FACING_BACK) {
            pairs.add(new HashSet<>(Arrays.asList(front, back)));
          }
        }
      }
      return pairs;
    }

    private int facing(String id) throws CameraAccessException {
      // The facing comes from the characteristics set in addCameras, and the Integer that get
      // returns is unboxed here.
      return manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
    }
  }

  private CameraManager manager;

  @Before
  public void addCameras() {
    DeviceCameras.broken = false;
    manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
    int[] facings = {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.LENS_FACING_EXTERNAL};
    // The array index becomes the camera id, so ids 0, 1 and 2 face back, front and external.
    for (int id = 0; id < facings.length; id++) {
      CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
      ((ShadowCameraCharacteristics) Shadow.extract(characteristics)).set(CameraCharacteristics.LENS_FACING, facings[id]);
      ((ShadowCameraManager) Shadow.extract(manager)).addCamera(String.valueOf(id), characteristics);
    }
  }

  @Test
  public void reportsTheConcurrentPairsAndStateChanges() {
    CameraConcurrencyCoordinator coordinator = new CameraConcurrencyCoordinator(new CameraManagerCompat(manager));
    List<String> changes = new ArrayList<>();
    coordinator.addListener((previous, next) -> changes.add(previous + ">" + next));
    coordinator.setConcurrentCameras(Arrays.asList(new CameraHandle("0"), new CameraHandle("1")));
    coordinator.setState(2);
    // Setting the same state again is no change and must not notify, so the log below holds a
    // single 0>2, which also shows the starting state is 0.
    coordinator.setState(2);
    // The pair works both ways, and camera 2, in no pair, finds nothing.
    assertEquals("1", coordinator.findConcurrentCameraId("0"));
    assertEquals("0", coordinator.findConcurrentCameraId("1"));
    assertNull(coordinator.findConcurrentCameraId("2"));
    // Leaving the concurrent state drops the active cameras.
    coordinator.setState(1);
    assertNull(coordinator.findConcurrentCameraId("0"));
    assertEquals(Arrays.asList("0>2", "2>1"), changes);
  }

  @Test
  public void aFailedQueryLeavesNoPairs() {
    // With the query throwing, setting concurrent cameras still returns normally but leaves no
    // pairs to look up.
    DeviceCameras.broken = true;
    CameraConcurrencyCoordinator coordinator = new CameraConcurrencyCoordinator(new CameraManagerCompat(manager));
    coordinator.setConcurrentCameras(Arrays.asList(new CameraHandle("0"), new CameraHandle("1")));
    assertNull(coordinator.findConcurrentCameraId("0"));
  }
}
