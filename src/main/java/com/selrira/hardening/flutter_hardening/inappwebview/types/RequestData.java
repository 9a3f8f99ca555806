/*
 * Immutable value type for a request read from Dart's map, compared by content, body bytes
 * included.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

import java.util.Map;
import java.util.Objects;

/** A URL request to load in a web view: URL, HTTP method, body and headers. */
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

  /** Reads url, method, body and headers; a null map gives null. */
  public static RequestData fromMap(Map<String, Object> map) {
    if (map == null) {
      return null;
    }
    // An entry of the wrong type, such as a non-String url, throws ClassCastException here, while
    // a missing key leaves its field null.
    return new RequestData((String) map.get("url"), (String) map.get("method"),
            (byte[]) map.get("body"), (Map<String, String>) map.get("headers"));
  }

  public String getUrl() {
    return url;
  }

  public String getMethod() {
    return method;
  }

  public byte[] getBody() {
    return body;
  }

  public Map<String, String> getHeaders() {
    return headers;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    RequestData that = (RequestData) o;
    return Objects.equals(url, that.url) && Objects.equals(method, that.method)
            && java.util.Arrays.equals(body, that.body) && Objects.equals(headers, that.headers);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode hashes by content to match equals; a null body adds 0, so the hash is then
    // 31 times Objects.hash(url, method, headers).
    return 31 * Objects.hash(url, method, headers) + java.util.Arrays.hashCode(body);
  }
}
