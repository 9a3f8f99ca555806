package com.selrira.hardening.flutter_hardening.webview;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/** The objects Dart knows, each under its id. */
public class InstanceManager {
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();

    public void addInstance(Object instance, Long identifier) {
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    public Object getInstance(Long identifier) {
        return instances.get(identifier);
    }

    public Long getIdentifier(Object instance) {
        return identifiers.get(instance);
    }
}
