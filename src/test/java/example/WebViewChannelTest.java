/*
 * Drives a platform web view the way Dart does, over its method channel, while ShadowWebView
 * records what the page is asked to do. create builds a view with platform id 1, whose channel is
 * CHANNEL. send posts a call without blocking and files each reply, in arrival order, in replies.
 * That lets a test settle the page's callback first and read the answer afterwards. Calls that
 * answer at once go through host.call, which returns the reply as text.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebView;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser.InAppBrowserActivity;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebViewFactory;
import com.selrira.hardening.flutter_hardening.inappwebview.types.HitTestInfo;
import io.flutter.plugin.common.MethodCall;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Each of Dart's web views answers on its own channel (the prefix and the platform view's id), as
 * the example attaches the plug-in; the test plays the page and the user.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewChannelTest {
  /**
   * Platform view id 1 matches the id create passes, so this is the channel that view listens on.
   */
  static final String CHANNEL = InAppWebViewFactory.CHANNEL_PREFIX + 1;

  private final PluginHost host = new PluginHost(Robolectric.buildActivity(Activity.class).setup().get());
  private final List<Object> replies = new ArrayList<>();

  /**
   * Builds the view from creation params that carry an initial URL, then looks up the object by
   * the instance id that createWebView returns.
   */
  private InAppWebView create() throws Exception {
    return (InAppWebView) host.hardeningPlugin.getInstanceManager().getInstance(
        PlatformWebViewTest.createWebView(host, 1, "{\"urlRequest\": {\"url\": \"https://example.org/\"}}"));
  }

  /** Sends Dart's call on the channel without waiting, for replies that the page gives later. */
  private void send(String channel, String method, String arguments) throws Exception {
    host.messenger.dart().send(channel, new MethodCall(method, PluginHost.fromJson(arguments)), replies::add);
  }

  /**
   * Each reply arrives as a list whose first element is the result; index n is the n-th reply
   * received.
   */
  private Object value(int reply) {
    return ((List<?>) replies.get(reply)).get(0);
  }

  @Test
  public void evaluatedJavaScriptGivesItsValueBackAlsoFromAnotherWorld() throws Exception {
    ShadowWebView page = shadowOf(create());
    // In the default world the source is evaluated unchanged, and the reply waits until the page's
    // callback delivers 42.
    send(CHANNEL, "evaluateJavascript", "{\"source\": \"6*7\"}");
    assertEquals("6*7", page.getLastEvaluatedJavascript());
    page.getLastEvaluatedJavascriptCallback().onReceiveValue("42");
    // A named content world wraps the source in a function that evals it, so the source runs
    // inside a function scope rather than at top level.
    send(CHANNEL, "evaluateJavascript", "{\"source\": \"var a = 6; a * 7\", \"contentWorld\": {\"name\": \"tool\"}}");
    assertEquals("(function() {\nreturn eval(\"var a = 6; a * 7\");\n})()", page.getLastEvaluatedJavascript());
    page.getLastEvaluatedJavascriptCallback().onReceiveValue("42");
    assertEquals(Arrays.asList("42", "42"), Arrays.asList(value(0), value(1)));
    // Methods the channel handler does not know are answered with notImplemented.
    assertEquals("not implemented", host.call(CHANNEL, "noSuchMethod", null));
  }

  @Test
  public void aScreenshotComesBackAsPngBytesOfTheView() throws Exception {
    InAppWebView webView = create();
    // Without a configuration, the whole view is captured at its measured size and encoded as PNG.
    send(CHANNEL, "takeScreenshot", "{}");
    byte[] png = (byte[]) value(0);
    // Bytes 1 to 3 of the PNG signature spell PNG, which identifies the format without decoding
    // the image.
    assertEquals("PNG", new String(png, 1, 3));
    Bitmap shot = BitmapFactory.decodeByteArray(png, 0, png.length);
    assertEquals(webView.getMeasuredWidth(), shot.getWidth());
    assertEquals(webView.getMeasuredHeight(), shot.getHeight());
  }

  @Test
  public void aScreenshotTakesTheRectScaledToTheWidthAndFallsBackToPngForAnUnknownFormat() throws Exception {
    create();
    // The 100 by 60 rect is scaled so its width becomes 50, which gives a height of 60 × 50 / 100
    // = 30. The GIF format is answered with PNG bytes.
    send(CHANNEL, "takeScreenshot", "{\"screenshotConfiguration\": {\"rect\": {\"x\": 10.0, \"y\": 20.0, \"width\": 100.0,"
        + " \"height\": 60.0}, \"snapshotWidth\": 50.0, \"compressFormat\": \"GIF\"}}");
    byte[] png = (byte[]) value(0);
    assertEquals("PNG", new String(png, 1, 3));
    Bitmap shot = BitmapFactory.decodeByteArray(png, 0, png.length);
    assertEquals(Arrays.asList(50, 30), Arrays.asList(shot.getWidth(), shot.getHeight()));
    // A JPEG request at quality 50 returns JPEG data, whose start-of-image marker begins with byte
    // 0xFF.
    send(CHANNEL, "takeScreenshot", "{\"screenshotConfiguration\": {\"compressFormat\": \"JPEG\", \"quality\": 50}}");
    assertEquals((byte) 0xFF, ((byte[]) value(1))[0]);
  }

  @Test
  public void aLongPressOnALinkGivesItsTypeAndUrlToDart() throws Exception {
    InAppWebView webView = create();
    // the page has a link under the finger, and the user presses long
    shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE,
        "https://example.org/next"));
    // The long click makes the view read the hit test result and report its type and extra to Dart
    // on CHANNEL.
    webView.performLongClick();
    Map<String, Object> hit = new HashMap<>();
    hit.put(HitTestInfo.typeKey, WebView.HitTestResult.SRC_ANCHOR_TYPE);
    hit.put(HitTestInfo.extraKey, "https://example.org/next");
    // dartReceived records each message sent to Dart as channel, method and arguments joined by
    // spaces.
    assertEquals(CHANNEL + " onLongPressHitTestResult " + hit, host.dartReceived.get(host.dartReceived.size() - 1));
  }

  @Test
  public void loadUrlLoadsTheRequest() throws Exception {
    InAppWebView webView = create();
    // loadUrl answers true synchronously, and the request reaches the view at once.
    assertEquals("success: true", host.call(CHANNEL, "loadUrl", PluginHost.fromJson("{\"urlRequest\": {\"url\": \"https://example.org/b\"}}")));
    assertEquals("https://example.org/b", shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void theBrowserScreensWebViewAnswersOnTheScreensChannel() throws Exception {
    // Opening a browser screen with id b1 starts InAppBrowserActivity, which the host keeps as
    // screen.
    host.call("in_app_browser", "open", PluginHost.fromJson("{\"id\": \"b1\", \"urlRequest\": {\"url\": \"https://example.org/a\"},"
        + " \"webViewSettings\": {}, \"settings\": {}}"));
    InAppWebView webView = ((InAppBrowserActivity) host.screen).webView;
    // The screen's web view listens on the browser prefix plus the screen's id, not on the
    // platform-view prefix.
    send(InAppBrowserActivity.CHANNEL_PREFIX + "b1", "evaluateJavascript", "{\"source\": \"document.title\"}");
    // The page's raw JSON result, quotes included, goes back to Dart unchanged.
    shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("\"Shop\"");
    assertEquals("\"Shop\"", value(0));
  }
}
