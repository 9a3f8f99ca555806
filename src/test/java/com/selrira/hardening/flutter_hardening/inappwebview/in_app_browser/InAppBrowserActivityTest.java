/*
 * Drives InAppBrowserActivity through its start Intent: each test passes an id, the previous
 * activity's class name, a browser settings map and an initial URL request, sets an AppCompat
 * theme and runs the activity to resumed. A PluginHost records as text, in dartReceived, what the
 * native side sends to Dart, and call sends a Dart method call on the channel named after the id
 * and returns the reply envelope. The tests cover the options applied at start, toolbar and key
 * navigation, live settings updates and readback, closing on back, and hiding and showing by
 * reordering activities.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionBarContainer;

import com.selrira.security.R;

import example.PluginHost;

import io.flutter.plugin.common.MethodCall;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;


/** The in-app browser screen started with an options Intent, its steps run through OpcodeDispatcher. */
@RunWith(RobolectricTestRunner.class)
public class InAppBrowserActivityTest {
  private PluginHost host;
  private List<String> events;

  @Before
  public void setUp() {
    host = new PluginHost(Robolectric.buildActivity(Activity.class).setup().get());
    // events is the host's own list, so it grows as the activity talks to Dart.
    events = host.dartReceived;
  }

  /** Dart's call on the screen's channel; its reply envelope. */
  private List<?> call(String method, Object arguments) {
    List<Object> replies = new ArrayList<>();
    // The channel name carries the same id 7 that the Intent passes, which is how the call reaches
    // this screen.
    host.messenger.dart().send("in_app_browser_7", new MethodCall(method, arguments), replies::add);
    // Only the first reply is read, and it must arrive before send returns, since nothing here
    // waits.
    return (List<?>) replies.get(0);
  }

  private static HashMap<String, Object> map(Object... keysAndValues) {
    HashMap<String, Object> map = new HashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.put((String) keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  /** Records the activities it brings to the front (Robolectric does not record startActivityIfNeeded). */
  public static class RecordingBrowser extends InAppBrowserActivity {
    final List<Intent> started = new ArrayList<>();

    @Override
    public boolean startActivityIfNeeded(Intent intent, int requestCode) {
      // Recording instead of starting keeps the test on this activity and lets it inspect each
      // Intent; true reports the start as done.
      started.add(intent);
      return true;
    }
  }

  private ActivityController<InAppBrowserActivity> start(HashMap<String, Object> settings) {
    return start(settings, Activity.class.getName(), InAppBrowserActivity.class);
  }

  private <T extends InAppBrowserActivity> ActivityController<T> start(HashMap<String, Object> settings, String previous, Class<T> type) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
        .putExtra(InAppBrowserActivity.EXTRA_ID, "7")
        .putExtra(InAppBrowserActivity.EXTRA_PREVIOUS_ACTIVITY, previous)
        .putExtra(InAppBrowserActivity.EXTRA_SETTINGS, settings)
        .putExtra(InAppBrowserActivity.EXTRA_WEB_VIEW_SETTINGS, map())
        .putExtra(InAppBrowserActivity.EXTRA_URL_REQUEST, map("url", "https://example.org/a"));
    ActivityController<T> controller = Robolectric.buildActivity(type, intent);
    // The theme must be set before setup, because AppCompat refuses to build its action bar
    // without an AppCompat theme.
    controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
    controller.setup();
    // Idling makes sure anything the activity posted while starting has run before the test looks.
    shadowOf(Looper.getMainLooper()).idle();
    return controller;
  }

  @Test
  public void optionsIntentShowsPageTitleAndHidesWhatItHides() throws Exception {
    InAppBrowserActivity activity = start(map("hideToolbarTop", true, "hideProgressBar", true,
        "toolbarTopBackgroundColor", "#336699")).get();
    ShadowWebView web = shadowOf(activity.webView);
    assertEquals("https://example.org/a", web.getLastLoadedUrl());
    // Starting sends exactly one event, onBrowserCreated with null arguments.
    assertEquals(List.of("in_app_browser_7 onBrowserCreated null"), events);

    web.getWebChromeClient().onReceivedTitle(activity.webView, "Example page");
    ActionBar bar = activity.getSupportActionBar();
    assertEquals("Example page", bar.getTitle().toString());
    // hideToolbarTop hides the bar, yet the bar still takes the page title.
    assertFalse(bar.isShowing());
    // A hidden progress bar shows as a max of 0; a later test expects 100 once it is shown again.
    assertEquals(0, activity.progressBar.getMax());
    // The bar's background colour is reachable only through ActionBarContainer's private
    // mBackground field.
    Field background = ActionBarContainer.class.getDeclaredField("mBackground");
    background.setAccessible(true);
    // #336699 parses to opaque 0xff336699, so a colour given without alpha gets full alpha.
    assertEquals(0xff336699, ((ColorDrawable) background.get(activity.findViewById(androidx.appcompat.R.id.action_bar_container))).getColor());
    assertEquals("https://example.org/a", activity.searchView.getQuery().toString());
  }

  @Test
  public void backForwardAndReloadActOnItsWebView() {
    InAppBrowserActivity activity = start(map()).get();
    ShadowWebView web = shadowOf(activity.webView);
    // With no history yet, go back does nothing.
    activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_go_back));
    assertEquals(0, web.getGoBackInvocations());
    web.pushEntryToHistory("https://example.org/a");
    web.pushEntryToHistory("https://example.org/b");
    // With two history entries the key goes back in the web view and is consumed instead of
    // closing the screen.
    assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals(1, web.getGoBackInvocations());
    activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_go_forward));
    assertEquals(1, web.getGoForwardInvocations());
    activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_reload));
    assertEquals(1, web.getReloadInvocations());
  }

  @Test
  public void fixedTitleStaysAndSettingsUpdateReadBack() {
    InAppBrowserActivity activity = start(map("toolbarTopFixedTitle", "Fixed", "hideProgressBar", true)).get();
    ActionBar bar = activity.getSupportActionBar();
    shadowOf(activity.webView).getWebChromeClient().onReceivedTitle(activity.webView, "Page");
    // A fixed title wins over the page's title.
    assertEquals("Fixed", bar.getTitle().toString());

    HashMap<String, Object> update = map("hideProgressBar", false, "hideToolbarTop", true, "toolbarTopFixedTitle", "New",
        "javaScriptEnabled", false, "textZoom", 150);
    // setSettings answers true once applied, and the live effects follow.
    assertEquals(List.of(true), call("setSettings", map("settings", update)));
    assertEquals(100, activity.progressBar.getMax());
    assertFalse(bar.isShowing());
    assertEquals("New", bar.getTitle().toString());
    // getSettings returns browser and web view keys in one map, with hidden false because the
    // screen is showing.
    Map<String, Object> settings = (Map<String, Object>) call("getSettings", null).get(0);
    assertEquals(false, settings.get("javaScriptEnabled"));
    assertEquals(150, settings.get("textZoom"));
    assertEquals(false, settings.get("hideProgressBar"));
    assertEquals("New", settings.get("toolbarTopFixedTitle"));
    assertEquals(false, settings.get("hidden"));
    // close answers with a null reply rather than an envelope.
    assertNull(call("close", null));
  }

  @Test
  public void backWithNoHistoryClosesAndTearsDown() {
    ActivityController<InAppBrowserActivity> controller = start(map());
    InAppBrowserActivity activity = controller.get();
    ShadowWebView web = shadowOf(activity.webView);
    // Back with no history and default options closes the screen: onExit is sent, the activity
    // finishes and its web view field is cleared.
    assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals(List.of("in_app_browser_7 onBrowserCreated null", "in_app_browser_7 onExit null"), events);
    assertTrue(activity.isFinishing());
    assertNull(activity.webView);
    // The shadow taken before the teardown shows the view was sent to about:blank on the way out.
    assertEquals("about:blank", web.getLastLoadedUrl());
  }

  @Test
  public void backWithNoHistoryKeepsTheScreenWhenItMayNotClose() {
    // With closeOnCannotGoBack false the key is still consumed, but the screen stays and no onExit
    // is sent.
    InAppBrowserActivity activity = start(map("closeOnCannotGoBack", false)).get();
    assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertFalse(activity.isFinishing());
    assertEquals(List.of("in_app_browser_7 onBrowserCreated null"), events);
  }

  @Test
  public void hideBringsThePreviousActivityBackAndShowThisOne() {
    RecordingBrowser activity = start(map(), Activity.class.getName(), RecordingBrowser.class).get();
    assertEquals(List.of(true), call("hide", null));
    assertEquals(List.of(true), call("show", null));
    call("setSettings", map("settings", map("hidden", true)));
    call("setSettings", map("settings", map("hidden", false)));
    // hide, show and the two hidden updates each start one activity, so the four Intents alternate
    // between the previous activity and this browser.
    assertEquals(4, activity.started.size());
    for (int i = 0; i < 4; i += 2) {
      assertEquals(Activity.class.getName(), activity.started.get(i).getComponent().getClassName());
      // Hiding brings the existing previous activity forward with exactly the reorder flag and no
      // other.
      assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, activity.started.get(i).getFlags());
      // The show Intent names the base InAppBrowserActivity even though the running screen is the
      // recording subclass.
      assertEquals(InAppBrowserActivity.class.getName(), activity.started.get(i + 1).getComponent().getClassName());
    }
  }

  @Test
  public void hiddenAtStartWithAnUnknownPreviousActivityStartsNothing() {
    // A class name that cannot be loaded means being hidden at start brings nothing forward, and
    // creation is still reported.
    RecordingBrowser activity = start(map("hidden", true), "no.such.Activity", RecordingBrowser.class).get();
    assertTrue(activity.started.isEmpty());
    assertEquals(List.of("in_app_browser_7 onBrowserCreated null"), events);
  }
}
