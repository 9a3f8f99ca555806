package session;

import java.util.HashMap;
import java.util.Map;

/** The in-app browser screen's settings, parsed from the options map Dart sends. */
public class BrowserSession {
    private final Map<String, Object> options = new HashMap<>();

    /** Takes every option of the map that is set; returns this session. */
    public BrowserSession create(Map<String, Object> map) {
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    options.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return this;
    }
}
