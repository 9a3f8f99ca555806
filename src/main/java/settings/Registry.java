/*
 * Keeps listeners in a list in insertion order, duplicates included. reset swaps the shared
 * default for a fresh registry: a registry fetched earlier keeps its listeners, while the new
 * default reports isRegistered false.
 */
package settings;

import java.util.ArrayList;
import java.util.List;

/** The listeners of the settings; one default registry for the app. */
public class Registry {
  private static Registry defaultRegistry = new Registry();
  private final List<Listener> listeners = new ArrayList<>();

  public static Registry getDefault() {
    return defaultRegistry;
  }

  /** Replaces the default registry with an empty one. */
  public static void reset() {
    defaultRegistry = new Registry();
  }

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  /** True once a listener was added. */
  public boolean isRegistered() {
    return !listeners.isEmpty();
  }
}
