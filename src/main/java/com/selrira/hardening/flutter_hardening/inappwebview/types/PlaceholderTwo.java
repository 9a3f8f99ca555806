/*
 * Empty final class with no members beyond the implicit constructor.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

public final class PlaceholderTwo {}
