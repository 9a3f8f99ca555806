package com.selrira.hardening.flutter_hardening.inappwebview.types;

/** A deferred piece of work that runs once, when {@link #execute()} is called. */
public class PendingTask {
  private Runnable task;

  public PendingTask(Runnable task) {
    this.task = task;
  }

  /** Runs the task if it has not run yet. */
  public void execute() {
    Runnable current = task;
    task = null;
    if (current != null) {
      current.run();
    }
  }
}
