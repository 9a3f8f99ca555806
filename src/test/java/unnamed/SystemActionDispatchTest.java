/*
 * Shows a BiometricDialog through SystemActionDispatch on a Robolectric FragmentActivity and
 * checks that it survives a rotation and a save-and-restore. dialogLatchOrStrings opcode 5 gives
 * an Executor for the activity, and opcode 4 shows the dialog under a tag in a fragment manager.
 * Opcode 6 counts a latch down, and the success callback uses it to report back.
 * systemExitOrDebugCheck opcode 0 should give false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import com.example.ksmastercontrollerwrapperdart.biometric.BiometricDialog;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;

// The exit opcodes are not run: each ends the process. Only the debugger check (false here) is.
@RunWith(RobolectricTestRunner.class)
public class SystemActionDispatchTest {
  @Test
  public void biometricDialogOutlivesARotationAndARestartAndItsSuccessCountsTheLatchDown() {
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    FragmentActivity activity = controller.get();
    assertEquals(false, SystemActionDispatch.systemExitOrDebugCheck(new Object[0], 0));
    Executor executor = (Executor) SystemActionDispatch.dialogLatchOrStrings(new Object[] {activity}, 5);
    CountDownLatch latch = new CountDownLatch(1);
    // AndroidX's PromptInfo.Builder throws on build() without negative button text unless device
    // credentials are allowed, so the Cancel text is required here.
    BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
        .setTitle("Unlock").setNegativeButtonText("Cancel").build();
    BiometricDialog dialog = new BiometricDialog(executor, info, new BiometricPrompt.AuthenticationCallback() {
      @Override
      public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        SystemActionDispatch.dialogLatchOrStrings(new Object[] {latch}, 6);
      }
    });
    SystemActionDispatch.dialogLatchOrStrings(
        new Object[] {dialog, activity.getSupportFragmentManager(), "biometric"}, 4);
    assertSame(dialog, activity.getSupportFragmentManager().findFragmentByTag("biometric"));

    // recreate() destroys and rebuilds the activity as a rotation does, and the very same dialog
    // object must be found again, not a copy.
    controller.recreate();
    assertSame(dialog, controller.get().getSupportFragmentManager().findFragmentByTag("biometric"));
    // The shadow reports success for the prompt now showing. Idling the main looper then runs the
    // callbacks posted there, so the latch can be read afterwards.
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, latch.getCount());

    Bundle saved = new Bundle();
    controller.saveInstanceState(saved);
    // A new activity built from the saved bundle gets a BiometricDialog back from fragment state
    // alone. The fragment manager recreates it by class, which needs a public no-argument
    // constructor.
    FragmentActivity restored = Robolectric.buildActivity(FragmentActivity.class).setup(saved).get();
    assertTrue(restored.getSupportFragmentManager().findFragmentByTag("biometric") instanceof BiometricDialog);
  }
}
