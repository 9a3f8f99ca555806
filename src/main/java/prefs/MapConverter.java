package prefs;

import java.util.HashMap;
import java.util.Map;

/** A web view's settings object, filled from the settings map Dart sends. */
public class MapConverter {
    private final Map<String, Object> settings = new HashMap<>();

    /** Takes every setting of the map that is set; returns this object. */
    public MapConverter convert(Map<String, Object> map) {
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                settings.put(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }
}
