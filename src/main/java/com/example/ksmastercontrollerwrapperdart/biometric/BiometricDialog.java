/*
 * A headless DialogFragment that only hosts a BiometricPrompt. onCreate turns off its own dialog
 * and starts authentication once, on first creation, with the executor, prompt details and
 * callback passed to the constructor.
 */
package com.example.ksmastercontrollerwrapperdart.biometric;

import android.os.Bundle;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.DialogFragment;
import java.util.concurrent.Executor;

// Asks for the user's biometric as soon as it is shown; the system prompt is its dialog and the
// callback hears the result on the executor.
public class BiometricDialog extends DialogFragment {
    private final Executor executor;
    private final BiometricPrompt.PromptInfo promptInfo;
    private final BiometricPrompt.AuthenticationCallback callback;

    /**
     * The form Android uses to re-create the dialog after its process was ended; a re-created
     * dialog asks for nothing.
     */
    public BiometricDialog() {
        // All three fields stay null in this form.
        this(null, null, null);
    }

    public BiometricDialog(Executor executor, BiometricPrompt.PromptInfo promptInfo,
            BiometricPrompt.AuthenticationCallback callback) {
        this.executor = executor;
        this.promptInfo = promptInfo;
        this.callback = callback;
        // Kept whole while the screen turns, so the prompt still reports to this callback.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment shows no window of its own. It is added only so that BiometricPrompt can
        // attach to its lifecycle.
        setShowsDialog(false);
        // With a non-null savedInstanceState nothing is started, so a re-created fragment does not
        // prompt again or use its null fields.
        if (savedInstanceState == null) new BiometricPrompt(this, executor, callback).authenticate(promptInfo);
    }
}
