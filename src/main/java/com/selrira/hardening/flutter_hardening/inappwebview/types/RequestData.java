package com.selrira.hardening.flutter_hardening.inappwebview.types;

import java.util.Map;

/** A URL request Dart asks a web view to load: url, method, body and headers. */
public class RequestData {
    private final String url;
    private final String method;
    private final byte[] body;
    private final Map<String, String> headers;

    public RequestData(String url, String method, byte[] body, Map<String, String> headers) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.headers = headers;
    }

    public static RequestData fromMap(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        return new RequestData((String) map.get("url"), (String) map.get("method"),
                (byte[]) map.get("body"), (Map<String, String>) map.get("headers"));
    }
}
