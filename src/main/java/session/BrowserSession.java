/*
 * Merges Dart's option map into a per-session map and answers lookups with fixed defaults for the
 * eight known keys. create can run more than once: entries accumulate, later values win, and a
 * null value never overwrites or removes an earlier one. get and loadFrom share the DEFAULTS
 * table, so changing a default changes both.
 */
package session;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser.InAppBrowserActivity;

import java.util.HashMap;
import java.util.Map;

/** The in-app browser screen's settings, parsed from the options map Dart sends. */
public class BrowserSession {
    /**
     * Holds only the non-null values that create copied; keys outside the known constants are kept
     * too.
     */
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

    public static final String HIDDEN = "hidden";
    public static final String HIDE_PROGRESS_BAR = "hideProgressBar";
    public static final String HIDE_TITLE_BAR = "hideTitleBar";
    public static final String HIDE_TOOLBAR_TOP = "hideToolbarTop";
    public static final String HIDE_URL_BAR = "hideUrlBar";
    public static final String TOOLBAR_COLOR = "toolbarTopBackgroundColor";
    public static final String TOOLBAR_TITLE = "toolbarTopFixedTitle";
    public static final String CLOSE_ON_CANNOT_GO_BACK = "closeOnCannotGoBack";
    /**
     * The static block below fills it once: flags default to false, the two strings to "", and
     * closeOnCannotGoBack to true.
     */
    private static final Map<String, Object> DEFAULTS = new HashMap<>();

    static {
        for (String flag : new String[]{HIDDEN, HIDE_PROGRESS_BAR, HIDE_TITLE_BAR, HIDE_TOOLBAR_TOP, HIDE_URL_BAR}) {
            DEFAULTS.put(flag, false);
        }
        DEFAULTS.put(TOOLBAR_COLOR, "");
        DEFAULTS.put(TOOLBAR_TITLE, "");
        DEFAULTS.put(CLOSE_ON_CANNOT_GO_BACK, true);
    }

    /** The option's value, or its default when the map did not set it. */
    public Object get(String key) {
        // This checks containsKey rather than null. For example, create with {hidden: null} stores
        // nothing, so get("hidden") returns the default false. An unknown key that was never set
        // returns null.
        return options.containsKey(key) ? options.get(key) : DEFAULTS.get(key);
    }

    /** The browser settings the activity's screen holds now, defaults filled in. */
    public Map<String, Object> loadFrom(InAppBrowserActivity activity) {
        // Starts from a copy of DEFAULTS and overlays the session's options, so set values win and
        // every default key is present; the private options field is readable here because session
        // is a BrowserSession.
        Map<String, Object> map = new HashMap<>(DEFAULTS);
        map.putAll(activity.session.options);
        return map;
    }
}
