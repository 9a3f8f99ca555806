/*
 * Holds one custom-tab action button in final fields. fromMap builds it from a channel map, and
 * plain getters read it back.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

import java.util.Map;

/** The action button of a custom tab: id, PNG icon, description and whether the browser tints it. */
public class TabOptions {
  private final int id;
  private final byte[] icon;
  private final String description;
  private final boolean shouldTint;

  public TabOptions(int id, byte[] icon, String description, boolean shouldTint) {
    this.id = id;
    // The array is stored as given, not copied, so later changes to the caller's array show
    // through getIcon.
    this.icon = icon;
    this.description = description;
    this.shouldTint = shouldTint;
  }

  /** Null for a null map (no action button). */
  public static TabOptions fromMap(Map<String, Object> map) {
    if (map == null) {
      return null;
    }
    // A missing or null shouldTint gives false. A missing id makes the int unboxing in the
    // constructor call throw NullPointerException.
    Boolean tint = (Boolean) map.get("shouldTint");
    return new TabOptions((Integer) map.get("id"), (byte[]) map.get("icon"),
        (String) map.get("description"), tint != null && tint);
  }

  public int getId() {
    return id;
  }

  public byte[] getIcon() {
    return icon;
  }

  public String getDescription() {
    return description;
  }

  public boolean shouldTint() {
    return shouldTint;
  }
}
