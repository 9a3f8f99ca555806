package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import com.example.ksmastercontrollerwrapperdart.biometric.BiometricDialog;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The exit opcodes are not run: each ends the process. Only the debugger check (false here) is.
@RunWith(RobolectricTestRunner.class)
public class SystemActionDispatchTest {
  @Test
  public void showsTheBiometricDialogOnTheMainExecutor() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    assertEquals(false, SystemActionDispatch.systemExitOrDebugCheck(new Object[0], 0));
    Executor executor = (Executor) SystemActionDispatch.dialogLatchOrStrings(new Object[] {activity}, 5);
    CountDownLatch latch = new CountDownLatch(1);
    BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
        .setTitle("Unlock").setNegativeButtonText("Cancel").build();
    BiometricDialog dialog = new BiometricDialog(executor, info, new BiometricPrompt.AuthenticationCallback() {});
    SystemActionDispatch.dialogLatchOrStrings(
        new Object[] {dialog, activity.getSupportFragmentManager(), "biometric"}, 4);
    assertSame(dialog, activity.getSupportFragmentManager().findFragmentByTag("biometric"));
    SystemActionDispatch.dialogLatchOrStrings(new Object[] {latch}, 6);
    assertEquals(0, latch.getCount());
  }
}
