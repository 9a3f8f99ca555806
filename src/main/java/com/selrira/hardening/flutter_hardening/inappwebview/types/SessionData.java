/*
 * Immutable holder for one stored session row, with getters only.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

// One stored session row: id, name, value and the id of its parent.
public class SessionData {
    private final Long id;
    private final String name;
    private final String value;
    /**
     * Boxed like the id, so a row may carry a null parent id, and nothing here checks that it
     * refers to another row.
     */
    private final Long parentId;

    public SessionData(Long id, String name, String value, Long parentId) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.parentId = parentId;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public Long getParentId() {
        return parentId;
    }
}
