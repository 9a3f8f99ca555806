// Stand-in for Flutter's PlatformView: the Android view that the engine shows for a platform view.
package io.flutter.plugin.platform;

import android.view.View;

/**
 * Flutter's interface also has default attach and input-connection hooks, which this stub omits.
 */
public interface PlatformView {
  View getView();

  void dispose();
}
