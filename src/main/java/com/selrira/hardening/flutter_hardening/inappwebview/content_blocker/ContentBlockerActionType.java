package com.selrira.hardening.flutter_hardening.inappwebview.content_blocker;

import com.selrira.hardening.flutter_hardening.inappwebview.types.ArrayOperationDispatcher;

/**
 * What a content-blocker rule does to a request its trigger matches. The rule engine switches on
 * the ordinal, so the declaration order is part of the contract.
 */
public enum ContentBlockerActionType {
    BLOCK("block"),
    CSS_DISPLAY_NONE("css-display-none"),
    MAKE_HTTPS("make-https");

    private final String value;

    ContentBlockerActionType(String value) {
        this.value = value;
    }

    /**
     * The type whose value is the "type" of a rule's action map; an unknown value is refused with
     * IllegalArgumentException, so a rule with it is never made.
     */
    public static ContentBlockerActionType fromValue(String value) {
        for (ContentBlockerActionType type
                : (ContentBlockerActionType[]) ArrayOperationDispatcher.dispatchEnumOrEquals(new Object[0], 2)) {
            if ((Boolean) ArrayOperationDispatcher.dispatchEnumOrEquals(new Object[]{type.value, value}, 1)) {
                return type;
            }
        }
        throw new IllegalArgumentException((String) ArrayOperationDispatcher.dispatchEnumOrEquals(
                new Object[]{new StringBuilder("Unknown content-blocker action type: ").append(value)}, 4));
    }
}
