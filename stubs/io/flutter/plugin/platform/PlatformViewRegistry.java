// Stand-in for Flutter's PlatformViewRegistry, the engine's table of platform-view factories: a
// plug-in registers a factory under a view type, and the engine looks it up when Dart creates a
// platform view of that type.
package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {
  private final Map<String, PlatformViewFactory> factories = new HashMap<>();

  public void registerViewFactory(String viewType, PlatformViewFactory factory) {
    // Flutter keeps the first factory for a view type already taken and returns false, but this
    // stub replaces it.
    factories.put(viewType, factory);
  }

  /** The engine's look-up: the factory registered for viewType, or null. */
  public PlatformViewFactory getFactory(String viewType) {
    return factories.get(viewType);
  }
}
