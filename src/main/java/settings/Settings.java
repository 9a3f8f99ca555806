/*
 * A mutable holder of three flags and an int mode, with paired getters and setters. A new instance
 * has every flag false and mode 0 until set, and no setter checks the mode's range.
 */
package settings;

/** A permission setting: allowed, enabled, remembered, and a mode. */
public class Settings {
  private boolean allowed;
  private boolean enabled;
  private boolean remembered;
  private int mode;

  public boolean isAllowed() {
    return allowed;
  }

  public void setAllowed(boolean allowed) {
    this.allowed = allowed;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isRemembered() {
    return remembered;
  }

  public void setRemembered(boolean remembered) {
    this.remembered = remembered;
  }

  public int getMode() {
    return mode;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }
}
