/*
 * Drives the custom tabs side of the plug-in through PluginHost. A call on "custom_tabs" opens a
 * tab, and the test checks the Intent the tab's screen started for the extras built from the
 * settings, action button and menu items. Later events reach Dart on "custom_tabs_" plus the tab
 * id and are recorded in host.dartReceived as channel, method and arguments. host.warmedUp records
 * which browser was prepared with which URL, and host.user plays the user's taps. The last test
 * removes the browsers' services to show what happens when no browser supports custom tabs.
 */
package customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.TrustedWebUtils;
import androidx.browser.trusted.ScreenOrientation;
import androidx.browser.trusted.TrustedWebActivityDisplayMode;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import example.PluginHost;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Dart opens custom tabs on the plug-in's "custom_tabs" channel; PluginHost plays Android, the browsers and the user. */
@RunWith(RobolectricTestRunner.class)
public class CustomTabsTest {
  static final String URL = "https://example.com/a";
  /**
   * Each test gets a fresh activity and host, so startedIntents, warmedUp and dartReceived start
   * empty.
   */
  final PluginHost host = new PluginHost(Robolectric.buildActivity(Activity.class).setup().get());

  /**
   * Pairs keys and values; an odd count or a non-String key throws. A null value is stored as
   * null, as open does for a missing button or menu.
   */
  static HashMap<String, Object> map(Object... keyValues) {
    HashMap<String, Object> map = new HashMap<>();
    for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
    return map;
  }

  /** Dart opens the tab; returns the Intent that the tab's screen started in the browser. */
  Intent open(String method, HashMap<String, Object> settings, HashMap<String, Object> actionButton,
      ArrayList<HashMap<String, Object>> menuItems) {
    // host.call returns the reply as text, and "success: true" means the plug-in answered true.
    assertEquals("success: true", host.call("custom_tabs", method,
        map("id", "tab1", "url", URL, "settings", settings, "actionButton", actionButton, "menuItemList", menuItems)));
    // The tab's own start is the last Intent recorded, so any earlier starts are ignored.
    Intent intent = host.startedIntents.get(host.startedIntents.size() - 1);
    assertEquals(Uri.parse(URL), intent.getData());
    return intent;
  }

  @Test
  public void customTabCarriesColourAndMenuItemsAndTellsDartOfClicksAndClosing() {
    ArrayList<HashMap<String, Object>> items = new ArrayList<>(List.of(map("id", 7, "label", "Copy link"), map("id", 8, "label", "Save")));
    Intent intent = open("open", map("toolbarColor", "#FF0000"), null, items);
    // A session binder in the extras shows that the tab was bound to a browser session.
    assertNotNull(intent.getExtras().getBinder(CustomTabsIntent.EXTRA_SESSION));
    // "#FF0000" has no alpha, so the parsed colour comes out opaque as 0xFFFF0000.
    assertEquals(0xFFFF0000, intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    ArrayList<Bundle> menu = intent.getParcelableArrayListExtra(CustomTabsIntent.EXTRA_MENU_ITEMS, Bundle.class);
    assertEquals("Save", menu.get(1).getString(CustomTabsIntent.KEY_MENU_ITEM_TITLE));
    // With no packageName, the first browser is used and warmed up with the URL.
    assertEquals(List.of(PluginHost.BROWSERS[0] + " " + URL), host.warmedUp);

    // The user picks menu entry 1, the second item, so Dart gets its id 8 together with the URL.
    host.user("tabMenu", "1");
    host.user("closeTab", null);
    // Dart hears onOpened first, then the menu action, then onClosed when the user closes the tab.
    assertEquals(List.of("custom_tabs_tab1 onOpened null", "custom_tabs_tab1 onItemActionPerform {id=8, url=" + URL + "}",
        "custom_tabs_tab1 onClosed null"), host.dartReceived);
    assertTrue(host.screen.isFinishing());
  }

  @Test
  public void namedBrowserIsBoundAndGetsTheTabWithItsActionButtonAndKeepAlive() {
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // A 4 by 4 bitmap compressed to PNG bytes serves as the action button's icon.
    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    Intent intent = open("open", map("packageName", PluginHost.BROWSERS[1], "keepAlive", true),
        map("id", 9, "icon", png.toByteArray(), "description", "Share", "shouldTint", true), null);
    // packageName sends the Intent to the second browser, which is also the one warmed up.
    assertEquals(PluginHost.BROWSERS[1], intent.getPackage());
    assertEquals(List.of(PluginHost.BROWSERS[1] + " " + URL), host.warmedUp);
    Bundle button = intent.getBundleExtra(CustomTabsIntent.EXTRA_ACTION_BUTTON_BUNDLE);
    assertEquals("Share", button.getString(CustomTabsIntent.KEY_DESCRIPTION));
    assertTrue(intent.getBooleanExtra(CustomTabsIntent.EXTRA_TINT_ACTION_BUTTON, false));
    // keepAlive true adds an Intent naming the keep-alive service for the browser.
    Intent keepAlive = intent.getParcelableExtra("android.support.customtabs.extra.KEEP_ALIVE", Intent.class);
    assertEquals("app.config.KeepAliveService", keepAlive.getComponent().getClassName());
  }

  @Test
  public void dartClosesTheTab() {
    open("open", map(), null, null);
    // close on the tab's channel answers true, starts an Intent with clear-top and single-top
    // flags, finishes the screen and tells Dart onClosed.
    assertEquals("success: true", host.call("custom_tabs_tab1", "close", null));
    Intent back = host.startedIntents.get(host.startedIntents.size() - 1);
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
    assertTrue(host.screen.isFinishing());
    assertTrue(host.dartReceived.contains("custom_tabs_tab1 onClosed null"));
    // The tab channel answers "not implemented" for methods it does not handle.
    assertEquals("not implemented", host.call("custom_tabs_tab1", "reload", null));
  }

  @Test
  public void trustedWebActivityCarriesDisplayModeOriginsAndOrientation() {
    Intent intent = open("openTrustedWebActivity", map("toolbarColor", "#00FF00", "packageName", PluginHost.BROWSERS[0],
        "displayMode", map("type", "IMMERSIVE_MODE", "isSticky", true),
        "additionalTrustedOrigins", new ArrayList<>(List.of("https://example.org")),
        "screenOrientation", ScreenOrientation.PORTRAIT), null, null);
    assertEquals(PluginHost.BROWSERS[0], intent.getPackage());
    assertTrue(intent.getBooleanExtra(TrustedWebUtils.EXTRA_LAUNCH_AS_TRUSTED_WEB_ACTIVITY, false));
    assertNotNull(intent.getExtras().getBinder(CustomTabsIntent.EXTRA_SESSION));
    assertEquals(0xFF00FF00, intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    Bundle mode = intent.getBundleExtra(TrustedWebActivityIntentBuilder.EXTRA_DISPLAY_MODE);
    // IMMERSIVE_MODE is written as a TrustedWebActivityDisplayMode.ImmersiveMode bundle, whose id
    // is 1, with isSticky copied in.
    assertEquals(1, mode.getInt(TrustedWebActivityDisplayMode.KEY_ID));
    assertTrue(mode.getBoolean(TrustedWebActivityDisplayMode.ImmersiveMode.KEY_STICKY));
    assertEquals(List.of("https://example.org"),
        intent.getStringArrayListExtra(TrustedWebActivityIntentBuilder.EXTRA_ADDITIONAL_TRUSTED_ORIGINS));
    assertEquals(ScreenOrientation.PORTRAIT,
        intent.getIntExtra(TrustedWebActivityIntentBuilder.EXTRA_SCREEN_ORIENTATION, -1));
    // No keepAlive setting was given, and the Intent carries no keep-alive extra.
    assertFalse(intent.hasExtra("android.support.customtabs.extra.KEEP_ALIVE"));
  }

  @Test
  public void withoutCustomTabsBrowserNoneIsAvailableAndTheTabOpensWithoutSessionOrPackage() {
    // isAvailable answers true while the host's browsers offer a custom tabs service.
    assertEquals("success: true", host.call("custom_tabs", "isAvailable", null));
    for (String browser : PluginHost.BROWSERS) {
      // Removing each browser's ".Tabs" service leaves no custom tabs provider, so isAvailable
      // turns false.
      shadowOf(host.activity.getPackageManager()).removeService(new ComponentName(browser, browser + ".Tabs"));
    }
    assertEquals("success: false", host.call("custom_tabs", "isAvailable", null));
    // The tab still opens, but with no package, no session and no warm-up, and the empty
    // toolbarColor adds no colour extra.
    Intent intent = open("openTrustedWebActivity", map("toolbarColor", ""), null, null);
    assertNull(intent.getPackage());
    assertNull(intent.getExtras().getBinder(CustomTabsIntent.EXTRA_SESSION));
    assertFalse(intent.hasExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR));
    assertTrue(host.warmedUp.isEmpty());
  }
}
