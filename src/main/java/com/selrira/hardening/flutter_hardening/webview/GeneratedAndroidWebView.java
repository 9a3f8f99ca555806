package com.selrira.hardening.flutter_hardening.webview;

/** The channel API between Dart and this side. */
public class GeneratedAndroidWebView {
  /** Dart answers a geolocation permission prompt. */
  public interface GeolocationPermissionsCallbackHostApi {
    void invoke2(Long instanceId, String origin, Boolean allow, Boolean retain);
  }
}
