package ui.hardening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewHardenerTest {
  private static void tap(View view, float x, float y) {
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void guardsTheTreeAndBlocksOnlyTheCentreTap() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout root = new FrameLayout(activity);
    Button button = new Button(activity);
    TextView label = new TextView(activity);
    label.setText("label");
    root.addView(button, new FrameLayout.LayoutParams(200, 100));
    root.addView(label);
    activity.setContentView(root);
    root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 400, 300);
    int[] clicks = {0};
    button.setOnClickListener((v) -> clicks[0]++);

    assertTrue(ViewHardener.INSTANCE.hardenView(root, true));
    for (View view : new View[] {root, button, label}) {
      assertTrue(view.getTouchDelegate() instanceof ViewHardener.TouchGuardDelegate);
      assertTrue(view.getAccessibilityDelegate() instanceof ViewHardener.NoAccessibilityDelegate);
      assertTrue(view.getFilterTouchesWhenObscured());
    }
    assertTrue(label.getTransformationMethod() instanceof ViewHardener.MaskedTransformation);
    assertEquals("label", label.getTransformationMethod().getTransformation(label.getText(), label).toString());

    tap(button, 99, 49);
    assertEquals(0, clicks[0]);
    tap(button, 20, 30);
    assertEquals(1, clicks[0]);
  }
}
