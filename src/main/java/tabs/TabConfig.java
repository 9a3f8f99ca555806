package tabs;

import android.content.Intent;

import androidx.browser.trusted.TrustedWebActivityIntent;

/** A built trusted-web-activity launch. */
public class TabConfig {
  private final TrustedWebActivityIntent intent;

  public TabConfig(TrustedWebActivityIntent intent) {
    this.intent = intent;
  }

  /** The launch Intent; changes to it (package, extras) are kept for the launch. */
  public Intent build() {
    return intent.getIntent();
  }
}
