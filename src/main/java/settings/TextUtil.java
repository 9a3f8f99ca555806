/*
 * Tests for blank text; String.trim drops every char up to U+0020, including control characters.
 */
package settings;

public class TextUtil {
  /** True for null, "" and strings of white space only. */
  public static boolean isBlank(String text) {
    return text == null || text.trim().isEmpty();
  }
}
