/*
 * Builds a small view tree on a Robolectric activity and runs ViewHardener.INSTANCE.hardenView on
 * its root. It checks both the settings hardening installs and how the guarded views treat taps.
 * tap dispatches a down and an up from a chosen device and tool, then idles the main looper so any
 * posted click runs before counting. Device 1 is registered as a touchscreen input device; device
 * 0 is not.
 */
package ui.hardening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.input.InputManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.InputDeviceBuilder;

@RunWith(RobolectricTestRunner.class)
public class ViewHardenerTest {
  /** A tap from deviceId with toolType: a finger on the touchscreen, or the unknown tool on device 0 of an injected tap. */
  private static void tap(View view, float x, float y, int deviceId, int toolType) {
    MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
    properties.toolType = toolType;
    MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
    coords.x = x;
    coords.y = y;
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      // The arguments are downTime 0 and eventTime 10 × action, so the down is at 0 ms and the up
      // at 10 ms. The zeros are meta, button and edge state and flags, and the ones are the x and
      // y precision.
      view.dispatchTouchEvent(MotionEvent.obtain(0, 10 * action, action, 1, new MotionEvent.PointerProperties[] {properties},
          new MotionEvent.PointerCoords[] {coords}, 0, 0, 1, 1, deviceId, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void guardsTheTreeAndBlocksTheCentreTapAndAnInjectedOne() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    shadowOf(activity.getSystemService(InputManager.class)).addInputDevice(
        InputDeviceBuilder.newBuilder().setId(1).setSources(InputDevice.SOURCE_TOUCHSCREEN).build());
    FrameLayout root = new FrameLayout(activity);
    Button button = new Button(activity);
    TextView label = new TextView(activity);
    label.setText("label");
    root.addView(button, new FrameLayout.LayoutParams(200, 100));
    root.addView(label);
    Button offset = new Button(activity);
    FrameLayout.LayoutParams offsetParams = new FrameLayout.LayoutParams(100, 100);
    offsetParams.leftMargin = 250;
    root.addView(offset, offsetParams);
    activity.setContentView(root);
    // An exact 400 by 300 measure and layout gives the button 200 by 100 at the origin and gives
    // the offset button 100 by 100 starting at x 250.
    root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 400, 300);
    int[] clicks = {0};
    button.setOnClickListener((v) -> clicks[0]++);
    offset.setOnClickListener((v) -> clicks[0]++);
    // Speak-password is turned on first, so the test can observe hardening turn it off.
    Settings.Secure.putInt(activity.getContentResolver(), Settings.Secure.ACCESSIBILITY_SPEAK_PASSWORD, 1);

    assertTrue(ViewHardener.INSTANCE.hardenView(root, true));
    assertEquals(0, Settings.Secure.getInt(activity.getContentResolver(), Settings.Secure.ACCESSIBILITY_SPEAK_PASSWORD, 1));
    for (View view : new View[] {root, button, label}) {
      assertTrue(view.getTouchDelegate() instanceof ViewHardener.TouchGuardDelegate);
      assertTrue(view.getAccessibilityDelegate() instanceof ViewHardener.NoAccessibilityDelegate);
      assertTrue(view.getFilterTouchesWhenObscured());
    }
    // The label's text passes through the masking transformation unchanged.
    assertTrue(label.getTransformationMethod() instanceof ViewHardener.MaskedTransformation);
    assertEquals("label", label.getTransformationMethod().getTransformation(label.getText(), label).toString());

    // Point 99, 49 is the centre of the 200 by 100 button, and a centre tap is blocked.
    tap(button, 99, 49, 1, MotionEvent.TOOL_TYPE_FINGER);
    assertEquals(0, clicks[0]);
    // Point 49, 49 in the offset button's own coordinates is again its centre, so the block does
    // not depend on where the view sits.
    tap(offset, 49, 49, 1, MotionEvent.TOOL_TYPE_FINGER);
    assertEquals(0, clicks[0]);
    // A tap from device 0 with an unknown tool, the form an injected tap takes, is blocked even
    // off centre.
    tap(button, 20, 30, 0, MotionEvent.TOOL_TYPE_UNKNOWN);
    assertEquals(0, clicks[0]);
    // An off-centre finger tap from the registered touchscreen is the only tap here that clicks.
    tap(button, 20, 30, 1, MotionEvent.TOOL_TYPE_FINGER);
    assertEquals(1, clicks[0]);
  }
}
