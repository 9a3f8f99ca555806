/*
 * Turns a Flutter asset key into its path, either through FlutterAssets or by joining a fixed root
 * and the key.
 */
package helpers;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** Where the app's Flutter assets live, for turning an asset key into a loadable path. */
public class ActionHolder {
  private final FlutterPlugin.FlutterAssets flutterAssets;

  /** The asset paths that the engine's binding gives. */
  public ActionHolder(FlutterPlugin.FlutterAssets flutterAssets) {
    this.flutterAssets = flutterAssets;
  }

  public ActionHolder(String assetRoot) {
    // For example, root flutter_assets and key icons/a.png give flutter_assets/icons/a.png.
    this(asset -> assetRoot + "/" + asset);
  }

  public String getAssetFilePath(String asset) {
    return flutterAssets.getAssetFilePathByName(asset);
  }
}
