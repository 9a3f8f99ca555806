/*
 * Static entry point that resets the default settings Registry.
 */
package control;

import settings.Registry;

public class ControlHandler {
  /** Starts the settings afresh: the default registry loses its listeners. */
  public static void reset() {
    Registry.reset();
  }
}
