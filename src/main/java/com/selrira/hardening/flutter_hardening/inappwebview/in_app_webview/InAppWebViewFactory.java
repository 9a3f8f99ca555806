/*
 * Builds one configured web view each time Flutter creates a platform view of this type, turning
 * Dart's creation map into settings, user scripts and an optional first request. The four Flutter
 * API wrappers are made once in the constructor over the shared messenger and instance manager,
 * then handed to every web view the factory creates. Each web view is wired up, prepared, given
 * its own method channel and announced to Dart through flutterApi.create, and only then given its
 * first request to load.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview;

import android.content.Context;
import android.view.View;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser.InAppBrowserActivity;
import com.selrira.hardening.flutter_hardening.inappwebview.types.RequestData;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScript;
import com.selrira.hardening.flutter_hardening.webview.ContextHolder;
import com.selrira.hardening.flutter_hardening.webview.GeolocationPermissionsCallbackFlutterApiWrapper;
import com.selrira.hardening.flutter_hardening.webview.HttpAuthHandlerFlutterProxy;
import com.selrira.hardening.flutter_hardening.webview.InstanceManager;
import com.selrira.hardening.flutter_hardening.webview.PermissionRequestFlutterApiWrapper;
import com.selrira.hardening.flutter_hardening.webview.WebViewFlutterWrapper;

import helpers.ActionHolder;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;
import prefs.MapConverter;
import unnamed.ViewDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes the plug-in's web view for each platform view of type {@link #VIEW_TYPE} that Dart
 * creates: its settings, initial request and user scripts come from the creation parameters (the
 * keys of the in-app browser screen's extras), and Dart learns its id from WebViewFlutterApi.create.
 * Each web view answers Dart on its own channel, {@link #CHANNEL_PREFIX} and the platform view's id.
 */
public class InAppWebViewFactory extends PlatformViewFactory {
  public static final String VIEW_TYPE = "flutter_hardening/webview";
  /**
   * Channel names are this prefix plus the view id, so view 3 answers on
   * "flutter_hardening/webview_3".
   */
  public static final String CHANNEL_PREFIX = VIEW_TYPE + "_";

  private final BinaryMessenger messenger;
  private final ContextHolder contextHolder;
  private final ActionHolder assets;
  private final WebViewFlutterWrapper flutterApi;
  private final HttpAuthHandlerFlutterProxy httpAuthApi;
  private final GeolocationPermissionsCallbackFlutterApiWrapper geolocationApi;
  private final PermissionRequestFlutterApiWrapper permissionRequestApi;

  public InAppWebViewFactory(BinaryMessenger messenger, InstanceManager instanceManager, ContextHolder contextHolder,
      ActionHolder assets) {
    this.messenger = messenger;
    this.contextHolder = contextHolder;
    this.assets = assets;
    // Built once per factory, so every web view from create() shares these four wrappers and the
    // instance manager behind them.
    flutterApi = new WebViewFlutterWrapper(messenger, instanceManager);
    httpAuthApi = new HttpAuthHandlerFlutterProxy(messenger, instanceManager);
    geolocationApi = new GeolocationPermissionsCallbackFlutterApiWrapper(messenger, instanceManager);
    permissionRequestApi = new PermissionRequestFlutterApiWrapper(messenger, instanceManager);
  }

  @Override
  @SuppressWarnings("unchecked")
  public PlatformView create(Context context, int viewId, Object args) {
    // args must be the creation map; null args throw NullPointerException at the first get below.
    Map<String, Object> params = (Map<String, Object>) args;
    // A missing settings entry is replaced by an empty map at the constructor call, so null never
    // reaches the conversion.
    Map<String, Object> settings = (Map<String, Object>) params.get(InAppBrowserActivity.EXTRA_WEB_VIEW_SETTINGS);
    List<UserScript> userScripts = new ArrayList<>();
    // A missing scripts list leaves userScripts empty; each entry that is present becomes a
    // UserScript, in list order.
    List<Map<String, Object>> scripts = (List<Map<String, Object>>) params.get(InAppBrowserActivity.EXTRA_USER_SCRIPTS);
    if (scripts != null) {
      for (Map<String, Object> script : scripts) {
        userScripts.add(UserScript.fromMap(script));
      }
    }
    // The view's context comes from contextHolder through ViewDispatcher, and the result is cast
    // to Context.
    InAppWebView webView = new InAppWebView((Context) ViewDispatcher.contextAndLogOps(new Object[]{contextHolder}, 1),
        new MapConverter().convert(settings != null ? settings : new HashMap<>()), userScripts);
    // The shared helpers are all assigned before prepare() is called, and the channel only after
    // it.
    webView.assets = assets;
    webView.flutterApi = flutterApi;
    webView.httpAuthApi = httpAuthApi;
    webView.geolocationApi = geolocationApi;
    webView.permissionRequestApi = permissionRequestApi;
    webView.prepare();
    webView.channel = new MethodChannel(messenger, CHANNEL_PREFIX + viewId);
    // The view handles the calls on its own channel, so a call on a given id reaches exactly that
    // view.
    webView.channel.setMethodCallHandler(webView);
    // The reply is ignored, so create() goes on without waiting for Dart to register the view.
    flutterApi.create(webView, reply -> {});
    // A missing request entry gives null here and no load starts.
    RequestData request = RequestData.fromMap((Map<String, Object>) params.get(InAppBrowserActivity.EXTRA_URL_REQUEST));
    if (request != null) {
      webView.loadRequest(request);
    }
    // The wrapper hands Flutter the same web view on every getView() call.
    return new PlatformView() {
      @Override
      public View getView() {
        return webView;
      }

      /** The web view lives on until Dart disposes of it through WebViewHostApi.dispose. */
      @Override
      public void dispose() {
      }
    };
  }
}
