/*
 * Covers branches of InAppWebView: how loadRequest picks a post or a plain load, desktop and
 * incognito modes, partial option updates and content blocker replacement, plugin script toggling,
 * scroll-stop detection, pull to refresh, release, and the MapConverter settings map in both
 * directions. Several steps go through WebViewOpDispatcher and ViewDispatcher, which take the
 * target and its arguments as an Object array plus an int, and the assertions check the same
 * effects the direct methods give.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebSettings;

import com.selrira.hardening.flutter_hardening.inappwebview.pull_to_refresh.PullToRefreshLayout;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ContentScriptConfig;
import com.selrira.hardening.flutter_hardening.inappwebview.types.RequestData;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ScriptHandler;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScriptInjectionTime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.MapConverter;
import unnamed.ViewDispatcher;
import unnamed.WebViewOpDispatcher;

/** The in-app web view's branches: request kinds, modes, options, scripts, scrolling. */
@RunWith(RobolectricTestRunner.class)
public class InAppWebViewRulesTest {
  private Activity activity;
  private InAppWebView webView;
  private String postedUrl;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    // postUrl is overridden to capture the URL and body as text, so a post can be told apart from
    // a plain load.
    webView = new InAppWebView(activity) {
      @Override
      public void postUrl(String url, byte[] body) {
        postedUrl = url + " " + new String(body);
      }
    };
    webView.prepare();
  }

  @Test
  public void postsABodyOnlyForAPostRequest() {
    webView.loadRequest(new RequestData("https://a/", "POST", "q=1".getBytes(), null));
    assertEquals("https://a/ q=1", postedUrl);
    // A GET ignores its body and loads the URL, and postedUrl still holds the earlier post.
    webView.loadRequest(new RequestData("https://b/", "GET", "q=1".getBytes(), null));
    assertEquals("https://b/", shadowOf(webView).getLastLoadedUrl());
    assertEquals("https://a/ q=1", postedUrl);
  }

  @Test
  public void desktopModeChangesTheUserAgentAndLeavingItRestoresIt() {
    WebSettings settings = webView.getSettings();
    settings.setUserAgentString("UA (Linux; Android 15) Mobile X");
    webView = new InAppWebView(activity);
    webView.getSettings().setUserAgentString("UA (Linux; Android 15) Mobile X");
    WebViewOpDispatcher.dispatchWebOp017(new Object[]{webView, true}, 135);
    // Desktop mode rewrites the user agent: Android becomes X11 and the Mobile token is dropped,
    // so UA (Linux; Android 15) Mobile X turns into UA (Linux; X11 15) X.
    assertEquals("UA (Linux; X11 15) X", webView.getSettings().getUserAgentString());
    assertTrue(webView.getSettings().getLoadWithOverviewMode());
    // Leaving desktop mode restores the saved mobile agent exactly and turns wide viewport off
    // again.
    webView.setDesktopMode(false);
    assertEquals("UA (Linux; Android 15) Mobile X", webView.getSettings().getUserAgentString());
    assertFalse(webView.getSettings().getUseWideViewPort());
  }

  @Test
  public void appliesOnlyTheOptionsDartSentAndKeepsTheNewOnes() {
    HashMap<String, Object> sent = new HashMap<>();
    sent.put(MapConverter.DOM_STORAGE_ENABLED, false);
    MapConverter newOptions = new MapConverter().convert(sent);
    newOptions.javaScriptEnabled = false;
    // Only keys in the raw map are applied, so javaScriptEnabled set on the object alone leaves
    // the live setting on.
    webView.applyOptions(newOptions, sent);
    assertFalse(webView.getSettings().getDomStorageEnabled());
    assertTrue(webView.getSettings().getJavaScriptEnabled());
    assertEquals(false, webView.getOptions().get(MapConverter.DOM_STORAGE_ENABLED));
    // The options object passed in is the one kept, not a copy.
    assertTrue(webView.options == newOptions);
  }

  @Test
  public void aSettingsUpdateReplacesTheContentBlockerRules() {
    HashMap<String, Object> sent = new HashMap<>();
    sent.put(MapConverter.CONTENT_BLOCKERS, List.of(Map.of(InAppWebView.TRIGGER, Map.of("url-filter", ".*"),
        InAppWebView.ACTION, Map.of("type", "block"))));
    // A rule list in the sent map rebuilds the rules, and an empty list clears them rather than
    // keeping the old ones.
    webView.applyOptions(new MapConverter().convert(sent), sent);
    assertEquals(1, webView.contentBlockerRules.getRules().size());
    sent.put(MapConverter.CONTENT_BLOCKERS, List.of());
    webView.applyOptions(new MapConverter().convert(sent), sent);
    assertTrue(webView.contentBlockerRules.getRules().isEmpty());
  }

  @Test
  public void incognitoClearsAndStopsCachingAndLeavingItCachesAgain() {
    WebViewOpDispatcher.dispatchWebOp098(new Object[]{webView, true}, 139);
    // After the dispatched call the view no longer caches, has cleared its history and disk cache,
    // and stops saving form data.
    assertEquals(WebSettings.LOAD_NO_CACHE, webView.getSettings().getCacheMode());
    assertTrue(shadowOf(webView).wasClearHistoryCalled());
    assertTrue(shadowOf(webView).didClearCacheIncludeDiskFiles());
    assertFalse(webView.getSettings().getSaveFormData());
    webView.setIncognito(false);
    // Leaving incognito returns to the default cache mode.
    assertEquals(WebSettings.LOAD_DEFAULT, webView.getSettings().getCacheMode());
  }

  @Test
  public void updateScriptTurnsAPluginScriptOnAndOff() {
    ScriptHandler script = new ScriptHandler("g", "go();", UserScriptInjectionTime.AT_DOCUMENT_START, new ContentScriptConfig("w"));
    WebViewOpDispatcher.dispatchWebOp006(new Object[]{webView, "flag", true, script}, 235);
    // Turning the flag on sets window.flag, runs the script's source through eval as a quoted
    // string inside a wrapper function, and keeps the script for later document starts.
    assertEquals("window.flag = true;\n(function() {\nreturn eval(\"go();\");\n})()", shadowOf(webView).getLastEvaluatedJavascript());
    assertEquals(1, webView.userContentController.getScriptHandlers(UserScriptInjectionTime.AT_DOCUMENT_START).size());
    webView.updateScript("flag", false, script);
    // Turning it off only sets the flag false and removes the script; the source is not run.
    assertEquals("window.flag = false;", shadowOf(webView).getLastEvaluatedJavascript());
    assertTrue(webView.userContentController.getScriptHandlers(UserScriptInjectionTime.AT_DOCUMENT_START).isEmpty());
  }

  @Test
  public void scrollCheckReportsAStopOnlyWhenThePositionHoldsStill() {
    ViewDispatcher.webViewScrollOps(new Object[]{webView}, 1);
    // Right after the check starts, the view has not been still long enough to count as stopped.
    assertFalse(webView.isScrollStopped());
    webView.scrollTo(0, 40);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(InAppWebView.SCROLL_CHECK_DELAY_MS));
    // One check period after moving to 40 the position has just changed, so no stop; one more
    // period at the same position counts as a stop.
    assertFalse(webView.isScrollStopped());
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(InAppWebView.SCROLL_CHECK_DELAY_MS));
    assertTrue(webView.isScrollStopped());
    // The scroll offset read back is the 40 scrolled to above.
    assertEquals(40, ViewDispatcher.webViewScrollOps(new Object[]{webView}, 2));
  }

  @Test
  public void pullToRefreshNeedsTheLayoutParentAndTheTopOfThePage() {
    // With no PullToRefreshLayout parent the answer is false; inside one at scroll 0 it is true,
    // and at scroll 10 both queries are false.
    assertEquals(false, WebViewOpDispatcher.dispatchWebOp087(new Object[]{webView}, 621));
    PullToRefreshLayout layout = new PullToRefreshLayout(activity);
    layout.addView(webView);
    assertEquals(true, WebViewOpDispatcher.dispatchWebOp087(new Object[]{webView}, 621));
    webView.scrollTo(0, 10);
    assertEquals(false, WebViewOpDispatcher.dispatchWebOp087(new Object[]{webView}, 620));
    assertEquals(false, WebViewOpDispatcher.dispatchWebOp087(new Object[]{webView}, 621));
    // The same dispatcher with the layout and false disables the layout.
    WebViewOpDispatcher.dispatchWebOp087(new Object[]{layout, false}, 619);
    assertFalse(layout.isEnabled());
    layout.setRefreshing(true);
    assertTrue(layout.getRefreshState());
  }

  @Test
  public void releasingAnswersPendingResultsAndDropsScripts() {
    String[] answer = {"none"};
    // A pending callback registered under an id must be answered with null when the view is
    // released.
    webView.getCallbackHolder().put("id", new com.selrira.hardening.flutter_hardening.inappwebview.types.ActivityConfig(v -> answer[0] = v));
    webView.userContentController.addScriptHandler(new ScriptHandler(null, "s", UserScriptInjectionTime.AT_DOCUMENT_END, null));
    WebViewOpDispatcher.dispatchWebOp066(new Object[]{webView}, 717);
    WebViewOpDispatcher.dispatchWebOp066(new Object[]{webView}, 718);
    // The two dispatched calls together answer the pending callback with null, empty the holder
    // and drop the end-of-document scripts.
    assertNull(answer[0]);
    assertTrue(webView.getCallbackHolder().isEmpty());
    // With no scripts left, generateScripts returns an empty string.
    assertEquals("", webView.userContentController.generateScripts(UserScriptInjectionTime.AT_DOCUMENT_END));
  }

  @Test
  public void liveSettingsComeBackThroughTheConverter() {
    webView.getSettings().setJavaScriptEnabled(false);
    webView.setVerticalScrollBarEnabled(false);
    // The converter reads the view's live settings, so the two values turned off above come back
    // false, and untouched ones keep their defaults: the NARROW_COLUMNS layout and caching on.
    Map<?, ?> live = (Map<?, ?>) WebViewOpDispatcher.dispatchWebOp083(new Object[]{new MapConverter(), webView}, 491);
    assertEquals(false, live.get(MapConverter.JAVASCRIPT_ENABLED));
    assertEquals(false, live.get(MapConverter.VERTICAL_SCROLL_BAR_ENABLED));
    assertEquals(WebSettings.LayoutAlgorithm.NARROW_COLUMNS.name(), live.get(MapConverter.LAYOUT_ALGORITHM));
    assertEquals(true, live.get(MapConverter.CACHE_ENABLED));
  }

  @Test
  public void settingsMapTakesKnownKeysWithAValueAndRefusesAValueOfAnotherType() {
    Map<String, Object> map = new HashMap<>();
    // the last key: every key's equals id before it is tried first
    map.put(MapConverter.HORIZONTAL_SCROLLBAR_TRACK_COLOR, "#FF0000");
    // A known key with a null value is accepted and leaves its field null, while an unknown key is
    // dropped.
    map.put(MapConverter.TEXT_ZOOM, null);
    map.put("noSuchSetting", 1);
    MapConverter options = new MapConverter().convert(map);
    assertEquals("#FF0000", options.horizontalScrollbarTrackColor);
    assertNull(options.textZoom);
    assertFalse(options.toMap().containsKey("noSuchSetting"));
    // A value of the wrong type, a string where a number belongs, makes convert throw
    // IllegalArgumentException.
    map.put(MapConverter.TEXT_ZOOM, "150");
    try {
      new MapConverter().convert(map);
      fail("a text zoom must be a number");
    } catch (IllegalArgumentException expected) {
    }
  }
}
