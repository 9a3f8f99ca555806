/*
 * Wraps a Runnable so that it runs at most once, and reports to Dart whether it has run.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

import java.util.HashMap;
import java.util.Map;

/** A deferred piece of work that runs once, when {@link #execute()} is called. */
public class PendingTask {
  private Runnable task;

  public PendingTask(Runnable task) {
    this.task = task;
  }

  /** The task's state for Dart: whether it has run. */
  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<>();
    // A task built with a null Runnable reports as executed from the start.
    map.put("executed", task == null);
    return map;
  }

  /** Runs the task if it has not run yet. */
  public void execute() {
    Runnable current = task;
    // Clearing the field first means the task counts as executed even if run() throws, and a
    // nested execute() from inside run() does nothing.
    task = null;
    if (current != null) {
      current.run();
    }
  }
}
