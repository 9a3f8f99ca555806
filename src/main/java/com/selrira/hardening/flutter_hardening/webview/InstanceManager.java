package com.selrira.hardening.flutter_hardening.webview;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

// The id <-> instance registry shared with Dart.
public class InstanceManager {
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private boolean closed;

    // Registers an instance under the id Dart chose.
    public void addInstance(Object instance, Long identifier) {
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    // The instance for an id (a Long, boxed or not), or null.
    @SuppressWarnings("unchecked")
    public <T> T getInstance(Object identifier) {
        return (T) instances.get(identifier);
    }

    // The id of an instance, or null.
    public Long getIdentifier(Object instance) {
        return identifiers.get(instance);
    }

    public Long findIdentifier(Object instance) {
        return getIdentifier(instance);
    }

    // This manager holds strong references, so nothing is collected: it only reports whether it is still open.
    public boolean releaseCollected() {
        return !closed;
    }

    public void clear() {
        instances.clear();
        identifiers.clear();
    }

    public void close() {
        clear();
        closed = true;
    }
}
