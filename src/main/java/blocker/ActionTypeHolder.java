/*
 * An immutable pairing of an action type and an optional selector, built only through fromMap from
 * a rule's action map.
 */
package blocker;

import com.selrira.hardening.flutter_hardening.inappwebview.content_blocker.ContentBlockerActionType;

import java.util.Map;

/**
 * A content-blocker rule's action: its type and, for css-display-none, the CSS selector to hide.
 */
public class ActionTypeHolder {
    private final ContentBlockerActionType type;
    private final String selector;

    private ActionTypeHolder(ContentBlockerActionType type, String selector) {
        this.type = type;
        this.selector = selector;
    }

    /**
     * Reads the action map of a rule: "type" and "selector".
     */
    public static ActionTypeHolder fromMap(Map<String, Object> map) {
        // ContentBlockerActionType.fromValue turns the type string into the enum. The selector
        // stays null when the map has no "selector" key.
        return new ActionTypeHolder(ContentBlockerActionType.fromValue((String) map.get("type")),
                (String) map.get("selector"));
    }

    public ContentBlockerActionType getType() {
        return type;
    }

    /**
     * The CSS selector of a css-display-none action.
     */
    public String getSelector() {
        return selector;
    }
}
