/*
 * Creates web views as Dart does, through the "flutter/platform_views" channel of a PluginHost. It
 * reads back the instance id that the plug-in announces to Dart and resolves it to the live
 * InAppWebView through the plug-in's InstanceManager. The tests then drive the view's
 * WebViewClient or WebChromeClient the way the engine would, and check both what Dart received and
 * what the Android objects saw. Objects handed to Dart, such as auth handlers and permission
 * callbacks, are answered through their pigeon host API. An id that was never issued comes back as
 * an error reply, not as an exception in the test.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebViewFactory;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScript;
import com.selrira.hardening.flutter_hardening.webview.InstanceManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import prefs.MapConverter;

/**
 * Dart's web views: created as platform views of the hardening plug-in that the start example
 * attaches; the page's events are played on the web view's clients.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformWebViewTest {
  /**
   * PluginHost.call joins this prefix, the API name and the method into one channel, for example
   * "dev.flutter.pigeon.WebViewHostApi.dispose".
   */
  static final String PIGEON = "dev.flutter.pigeon.";

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final PluginHost host = new PluginHost(activity);
  /**
   * The ids announced to Dart resolve here to the Android objects, and objects resolve back to
   * their ids.
   */
  private final InstanceManager instances = host.hardeningPlugin.getInstanceManager();

  /** Plays Dart's creation of platform view viewId with the creation params; returns the id the plug-in announced. */
  static long createWebView(PluginHost host, int viewId, String params) throws Exception {
    // The reply echoes only the platform view id. The web view's instance id is a different
    // number, so it is read from the message Dart received last.
    assertEquals("success: " + viewId, host.call("flutter/platform_views", "create", PluginHost.fromJson(
        "{\"id\": " + viewId + ", \"viewType\": \"" + InAppWebViewFactory.VIEW_TYPE + "\", \"params\": " + params + "}")));
    String created = host.dartReceived.get(host.dartReceived.size() - 1);
    assertTrue(created, created.startsWith("WebViewFlutterApi.create ["));
    // For a last message "WebViewFlutterApi.create [3]", the text between '[' and the final ']' is
    // "3", which gives id 3. This relies on create being the last message sent to Dart.
    return Long.parseLong(created.substring(created.indexOf('[') + 1, created.length() - 1));
  }

  private InAppWebView create(int viewId, String params) throws Exception {
    return (InAppWebView) instances.getInstance(createWebView(host, viewId, params));
  }

  private String lastToDart() {
    return host.dartReceived.get(host.dartReceived.size() - 1);
  }

  @Test
  public void twoWebViewsGetTheirOwnIdsAndDisposeDestroysOnlyItsOwn() throws Exception {
    long first = createWebView(host, 1, "{\"urlRequest\": {\"url\": \"https://example.org/\"}}");
    long second = createWebView(host, 2, "{}");
    assertNotEquals(first, second);
    InAppWebView firstView = (InAppWebView) instances.getInstance(first);
    InAppWebView secondView = (InAppWebView) instances.getInstance(second);
    assertEquals("https://example.org/", shadowOf(firstView).getLastLoadedUrl());
    // Platform view creation added the view to the activity's content, so its root is the window's
    // decor view.
    assertSame(secondView.getRootView(), activity.getWindow().getDecorView());

    assertEquals("success: null", host.call(PIGEON + "WebViewHostApi", "dispose", Arrays.asList(second)));
    assertTrue(shadowOf(secondView).wasDestroyCalled());
    assertFalse(shadowOf(firstView).wasDestroyCalled());
    // After dispose, nothing handles the view's own channel CHANNEL_PREFIX + 2, so the reply is
    // null, which describe reports as "not implemented".
    assertEquals("not implemented", host.call(InAppWebViewFactory.CHANNEL_PREFIX + 2, "loadUrl",
        PluginHost.fromJson("{\"urlRequest\": {\"url\": \"https://example.org/b\"}}")));
    // Disposing an id that was never issued still replies success.
    assertEquals("success: null", host.call(PIGEON + "WebViewHostApi", "dispose", Arrays.asList(second + 7)));
  }

  @Test
  public void creationSettingsReachTheWebViewAndComeBackWithItsLiveValues() throws Exception {
    InAppWebView webView = create(1, "{\"webViewSettings\": {\"textZoom\": 150, \"javaScriptEnabled\": false}}");
    assertEquals(150, webView.getSettings().getTextZoom());
    assertFalse(webView.getSettings().getJavaScriptEnabled());
    // The returned map uses MapConverter's constants as keys and holds the same 150 and false that
    // were given at creation.
    Map<String, Object> live = webView.getOptions();
    assertEquals(150, live.get(MapConverter.TEXT_ZOOM));
    assertEquals(false, live.get(MapConverter.JAVASCRIPT_ENABLED));
  }

  @Test
  public void userScriptsOfTheCreationParamsRunOnEachPage() throws Exception {
    // UserScript's masked keys are all blank in this copy, so the test names them for its map
    String[] keys = {UserScript.sourceKey, UserScript.injectionTimeKey};
    // The script map below uses exactly these key names. Because the fields are static and shared
    // by every test, the finally block puts back the saved values.
    UserScript.sourceKey = "k2";
    UserScript.injectionTimeKey = "k3";
    try {
      InAppWebView webView = create(1, "{\"userScripts\": [{\"k2\": \"go();\", \"k3\": 1}]}");
      // Finishing a page is what makes the script run when its injection time is given as 1.
      shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.org/");
      // The evaluated text is the source followed by ";\n", so "go();" becomes "go();;\n".
      assertEquals("go();;\n", shadowOf(webView).getLastEvaluatedJavascript());
    } finally {
      UserScript.sourceKey = keys[0];
      UserScript.injectionTimeKey = keys[1];
    }
  }

  @Test
  public void aScrollReachesDartWithTheWebViewsId() throws Exception {
    long id = createWebView(host, 1, "{}");
    ((InAppWebView) instances.getInstance(id)).scrollTo(0, 40);
    assertEquals("WebViewFlutterApi.onScrollChanged [" + id + ", 0, 40, 0, 0]", lastToDart());
  }

  @Test
  public void httpAuthRequestGoesToDartWhoseAnswersReachTheHandler() throws Exception {
    InAppWebView webView = create(1, "{}");
    HardeningPluginTest.RecordingAuthHandler handler = new HardeningPluginTest.RecordingAuthHandler();
    // The client registers the handler in the instance manager under a fresh id and announces that
    // id to Dart.
    shadowOf(webView).getWebViewClient().onReceivedHttpAuthRequest(webView, handler, "example.org", "members");
    long id = instances.getIdentifier(handler);
    assertEquals("HttpAuthHandlerFlutterApi.create [" + id + "]", lastToDart());
    String api = PIGEON + "HttpAuthHandlerHostApi";
    assertEquals("success: null", host.call(api, "proceed", Arrays.asList(id, "user", "secret")));
    assertEquals("success: true", host.call(api, "useHttpAuthUsernamePassword", Arrays.asList(id)));
    assertEquals("success: null", host.call(api, "cancel", Arrays.asList(id)));
    // Each host call reaches the handler exactly once, in the order it was sent.
    assertEquals(Arrays.asList("proceed user secret", "use", "cancel"), handler.calls);
    // An id with no registered instance is answered with an error reply instead of reaching any
    // handler.
    assertEquals("error: NullPointerException null", host.call(api, "cancel", Arrays.asList(id + 1)));
  }

  @Test
  public void geolocationPromptGoesToDartWhoseAnswerReachesTheCallback() throws Exception {
    InAppWebView webView = create(1, "{}");
    List<String> invoked = new ArrayList<>();
    GeolocationPermissions.Callback callback = (origin, allow, retain) -> invoked.add(origin + " " + allow + " " + retain);
    shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://a.b", callback);
    // As with the auth handler, the callback is registered under a new id before Dart is told
    // about it.
    long id = instances.getIdentifier(callback);
    assertEquals("GeolocationPermissionsCallbackFlutterApi.create [" + id + "]", lastToDart());
    String api = PIGEON + "GeolocationPermissionsCallbackHostApi";
    // The origin, allow and retain arguments reach the callback unchanged.
    assertEquals("success: null", host.call(api, "invoke", Arrays.asList(id, "https://a.b", true, false)));
    assertEquals(Arrays.asList("https://a.b true false"), invoked);
    assertEquals("error: NullPointerException null", host.call(api, "invoke", Arrays.asList(id + 1, "https://a.b", true, false)));
  }

  @Test
  public void blockRuleOfTheSettingsAnswersATrackerEmptyAndLetsAnotherHostThrough() throws Exception {
    // The Java text "\\\\." becomes "\\." in the JSON and "\." in the regex, so it matches a
    // literal dot in the host name.
    InAppWebView webView = create(1, "{\"webViewSettings\": {\"contentBlockers\": [{\"trigger\": "
        + "{\"url-filter\": \"https://tracker\\\\.test/.*\"}, \"action\": {\"type\": \"block\"}}]}}");
    WebViewClient client = shadowOf(webView).getWebViewClient();
    WebResourceResponse blocked = client.shouldInterceptRequest(webView, imageRequest("https://tracker.test/pixel.png"));
    assertNotNull(blocked);
    // A blocked request gets a response that has no data, rather than null, so the engine loads
    // nothing for it.
    assertNull(blocked.getData());
    // A null result means the client does not intercept the request, and the engine loads it as
    // usual.
    assertNull(client.shouldInterceptRequest(webView, imageRequest("https://news.test/pixel.png")));
  }

  /** A page's request for an image, as the WebView engine hands it to the client. */
  private static WebResourceRequest imageRequest(String url) {
    // The request is a GET for an image in a subframe, with no redirect and no gesture; only the
    // URL differs between calls.
    return new WebResourceRequest() {
      @Override public Uri getUrl() { return Uri.parse(url); }
      @Override public boolean isForMainFrame() { return false; }
      @Override public boolean isRedirect() { return false; }
      @Override public boolean hasGesture() { return false; }
      @Override public String getMethod() { return "GET"; }
      @Override public Map<String, String> getRequestHeaders() { return Map.of("Accept", "image/png,image/*;q=0.8"); }
    };
  }
}
