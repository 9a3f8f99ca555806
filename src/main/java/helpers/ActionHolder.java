package helpers;

/** Where the app's Flutter assets live, for turning an asset key into a loadable path. */
public class ActionHolder {
  private final String assetRoot;

  public ActionHolder(String assetRoot) {
    this.assetRoot = assetRoot;
  }

  public String getAssetFilePath(String asset) {
    return assetRoot + "/" + asset;
  }
}
