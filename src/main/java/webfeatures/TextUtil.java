/*
 * Maps feature names to the lowest Android SDK level whose framework WebView API carries them.
 * Support queries compare the running device's SDK_INT against that level, and the table is filled
 * once when the class loads.
 */
package webfeatures;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/** Which web-view features the framework's own WebView API offers on this device. */
public class TextUtil {
  private static final Map<String, Integer> MIN_SDK = new HashMap<>();

  static {
    MIN_SDK.put("VISUAL_STATE_CALLBACK", 23);
    MIN_SDK.put("OFF_SCREEN_PRERASTER", 23);
    MIN_SDK.put("POST_WEB_MESSAGE", 23);
    MIN_SDK.put("CREATE_WEB_MESSAGE_CHANNEL", 23);
    MIN_SDK.put("DISABLED_ACTION_MODE_MENU_ITEMS", 24);
    MIN_SDK.put("SAFE_BROWSING_ENABLE", 26);
    MIN_SDK.put("START_SAFE_BROWSING", 27);
    MIN_SDK.put("GET_WEB_VIEW_RENDERER", 29);
    MIN_SDK.put("WEB_VIEW_RENDERER_TERMINATE", 29);
    MIN_SDK.put("WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE", 29);
    MIN_SDK.put("FORCE_DARK", 29);
  }

  /** True when the named feature exists on this SDK level; unknown features are not supported. */
  public static boolean isSupported(String feature) {
    // A name missing from the table gives null, which the check turns into false before any
    // unboxing; for example FORCE_DARK on SDK 28 tests 28 >= 29, which is false.
    Integer minSdk = MIN_SDK.get(feature);
    return minSdk != null && Build.VERSION.SDK_INT >= minSdk;
  }
}
