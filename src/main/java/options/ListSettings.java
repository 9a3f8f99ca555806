/*
 * Keeps a list that setItems replaces wholesale; a null argument clears it.
 */
package options;

import java.util.ArrayList;
import java.util.List;

/** A setting that holds a list of items. */
public class ListSettings {
  private final List<Object> items = new ArrayList<>();

  public void setItems(List<?> newItems) {
    items.clear();
    if (newItems != null) {
      items.addAll(newItems);
    }
  }

  /**
   * The live list, so changes by callers show here.
   */
  public List<Object> getItems() {
    return items;
  }
}
