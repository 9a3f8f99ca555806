package com.selrira.hardening.flutter_hardening.inappwebview.types;

/** When a user script runs: at the start or at the end of the document's load. */
public enum UserScriptInjectionTime {
    AT_DOCUMENT_START(0),
    AT_DOCUMENT_END(1);

    private final int value;

    UserScriptInjectionTime(int value) {
        this.value = value;
    }

    public static UserScriptInjectionTime fromNativeValue(Integer nativeValue) {
        for (UserScriptInjectionTime time : values()) {
            if (nativeValue != null && time.value == nativeValue) {
                return time;
            }
        }
        return AT_DOCUMENT_START;
    }
}
