/*
 * Maps the three content modes to the integers exchanged with Dart, and back.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

/** The content mode a web view prefers: the recommended one, mobile or desktop pages. */
public enum PreferredContentModeOptionType {
  RECOMMENDED(0),
  MOBILE(1),
  DESKTOP(2);

  private final int value;

  PreferredContentModeOptionType(int value) {
    this.value = value;
  }

  public int toValue() {
    return value;
  }

  /** The mode for a value; an unknown value gives null. */
  public static PreferredContentModeOptionType fromValue(int value) {
    // A linear scan over the three constants: fromValue(2) gives DESKTOP, while 3 or -1 match
    // nothing and give null.
    for (PreferredContentModeOptionType type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return null;
  }
}
