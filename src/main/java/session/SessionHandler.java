package session;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

/** Opens browser screens for an activity: a given activity class with options, or an outside app by intent. */
public class SessionHandler {
  private final Class<? extends Activity> browserActivity;
  private Activity activity;

  public SessionHandler(Class<? extends Activity> browserActivity) {
    this.browserActivity = browserActivity;
  }

  /** A Uri for a URL; a plain file path becomes a file Uri. */
  public static Object resolve(String url) {
    Uri uri = Uri.parse(url);
    return uri.getScheme() == null ? Uri.fromFile(new File(url)) : uri;
  }

  /** Opens the browser screen with the map's entries as extras. */
  public void handleMap(Activity activity, Map<String, Object> options) {
    Bundle extras = new Bundle();
    for (Map.Entry<String, Object> entry : options.entrySet()) {
      extras.putSerializable(entry.getKey(), (Serializable) entry.getValue());
    }
    handleBundle(activity, extras);
  }

  /** Opens the browser screen with these extras. */
  public void handleBundle(Activity activity, Bundle extras) {
    Intent intent = new Intent(activity, browserActivity);
    intent.putExtras(extras);
    handleIntent(activity, intent);
  }

  /** Starts the intent from the activity. */
  public void handleIntent(Activity activity, Intent intent) {
    this.activity = activity;
    activity.startActivity(intent);
  }

  public Activity getActivity() {
    return activity;
  }

  /** Forgets the activity it last started from. */
  public void d() {
    activity = null;
  }
}
