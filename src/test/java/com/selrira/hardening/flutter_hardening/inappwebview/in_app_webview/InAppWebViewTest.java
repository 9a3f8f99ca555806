/*
 * Builds an InAppWebView on a Robolectric activity and checks three things, through the view and
 * through WebViewOpDispatcher calls. Options are checked to land in its WebSettings, request maps
 * to load with their headers, and user scripts and script handlers to be evaluated when a page
 * finishes. Each test starts from the view made in setUp, and the first test replaces it with one
 * built from options. The script test rewrites UserScript's static key fields and then restores
 * them, because every test in the run shares them.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebSettings;

import com.selrira.hardening.flutter_hardening.inappwebview.types.ContentScriptConfig;
import com.selrira.hardening.flutter_hardening.inappwebview.types.RequestData;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ScriptHandler;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScript;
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
import unnamed.WebViewOpDispatcher;

/** The in-app web view's jobs, driven through the dispatchers that call it. */
@RunWith(RobolectricTestRunner.class)
public class InAppWebViewTest {
  private Activity activity;
  private InAppWebView webView;

  @Before
  public void setUp() {
    // setup() takes the activity through its start-up lifecycle, so the view gets a live Context.
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    webView = new InAppWebView(activity);
  }

  /**
   * Pairs the varargs as key, value, key, value. An odd count throws
   * ArrayIndexOutOfBoundsException on the last key, a non-String key throws ClassCastException,
   * and a repeated key keeps the later value.
   */
  private static Map<String, Object> map(Object... keysAndValues) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
    return map;
  }

  @Test
  public void preparedWithOptionsAppliesThemToItsSettings() {
    MapConverter options = new MapConverter().convert(map(MapConverter.JAVASCRIPT_ENABLED, false,
        MapConverter.USER_AGENT, "Mozilla/5.0 (Linux; Android 15) Mobile Safari", MapConverter.PREFERRED_CONTENT_MODE, 2));
    // The view made in setUp is dropped here; this one carries the converted options and a null
    // third argument.
    webView = new InAppWebView(activity, options, null);
    // The settings are read only after prepare(), because the assertions expect the options and a
    // WebViewClient to be in place once it has run.
    webView.prepare();
    // The dispatcher is given the view and hands back its WebSettings, which the cast relies on.
    WebSettings settings = (WebSettings) WebViewOpDispatcher.dispatchWebOp013(new Object[]{webView}, 28);
    assertFalse(settings.getJavaScriptEnabled());
    assertEquals("Mozilla/5.0 (Linux; X11 15) Safari", settings.getUserAgentString());
    assertTrue(settings.getUseWideViewPort());
    assertNotNull(shadowOf(webView).getWebViewClient());
    // getOptions reads the options back as a map keyed by the same MapConverter constants that
    // were passed in.
    Map<String, Object> live = webView.getOptions();
    assertEquals(false, live.get(MapConverter.JAVASCRIPT_ENABLED));
    assertEquals(2, live.get(MapConverter.PREFERRED_CONTENT_MODE));
  }

  @Test
  public void loadsTheUrlOfARequestMapWithItsHeaders() {
    Map<String, String> headers = new HashMap<>();
    headers.put("X-Test", "1");
    RequestData request = RequestData.fromMap(map("url", "https://example.org/a", "headers", headers));
    // Three dispatcher calls split the load. The first takes the URL from the request, and the
    // nested one pulls the request's other part, which the header assertion shows is the headers
    // map. The outer call loads both into the view and returns null.
    String url = (String) WebViewOpDispatcher.dispatchWebOp082(new Object[]{request}, 208);
    assertNull(WebViewOpDispatcher.dispatchWebOp082(new Object[]{webView, url, WebViewOpDispatcher.dispatchWebOp082(new Object[]{request}, 213)}, 214));
    assertEquals("https://example.org/a", shadowOf(webView).getLastLoadedUrl());
    assertEquals(headers, shadowOf(webView).getLastAdditionalHttpHeaders());
    // loadRequest takes the request directly; this map has no headers, and only the URL is
    // checked.
    webView.loadRequest(RequestData.fromMap(map("url", "https://example.org/b")));
    assertEquals("https://example.org/b", shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void injectsAUserScriptFromItsMapIntoEachPage() {
    // UserScript's masked keys are all blank in this copy, so the test names them for its map
    String[] keys = {UserScript.urlKey, UserScript.sourceKey, UserScript.injectionTimeKey, UserScript.contentWorldKey};
    // These fields are static, so the new names stay set for every later user of UserScript until
    // the finally block puts the saved values back.
    UserScript.urlKey = "k1";
    UserScript.sourceKey = "k2";
    UserScript.injectionTimeKey = "k3";
    UserScript.contentWorldKey = "k4";
    try {
      UserScript userScript = UserScript.fromMap(map("k2", "window.x = 1;", "k3", 1, "k4", map("name", "iso")));
      // prepare() installs the WebViewClient whose onPageFinished is called by hand below.
      webView.prepare();
      WebViewOpDispatcher.dispatchWebOp046(new Object[]{webView.userContentController, List.of(userScript)}, 4);
      ScriptHandler script = new ScriptHandler("group", "go();", UserScriptInjectionTime.AT_DOCUMENT_END, null);
      // Adding the same handler twice yields true and then false, so the controller keeps one copy
      // of a script.
      assertEquals(true, WebViewOpDispatcher.dispatchWebOp102(new Object[]{webView.userContentController, script}, 12));
      assertEquals(false, WebViewOpDispatcher.dispatchWebOp102(new Object[]{webView.userContentController, script}, 12));
      shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.org/");
      // The user script's source is written as a JSON string inside eval in a self-invoking
      // function, then the handler's "go();" follows with ";\n" appended. So window.x = 1; becomes
      // (function() {\nreturn eval("window.x = 1;");\n})();\n, then go();;\n, in the order the
      // scripts were added.
      assertEquals("(function() {\nreturn eval(\"window.x = 1;\");\n})();\ngo();;\n", shadowOf(webView).getLastEvaluatedJavascript());
    } finally {
      UserScript.urlKey = keys[0];
      UserScript.sourceKey = keys[1];
      UserScript.injectionTimeKey = keys[2];
      UserScript.contentWorldKey = keys[3];
    }
    // a source injected through a wrapper arrives as a JSON string inside it
    WebViewOpDispatcher.dispatchWebOp065(new Object[]{webView, "a\"b", ContentScriptConfig.DEFAULT, "eval(%s);", null}, 510);
    // Tracing a"b: as a JSON string it becomes "a\"b", which replaces %s in eval(%s); and gives
    // eval("a\"b");.
    assertEquals("eval(\"a\\\"b\");", shadowOf(webView).getLastEvaluatedJavascript());
  }
}
