/*
 * Immutable holder for one stored page, with getters only and no checks on its values.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

// One stored page: id, title, url, body and page count.
public class PageRecord {
    /**
     * A boxed Long, so the id may be null, unlike pageCount, which is a primitive int and always
     * has a value.
     */
    private final Long id;
    private final String title;
    private final String url;
    private final String body;
    private final int pageCount;

    public PageRecord(Long id, String title, String url, String body, int pageCount) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.body = body;
        this.pageCount = pageCount;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }

    public int getPageCount() {
        return pageCount;
    }
}
