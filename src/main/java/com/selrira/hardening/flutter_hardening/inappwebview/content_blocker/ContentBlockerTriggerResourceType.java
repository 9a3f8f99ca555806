package com.selrira.hardening.flutter_hardening.inappwebview.content_blocker;

/**
 * The kind of resource a request loads, as a rule's "resource-type" list names it.
 */
public enum ContentBlockerTriggerResourceType {
    DOCUMENT("document"),
    IMAGE("image"),
    STYLE_SHEET("style-sheet"),
    SCRIPT("script"),
    FONT("font"),
    SVG_DOCUMENT("svg-document"),
    MEDIA("media"),
    RAW("raw");

    private final String value;

    ContentBlockerTriggerResourceType(String value) {
        this.value = value;
    }

    /**
     * The type named value, or null for an unknown value.
     */
    public static ContentBlockerTriggerResourceType fromValue(String value) {
        for (ContentBlockerTriggerResourceType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
