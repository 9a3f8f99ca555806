// Stand-in for Flutter's PlatformViewFactory: makes the view of a platform view that Dart creates,
// from the creation parameters Dart sent.
package io.flutter.plugin.platform;

import android.content.Context;

/**
 * Flutter's factory also takes a codec that decodes args, but this stub has none.
 */
public abstract class PlatformViewFactory {
  public abstract PlatformView create(Context context, int viewId, Object args);
}
