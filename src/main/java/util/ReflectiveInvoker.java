/*
 * Forwards named calls on its target to helpers.HelperUtils.callMethod, a different class from
 * util.HelperUtils.
 */
package util;

import helpers.HelperUtils;

/** Calls methods on a target by name until it is disposed. */
public class ReflectiveInvoker {
  private Object target;

  public ReflectiveInvoker(Object target) {
    this.target = target;
  }

  /** The result of the named method on the target, or null once disposed. */
  public Object invoke(String name, Object... args) {
    // After dispose the target is null, so invoke returns null without calling.
    return target == null ? null : HelperUtils.callMethod(target, name, args);
  }

  public void dispose() {
    target = null;
  }
}
