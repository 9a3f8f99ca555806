package com.selrira.hardening.flutter_hardening.inappwebview.types;

import java.util.HashMap;
import java.util.Map;

/** A task a web view holds until it can run; toMap describes it for Dart. */
public class PendingTask {
    private final String name;

    public PendingTask(String name) {
        this.name = name;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        return map;
    }
}
