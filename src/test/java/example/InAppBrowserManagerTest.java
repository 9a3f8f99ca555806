/*
 * Drives the "in_app_browser" channel through PluginHost. open starts InAppBrowserActivity with
 * the given URL and settings and reports its events to Dart. openWithSystemBrowser finds the apps
 * that view the URL and starts either a chooser of them or the single one directly. Replies come
 * back as text such as "success: true" or an "error: ..." message, and each started Intent is
 * recorded in host.startedIntents.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Browser;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser.InAppBrowserActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Dart opens the in-app browser and outside apps on the plug-in's "in_app_browser" channel. */
@RunWith(RobolectricTestRunner.class)
public class InAppBrowserManagerTest {
  /**
   * A fresh activity and host for each test keeps the started Intents and Dart messages of tests
   * apart.
   */
  final PluginHost host = new PluginHost(Robolectric.buildActivity(Activity.class).setup().get());

  /** Dart opens the URL in another app; returns the Intent that started. */
  Intent openOutside(String url) throws Exception {
    // The URL is spliced into the JSON text unescaped, so it must not contain a quote or a
    // backslash.
    assertEquals("success: true", host.call("in_app_browser", "openWithSystemBrowser", PluginHost.fromJson("{\"url\":\"" + url + "\"}")));
    return host.startedIntents.get(host.startedIntents.size() - 1);
  }

  @Test
  public void browserOpensWithItsOptionsAndItsMenuWorks() throws Exception {
    assertEquals("success: true", host.call("in_app_browser", "open", PluginHost.fromJson("{\"id\":\"b1\","
        + "\"urlRequest\":{\"url\":\"https://example.org/a\"},\"webViewSettings\":{},\"settings\":{\"toolbarTopFixedTitle\":\"Shop\"}}")));
    // open makes the browser activity the current screen and passes the launching activity's class
    // name as previousActivity.
    assertTrue(host.screen instanceof InAppBrowserActivity);
    assertEquals(Activity.class.getName(), host.screen.getIntent().getStringExtra("previousActivity"));
    // Dart hears onBrowserCreated on the browser's own channel, "in_app_browser_" plus its id.
    assertEquals(List.of("in_app_browser_b1 onBrowserCreated null"), host.dartReceived);
    host.user("url", "https://example.org/b");
    // After the user visited b, go_back shows a again with no reload, and reload then raises the
    // count to 1.
    assertEquals("InAppBrowserActivity title=Shop url=https://example.org/a reloads=0", host.user("menu", "go_back"));
    assertEquals("InAppBrowserActivity title=Shop url=https://example.org/a reloads=1", host.user("menu", "reload"));
    assertEquals("InAppBrowserActivity closed", host.user("menu", "close"));
    // Closing from the menu ends the activity and sends Dart onExit as the second message.
    assertEquals("in_app_browser_b1 onExit null", host.dartReceived.get(1));
  }

  @Test
  public void urlOpensInAChooserOfTheOtherAppsThatViewIt() throws Exception {
    Intent chooser = openOutside("https://example.org/page");
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser shows one app's Intent and offers the rest as initial intents, so between them
    // they name every browser.
    Intent shown = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    List<String> apps = new ArrayList<>(List.of(shown.getPackage()));
    for (Parcelable other : chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)) apps.add(((Intent) other).getPackage());
    // Sorting makes the check independent of which app the chooser put first.
    apps.sort(null);
    assertEquals(List.of(PluginHost.BROWSERS), apps);
    assertEquals(Uri.parse("https://example.org/page"), shown.getData());
    // The viewing Intent carries the app's own package as Browser.EXTRA_APPLICATION_ID.
    assertEquals(host.activity.getPackageName(), shown.getStringExtra(Browser.EXTRA_APPLICATION_ID));
  }

  @Test
  public void theOnlyOtherAppGetsTheUrlWithoutChooser() throws Exception {
    String gone = PluginHost.BROWSERS[0];
    // With one browser's activity removed, only one app views the URL, so it gets a plain
    // ACTION_VIEW with no chooser.
    shadowOf(host.activity.getPackageManager()).removeActivity(new ComponentName(gone, gone + ".Main"));
    Intent intent = openOutside("https://example.org/page");
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals(PluginHost.BROWSERS[1], intent.getPackage());
  }

  @Test
  public void filesGoWithTheMimeTypeOfTheirExtension() throws Exception {
    Intent png = openOutside("file:///sdcard/Download/a.png");
    assertEquals("image/png", png.getType());
    Intent pdf = openOutside("/sdcard/Download/b.pdf");
    assertEquals(Uri.parse("file:///sdcard/Download/b.pdf"), pdf.getData());
    assertEquals("application/pdf", pdf.getType());
  }

  @Test
  public void aUrlThatNoAppOpensGivesAnError() throws Exception {
    // With activity checking on, starting an Intent that nothing resolves fails, and the plug-in
    // replies with an error naming the URL.
    shadowOf(host.activity.getApplication()).checkActivities(true);
    assertTrue(host.call("in_app_browser", "openWithSystemBrowser", PluginHost.fromJson("{\"url\":\"file:///sdcard/c.zip\"}"))
        .startsWith("error: InAppBrowserManager file:///sdcard/c.zip cannot be opened"));
  }

  @Test
  public void unknownMethodsAreNotImplemented() {
    // Both channels answer unknown methods with "not implemented".
    assertEquals("not implemented", host.call("in_app_browser", "scan", null));
    assertEquals("not implemented", host.call("custom_tabs", "scan", null));
  }
}
