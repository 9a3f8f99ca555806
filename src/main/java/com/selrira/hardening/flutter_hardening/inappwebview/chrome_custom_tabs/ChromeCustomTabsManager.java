package com.selrira.hardening.flutter_hardening.inappwebview.chrome_custom_tabs;

import android.app.Activity;
import android.content.Intent;

import com.selrira.hardening.flutter_hardening.webview.GeolocationPermissionsCallbackHostApiImpl;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.function.Supplier;

/**
 * Dart's calls on channel "custom_tabs", from the activity the plug-in is attached to: "open"
 * {id, url, settings, actionButton, menuItemList} opens the URL in a custom tab
 * (ChromeCustomTabsActivity), "openTrustedWebActivity" with the same arguments as a trusted web
 * activity (CustomTabsActivity), and "isAvailable" tells whether a browser offers custom tabs. Its
 * steps run through GeolocationPermissionsCallbackHostApiImpl's ops 4-7, 14, 16, 32, 37, 42 and 47.
 */
public class ChromeCustomTabsManager implements MethodChannel.MethodCallHandler {
  public static final String CHANNEL = "custom_tabs";
  private final Supplier<Activity> activity;

  public ChromeCustomTabsManager(Supplier<Activity> activity) {
    this.activity = activity;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    String method = call.method;
    switch ((Integer) GeolocationPermissionsCallbackHostApiImpl.dispatchHashCode(new Object[]{method}, 4)) {
      case 3417674:
        if ((Boolean) GeolocationPermissionsCallbackHostApiImpl.dispatchHashCode(new Object[]{method, "open"}, 5)) {
          open(call, ChromeCustomTabsActivity.class, result);
          return;
        }
        break;
      case 1263916278:
        if ((Boolean) GeolocationPermissionsCallbackHostApiImpl.dispatchEqualsU(new Object[]{method, "openTrustedWebActivity"}, 6)) {
          open(call, CustomTabsActivity.class, result);
          return;
        }
        break;
      case 444517567:
        if ((Boolean) GeolocationPermissionsCallbackHostApiImpl.dispatchEqualsU(new Object[]{method, "isAvailable"}, 7)) {
          result.success(GeolocationPermissionsCallbackHostApiImpl.dispatchIntentBuilder(new Object[]{activity.get()}, 16) != null);
          return;
        }
        break;
      default:
        break;
    }
    result.notImplemented();
  }

  /** Starts the tab's activity with the call's arguments as the extras it reads. */
  private void open(MethodCall call, Class<? extends Activity> type, MethodChannel.Result result) {
    Activity from = activity.get();
    Intent intent = new Intent(from, type)
        .putExtra("id", (String) GeolocationPermissionsCallbackHostApiImpl.dispatchMethodCallArgument(new Object[]{call, "id"}, 14))
        .putExtra("url", (String) GeolocationPermissionsCallbackHostApiImpl.dispatchArgumentLookupS(new Object[]{call, "url"}, 32))
        .putExtra("settings", (Serializable) GeolocationPermissionsCallbackHostApiImpl.dispatchSetterBoolean(new Object[]{call, "settings"}, 37))
        .putExtra("actionButton", (Serializable) GeolocationPermissionsCallbackHostApiImpl.dispatchSetterBoolean(new Object[]{call, "actionButton"}, 42))
        .putExtra("menuItemList", (Serializable) GeolocationPermissionsCallbackHostApiImpl.dispatchArgumentLookup(new Object[]{call, "menuItemList"}, 47));
    from.startActivity(intent);
    result.success(true);
  }
}
