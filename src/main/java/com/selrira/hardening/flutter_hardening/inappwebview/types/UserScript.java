/*
 * Holds one script to inject into a web view: its url, source text, injection time and content
 * world. A script is built directly or from a map read under the static key fields. Class
 * initialization fills every key and label field from its own decode helper before fromMap or
 * toString can run. toString joins the labels with the field values, and equals and hashCode cover
 * all four fields.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

import java.util.Map;

import unnamed.CallDispatcher;

public class UserScript {

  /**
   * These are the map keys fromMap reads. They are public and not final, so reassigning one
   * changes which entries later fromMap calls look up.
   */
  public static String urlKey = decodeUrlKey();
  public static String sourceKey = decodeSourceKey();
  public static String injectionTimeKey = decodeInjectionTimeKey();
  public static String contentWorldKey = decodeContentWorldKey();

  /**
   * Prefixes that toString places before each field value.
   */
  public static String urlLabel = decodeUrlLabel();
  public static String sourceLabel = decodeSourceLabel();
  public static String injectionTimeLabel = decodeInjectionTimeLabel();
  public static String contentWorldLabel = decodeContentWorldLabel();

  private String url;
  private String source;
  private UserScriptInjectionTime injectionTime;
  private ContentScriptConfig contentWorld;

  public UserScript(String url, String source, UserScriptInjectionTime injectionTime, ContentScriptConfig contentWorld) {
    this.url = url;
    this.source = source;
    this.injectionTime = injectionTime;
    // A null content world becomes ContentScriptConfig.DEFAULT, so no instance holds a null
    // content world.
    this.contentWorld = contentWorld != null ? contentWorld : ContentScriptConfig.DEFAULT;
  }

  /**
   * Returns null for a null map. Each value is cast to its expected type, so an entry of another
   * type throws ClassCastException. A missing injection time reaches fromNativeValue as a null
   * Integer.
   */
  public static UserScript fromMap(Map<String, Object> map) {
    UserScript userScript = null;
    if (map != null) {
      String source = (String) map.get(sourceKey);
      String url = (String) map.get(urlKey);
      UserScriptInjectionTime injectionTime = UserScriptInjectionTime.fromNativeValue((Integer) map.get(injectionTimeKey));
      Map<String, Object> contentWorld = (Map<String, Object>) map.get(contentWorldKey);
      ContentScriptConfig contentWorldSetting = ContentScriptConfig.fromMap(contentWorld);
      // This check runs only when assertions are enabled; otherwise a missing source is passed on
      // as null.
      assert source != null;
      userScript = new UserScript(url, source, injectionTime, contentWorldSetting);
    }
    return userScript;
  }

  public ContentScriptConfig getContentWorld() {
    return contentWorld;
  }

  public String getUrl() {
    return url;
  }

  public UserScriptInjectionTime getInjectionTime() {
    return injectionTime;
  }

  public String getSource() {
    return source;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    UserScript that = (UserScript) o;

    if (url != null ? !url.equals(that.url) : that.url != null) return false;
    if (source != null ? !source.equals(that.source) : that.source != null) return false;
    // Injection times are compared by identity, not equals.
    if (injectionTime != that.injectionTime) return false;
    return (contentWorld != null ? contentWorld.equals(that.contentWorld) : that.contentWorld == null);
  }

  @Override
  public int hashCode() {
    int result = url != null ? url.hashCode() : 0;
    result = 31 * result + (source != null ? source.hashCode() : 0);
    // Unlike the other fields, injectionTime is not null-checked, so hashing a script with a null
    // injection time throws NullPointerException.
    result = 31 * result + injectionTime.hashCode();
    result = 31 * result + (contentWorld != null ? contentWorld.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Url and source are each followed by a quote character, and the result ends with a closing
    // brace.
    return urlLabel + url + '\'' +
            sourceLabel + source + '\'' +
            injectionTimeLabel + injectionTime +
            contentWorldLabel + contentWorld +
            '}';
  }

  // Each decoder XORs key values with characters fetched through the dispatcher.
  private static String decodeContentWorldLabel() {
    // The loop bound is fetched from the dispatcher again on every pass. Each pass truncates one
    // table entry toward zero (3.9f becomes 3), XORs it with a key character and keeps the low 16
    // bits as a char. A bound above the table's 15 entries throws ArrayIndexOutOfBoundsException.
    float[] c = {74.27856f, 77.42458f, 95.07856f, 40.844444f, 33.01954f, 75.527275f, 88.7623f, 49.8403f, 10.30833f, 90.02646f, 60.861897f, 30.667704f, 3.6325636f, 70.83406f, 80.537415f};
    String s = new String();
    String key = "";
    // Across the eight decoders the dispatcher ids run consecutively from 13 to 40, and each call
    // site has its own id. A null result throws NullPointerException when it is unboxed as Integer
    // or Character.
    for (int i = 0; i < (Integer) CallDispatcher.stringOpsMixed(new Object[]{key}, 13); i++) {
      int d = (int) c[i];
      char ch = (char) (d ^ (Character) CallDispatcher.stringOpsMixed(new Object[]{key, i}, 14));
      // Each pass copies the text so far into a new StringBuilder and turns it back into a String
      // through the dispatcher.
      s = (String) CallDispatcher.stringOpsMixed(new Object[]{new StringBuilder().append(s).append(ch)}, 15);
    }
    return s;
  }

  private static String decodeInjectionTimeLabel() {
    String s = new String();
    for (int i = 0; i < (Integer) CallDispatcher.stringOpsMixed(new Object[]{""}, 16); i++) {
      // There is no table here: each character is the XOR of two characters read at the same index
      // under different ids.
      char first = (Character) CallDispatcher.stringOpsMixed(new Object[]{"", i}, 17);
      char ch = (char) (first ^ (Character) CallDispatcher.stringOpsMixed(new Object[]{"", i}, 18));
      s = (String) CallDispatcher.stringOpsMixed(new Object[]{new StringBuilder().append(s).append(ch)}, 19);
    }
    return s;
  }

  private static String decodeSourceLabel() {
    String s = new String();
    String key = "";
    String mask = "";
    for (int i = 0; i < (Integer) CallDispatcher.stringOpsMixed(new Object[]{key}, 20); i++) {
      // The key character is offset by 2 << i before the XOR, giving 2 for i = 0, 4 for i = 1 and
      // 16 for i = 3. Java uses only the low five bits of the shift count, so i = 30 gives a
      // negative int, i = 31 gives 0 and i = 32 gives 2 again.
      int shifted = (Character) CallDispatcher.stringOpsMixed(new Object[]{key, i}, 21) + (2 << i);
      char ch = (char) (shifted ^ (Character) CallDispatcher.stringOpsMixed(new Object[]{mask, i}, 22));
      s = (String) CallDispatcher.stringOpsMixed(new Object[]{new StringBuilder().append(s).append(ch)}, 23);
    }
    return s;
  }

  private static String decodeUrlLabel() {
    // This decoder follows the decodeContentWorldLabel scheme with a 22-entry table. The character
    // fetch and the rebuild use a different dispatcher method from the length check.
    float[] c = {15.126396f, 13.12389f, 17.672226f, 52.103718f, 95.04097f, 100.91698f, 98.61299f, 67.83478f, 0.9366638f, 36.788143f, 0.3007809f, 72.0988f, 84.05309f, 7.167029f, 57.19171f, 41.7559f, 47.77908f, 85.15753f, 25.300304f, 77.4563f, 88.16139f, 42.35441f};
    String s = new String();
    for (int i = 0; i < (Integer) CallDispatcher.stringOpsMixed(new Object[]{""}, 24); i++) {
      int d = (int) c[i];
      char ch = (char) (d ^ (Character) CallDispatcher.stringOrBuilderOpsB(new Object[]{"", i}, 25));
      s = (String) CallDispatcher.stringOrBuilderOpsB(new Object[]{new StringBuilder().append(s).append(ch)}, 26);
    }
    return s;
  }

  private static String decodeContentWorldKey() {
    // Same scheme with a 12-entry table; all three calls go through one dispatcher method.
    float[] c = {22.742779f, 25.92653f, 47.61275f, 82.23334f, 0.40174195f, 27.95732f, 52.434303f, 88.78135f, 86.210625f, 82.94322f, 9.764348f, 18.190607f};
    String s = new String();
    for (int i = 0; i < (Integer) CallDispatcher.stringAccessOps(new Object[]{""}, 27); i++) {
      int d = (int) c[i];
      char ch = (char) (d ^ (Character) CallDispatcher.stringAccessOps(new Object[]{"", i}, 28));
      s = (String) CallDispatcher.stringAccessOps(new Object[]{new StringBuilder().append(s).append(ch)}, 29);
    }
    return s;
  }

  private static String decodeInjectionTimeKey() {
    String s = new String();
    for (int i = 0; i < (Integer) CallDispatcher.stringAccessOps(new Object[]{""}, 30); i++) {
      // Like decodeInjectionTimeLabel, this XORs two characters fetched at index i under ids 31
      // and 32.
      char first = (Character) CallDispatcher.stringAccessOps(new Object[]{"", i}, 31);
      char ch = (char) (first ^ (Character) CallDispatcher.stringAccessOps(new Object[]{"", i}, 32));
      s = (String) CallDispatcher.stringAccessOps(new Object[]{new StringBuilder().append(s).append(ch)}, 33);
    }
    return s;
  }

  private static String decodeSourceKey() {
    String s = new String();
    for (int i = 0; i < (Integer) CallDispatcher.stringCharAtOps(new Object[]{""}, 34); i++) {
      char first = (Character) CallDispatcher.stringCharAtOps(new Object[]{"", i}, 35);
      char ch = (char) (first ^ (Character) CallDispatcher.stringCharAtOps(new Object[]{"", i}, 36));
      s = (String) CallDispatcher.textLengthOrBuilderString(new Object[]{new StringBuilder().append(s).append(ch)}, 37);
    }
    return s;
  }

  private static String decodeUrlKey() {
    // This decoder uses a nine-entry table. The loop bound comes from the method that did the
    // rebuild in decodeSourceKey.
    float[] c = {46.538532f, 27.782625f, 83.01384f, 29.139853f, 53.287113f, 99.95418f, 24.676796f, 60.204494f, 15.074039f};
    String s = new String();
    for (int i = 0; i < (Integer) CallDispatcher.textLengthOrBuilderString(new Object[]{""}, 38); i++) {
      int d = (int) c[i];
      char ch = (char) (d ^ (Character) CallDispatcher.stringOrBuilderOps(new Object[]{"", i}, 39));
      s = (String) CallDispatcher.stringOrBuilderOps(new Object[]{new StringBuilder().append(s).append(ch)}, 40);
    }
    return s;
  }
}
