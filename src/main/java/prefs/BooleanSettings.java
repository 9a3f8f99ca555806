/*
 * Collects named Boolean flags from a map, skipping every other value type, and answers false for
 * unknown names.
 */
package prefs;

import java.util.HashMap;
import java.util.Map;

/** A set of on/off settings by name, read from a Dart map. */
public class BooleanSettings {
  private final Map<String, Boolean> values = new HashMap<>();

  /** Takes every Boolean entry of the map; returns this. */
  public BooleanSettings restoreFrom(Map<String, Object> map) {
    // Merges into earlier values, and a null map throws NullPointerException.
    for (Map.Entry<String, Object> entry : map.entrySet()) {
      if (entry.getValue() instanceof Boolean) {
        values.put(entry.getKey(), (Boolean) entry.getValue());
      }
    }
    return this;
  }

  public boolean get(String name) {
    return Boolean.TRUE.equals(values.get(name));
  }
}
