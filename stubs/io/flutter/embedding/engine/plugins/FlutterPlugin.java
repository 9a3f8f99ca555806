// Stand-in for Flutter's FlutterPlugin: the engine attaches a plug-in with its binding.
package io.flutter.embedding.engine.plugins;

import android.content.Context;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

public interface FlutterPlugin {
  void onAttachedToEngine(FlutterPluginBinding binding);

  void onDetachedFromEngine(FlutterPluginBinding binding);

  class FlutterPluginBinding {
    private final Context applicationContext;
    private final BinaryMessenger binaryMessenger;
    private final PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry();

    public FlutterPluginBinding(Context applicationContext, BinaryMessenger binaryMessenger) {
      this.applicationContext = applicationContext;
      this.binaryMessenger = binaryMessenger;
    }

    public Context getApplicationContext() {
      return applicationContext;
    }

    public BinaryMessenger getBinaryMessenger() {
      return binaryMessenger;
    }

    public FlutterAssets getFlutterAssets() {
      // Only the one-argument lookup exists here; Flutter's FlutterAssets also resolves package
      // assets and subpaths.
      return assetFileName -> "flutter_assets/" + assetFileName;
    }

    public PlatformViewRegistry getPlatformViewRegistry() {
      return platformViewRegistry;
    }
  }

  // Where the engine keeps the app's Flutter assets inside the APK's assets.
  interface FlutterAssets {
    String getAssetFilePathByName(String assetFileName);
  }
}
