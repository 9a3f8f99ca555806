/*
 * Wraps one Intent; build returns that same instance every time, so edits made through it are
 * shared.
 */
package tabs;

import android.content.Intent;

/** A built trusted-web-activity launch. */
public class TabConfig {
  private final Intent intent;

  public TabConfig(Intent intent) {
    this.intent = intent;
  }

  /** The launch Intent; changes to it (package, extras) are kept for the launch. */
  public Intent build() {
    return intent;
  }
}
