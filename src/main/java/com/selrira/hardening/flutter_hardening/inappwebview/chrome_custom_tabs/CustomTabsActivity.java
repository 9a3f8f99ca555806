/*
 * Launches a browser custom tab for a URL and hosts a set of static helpers that each take an
 * argument array and an int code, perform the boxed-value, string, logging, JsResult, dialog or
 * InstanceManager operation that code selects, and return null for codes they don't handle.
 * launchCustomTab drives the flow. It obtains a CustomTabsSession from the tabs manager and parses
 * the URL. It then creates the TabSession, applies toolbar colour, trusted origins, display mode
 * and orientation from customSettings, builds a TabConfig, prepares the intent and starts the
 * launch with the request code. Every platform step goes through a
 * GeolocationPermissionsCallbackHostApiImpl dispatcher with a numeric code and a freshly filled
 * array, so each array's slot order must match what that code expects.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.chrome_custom_tabs;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsSession;

import com.selrira.hardening.flutter_hardening.webview.ContextHolder;
import com.selrira.hardening.flutter_hardening.webview.GeolocationPermissionsCallbackHostApiImpl;
import com.selrira.hardening.flutter_hardening.webview.InstanceManager;

import java.util.List;
import java.util.Objects;

import prefs.JsDialogHandler;
import tabs.DisplayMode;
import tabs.TabConfig;
import tabs.TabSession;

public class CustomTabsActivity extends ChromeCustomTabsActivity {

  /**
   * Replaced with a new session built from the parsed URI on every launchCustomTab call, and read
   * by applyTabOptions and the TabConfig step. It stays null until the first launch, and because
   * it is public, other code can read or replace it.
   */
  public TabSession tabSession;

  // Each static helper below performs the boxed-value operation selected by the given code.
  public static Object unboxInt(Object[] args, int code) {
    // The first pass matches only code 28; any other code sets state to 2, and the second pass
    // tries 27 and then 26. For example, code 26 fails 28, loops, skips 27 and unboxes args[0].
    // The int is reboxed into an Integer by the Object return, so a null args[0] throws
    // NullPointerException rather than yielding null. An unmatched code returns null.
    int state = 0;
    while (true) {
      Object value;
      if (state != 2) {
        if (28 != code) {
          state = 2;
          continue;
        }
        value = args[0];
      } else if (27 == code) {
        value = args[0];
      } else {
        if (26 != code) {
          return null;
        }
        value = args[0];
      }
      return ((Integer) value).intValue();
    }
  }

  /**
   * The for body runs exactly once, so code 2 is checked first, then 1 and 0 below.
   */
  public static Object invokeLongOps(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (2 == code) {
        ((ContextHolder.ViewHandle) args[0]).destroy();
        return null;
      }
    }
    if (1 == code) {
      // Code 1 passes the Long in args[1] to getInstance and returns its result; a non-Long
      // args[1] fails the cast with ClassCastException.
      return ((InstanceManager) args[0]).getInstance((Long) args[1]);
    }
    if (code == 0) {
      return ((Long) args[0]).longValue();
    }
    return null;
  }

  /**
   * Only code 143 is handled; args[0] must be a Character, and its value comes back reboxed.
   */
  public static Object unboxCharA(Object[] args, int code) {
    if (143 == code) {
      return ((Character) args[0]).charValue();
    }
    return null;
  }

  /**
   * Codes 108 and 107 both unbox an Integer and 106 a Character; the single-pass loop only fixes
   * the order of the checks.
   */
  public static Object unboxIntOrCharA(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (108 == code) {
        return ((Integer) args[0]).intValue();
      }
    }
    if (107 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (106 == code) {
      return ((Character) args[0]).charValue();
    }
    return null;
  }

  /**
   * Codes 65 and 62 unbox an Integer, and 64 and 61 a Character. Code 63 reads the char of String
   * args[0] at Integer index args[1], which throws StringIndexOutOfBoundsException when the index
   * is negative or not below the length.
   */
  public static Object charAtOrUnboxA(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (65 == code) {
        return ((Integer) args[0]).intValue();
      }
    }
    if (64 == code) {
      return ((Character) args[0]).charValue();
    }
    if (63 == code) {
      return ((String) args[0]).charAt((Integer) args[1]);
    }
    if (62 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (61 == code) {
      return ((Character) args[0]).charValue();
    }
    return null;
  }

  /**
   * Code 127 returns the length of String args[0] on the first pass; any other code moves to state
   * 2, where 126 returns the Integer args[0] with the same value, e.g. 7 gives 7.
   */
  public static Object stringLengthA(Object[] args, int code) {
    int state = 0;
    while (true) {
      int length;
      if (state != 2) {
        if (127 != code) {
          state = 2;
          continue;
        }
        length = ((String) args[0]).length();
      } else {
        if (126 != code) {
          return null;
        }
        length = (Integer) args[0];
      }
      return length;
    }
  }

  /**
   * Code 117 unboxes a Character on the first pass; on the second, 116 takes
   * args[0].charAt(args[1]), e.g. "abc" with index 1 gives 'b'.
   */
  public static Object charAtOrCharA(Object[] args, int code) {
    int state = 0;
    while (true) {
      char value;
      if (state != 2) {
        if (117 != code) {
          state = 2;
          continue;
        }
        value = (Character) args[0];
      } else {
        if (116 != code) {
          return null;
        }
        value = ((String) args[0]).charAt((Integer) args[1]);
      }
      return value;
    }
  }

  /**
   * Codes 21 to 23 unbox an Integer; code 20 alone unboxes a Boolean.
   */
  public static Object unboxBooleanA(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (23 == code) {
        return ((Integer) args[0]).intValue();
      }
    }
    if (22 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (21 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (20 == code) {
      return ((Boolean) args[0]).booleanValue();
    }
    return null;
  }

  public static Object unboxIntSingle(Object[] args, int code) {
    if (66 == code) {
      return ((Integer) args[0]).intValue();
    }
    return null;
  }

  /**
   * Handles the nine codes 153 to 161: 161 and 156 return a String's length, 158 and 153 return a
   * StringBuilder's contents via toString, and the rest unbox an Integer. Any code outside that
   * range returns null.
   */
  public static Object stringLengthOrBuilder(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (161 == code) {
        return ((String) args[0]).length();
      }
    }
    if (160 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (159 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (158 == code) {
      return ((StringBuilder) args[0]).toString();
    }
    if (157 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (156 == code) {
      return ((String) args[0]).length();
    }
    if (155 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (154 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (153 == code) {
      return ((StringBuilder) args[0]).toString();
    }
    return null;
  }

  /**
   * Same two-pass shape as unboxInt: 30 matches on the first pass, then 29 on the second; both
   * unbox an Integer from args[0].
   */
  public static Object unboxIntPairA(Object[] args, int code) {
    int state = 0;
    while (true) {
      Object value;
      if (state != 2) {
        if (30 != code) {
          state = 2;
          continue;
        }
        value = args[0];
      } else {
        if (29 != code) {
          return null;
        }
        value = args[0];
      }
      return ((Integer) value).intValue();
    }
  }

  /**
   * Code 68 unboxes an Integer, and 67 returns the StringBuilder's current contents as a String.
   */
  public static Object builderToStringA(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (68 == code) {
        return ((Integer) args[0]).intValue();
      }
    }
    if (67 == code) {
      return ((StringBuilder) args[0]).toString();
    }
    return null;
  }

  /**
   * Code 32 returns Integer args[0]. Code 31, reached on the second pass, logs String args[1]
   * under tag args[0] at error level through android.util.Log and returns the int that Log.e gives
   * back.
   */
  public static Object logError(Object[] args, int code) {
    int state = 0;
    while (true) {
      int value;
      if (state != 2) {
        if (32 != code) {
          state = 2;
          continue;
        }
        value = (Integer) args[0];
      } else {
        if (31 != code) {
          return null;
        }
        value = Log.e((String) args[0], (String) args[1]);
      }
      return value;
    }
  }

  /**
   * The loop keeps going until state is 3, but every branch except 133 either returns or falls to
   * return null on the first pass. Code 133 sets state to 3, leaves the loop and unboxes args[0]
   * as a Character, so it ends up behaving like 134 and 135.
   */
  public static Object charAtOrBoxed(Object[] args, int code) {
    int state = 0;
    while (state != 3) {
      if (137 == code) {
        return ((String) args[0]).charAt((Integer) args[1]);
      }
      if (136 == code) {
        return ((Integer) args[0]).intValue();
      }
      if (135 == code) {
        return ((Character) args[0]).charValue();
      }
      if (134 == code) {
        return ((Character) args[0]).charValue();
      }
      if (133 == code) {
        state = 3;
        continue;
      }
      if (132 == code) {
        return ((String) args[0]).charAt((Integer) args[1]);
      }
      if (131 == code) {
        return ((Integer) args[0]).intValue();
      }
      return null;
    }
    return ((Character) args[0]).charValue();
  }

  /**
   * Code 5 unboxes an Integer, and 3 unboxes a Long. Code 4 passes the Long args[1] to remove on
   * the InstanceManager args[0] and returns whatever remove returns.
   */
  public static Object invokeLongOpsB(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (5 == code) {
        return ((Integer) args[0]).intValue();
      }
    }
    if (4 == code) {
      return ((InstanceManager) args[0]).remove((Long) args[1]);
    }
    if (3 == code) {
      return ((Long) args[0]).longValue();
    }
    return null;
  }

  /**
   * Two-pass shape: 25 on the first pass, 24 on the second; both unbox Integer args[0].
   */
  public static Object unboxIntPairB(Object[] args, int code) {
    int state = 0;
    while (true) {
      Object value;
      if (state != 2) {
        if (25 != code) {
          state = 2;
          continue;
        }
        value = args[0];
      } else {
        if (24 != code) {
          return null;
        }
        value = args[0];
      }
      return ((Integer) value).intValue();
    }
  }

  /**
   * Mixes value helpers, codes 37 to 42, with the JavaScript dialog steps: 36 shows a confirm
   * dialog and 34 an alert dialog through the JsDialogHandler in args[0], and 35 cancels a
   * JsResult.
   */
  public static Object invokeJsCallbacks(Object[] args, int code) {
    int state = 0;
    while (state != 4) {
      for (int inner = 0; inner != 2; inner = 2) {
        if (42 == code) {
          return ((Integer) args[0]).intValue();
        }
      }
      if (41 == code) {
        return ((Integer) args[0]).intValue();
      }
      if (40 == code) {
        return ((Character) args[0]).charValue();
      }
      if (39 == code) {
        return ((String) args[0]).charAt((Integer) args[1]);
      }
      if (38 == code) {
        return ((Integer) args[0]).intValue();
      }
      if (37 == code) {
        return ((StringBuilder) args[0]).toString();
      }
      // For 36 and 34, the array must hold seven slots in this order: the handler, a WebView, a
      // String, the JsResult and three more Strings. The handler call's result is discarded and
      // null is returned.
      if (36 == code) {
        ((JsDialogHandler) args[0])
            .showConfirmDialog((WebView) args[1], (String) args[2], (JsResult) args[3], (String) args[4],
                (String) args[5], (String) args[6]);
        return null;
      }
      if (35 == code) {
        // Code 35 ends the while loop, so control reaches the cancel call below with args[0]
        // treated as a JsResult, not as a handler.
        state = 4;
        continue;
      }
      if (34 == code) {
        ((JsDialogHandler) args[0])
            .showAlertDialog((WebView) args[1], (String) args[2], (JsResult) args[3], (String) args[4],
                (String) args[5], (String) args[6]);
      }
      // Reached for 34 after the alert call, and for every unmatched code.
      return null;
    }
    ((JsResult) args[0]).cancel();
    return null;
  }

  /**
   * Codes 109 to 115: 113 and 114 unbox a Character, and the others an Integer.
   */
  public static Object unboxCharsAndInts(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (115 == code) {
        return ((Integer) args[0]).intValue();
      }
    }
    if (114 == code) {
      return ((Character) args[0]).charValue();
    }
    if (113 == code) {
      return ((Character) args[0]).charValue();
    }
    if (112 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (111 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (110 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (109 == code) {
      return ((Integer) args[0]).intValue();
    }
    return null;
  }

  /**
   * Codes 130 and 129 unbox a Character, and 128 an Integer.
   */
  public static Object unboxCharPairB(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (130 == code) {
        return ((Character) args[0]).charValue();
      }
    }
    if (129 == code) {
      return ((Character) args[0]).charValue();
    }
    if (128 == code) {
      return ((Integer) args[0]).intValue();
    }
    return null;
  }

  /**
   * Code 142 indexes String args[0] at args[1]; 141 unboxes an Integer, and 138 to 140 a
   * Character. The checks run straight down with no state loop.
   */
  public static Object charAtOnlyA(Object[] args, int code) {
    if (142 == code) {
      return ((String) args[0]).charAt((Integer) args[1]);
    }
    if (141 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (140 == code) {
      return ((Character) args[0]).charValue();
    }
    if (139 == code) {
      return ((Character) args[0]).charValue();
    }
    if (138 == code) {
      return ((Character) args[0]).charValue();
    }
    return null;
  }

  /**
   * Codes 44 to 48 return boxed values or a char of a String. Code 43 calls confirm on the
   * JsResult in args[0] and then returns null like an unmatched code.
   */
  public static Object confirmJsResult(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (48 == code) {
        return ((Integer) args[0]).intValue();
      }
    }
    if (47 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (46 == code) {
      return ((Character) args[0]).charValue();
    }
    if (45 == code) {
      return ((String) args[0]).charAt((Integer) args[1]);
    }
    if (44 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (43 == code) {
      ((JsResult) args[0]).confirm();
    }
    return null;
  }

  /**
   * Two passes: 71 returns Integer args[0], then 70 returns the String length, e.g. "abc" gives 3.
   */
  public static Object stringLengthOrInt(Object[] args, int code) {
    int state = 0;
    while (true) {
      int value;
      if (state != 2) {
        if (71 != code) {
          state = 2;
          continue;
        }
        value = (Integer) args[0];
      } else {
        if (70 != code) {
          return null;
        }
        value = ((String) args[0]).length();
      }
      return value;
    }
  }

  /**
   * Handles codes 72 to 94; the outer and inner for bodies each run once, so the checks go from 94
   * down to 72 in turn. 93 and 90 turn a StringBuilder into a String, 86 and 79 index a String,
   * and 74 returns a String length. 87, 84, 83, 80, 77 and 76 unbox a Character, and the rest an
   * Integer.
   */
  public static Object mixedDispatch(Object[] args, int code) {
    for (int state = 0; state != 5; state = 5) {
      for (int inner = 0; inner != 2; inner = 2) {
        if (94 == code) {
          return ((Integer) args[0]).intValue();
        }
      }
      if (93 == code) {
        return ((StringBuilder) args[0]).toString();
      }
      if (92 == code) {
        return ((Integer) args[0]).intValue();
      }
      if (91 == code) {
        return ((Integer) args[0]).intValue();
      }
      if (90 == code) {
        return ((StringBuilder) args[0]).toString();
      }
      if (89 == code) {
        return ((Integer) args[0]).intValue();
      }
      if (88 == code) {
        return ((Integer) args[0]).intValue();
      }
      if (87 == code) {
        return ((Character) args[0]).charValue();
      }
      if (86 == code) {
        return ((String) args[0]).charAt((Integer) args[1]);
      }
      if (85 == code) {
        return ((Integer) args[0]).intValue();
      }
      if (84 == code) {
        return ((Character) args[0]).charValue();
      }
      if (83 == code) {
        return ((Character) args[0]).charValue();
      }
      if (82 == code) {
        return ((Integer) args[0]).intValue();
      }
      if (81 == code) {
        return ((Integer) args[0]).intValue();
      }
    }
    if (80 == code) {
      return ((Character) args[0]).charValue();
    }
    if (79 == code) {
      return ((String) args[0]).charAt((Integer) args[1]);
    }
    if (78 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (77 == code) {
      return ((Character) args[0]).charValue();
    }
    if (76 == code) {
      return ((Character) args[0]).charValue();
    }
    if (75 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (74 == code) {
      return ((String) args[0]).length();
    }
    if (73 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (72 == code) {
      return ((Integer) args[0]).intValue();
    }
    return null;
  }

  /**
   * Codes 52 to 60: 56 indexes a String; 60, 57, 54 and 53 unbox a Character; 59, 58, 55 and 52
   * unbox an Integer.
   */
  public static Object charMixedDispatch(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (60 == code) {
        return ((Character) args[0]).charValue();
      }
    }
    if (59 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (58 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (57 == code) {
      return ((Character) args[0]).charValue();
    }
    if (56 == code) {
      return ((String) args[0]).charAt((Integer) args[1]);
    }
    if (55 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (54 == code) {
      return ((Character) args[0]).charValue();
    }
    if (53 == code) {
      return ((Character) args[0]).charValue();
    }
    if (52 == code) {
      return ((Integer) args[0]).intValue();
    }
    return null;
  }

  /**
   * Only code 51; a null args[0] throws NullPointerException from length().
   */
  public static Object stringLengthOnly(Object[] args, int code) {
    if (51 == code) {
      return ((String) args[0]).length();
    }
    return null;
  }

  /**
   * Codes 6 to 19 mix unboxing with InstanceManager calls. 13 passes args[1] to containsInstance,
   * 11 to addHostCreatedInstance and 8 to getIdentifier, and each returns what the manager call
   * returns.
   */
  public static Object invokeBooleanOps(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (19 == code) {
        return ((Boolean) args[0]).booleanValue();
      }
    }
    if (18 == code) {
      return ((Boolean) args[0]).booleanValue();
    }
    if (17 == code) {
      return ((Boolean) args[0]).booleanValue();
    }
    if (16 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (15 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (14 == code) {
      return ((Boolean) args[0]).booleanValue();
    }
    if (13 == code) {
      return ((InstanceManager) args[0]).containsInstance(args[1]);
    }
    if (12 == code) {
      return ((Long) args[0]).longValue();
    }
    if (11 == code) {
      return ((InstanceManager) args[0]).addHostCreatedInstance(args[1]);
    }
    if (10 == code) {
      return ((Long) args[0]).longValue();
    }
    if (9 == code) {
      return ((Long) args[0]).longValue();
    }
    if (8 == code) {
      return ((InstanceManager) args[0]).getIdentifier(args[1]);
    }
    if (7 == code) {
      // Code 7 returns args[0] itself after requireNonNull, so a null argument throws
      // NullPointerException instead of producing the null that signals an unmatched code.
      Object value = args[0];
      Objects.requireNonNull(value);
      return value;
    }
    if (6 == code) {
      return ((Integer) args[0]).intValue();
    }
    return null;
  }

  /**
   * Code 105 indexes a String at args[1], and 104 unboxes an Integer.
   */
  public static Object charAtOnlyB(Object[] args, int code) {
    if (105 == code) {
      return ((String) args[0]).charAt((Integer) args[1]);
    }
    if (104 == code) {
      return ((Integer) args[0]).intValue();
    }
    return null;
  }

  /**
   * Code 164 indexes a String, while 163 and 162 unbox an Integer.
   */
  public static Object charAtOrIntC(Object[] args, int code) {
    if (164 == code) {
      return ((String) args[0]).charAt((Integer) args[1]);
    }
    if (163 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (162 == code) {
      return ((Integer) args[0]).intValue();
    }
    return null;
  }

  public static Object unboxIntOnly(Object[] args, int code) {
    if (69 == code) {
      return ((Integer) args[0]).intValue();
    }
    return null;
  }

  /**
   * Two passes: 50, then 49; both unbox a Character from args[0].
   */
  public static Object unboxCharAlt(Object[] args, int code) {
    int state = 0;
    while (true) {
      Object value;
      if (state != 2) {
        if (50 != code) {
          state = 2;
          continue;
        }
        value = args[0];
      } else {
        if (49 != code) {
          return null;
        }
        value = args[0];
      }
      return ((Character) value).charValue();
    }
  }

  /**
   * Codes 168 and 165 unbox a Character, and 167 and 166 an Integer.
   */
  public static Object unboxIntOrCharB(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (168 == code) {
        return ((Character) args[0]).charValue();
      }
    }
    if (167 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (166 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (165 == code) {
      return ((Character) args[0]).charValue();
    }
    return null;
  }

  public static Object unboxCharOnly(Object[] args, int code) {
    if (169 == code) {
      return ((Character) args[0]).charValue();
    }
    return null;
  }

  /**
   * Code 120 returns a StringBuilder's String and 118 an Integer. Code 119 sets state to 2, leaves
   * the loop and also unboxes an Integer from args[0].
   */
  public static Object builderToStringB(Object[] args, int code) {
    int state = 0;
    while (state != 2) {
      if (120 == code) {
        return ((StringBuilder) args[0]).toString();
      }
      if (119 == code) {
        state = 2;
        continue;
      }
      if (118 == code) {
        return ((Integer) args[0]).intValue();
      }
      return null;
    }
    return ((Integer) args[0]).intValue();
  }

  /**
   * Codes 125, 123 and 122 unbox an Integer, and 124 and 121 call toString on a StringBuilder.
   */
  public static Object unboxIntOrBuilder(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (125 == code) {
        return ((Integer) args[0]).intValue();
      }
    }
    if (124 == code) {
      return ((StringBuilder) args[0]).toString();
    }
    if (123 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (122 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (121 == code) {
      return ((StringBuilder) args[0]).toString();
    }
    return null;
  }

  /**
   * Code 33 cancels the JsResult in args[0]; null is returned whether or not the code matched.
   */
  public static Object cancelJsResult(Object[] args, int code) {
    if (33 == code) {
      ((JsResult) args[0]).cancel();
    }
    return null;
  }

  /**
   * Codes 95 to 102: 100 and 96 return a String length, 102, 99 and 98 unbox a Character, and the
   * rest an Integer.
   */
  public static Object charStringOps(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (102 == code) {
        return ((Character) args[0]).charValue();
      }
    }
    if (101 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (100 == code) {
      return ((String) args[0]).length();
    }
    if (99 == code) {
      return ((Character) args[0]).charValue();
    }
    if (98 == code) {
      return ((Character) args[0]).charValue();
    }
    if (97 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (96 == code) {
      return ((String) args[0]).length();
    }
    if (95 == code) {
      return ((Integer) args[0]).intValue();
    }
    return null;
  }

  public static Object unboxCharOnlyB(Object[] args, int code) {
    if (103 == code) {
      return ((Character) args[0]).charValue();
    }
    return null;
  }

  /**
   * Codes 144 to 152: 149 indexes a String, 150, 147 and 146 unbox a Character, and the others an
   * Integer.
   */
  public static Object unboxIntOrCharC(Object[] args, int code) {
    for (int state = 0; state != 2; state = 2) {
      if (152 == code) {
        return ((Integer) args[0]).intValue();
      }
    }
    if (151 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (150 == code) {
      return ((Character) args[0]).charValue();
    }
    if (149 == code) {
      return ((String) args[0]).charAt((Integer) args[1]);
    }
    if (148 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (147 == code) {
      return ((Character) args[0]).charValue();
    }
    if (146 == code) {
      return ((Character) args[0]).charValue();
    }
    if (145 == code) {
      return ((Integer) args[0]).intValue();
    }
    if (144 == code) {
      return ((Integer) args[0]).intValue();
    }
    return null;
  }

  // Prepares the launch intent: target package and optional extra handling.
  private void configureIntent(TabConfig tabConfig) {
    // The single-pass loop only fills a one-slot array with the TabConfig for code 14. Its result,
    // cast to Intent, is then passed as args[0] to code 15 or 17, and to code 19.
    Object[] args = null;
    for (int state = 0; state != 2; state = 2) {
      args = new Object[1];
      args[0] = tabConfig;
    }
    Intent intent = (Intent) GeolocationPermissionsCallbackHostApiImpl.dispatchIntentBuilder(args, 14);
    // An explicit packageName from customSettings takes precedence. Only when it is null does code
    // 16 derive a package string from this activity, which code 17 then applies with the intent.
    String packageName = customSettings.packageName;
    if (packageName != null) {
      Object[] args1 = new Object[2];
      args1[1] = packageName;
      args1[0] = intent;
      GeolocationPermissionsCallbackHostApiImpl.dispatchIntentBuilder(args1, 15);
    } else {
      Object[] args1 = new Object[1];
      args1[0] = this;
      String resolvedPackage = (String) GeolocationPermissionsCallbackHostApiImpl.dispatchIntentBuilder(args1, 16);
      Object[] args2 = new Object[2];
      args2[1] = resolvedPackage;
      args2[0] = intent;
      GeolocationPermissionsCallbackHostApiImpl.dispatchIntentBuilder(args2, 17);
    }
    // keepAlive may be null and is passed unchanged to code 18, whose Boolean result decides
    // whether code 19 runs with this activity and the intent. A null result would throw
    // NullPointerException when the if unboxes it.
    Boolean keepAlive = customSettings.keepAlive;
    Object[] args1 = new Object[1];
    args1[0] = keepAlive;
    if ((Boolean) GeolocationPermissionsCallbackHostApiImpl.dispatchStartActivity(args1, 18)) {
      Object[] args2 = new Object[2];
      args2[1] = intent;
      args2[0] = this;
      GeolocationPermissionsCallbackHostApiImpl.dispatchStartActivity(args2, 19);
    }
  }

  // Applies toolbar color, trusted origins, display mode and orientation to the tab session.
  private void applyTabOptions() {
    // The labelled loop runs once so the colour step can be skipped by break: break colorScheme
    // when toolbarColor is null, or a plain break when code 5 returns true for the colour string.
    colorScheme: for (int state = 0; state != 3; state = 3) {
      Object[] args = null;
      String color = null;
      for (int inner = 0; inner != 2; inner = 2) {
        color = this.customSettings.toolbarColor;
        if (color == null) {
          break colorScheme;
        }
        args = new Object[1];
      }
      args[0] = color;
      if ((Boolean) GeolocationPermissionsCallbackHostApiImpl.dispatchCustomTabsLaunch(args, 5)) {
        break;
      }
      // Builds colour-scheme params in steps: code 6 turns the colour string into an int, code 7
      // applies it to the builder, and code 8 builds the params. Code 9 then attaches the params
      // to the current tabSession.
      androidx.browser.customtabs.CustomTabColorSchemeParams.Builder schemeBuilder = new androidx.browser.customtabs.CustomTabColorSchemeParams.Builder();
      TabSession session = this.tabSession;
      String toolbarColor = this.customSettings.toolbarColor;
      Object[] args1 = new Object[1];
      args1[0] = toolbarColor;
      int colorValue = (Integer) GeolocationPermissionsCallbackHostApiImpl.dispatchIntentBuilder(args1, 6);
      Object[] args2 = new Object[2];
      args2[1] = colorValue;
      args2[0] = schemeBuilder;
      androidx.browser.customtabs.CustomTabColorSchemeParams.Builder coloredBuilder =
          (androidx.browser.customtabs.CustomTabColorSchemeParams.Builder) GeolocationPermissionsCallbackHostApiImpl.dispatchIntentBuilder(args2, 7);
      Object[] args3 = new Object[1];
      args3[0] = coloredBuilder;
      androidx.browser.customtabs.CustomTabColorSchemeParams colorSchemeParams =
          (androidx.browser.customtabs.CustomTabColorSchemeParams) GeolocationPermissionsCallbackHostApiImpl.dispatchIntentBuilder(args3, 8);
      Object[] args4 = new Object[2];
      args4[1] = colorSchemeParams;
      args4[0] = session;
      GeolocationPermissionsCallbackHostApiImpl.dispatchIntentBuilder(args4, 9);
    }
    List<String> origins = this.customSettings.additionalTrustedOrigins;
    // Both a null list and an empty list skip code 10.
    if (origins != null && !origins.isEmpty()) {
      TabSession session = this.tabSession;
      List<String> trustedOrigins = this.customSettings.additionalTrustedOrigins;
      Object[] args = new Object[2];
      args[1] = trustedOrigins;
      args[0] = session;
      GeolocationPermissionsCallbackHostApiImpl.dispatchIntentBuilder(args, 10);
    }
    // A null displayMode skips code 11 entirely.
    DisplayMode displayMode = this.customSettings.displayMode;
    if (displayMode != null) {
      TabSession session = this.tabSession;
      Object[] args = new Object[2];
      args[1] = displayMode;
      args[0] = session;
      GeolocationPermissionsCallbackHostApiImpl.dispatchIntentBuilder(args, 11);
    }
    // Orientation is applied unconditionally, and even a null screenOrientation is passed to code
    // 12. That result is cast to Integer and unboxed, so a null result would throw
    // NullPointerException before code 13 runs.
    TabSession session = this.tabSession;
    Integer orientation = this.customSettings.screenOrientation;
    Object[] args = new Object[1];
    args[0] = orientation;
    int orientationValue = (Integer) GeolocationPermissionsCallbackHostApiImpl.dispatchIntentBuilder(args, 12);
    Object[] args1 = new Object[2];
    args1[1] = orientationValue;
    args1[0] = session;
    GeolocationPermissionsCallbackHostApiImpl.dispatchIntentBuilder(args1, 13);
  }

  @Override
  public void launchCustomTab() {
    // uri is declared outside the single-pass loops so the TabSession constructor and the final
    // launch can use it.
    Uri uri = null;
    for (int state = 0; state != 3; state = 3) {
      for (int inner = 0; inner != 2; inner = 2) {
        // Code 0 derives the CustomTabsSession from the tabs manager and stores it in the
        // inherited field; code 3 reads that field back, so this step must come first.
        CustomTabsManager manager = this.tabsManager;
        Object[] args = new Object[1];
        args[0] = manager;
        customTabsSession = (CustomTabsSession) GeolocationPermissionsCallbackHostApiImpl.dispatchUriParse(args, 0);
      }
      String url = this.url;
      Object[] args = new Object[1];
      args[0] = url;
      // Code 1 is given the url string, and its result is cast to Uri.
      uri = (Uri) GeolocationPermissionsCallbackHostApiImpl.dispatchUriParse(args, 1);
      CustomTabsManager manager = this.tabsManager;
      Object[] args1 = new Object[4];
      // Code 2 receives the manager and the Uri, with slots 2 and 3 deliberately left null.
      args1[3] = null;
      args1[2] = null;
      args1[1] = uri;
      args1[0] = manager;
      GeolocationPermissionsCallbackHostApiImpl.dispatchCustomTabsLaunch(args1, 2);
    }
    // Each launch replaces any earlier session. The assignment must precede applyTabOptions, which
    // reads this.tabSession for every option call and would otherwise work on a null or stale
    // session.
    this.tabSession = new TabSession(uri);
    applyTabOptions();
    TabSession session = this.tabSession;
    CustomTabsSession currentSession = customTabsSession;
    Object[] args = new Object[2];
    args[1] = currentSession;
    args[0] = session;
    // Code 3 combines the session with the CustomTabsSession from code 0 into the TabConfig used
    // by both configureIntent and the launch.
    TabConfig tabConfig = (TabConfig) GeolocationPermissionsCallbackHostApiImpl.dispatchCustomTabsLaunch(args, 3);
    // configureIntent runs before code 4, so its package and keep-alive steps happen ahead of the
    // launch.
    configureIntent(tabConfig);
    Object[] args1 = new Object[4];
    // The launch receives this activity, the config, the parsed URI and the request code, in
    // that order.
    args1[3] = CHROME_CUSTOM_TAB_REQUEST_CODE;
    args1[2] = uri;
    args1[1] = tabConfig;
    args1[0] = this;
    GeolocationPermissionsCallbackHostApiImpl.dispatchCustomTabsLaunch(args1, 4);
  }
}
