/*
 * Receives Dart's answer to a geolocation permission prompt by instance id, looks up the native
 * GeolocationPermissions.Callback in the shared InstanceManager and invokes it with the origin,
 * allow and retain values. Alongside that, static helpers each take an Object[] of arguments and
 * an integer selector p, perform one small operation (string length or charAt, StringBuilder
 * toString, Boolean unboxing, Settings getters and setters, MethodCall argument lookup, Custom
 * Tabs intent and session setup) and return the result boxed as Object. A helper returns null when
 * p matches none of its branches or when the chosen operation is void. The helpers share no state,
 * and callers must place arguments of the exact types the chosen branch casts to.
 */
package com.selrira.hardening.flutter_hardening.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.GeolocationPermissions;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsSession;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.List;
import java.util.Objects;

import app.config.BrowserUtils;

import com.selrira.hardening.flutter_hardening.inappwebview.chrome_custom_tabs.CustomTabsManager;

import control.ControlHandler;

import tabs.Store;
import tabs.TabConfig;
import tabs.TabSession;

import settings.Listener;
import settings.Registry;
import settings.Settings;
import settings.TextUtil;

/**
 * Host API implementation that invokes GeolocationPermissions.Callback instances on behalf of Dart.
 */
public class GeolocationPermissionsCallbackHostApiImpl
        implements GeneratedAndroidWebView.GeolocationPermissionsCallbackHostApi {
  private final BinaryMessenger binaryMessenger;
  /**
   * Maps the Long ids that Dart sends to the native objects they stand for; getCallback reads from
   * it, so a callback must be registered there before Dart can invoke it.
   */
  private final InstanceManager instanceManager;

  public GeolocationPermissionsCallbackHostApiImpl(
          BinaryMessenger binaryMessenger, InstanceManager instanceManager) {
    this.binaryMessenger = binaryMessenger;
    this.instanceManager = instanceManager;
  }

  /**
   * The Boolean parameters are unboxed into the primitive booleans that
   * GeolocationPermissions.Callback.invoke takes, so a null allow or retain throws
   * NullPointerException.
   */
  @Override
  public void invoke(Long instanceId, String origin, Boolean allow, Boolean retain) {
    getCallback(instanceId).invoke(origin, allow, retain);
  }

  private GeolocationPermissions.Callback getCallback(Long instanceId) {
    // The cast throws ClassCastException if the id maps to an object that is not a
    // GeolocationPermissions.Callback.
    final GeolocationPermissions.Callback instance =
            (GeolocationPermissions.Callback) instanceManager.getInstance(instanceId);
    // An unknown or released id yields null, which fails here with NullPointerException rather
    // than later inside invoke.
    Objects.requireNonNull(instance);
    return instance;
  }

  // Indexed helpers: each one selects a single small operation by the index p.
  public static Object dispatchGetDefault(Object[] args, int p) {
    // For p=1 no argument is read, so args may be empty; for p=0 args[0] must be a String.
    if (1 == p) return Registry.getDefault();
    else if (0 == p) return TextUtil.isBlank((String) args[0]);
    return null;
  }

  public static Object dispatchBooleanIsCheck(Object[] args, int p) {
    boolean flag = false;
    // The body runs exactly once: a matching branch assigns flag and setting o to 2 ends the loop,
    // while an unmatched p returns null from inside. For example, p=15 with args {Boolean.TRUE}
    // returns true.
    for (int o = 0; o != 2; ) {
      // Each p that reads a boxed Boolean unboxes it on assignment, so a null element throws
      // NullPointerException.
      if (17 == p) flag = ((Settings) args[0]).isAllowed();
      else if (16 == p) flag = TextUtil.isBlank((String) args[0]);
      else if (15 == p) flag = (Boolean) args[0];
      else return null;
      o = 2;
    }
    return flag;

  }

  public static Object dispatchStringEquals(Object[] args, int p) {
    if (13 == p) return ((String) args[0]).equals(args[1]);
    return null;
  }

  public static Object dispatchEqualsU(Object[] args, int p) {
    if (9 == p) return ((String) args[0]).equals(args[1]);
    else if (8 == p) return ((String) args[0]).equals(args[1]);
    else if (7 == p) return ((String) args[0]).equals(args[1]);
    else if (6 == p) return ((String) args[0]).equals(args[1]);
    return null;
  }

  public static Object dispatchEqualsP(Object[] args, int p) {
    if (12 == p) return ((String) args[0]).equals(args[1]);
    return null;
  }

  public static Object dispatchSetterBoolean(Object[] args, int p) {
    // Only p=43 is tested inside this single-pass loop. Every other p falls through to the chain
    // below.
    for (int o = 0; o != 2; ) {
      if (43 == p) return ((Boolean) args[0]).booleanValue();
      o = 2;
    }
    // MethodCall.argument is generic, so the value comes back as whatever type Dart sent under the
    // key in args[1]. For p=39 setEnabled is called and null is returned, the same as for an
    // unmatched p.
    if (42 == p) return ((MethodCall) args[0]).argument((String) args[1]);
    else if (41 == p) return TextUtil.isBlank((String) args[0]);
    else if (40 == p) return ((Boolean) args[0]).booleanValue();
    else if (39 == p) ((Settings) args[0]).setEnabled((Boolean) args[1]);
    else if (38 == p) return ((Boolean) args[0]).booleanValue();
    else if (37 == p) return ((MethodCall) args[0]).argument((String) args[1]);
    return null;
  }

  public static Object dispatchArgumentLookup(Object[] args, int p) {
    if (47 == p) return ((MethodCall) args[0]).argument((String) args[1]);
    else if (46 == p) return TextUtil.isBlank((String) args[0]);
    return null;
  }

  public static Object dispatchBooleanCheckAlt(Object[] args, int p) {
    boolean flag = false;
    // The loop follows the same single pass as dispatchBooleanIsCheck; only the selectors and the
    // Settings getter differ.
    for (int o = 0; o != 2; ) {
      if (22 == p) flag = (Boolean) args[0];
      else if (21 == p) flag = ((Settings) args[0]).isEnabled();
      else if (20 == p) flag = TextUtil.isBlank((String) args[0]);
      else if (19 == p) flag = (Boolean) args[0];
      else return null;
      o = 2;
    }
    return flag;

  }

  public static Object dispatchSetterMix(Object[] args, int p) {
    // Control works in three ways. If p is in 54 to 67 other than 63, the inner loop returns at
    // once. If p is 63, the inner loop ends and the code falls through to the length return. Any
    // other p skips both loops and reaches the chain for 48 to 53.
    outer:
    for (int x1 = 0; x1 != 5; ) {
      for (int o = 0; o != 3; ) {
        if (67 == p) return ((String) args[0]).charAt((Integer) args[1]);
        else if (66 == p) return ((String) args[0]).length();
        else if (65 == p) return ((StringBuilder) args[0]).toString();
        else if (64 == p) return ((String) args[0]).charAt((Integer) args[1]);
        else if (63 == p) {
          // Setting o to 3 and continuing ends the inner loop without touching x1, so p=63 returns
          // the length of args[0]. For example, args {"abc"} gives 3.
          o = 3;
          continue;
        } else if (62 == p) return ((StringBuilder) args[0]).toString();
        else if (61 == p) return ((String) args[0]).charAt((Integer) args[1]);
        else if (60 == p) return ((String) args[0]).length();
        else if (59 == p) return ((StringBuilder) args[0]).toString();
        else if (58 == p) return ((String) args[0]).charAt((Integer) args[1]);
        else if (57 == p) return ((String) args[0]).length();
        else if (56 == p) return ((StringBuilder) args[0]).toString();
        else if (55 == p) return ((String) args[0]).charAt((Integer) args[1]);
        else if (54 == p) return ((String) args[0]).length();
        // Setting x1 to 5 and continuing to the outer label ends both loops, so selectors outside
        // 54 to 67 skip the length return.
        x1 = 5;
        continue outer;
      }
      return ((String) args[0]).length();
    }
    // Selectors 53, 52 and 49 are void operations, and like an unmatched p they reach the final
    // null.
    if (53 == p) ((Registry) args[0]).addListener((Listener) args[1]);
    else if (52 == p) ((Registry) args[0]).addListener((Listener) args[1]);
    else if (51 == p) return ((Boolean) args[0]).booleanValue();
    else if (50 == p) return ((Boolean) args[0]).booleanValue();
    else if (49 == p) ((Settings) args[0]).setMode((Integer) args[1]);
    else if (48 == p) return ((Integer) args[0]).intValue();
    return null;

  }

  public static Object dispatchStringLengthM(Object[] args, int p) {
    // Only p=7 is tested inside the single-pass loop; p=6 and p=5 are tested after it.
    for (int o = 0; o != 2; ) {
      if (7 == p) return ((StringBuilder) args[0]).toString();
      o = 2;
    }
    if (6 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (5 == p) return ((String) args[0]).length();
    return null;
  }

  public static Object dispatchIntentBuilder(Object[] args, int p) {

    // This loop runs at most once: index 13 leaves it and returns setOrientation on args[1], while an
    // unmatched index returns null from inside.
    for (int o = 0; o != 3; ) {
      // Intent.setPackage returns the same Intent, so p=17 and p=15 hand back args[0] for
      // chaining. For p=6, Color.parseColor throws IllegalArgumentException on a color string it
      // cannot parse.
      if (17 == p) return ((Intent) args[0]).setPackage((String) args[1]);
      else if (16 == p) return BrowserUtils.resolvePackage((Context) args[0]);
      else if (15 == p) return ((Intent) args[0]).setPackage((String) args[1]);
      else if (14 == p) return ((TabConfig) args[0]).build();
      else if (13 == p) {
        o = 3;
        continue;
      } else if (12 == p) return ((Integer) args[0]).intValue();
      else if (11 == p) return ((TabSession) args[0]).setStore((Store) args[1]);
      else if (10 == p) return ((TabSession) args[0]).setOptions((List) args[1]);
      else if (9 == p) return ((TabSession) args[0]).configure((CustomTabColorSchemeParams) args[1]);
      else if (8 == p) return ((CustomTabColorSchemeParams.Builder) args[0]).build();
      else if (7 == p) return ((CustomTabColorSchemeParams.Builder) args[0]).setToolbarColor((Integer) args[1]);
      else if (6 == p) return Color.parseColor((String) args[0]);
      return null;
    }
    return ((TabSession) args[0]).setOrientation((Integer) args[1]);
  }

  /**
   * Both branches dereference args[0], so a null string throws NullPointerException;
   * equalsIgnoreCase itself returns false for a null args[1].
   */
  public static Object dispatchEqualsIgnoreCase(Object[] args, int p) {
    if (1 == p) return ((String) args[0]).equalsIgnoreCase((String) args[1]);
    else if (0 == p) return ((String) args[0]).isEmpty();
    return null;
  }

  public static Object dispatchSetBooleanR(Object[] args, int p) {
    // p=35 unboxes args[0]; for p=34 setRemembered runs and the method returns null.
    for (int o = 0; o != 2; ) {
      if (35 == p) return ((Boolean) args[0]).booleanValue();
      o = 2;
    }
    if (34 == p) ((Settings) args[0]).setRemembered((Boolean) args[1]);
    return null;
  }

  /**
   * p=30 is tested inside the single-pass loop; getMode for p=29 comes back boxed because the
   * return type is Object.
   */
  public static Object dispatchIntValue(Object[] args, int p) {
    for (int o = 0; o != 2; ) {
      if (30 == p) return ((Integer) args[0]).intValue();
      o = 2;
    }
    if (29 == p) return ((Settings) args[0]).getMode();
    else if (28 == p) return TextUtil.isBlank((String) args[0]);
    else if (27 == p) return ((Boolean) args[0]).booleanValue();
    return null;
  }

  public static Object dispatchInitialize(Object[] args, int p) {
    // This is the only branch: for p=2 it resets ControlHandler, and every p returns null.
    if (2 == p) ControlHandler.reset();
    return null;
  }

  public static Object dispatchEqualsIgnoreCaseV(Object[] args, int p) {
    if (2 == p) return ((String) args[0]).equalsIgnoreCase((String) args[1]);
    return null;
  }

  public static Object dispatchStringOpsO(Object[] args, int p) {
    // p=86 is tested inside the single-pass loop, and 82 to 85 after it; charAt throws
    // StringIndexOutOfBoundsException when the index is outside the string.
    for (int o = 0; o != 2; ) {
      if (86 == p) return ((StringBuilder) args[0]).toString();
      o = 2;
    }
    if (85 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (84 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (83 == p) return ((String) args[0]).length();
    else if (82 == p) return ((StringBuilder) args[0]).toString();
    return null;
  }

  public static Object dispatchStartActivity(Object[] args, int p) {

    // For p=19 the extra is added to the Intent in args[1], then the loop ends and null is
    // returned. Only p=18 returns a value.
    for (int o = 0; o != 2; ) {
      if (19 == p) BrowserUtils.addKeepAliveExtra((Context) args[0], (Intent) args[1]);
      else if (18 == p) return ((Boolean) args[0]).booleanValue();
      o = 2;
    }
    return null;

  }

  public static Object dispatchStringOpsK(Object[] args, int p) {
    // This follows the same single-pass pattern as dispatchStringOpsO, covering selectors 109 to
    // 116.
    for (int o = 0; o != 2; ) {
      if (116 == p) return ((StringBuilder) args[0]).toString();
      o = 2;
    }
    if (115 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (114 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (113 == p) return ((String) args[0]).length();
    else if (112 == p) return ((StringBuilder) args[0]).toString();
    else if (111 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (110 == p) return ((String) args[0]).length();
    else if (109 == p) return ((StringBuilder) args[0]).toString();
    return null;
  }

  public static Object dispatchUriParse(Object[] args, int p) {
    // Uri.parse does not validate its input, so a malformed string still returns a Uri object.
    if (1 == p) return Uri.parse((String) args[0]);
    else if (0 == p) return ((CustomTabsManager) args[0]).getSession();
    return null;
  }

  public static Object dispatchEqualsObject(Object[] args, int p) {
    if (11 == p) return ((String) args[0]).equals(args[1]);
    else if (10 == p) return ((String) args[0]).equals(args[1]);
    return null;
  }

  public static Object dispatchStringLengthK(Object[] args, int p) {
    // p=90 is tested inside the single-pass loop; p=87 repeats the same length operation after the
    // loop.
    for (int o = 0; o != 2; ) {
      if (90 == p) return ((String) args[0]).length();
      o = 2;
    }
    if (89 == p) return ((StringBuilder) args[0]).toString();
    else if (88 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (87 == p) return ((String) args[0]).length();
    return null;
  }

  public static Object dispatchStringLengthChar(Object[] args, int p) {
    // p=77 sets o to 3, which ends the loop and reaches the length return below; any other
    // unmatched p returns null inside the loop. For example, p=77 with args {"geo"} returns 3.
    for (int o = 0; o != 3; ) {
      if (81 == p) return ((String) args[0]).charAt((Integer) args[1]);
      else if (80 == p) return ((String) args[0]).length();
      else if (79 == p) return ((StringBuilder) args[0]).toString();
      else if (78 == p) return ((String) args[0]).charAt((Integer) args[1]);
      else if (77 == p) {
        o = 3;
        continue;
      } else if (76 == p) return ((StringBuilder) args[0]).toString();
      else if (75 == p) return ((String) args[0]).charAt((Integer) args[1]);
      else if (74 == p) return ((String) args[0]).length();
      return null;
    }
    return ((String) args[0]).length();
  }

  public static Object dispatchStringCharLength(Object[] args, int p) {
    // Only selectors 105 to 108 are handled here, with no loop.
    if (108 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (107 == p) return ((String) args[0]).length();
    else if (106 == p) return ((StringBuilder) args[0]).toString();
    else if (105 == p) return ((String) args[0]).charAt((Integer) args[1]);
    return null;
  }

  public static Object dispatchStringCharN(Object[] args, int p) {
    // p=73 is tested inside the single-pass loop, and 68 to 72 after it.
    for (int o = 0; o != 2; ) {
      if (73 == p) return ((StringBuilder) args[0]).toString();
      o = 2;
    }
    if (72 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (71 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (70 == p) return ((String) args[0]).length();
    else if (69 == p) return ((StringBuilder) args[0]).toString();
    else if (68 == p) return ((String) args[0]).charAt((Integer) args[1]);
    return null;
  }

  public static Object dispatchStringCharAt(Object[] args, int p) {
    // p=104 is tested inside the single-pass loop, and selectors 93 to 103 after it.
    for (int o = 0; o != 2; ) {
      if (104 == p) return ((String) args[0]).length();
      o = 2;
    }
    if (103 == p) return ((StringBuilder) args[0]).toString();
    else if (102 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (101 == p) return ((String) args[0]).length();
    else if (100 == p) return ((StringBuilder) args[0]).toString();
    else if (99 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (98 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (97 == p) return ((String) args[0]).length();
    else if (96 == p) return ((StringBuilder) args[0]).toString();
    else if (95 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (94 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (93 == p) return ((String) args[0]).length();
    return null;
  }

  public static Object dispatchMethodCallArgument(Object[] args, int p) {
    // The key in args[1] is looked up in the MethodCall's arguments, and whatever value is stored
    // there is returned.
    if (14 == p) return ((MethodCall) args[0]).argument((String) args[1]);
    return null;
  }

  public static Object dispatchBooleanCheck(Object[] args, int p) {
    // This single-pass loop matches dispatchBooleanIsCheck, with isRemembered read from Settings
    // for p=25.
    boolean flag = false;
    for (int o = 0; o != 2; ) {
      if (26 == p) flag = (Boolean) args[0];
      else if (25 == p) flag = ((Settings) args[0]).isRemembered();
      else if (24 == p) flag = TextUtil.isBlank((String) args[0]);
      else if (23 == p) flag = (Boolean) args[0];
      else return null;
      o = 2;
    }
    return flag;

  }

  public static Object dispatchHashCode(Object[] args, int p) {
    // For p=4 the String hash is returned boxed; for example, "a" gives 97.
    if (5 == p) return ((String) args[0]).equals(args[1]);
    else if (4 == p) return ((String) args[0]).hashCode();
    else if (3 == p) return ((Registry) args[0]).isRegistered();
    return null;
  }

  public static Object dispatchCustomTabsLaunch(Object[] args, int p) {
    // The outer loop runs once because x1 is set to 3 at its end, and the inner loop only tests
    // p=5. For p=4 the launch call is void, so the method ends with null.
    for (int x1 = 0; x1 != 3; ) {
      for (int o = 0; o != 2; ) {
        if (5 == p) return ((String) args[0]).isEmpty();
        o = 2;
      }
      if (4 == p) CustomTabsManager.launch((Activity) args[0], (TabConfig) args[1], (Uri) args[2], (Integer) args[3]);
      else if (3 == p) return ((TabSession) args[0]).attach((CustomTabsSession) args[1]);
      else if (2 == p) return ((CustomTabsManager) args[0]).mayLaunchUrl((Uri) args[1], (Bundle) args[2], (List) args[3]);
      x1 = 3;
    }
    return null;
  }

  public static Object dispatchSetBooleanY(Object[] args, int p) {
    // For p=44 setAllowed receives args[1] unboxed; every p returns null.
    if (44 == p) ((Settings) args[0]).setAllowed((Boolean) args[1]);
    return null;
  }

  public static Object dispatchUnboxBooleanI(Object[] args, int p) {
    if (45 == p) return ((Boolean) args[0]).booleanValue();
    return null;
  }

  public static Object dispatchUnboxBooleanAlt(Object[] args, int p) {
    if (18 == p) return ((Boolean) args[0]).booleanValue();
    return null;
  }

  public static Object dispatchUnboxBoolean(Object[] args, int p) {
    // p=4 and p=3 perform the same unboxing, one inside the single-pass loop and one after it.
    for (int o = 0; o != 2; ) {
      if (4 == p) return ((Boolean) args[0]).booleanValue();
      o = 2;
    }
    if (3 == p) return ((Boolean) args[0]).booleanValue();
    return null;
  }

  public static Object dispatchStringOpsL(Object[] args, int p) {
    // p=92 is tested inside the single-pass loop; p=91 reads the character at the Integer index in
    // args[1].
    for (int o = 0; o != 2; ) {
      if (92 == p) return ((StringBuilder) args[0]).toString();
      o = 2;
    }
    if (91 == p) return ((String) args[0]).charAt((Integer) args[1]);
    return null;
  }

  public static Object dispatchStringOpsI(Object[] args, int p) {
    // p=11 is tested inside the single-pass loop, and 8 to 10 after it.
    for (int o = 0; o != 2; ) {
      if (11 == p) return ((StringBuilder) args[0]).toString();
      o = 2;
    }
    if (10 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (9 == p) return ((String) args[0]).charAt((Integer) args[1]);
    else if (8 == p) return ((String) args[0]).length();
    return null;
  }

  public static Object dispatchBlankCheck(Object[] args, int p) {
    if (36 == p) return TextUtil.isBlank((String) args[0]);
    return null;
  }

  public static Object dispatchArgumentLookupS(Object[] args, int p) {
    // For p=32 the value is looked up by key in the MethodCall; for p=31 the string is passed to
    // TextUtil.isBlank.
    if (32 == p) return ((MethodCall) args[0]).argument((String) args[1]);
    else if (31 == p) return TextUtil.isBlank((String) args[0]);
    return null;
  }

  public static Object dispatchUnboxBooleanW(Object[] args, int p) {
    if (33 == p) return ((Boolean) args[0]).booleanValue();
    return null;
  }
}
