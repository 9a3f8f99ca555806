// Stand-in for Flutter's ActivityPluginBinding: the activity, and the activity results the
// host hands on to each listener until one of them takes the result.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public class ActivityPluginBinding {
  public interface ActivityResultListener {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
  }

  private final Activity activity;
  private final List<ActivityResultListener> listeners = new ArrayList<>();

  public ActivityPluginBinding(Activity activity) {
    this.activity = activity;
  }

  public Activity getActivity() {
    return activity;
  }

  public void addActivityResultListener(ActivityResultListener listener) {
    listeners.add(listener);
  }

  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    for (ActivityResultListener listener : new ArrayList<>(listeners)) {
      // Stops at the first listener that takes the result, whereas Flutter's engine calls every
      // listener and reports whether any took it.
      if (listener.onActivityResult(requestCode, resultCode, data)) return true;
    }
    return false;
  }
}
