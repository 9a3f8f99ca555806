package contentblocker;

import java.util.ArrayList;
import java.util.List;

/** The content blocker's rules, in the order they were added. */
public class ContentBlockerRules {
  private final List<Object> rules = new ArrayList<>();

  public List<Object> getValue() {
    return rules;
  }
}
