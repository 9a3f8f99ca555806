/*
 * Wraps an androidx display mode picked from a Dart map and hands out its Bundle form through
 * Store.
 */
package tabs;

import android.os.Bundle;

import androidx.browser.trusted.TrustedWebActivityDisplayMode;

import java.util.Map;

/** The display mode of the custom-tab settings: default, or immersive when the map says so. */
public class DisplayMode implements Store {
  private final TrustedWebActivityDisplayMode mode;

  public DisplayMode(TrustedWebActivityDisplayMode mode) {
    this.mode = mode;
  }

  /** Reads {type: "IMMERSIVE_MODE", isSticky, layoutInDisplayCutoutMode}; any other type is the default mode. */
  public static DisplayMode fromMap(Map<String, Object> map) {
    // Only the exact string "IMMERSIVE_MODE" selects immersive mode; a missing type, any other
    // value or a case difference gives DefaultMode. The map itself must not be null.
    if ("IMMERSIVE_MODE".equals(map.get("type"))) {
      Boolean sticky = (Boolean) map.get("isSticky");
      Integer cutoutMode = (Integer) map.get("layoutInDisplayCutoutMode");
      // Missing fields fall back, so {type: "IMMERSIVE_MODE"} alone gives ImmersiveMode(false, 0);
      // a value of another type, such as a Long cutout mode, throws ClassCastException.
      return new DisplayMode(new TrustedWebActivityDisplayMode.ImmersiveMode(
          sticky != null && sticky, cutoutMode != null ? cutoutMode : 0));
    }
    return new DisplayMode(new TrustedWebActivityDisplayMode.DefaultMode());
  }

  @Override
  public Bundle toBundle() {
    return mode.toBundle();
  }
}
