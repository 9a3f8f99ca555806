/*
 * Static helpers with no shared state: a reflective call by name, asset URL building, JSON text
 * for JavaScript, literal replacement, and clearing the WebView database.
 */
package helpers;

import android.content.Context;
import android.webkit.WebViewDatabase;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Objects;

/** Small static helpers of the in-app web view. */
public class HelperUtils {

  /** Calls the public method of that name whose parameters take the arguments; null when none does or it throws. */
  public static Object callMethod(Object target, String name, Object... args) {
    // getMethods lists public methods, inherited ones included, in no fixed order, so when two
    // overloads fit, which one runs is not fixed.
    for (Method method : target.getClass().getMethods()) {
      if (!method.getName().equals(name) || method.getParameterCount() != args.length) continue;
      try {
        // InvocationTargetException is caught too, so a method that throws is followed by the next
        // overload. A void method or a null result also gives null.
        return method.invoke(target, args);
      } catch (Exception e) {
        // wrong argument types or the call failed: try the next overload
      }
    }
    return null;
  }

  /** The URL of a Flutter asset inside the app's assets. */
  public static String resolveAssetUrl(ActionHolder holder, String path) {
    return "file:///android_asset/" + holder.getAssetFilePath(path);
  }

  public static boolean valuesEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }

  /** The value as JSON text, for a JavaScript template. */
  public static String stringify(Object value) {
    // quote escapes quotes and backslashes, so a"b becomes "a\"b" with the outer quotes added.
    if (value instanceof String) {
      return JSONObject.quote((String) value);
    }
    // wrap turns maps and collections into JSONObject and JSONArray, and null into
    // JSONObject.NULL, which prints as null. It returns null for values it cannot wrap.
    Object wrapped = JSONObject.wrap(value);
    return wrapped == null ? "null" : wrapped.toString();
  }

  /** Replaces every occurrence of the literal text, not a pattern. */
  public static String replaceAllText(String s, String old, String replacement) {
    // For example, replacing "." with "-" in a.b.c gives a-b-c; no dot is read as a pattern.
    return s.replace(old, replacement);
  }

  /** Clears the web view database's saved form data and HTTP auth logins; returns the database. */
  public static Object clearStorage(Context context) {
    WebViewDatabase database = WebViewDatabase.getInstance(context);
    database.clearFormData();
    database.clearHttpAuthUsernamePassword();
    return database;
  }
}
