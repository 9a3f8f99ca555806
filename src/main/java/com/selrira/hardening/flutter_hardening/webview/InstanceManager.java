package com.selrira.hardening.flutter_hardening.webview;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/** Objects shared with Dart, each under a numeric identifier. */
public class InstanceManager {
  private final Map<Long, Object> instances = new HashMap<>();
  private final Map<Object, Long> identifiers = new IdentityHashMap<>();
  private long nextIdentifier = 65536;

  public boolean containsInstance(Object instance) {
    return identifiers.containsKey(instance);
  }

  /** Adds an object created on this side and returns its new identifier. */
  public long addInstance(Object instance) {
    long identifier = nextIdentifier++;
    instances.put(identifier, instance);
    identifiers.put(instance, identifier);
    return identifier;
  }

  /** The identifier of the object, or null when it is not held. */
  public Long getIdentifier(Object instance) {
    return identifiers.get(instance);
  }

  /** The object under the identifier, or null. */
  public Object getInstance(Long identifier) {
    return instances.get(identifier);
  }

  /** Drops the identifier and returns the object it held, or null. */
  public Object remove(Long identifier) {
    Object instance = instances.remove(identifier);
    if (instance != null) {
      identifiers.remove(instance);
    }
    return instance;
  }
}
