/*
 * Keeps a two-way registry between the objects shared with Dart and numeric identifiers.
 * addInstance writes four maps together: object to id (weak keys), id to weak reference, reference
 * to id, and id to object (strong). remove drops only the strong entry. Once the object is
 * collected, its reference lands in the queue, and releaseCollected, posted every 30 s on the main
 * looper from construction until close, erases the remaining entries for that id.
 */
package com.selrira.hardening.flutter_hardening.webview;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;

/**
 * Maps the objects that Dart knows to their identifiers and back. Dart chooses the identifiers of
 * the objects it creates; objects the host creates get identifiers from 65536 up. An object is
 * held strongly until Dart removes it, and keeps its identifier while it is still alive; a periodic
 * clean-up on the main looper drops the identifiers of objects that were collected.
 */
public class InstanceManager {
  private static final String TAG = "InstanceManager";
  /**
   * First host id; the counter grows from here, so host objects get 65536, 65537 and so on.
   */
  private static final long MIN_HOST_CREATED_IDENTIFIER = 65536;
  private static final long CLEANUP_INTERVAL_MS = 30000;

  /**
   * Weak keys let an object that Dart released be collected even while it is still a key here.
   */
  private final WeakHashMap<Object, Long> identifiers = new WeakHashMap<>();
  private final HashMap<Long, WeakReference<Object>> weakInstances = new HashMap<>();
  private final HashMap<Long, Object> strongInstances = new HashMap<>();
  /**
   * Lets a reference polled from the queue be traced back to its id.
   */
  private final HashMap<WeakReference<Object>, Long> weakReferencesToIdentifiers = new HashMap<>();
  private final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable cleanup = this::releaseCollected;
  private long nextIdentifier = MIN_HOST_CREATED_IDENTIFIER;
  private boolean closed;

  public InstanceManager() {
    handler.postDelayed(cleanup, CLEANUP_INTERVAL_MS);
  }

  public boolean containsInstance(Object instance) {
    return identifiers.containsKey(instance);
  }

  /** Adds an object the host created and returns its new identifier. */
  public long addHostCreatedInstance(Object instance) {
    // Post-increment returns the current value and then advances it; clear does not reset it.
    long identifier = nextIdentifier++;
    addInstance(instance, identifier);
    return identifier;
  }

  /** Adds an object under the identifier Dart gave it. */
  public void addInstance(Object instance, Long identifier) {
    // Registered with the queue so that releaseCollected can notice when this object is collected.
    WeakReference<Object> reference = new WeakReference<>(instance, referenceQueue);
    identifiers.put(instance, identifier);
    weakInstances.put(identifier, reference);
    weakReferencesToIdentifiers.put(reference, identifier);
    strongInstances.put(identifier, instance);
  }

  /** The object with this identifier, or null; the identifier may come as any Number. */
  public Object getInstance(Object identifier) {
    if (identifier == null) return null;
    // Any Number is narrowed to long first, so Integer 3 finds the entry stored under 3L.
    WeakReference<Object> reference = weakInstances.get(((Number) identifier).longValue());
    // Null for an unknown id, and also for an object already collected but not yet cleaned up.
    return reference == null ? null : reference.get();
  }

  /** The identifier of this object, or null if Dart does not know it. */
  public Long getIdentifier(Object instance) {
    return identifiers.get(instance);
  }

  /** Drops the strong reference Dart held and returns the object, or null for an unknown id. */
  public Object remove(Long identifier) {
    // The object can still be found by id and by identity until it is collected.
    return strongInstances.remove(identifier);
  }

  /** Drops the identifiers of collected objects; returns how many were dropped. */
  public int releaseCollected() {
    if (closed) {
      Log.w(TAG, "releaseCollected called after close");
      return 0;
    }
    int released = 0;
    WeakReference<?> reference;
    // Drains every reference queued since the last run.
    while ((reference = (WeakReference<?>) referenceQueue.poll()) != null) {
      Long identifier = weakReferencesToIdentifiers.remove(reference);
      // Skips references that clear has already forgotten.
      if (identifier == null) continue;
      weakInstances.remove(identifier);
      strongInstances.remove(identifier);
      released++;
    }
    // Posts itself again, keeping the 30-second cycle; close removes the pending post, and the
    // early return stops any run that still happens.
    handler.postDelayed(cleanup, CLEANUP_INTERVAL_MS);
    return released;
  }

  /** Stops the clean-up and forgets every object. */
  public void close() {
    handler.removeCallbacks(cleanup);
    closed = true;
    // clear empties all four maps but leaves nextIdentifier where it was.
    clear();
  }

  public void clear() {
    identifiers.clear();
    weakInstances.clear();
    strongInstances.clear();
    weakReferencesToIdentifiers.clear();
  }
}
