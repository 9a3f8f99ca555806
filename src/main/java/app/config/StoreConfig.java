/*
 * Holds the options for opening a custom tab or trusted web activity, with defaults set where the
 * fields are declared. populate overwrites only the keys that are present with non-null values,
 * and returns this so it can chain after construction.
 */
package app.config;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.trusted.ScreenOrientation;

import java.util.List;
import java.util.Map;

import tabs.DisplayMode;

/** Settings of a custom tab or trusted web activity, read from the "settings" map of the launch. */
public class StoreConfig {
  public String packageName;
  public Boolean keepAlive = false;
  public String toolbarColor;
  public Boolean addDefaultShareMenuItem = false;
  public Integer shareState = CustomTabsIntent.SHARE_STATE_DEFAULT;
  public Boolean showTitle = true;
  public Boolean enableUrlBarHiding = false;
  public Boolean instantAppsEnabled = false;
  public List<String> additionalTrustedOrigins;
  public DisplayMode displayMode;
  public Integer screenOrientation = ScreenOrientation.DEFAULT;

  /** Takes each setting the map holds; the others keep their values. */
  @SuppressWarnings("unchecked")
  public StoreConfig populate(Map<String, Object> settings) {
    // A null map leaves every default in place.
    if (settings == null) {
      return this;
    }
    for (Map.Entry<String, Object> entry : settings.entrySet()) {
      Object value = entry.getValue();
      // A null value is skipped rather than stored, so a defaulted field such as showTitle never
      // becomes null through this path.
      if (value == null) {
        continue;
      }
      // Each cast throws ClassCastException when the value has another type, for example
      // shareState given as a Long. Unknown keys reach default and are ignored.
      switch (entry.getKey()) {
        case "packageName": packageName = (String) value; break;
        case "keepAlive": keepAlive = (Boolean) value; break;
        case "toolbarColor": toolbarColor = (String) value; break;
        case "addDefaultShareMenuItem": addDefaultShareMenuItem = (Boolean) value; break;
        case "shareState": shareState = (Integer) value; break;
        case "showTitle": showTitle = (Boolean) value; break;
        case "enableUrlBarHiding": enableUrlBarHiding = (Boolean) value; break;
        case "instantAppsEnabled": instantAppsEnabled = (Boolean) value; break;
        // The list is kept as given: its elements are not checked to be strings.
        case "additionalTrustedOrigins": additionalTrustedOrigins = (List<String>) value; break;
        // displayMode is built from a nested map by DisplayMode.fromMap rather than stored as
        // given.
        case "displayMode": displayMode = DisplayMode.fromMap((Map<String, Object>) value); break;
        case "screenOrientation": screenOrientation = (Integer) value; break;
        default: break;
      }
    }
    return this;
  }
}
