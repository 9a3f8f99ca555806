/*
 * Opens screens from a caller's activity in two ways: handleMap copies Dart's option map key by
 * key into a Bundle, and handleBundle wraps extras in an explicit Intent for the class given to
 * the constructor. handleIntent instead offers an intent to other apps. handleBundle and
 * handleIntent both record the activity they ran from; getActivity returns the latest one and
 * dispose clears it.
 */
package session;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.selrira.hardening.flutter_hardening.inappwebview.types.HitTestInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Opens browser screens for an activity: the browser activity with Dart's options, or an outside
 * app by intent. Its steps run through HitTestInfo's ops (28-46, 49-50, 51-72).
 */
public class SessionHandler {
  /**
   * Fixed at construction; every Intent that handleBundle builds targets this class.
   */
  private final Class<? extends Activity> browserActivity;
  /**
   * Null until handleBundle or handleIntent runs, and null again after dispose.
   */
  private Activity activity;

  public SessionHandler(Class<? extends Activity> browserActivity) {
    this.browserActivity = browserActivity;
  }

  /** A Uri for a URL; a plain file path becomes a file Uri. */
  public static Object resolve(String url) {
    Uri uri = Uri.parse(url);
    // A string with no scheme, such as dir/page.html, is taken as a file path and becomes a file
    // Uri; a string with a scheme is returned as parsed. The return type is Object, so callers
    // must cast.
    return uri.getScheme() == null ? Uri.fromFile(new File(url)) : uri;
  }

  /**
   * Opens the browser screen with the options Dart sent (id, the page to load as urlRequest, file
   * or data, or a page's new window as windowId, the settings maps and user scripts); the activity
   * it comes from is the one to return to.
   */
  public void handleMap(Activity activity, Map<String, Object> options) {
    // Each value is read with Map.get, so a missing option is passed on as null under its key
    // rather than skipped.
    Bundle extras = new Bundle();
    HitTestInfo.bundlePutValues(new Object[]{extras, "id", options.get("id")}, 51);
    HitTestInfo.bundlePutValues(new Object[]{extras, "urlRequest", options.get("urlRequest")}, 52);
    HitTestInfo.bundlePutValues(new Object[]{extras, "file", options.get("file")}, 53);
    HitTestInfo.bundlePutValues(new Object[]{extras, "data", options.get("data")}, 54);
    HitTestInfo.bundlePutValues(new Object[]{extras, "mimeType", options.get("mimeType")}, 55);
    HitTestInfo.bundlePutValues(new Object[]{extras, "encoding", options.get("encoding")}, 56);
    HitTestInfo.bundlePutValues(new Object[]{extras, "baseUrl", options.get("baseUrl")}, 57);
    HitTestInfo.bundlePutValues(new Object[]{extras, "historyUrl", options.get("historyUrl")}, 58);
    // The previous-activity value is derived from the calling activity through two nested ops,
    // inner 49 then 50.
    HitTestInfo.bundlePutValues(new Object[]{extras, "previousActivity", HitTestInfo.classOperation(new Object[]{
        HitTestInfo.classOperation(new Object[]{activity}, 49)}, 50)}, 59);
    HitTestInfo.bundlePutValues(new Object[]{extras, "settings", options.get("settings")}, 61);
    HitTestInfo.bundlePutValues(new Object[]{extras, "webViewSettings", options.get("webViewSettings")}, 62);
    // windowId is the only option checked first. When it is absent, nothing is passed for it. When
    // it is present, its value goes through op 63 before op 64 receives it with the key.
    if (options.get("windowId") != null) {
      HitTestInfo.bundlePutOperation(new Object[]{extras, "windowId",
          HitTestInfo.bundlePutValues(new Object[]{options.get("windowId")}, 63)}, 64);
    }
    HitTestInfo.bundlePutOperation(new Object[]{extras, "pullToRefresh", options.get("pullToRefresh")}, 65);
    HitTestInfo.bundlePutOperation(new Object[]{extras, "userScripts", options.get("userScripts")}, 66);
    // Must stay last, because it receives this handler, the activity and the extras after every
    // key above has been passed in.
    HitTestInfo.bundlePutOperation(new Object[]{this, activity, extras}, 70);
  }

  /** Opens the browser screen with these extras. */
  public void handleBundle(Activity activity, Bundle extras) {
    // Recorded first, so getActivity returns this activity from here on until dispose or the next
    // call.
    this.activity = activity;
    Intent intent = new Intent(activity, browserActivity);
    HitTestInfo.bundlePutOperation(new Object[]{intent, extras}, 71);
    HitTestInfo.bundlePutOperation(new Object[]{activity, intent}, 72);
  }

  /**
   * Opens the intent in another app than this one: the one app that handles it, else a chooser of
   * them all; when none but this app handles it, the intent is started as it is.
   */
  public void handleIntent(Activity activity, Intent intent) {
    this.activity = activity;
    // own and packageManager both come from the activity; own is compared with each handler's
    // package in the loop below.
    String own = (String) HitTestInfo.activityPackageInfo(new Object[]{activity}, 28);
    PackageManager packageManager = (PackageManager) HitTestInfo.activityPackageInfo(new Object[]{activity}, 29);
    List<?> handlers = (List<?>) HitTestInfo.intentOperation(new Object[]{packageManager, intent, 0}, 30);
    ArrayList<Intent> targets = new ArrayList<>();
    // Each element of the returned list is cast to ResolveInfo, so any other element type throws
    // ClassCastException.
    for (Object handler : handlers) {
      String packageName = ((ResolveInfo) handler).activityInfo.packageName;
      // A target is built only when op 31's Boolean for this package and own is false: op 32
      // derives it from the intent, op 33 receives it with the package name, and op 34 receives it
      // with the targets list.
      if (!(Boolean) HitTestInfo.intentOperation(new Object[]{packageName, own}, 31)) {
        Intent target = (Intent) HitTestInfo.intentOperation(new Object[]{intent}, 32);
        HitTestInfo.intentOperation(new Object[]{target, packageName}, 33);
        HitTestInfo.intentOperation(new Object[]{targets, target}, 34);
      }
    }
    // Three branches on the target count: zero starts the original intent as it is, one hands the
    // single target to the activity, and a count of 2 or more reaches the chooser branch.
    if ((Integer) HitTestInfo.arrayListSizeOrLaunch(new Object[]{targets}, 35) == 0) {
      HitTestInfo.arrayListSizeOrLaunch(new Object[]{activity, intent}, 36);
    } else if ((Integer) HitTestInfo.arrayListSizeOrLaunch(new Object[]{targets}, 37) == 1) {
      HitTestInfo.arrayListOperation(new Object[]{activity, HitTestInfo.arrayListGet(new Object[]{targets, 0}, 38)}, 39);
    } else {
      // The chooser is built around the element at index count minus one, so with three targets,
      // index 2 seeds it.
      Intent chooser = (Intent) HitTestInfo.intentExtrasOperation(new Object[]{HitTestInfo.arrayListOperation(new Object[]{targets,
          (Integer) HitTestInfo.arrayListOperation(new Object[]{targets}, 41) - 1}, 42), null}, 43);
      // The whole targets list is passed with an empty Parcelable array, and the result goes under
      // Intent.EXTRA_INITIAL_INTENTS.
      HitTestInfo.intentExtrasOperation(new Object[]{chooser, Intent.EXTRA_INITIAL_INTENTS,
          HitTestInfo.intentExtrasOperation(new Object[]{targets, new Parcelable[0]}, 44)}, 45);
      HitTestInfo.activityStartOperation(new Object[]{activity, chooser}, 46);
    }
  }

  public Activity getActivity() {
    return activity;
  }

  /** Forgets the activity it last started from. */
  public void dispose() {
    // Only the activity reference is cleared; the browser activity class stays, so the handler can
    // open screens again after dispose.
    activity = null;
  }
}
