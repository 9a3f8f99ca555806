package com.selrira.hardening.flutter_hardening.inappwebview.types;

import java.util.Map;

/** The JavaScript world a script runs in, by name; DEFAULT is the page's own world. */
public class ContentScriptConfig {
    public static final ContentScriptConfig DEFAULT = new ContentScriptConfig("");

    private final String name;

    public ContentScriptConfig(String name) {
        this.name = name;
    }

    public static ContentScriptConfig fromMap(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        return new ContentScriptConfig((String) map.get("name"));
    }
}
