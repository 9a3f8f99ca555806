package com.selrira.hardening.flutter_hardening.inappwebview.types;

import java.util.HashMap;
import java.util.Map;

/** Settings an activity holds for a web view; toMap gives them to Dart. */
public class ActivityConfig {
    private final Map<String, Object> values;

    public ActivityConfig(Map<String, Object> values) {
        this.values = values;
    }

    public Map<String, Object> toMap() {
        return new HashMap<>(values);
    }
}
