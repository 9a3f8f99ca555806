package com.selrira.hardening.flutter_hardening;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.selrira.hardening.flutter_hardening.inappwebview.chrome_custom_tabs.ChromeCustomTabsActivity;
import com.selrira.hardening.flutter_hardening.inappwebview.chrome_custom_tabs.ChromeCustomTabsManager;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser.InAppBrowserActivity;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser.InAppBrowserManager;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebViewFactory;
import com.selrira.hardening.flutter_hardening.webview.ChannelHost;
import com.selrira.hardening.flutter_hardening.webview.ContextHolder;
import com.selrira.hardening.flutter_hardening.webview.GeneratedAndroidWebView;
import com.selrira.hardening.flutter_hardening.webview.GeolocationPermissionsCallbackHostApiImpl;
import com.selrira.hardening.flutter_hardening.webview.HttpAuthHandlerHostApiImpl;
import com.selrira.hardening.flutter_hardening.webview.InstanceManager;
import com.selrira.hardening.flutter_hardening.webview.PermissionRequestHostApiImpl;
import com.selrira.hardening.flutter_hardening.webview.WebSettingsHostApiImpl;
import com.selrira.hardening.flutter_hardening.webview.WebViewHostApiImpl;

import helpers.ActionHolder;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewRegistry;

import session.SessionHandler;
import unnamed.CallDispatcher;

/**
 * The hardening plug-in: on attach it makes the one InstanceManager that its web-view host APIs
 * share, answers their channels on the engine's messenger and registers the web view's platform
 * view factory; on detach it stops answering and closes the manager. Its steps run through
 * CallDispatcher's contextAccess and instanceManagerRelease ops. Dart opens the in-app browser
 * (channel "in_app_browser") and custom tabs (channel "custom_tabs") from the activity the plug-in
 * is attached to, and the web views are made with that activity's Context (their dialogs need it).
 */
public class FlutterHardeningPlugin implements FlutterPlugin, ActivityAware {
  private InstanceManager instanceManager;
  /** The Context the web views are made with. */
  private final ContextHolder contextHolder = new ContextHolder();
  private SessionHandler sessionHandler;
  private MethodChannel inAppBrowserChannel;
  private MethodChannel customTabsChannel;
  private Activity activity;
  private FlutterPluginBinding pluginBinding;

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    pluginBinding = binding;
    BinaryMessenger messenger = (BinaryMessenger) CallDispatcher.contextAccess(new Object[]{binding}, 2);
    PlatformViewRegistry registry = (PlatformViewRegistry) CallDispatcher.contextAccess(new Object[]{binding}, 3);
    Context context = (Context) CallDispatcher.contextAccess(new Object[]{binding}, 4);
    CallDispatcher.contextOrHandlerHost(new Object[]{contextHolder,
        CallDispatcher.contextAccess(new Object[]{binding}, 5)}, 11);
    instanceManager = new InstanceManager();
    GeneratedAndroidWebView.WebViewHostApi.setup(messenger, new WebViewHostApiImpl(instanceManager));
    GeneratedAndroidWebView.GeolocationPermissionsCallbackHostApi.setup(
        messenger, new GeolocationPermissionsCallbackHostApiImpl(messenger, instanceManager));
    GeneratedAndroidWebView.HttpAuthHandlerHostApi.setup(
        messenger, new HttpAuthHandlerHostApiImpl(messenger, instanceManager));
    GeneratedAndroidWebView.JavaScriptChannelHostApi.setup(messenger, new ChannelHost(messenger, instanceManager,
        new Handler((Looper) CallDispatcher.contextAccess(new Object[]{context}, 1))));
    registry.registerViewFactory(InAppWebViewFactory.VIEW_TYPE, new InAppWebViewFactory(messenger, instanceManager,
        contextHolder, new ActionHolder((FlutterAssets) CallDispatcher.instanceManagerRelease(new Object[]{binding}, 7))));
    GeneratedAndroidWebView.WebSettingsHostApi.setup(messenger, new WebSettingsHostApiImpl(instanceManager));
    GeneratedAndroidWebView.PermissionRequestHostApi.setup(messenger, new PermissionRequestHostApiImpl(instanceManager));
    InAppBrowserActivity.messenger = messenger;
    ChromeCustomTabsActivity.messenger = messenger;
    sessionHandler = new SessionHandler(InAppBrowserActivity.class);
    inAppBrowserChannel = new MethodChannel(messenger, InAppBrowserManager.CHANNEL);
    inAppBrowserChannel.setMethodCallHandler(new InAppBrowserManager(() -> activity, sessionHandler));
    customTabsChannel = new MethodChannel(messenger, ChromeCustomTabsManager.CHANNEL);
    customTabsChannel.setMethodCallHandler(new ChromeCustomTabsManager(() -> activity));
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    BinaryMessenger messenger = binding.getBinaryMessenger();
    GeneratedAndroidWebView.WebViewHostApi.setup(messenger, null);
    GeneratedAndroidWebView.GeolocationPermissionsCallbackHostApi.setup(messenger, null);
    GeneratedAndroidWebView.HttpAuthHandlerHostApi.setup(messenger, null);
    GeneratedAndroidWebView.JavaScriptChannelHostApi.setup(messenger, null);
    GeneratedAndroidWebView.WebSettingsHostApi.setup(messenger, null);
    GeneratedAndroidWebView.PermissionRequestHostApi.setup(messenger, null);
    CallDispatcher.instanceManagerRelease(new Object[]{instanceManager}, 8);
    instanceManager = null;
    inAppBrowserChannel.setMethodCallHandler(null);
    customTabsChannel.setMethodCallHandler(null);
    InAppBrowserActivity.messenger = null;
    ChromeCustomTabsActivity.messenger = null;
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    activity = binding.getActivity();
    CallDispatcher.contextOrHandlerHost(new Object[]{contextHolder, activity}, 11);
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }

  /** The screens' opener forgets the activity; web views are made with the application's Context again. */
  @Override
  public void onDetachedFromActivity() {
    CallDispatcher.invokeActions(new Object[]{sessionHandler}, 5);
    activity = null;
    CallDispatcher.contextOrHandlerHost(new Object[]{contextHolder,
        CallDispatcher.contextOrHandlerHost(new Object[]{pluginBinding}, 10)}, 11);
  }

  public InstanceManager getInstanceManager() {
    return instanceManager;
  }
}
