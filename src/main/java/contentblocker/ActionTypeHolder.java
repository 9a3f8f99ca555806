package contentblocker;

import java.util.Map;

/** A content-blocker rule's action: its type, and the CSS selector of a hiding action. */
public class ActionTypeHolder {
  private final String type;
  private final String selector;

  public ActionTypeHolder(String type, String selector) {
    this.type = type;
    this.selector = selector;
  }

  public static ActionTypeHolder fromMap(Map<String, Object> map) {
    return new ActionTypeHolder((String) map.get("type"), (String) map.get("selector"));
  }

  public String getType() {
    return type;
  }

  public String getLabel() {
    return selector;
  }
}
