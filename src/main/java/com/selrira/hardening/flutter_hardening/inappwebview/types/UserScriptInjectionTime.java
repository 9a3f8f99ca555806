/*
 * Pairs each injection time with the int sent over the channel, and maps an int back to its time.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

/** When a user script runs: as the document starts loading, or once it has loaded. */
public enum UserScriptInjectionTime {
  AT_DOCUMENT_START(0),
  AT_DOCUMENT_END(1);

  private final int value;

  UserScriptInjectionTime(int value) {
    this.value = value;
  }

  public int toNativeValue() {
    return value;
  }

  /** The time for a native value; null or an unknown value gives AT_DOCUMENT_START. */
  public static UserScriptInjectionTime fromNativeValue(Integer nativeValue) {
    if (nativeValue != null) {
      for (UserScriptInjectionTime time : values()) {
        // The Integer is unboxed for ==, so the comparison is by number. 1 gives AT_DOCUMENT_END,
        // and 7 falls through to AT_DOCUMENT_START.
        if (time.value == nativeValue) {
          return time;
        }
      }
    }
    return AT_DOCUMENT_START;
  }
}
