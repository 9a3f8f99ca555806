/*
 * Picks the browser package for a custom tab, and adds the extra that names KeepAliveService so
 * the browser can bind to it while the tab is open.
 */
package app.config;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;

import java.util.ArrayList;
import java.util.List;

/** Custom Tabs helpers: which browser to use, and the keep-alive extra. */
public class BrowserUtils {
  static final String EXTRA_KEEP_ALIVE = "android.support.customtabs.extra.KEEP_ALIVE";

  /**
   * The package of a browser that supports Custom Tabs, the default browser first; null when none
   * is installed.
   */
  public static String resolvePackage(Context context) {
    List<String> browsers = new ArrayList<>();
    // A bare http URI matches every app that handles web links, so the query lists the installed
    // browsers.
    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
    for (ResolveInfo info : context.getPackageManager().queryIntentActivities(view, 0)) {
      browsers.add(info.activityInfo.packageName);
    }
    // CustomTabsClient chooses from the candidate list and returns null when none of them offers
    // the Custom Tabs service.
    return CustomTabsClient.getPackageName(context, browsers);
  }

  /** Asks the browser to keep this app alive by binding to {@link KeepAliveService}. */
  public static void addKeepAliveExtra(Context context, Intent intent) {
    // The intent names this app's own service by package and class, so the browser binds to
    // exactly that component.
    Intent keepAlive = new Intent().setClassName(context.getPackageName(), KeepAliveService.class.getName());
    intent.putExtra(EXTRA_KEEP_ALIVE, keepAlive);
  }
}
