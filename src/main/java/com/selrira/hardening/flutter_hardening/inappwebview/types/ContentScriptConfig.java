/*
 * Value type naming the world a script runs in, with equality and hashing based only on that name.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

import java.util.Map;

/** The JavaScript world a script runs in: the page's own world, or an isolated one by name. */
public class ContentScriptConfig {
  public static final ContentScriptConfig DEFAULT = new ContentScriptConfig(null);

  private final String name;

  public ContentScriptConfig(String name) {
    this.name = name;
  }

  /** Reads the world's name from the map; a null map gives null. */
  public static ContentScriptConfig fromMap(Map<String, Object> map) {
    if (map == null) {
      return null;
    }
    // A map with no name entry gives the shared DEFAULT instance rather than null.
    String name = (String) map.get("name");
    return name == null ? DEFAULT : new ContentScriptConfig(name);
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ContentScriptConfig that = (ContentScriptConfig) o;
    // Two configs with null names are equal, so any new ContentScriptConfig(null) equals DEFAULT
    // and, like it, hashes to 0.
    return name != null ? name.equals(that.name) : that.name == null;
  }

  @Override
  public int hashCode() {
    return name != null ? name.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "ContentScriptConfig{name='" + name + "'}";
  }
}
