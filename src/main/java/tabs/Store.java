package tabs;

import androidx.browser.trusted.TrustedWebActivityDisplayMode;

/** A display mode that a {@link TabSession} hands to the trusted web activity. */
public interface Store extends TrustedWebActivityDisplayMode {
}
