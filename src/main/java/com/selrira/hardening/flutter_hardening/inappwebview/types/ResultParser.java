/*
 * Immutable pair of an id and a label, read from a Dart map.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

import java.util.Map;

/** A menu item of a custom tab: its id and label. */
public class ResultParser {
  private final int id;
  private final String label;

  public ResultParser(int id, String label) {
    this.id = id;
    this.label = label;
  }

  public static ResultParser fromMap(Map<String, Object> map) {
    // A null map, or a missing or null id, throws NullPointerException, the id when its Integer is
    // unboxed; a missing label gives null.
    return new ResultParser((Integer) map.get("id"), (String) map.get("label"));
  }

  public int getId() {
    return id;
  }

  public String getLabel() {
    return label;
  }
}
