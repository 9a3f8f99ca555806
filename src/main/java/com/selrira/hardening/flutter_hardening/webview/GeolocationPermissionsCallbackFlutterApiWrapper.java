package com.selrira.hardening.flutter_hardening.webview;

import android.webkit.GeolocationPermissions;

import io.flutter.plugin.common.BinaryMessenger;

import unnamed.Dispatcher;

/**
 * Flutter API wrapper for GeolocationPermissions.Callback.
 */
public class GeolocationPermissionsCallbackFlutterApiWrapper {
  private final InstanceManager instanceManager;
  private final BinaryMessenger binaryMessenger;

  private GeneratedAndroidWebView.GeolocationPermissionsCallbackFlutterApi flutterApi;

  /**
   * Creates a Flutter api that sends messages to Dart.
   *
   * @param binaryMessenger handles sending messages to Dart
   * @param instanceManager tracks the native instances known to Dart
   */
  public GeolocationPermissionsCallbackFlutterApiWrapper(
          BinaryMessenger binaryMessenger, InstanceManager instanceManager) {
    this.binaryMessenger = binaryMessenger;
    this.instanceManager = instanceManager;
    flutterApi = new GeneratedAndroidWebView.GeolocationPermissionsCallbackFlutterApi(binaryMessenger);
  }

  // Indexed helpers: the index p selects which operation is forwarded to the dispatcher.
  public static Object dispatchStringValue(Object[] args, int p) {
    if (5 == p) {
      return (String) Dispatcher.dispatchValue(new Object[] {(StringBuilder) args[0]}, 10);
    }
    if (4 == p) {
      String text = (String) args[0];
      // The index passes through the dispatcher before the character lookup, so the raw args[1] is
      // never used directly as the position.
      int index = (Integer) Dispatcher.dispatchValue(new Object[] {(Integer) args[1]}, 11);
      char c = (Character) Dispatcher.dispatchValue(new Object[] {text, index}, 12);
      return (Character) Dispatcher.dispatchValue(new Object[] {c}, 13);
    }
    if (3 == p) {
      int length = (Integer) Dispatcher.dispatchValue(new Object[] {(String) args[0]}, 14);
      return (Integer) Dispatcher.dispatchValue(new Object[] {length}, 15);
    }
    // Any index other than 3, 4 or 5 yields null rather than failing.
    return null;
  }

  public static Object dispatchStringQuery(Object[] args, int p) {
    if (2 == p) {
      String text = (String) args[0];
      int start = (Integer) Dispatcher.dispatchCall(new Object[] {(Integer) args[1]}, 3);
      int end = (Integer) Dispatcher.dispatchCall(new Object[] {(Integer) args[2]}, 4);
      return (String) Dispatcher.dispatchCall(new Object[] {text, start, end}, 5);
    }
    if (1 == p) {
      int value = (Integer) Dispatcher.dispatchCall(new Object[] {(String) args[0]}, 6);
      return (Integer) Dispatcher.dispatchCall(new Object[] {value}, 7);
    }
    if (0 == p) {
      String first = (String) args[0];
      String second = (String) args[1];
      boolean result = (Boolean) Dispatcher.dispatchValue(new Object[] {first, second}, 8);
      return (Boolean) Dispatcher.dispatchValue(new Object[] {result}, 9);
    }
    // Unmatched indices return null, not false, so callers unboxing the result would throw.
    return null;
  }

  /** Announces the callback to Dart unless the instance manager already holds it. */
  public void createCallback(
          GeolocationPermissions.Callback callback,
          GeneratedAndroidWebView.GeolocationPermissionsCallbackFlutterApi.Reply<Void> reply) {
    // Registering the same callback twice is skipped, and in that case reply is never invoked
    // here, so callers must not rely on a reply when the instance is already known.
    if (!instanceManager.containsInstance(callback)) {
      // The identifier returned by addHostCreatedInstance is the one Dart receives, so it must be
      // assigned before the create message goes out.
      flutterApi.create(instanceManager.addHostCreatedInstance(callback), reply);
    }
  }
}
