/*
 * Reads one optional enabled flag from a Dart options map.
 */
package config;

import java.util.Map;

/** The in-app browser's pull-to-refresh settings, parsed from the options map Dart sends. */
public class MapParser {
  public Boolean enabled = false;

  public MapParser parse(Map<String, Object> map) {
    // A missing or null entry keeps the current value, and a non-Boolean throws
    // ClassCastException.
    if (map != null && map.get("enabled") != null) {
      enabled = (Boolean) map.get("enabled");
    }
    return this;
  }
}
