package com.selrira.hardening.flutter_hardening;

import android.os.Handler;
import android.os.Looper;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser.InAppBrowserActivity;
import com.selrira.hardening.flutter_hardening.webview.ChannelHost;
import com.selrira.hardening.flutter_hardening.webview.GeneratedAndroidWebView;
import com.selrira.hardening.flutter_hardening.webview.GeolocationPermissionsCallbackHostApiImpl;
import com.selrira.hardening.flutter_hardening.webview.HttpAuthHandlerHostApiImpl;
import com.selrira.hardening.flutter_hardening.webview.InstanceManager;
import com.selrira.hardening.flutter_hardening.webview.PermissionRequestHostApiImpl;
import com.selrira.hardening.flutter_hardening.webview.WebSettingsHostApiImpl;
import com.selrira.hardening.flutter_hardening.webview.WebViewHostApiImpl;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * The hardening plug-in: on attach it makes the one InstanceManager that its web-view host APIs
 * share and answers their channels on the engine's messenger; on detach it stops answering and
 * closes the manager.
 */
public class FlutterHardeningPlugin implements FlutterPlugin {
  private InstanceManager instanceManager;

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    BinaryMessenger messenger = binding.getBinaryMessenger();
    instanceManager = new InstanceManager();
    GeneratedAndroidWebView.WebViewHostApi.setup(messenger, new WebViewHostApiImpl(instanceManager));
    GeneratedAndroidWebView.GeolocationPermissionsCallbackHostApi.setup(
        messenger, new GeolocationPermissionsCallbackHostApiImpl(messenger, instanceManager));
    GeneratedAndroidWebView.HttpAuthHandlerHostApi.setup(
        messenger, new HttpAuthHandlerHostApiImpl(messenger, instanceManager));
    GeneratedAndroidWebView.JavaScriptChannelHostApi.setup(
        messenger, new ChannelHost(messenger, instanceManager, new Handler(Looper.getMainLooper())));
    GeneratedAndroidWebView.WebSettingsHostApi.setup(messenger, new WebSettingsHostApiImpl(instanceManager));
    GeneratedAndroidWebView.PermissionRequestHostApi.setup(messenger, new PermissionRequestHostApiImpl(instanceManager));
    InAppBrowserActivity.messenger = messenger;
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
    InAppBrowserActivity.messenger = null;
    instanceManager.close();
    instanceManager = null;
  }

  public InstanceManager getInstanceManager() {
    return instanceManager;
  }
}
