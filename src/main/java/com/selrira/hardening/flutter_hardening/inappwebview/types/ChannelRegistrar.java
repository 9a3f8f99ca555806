/*
 * Narrow view of a web view that exposes only its WebSettings.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

import android.webkit.WebSettings;

/** The web view as the settings and channel code see it. */
public interface ChannelRegistrar {
  WebSettings getSettings();
}
