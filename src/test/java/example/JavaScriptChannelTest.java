/*
 * Checks that a JavaScript channel created from Dart for a web view forwards each page message to
 * Dart, tagged with the channel's id and kept in order. A message posted on the test's own thread
 * reaches Dart at once. A message posted from another thread only arrives once the main looper
 * runs, so delivery is handed over to the main thread.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import com.selrira.hardening.flutter_hardening.webview.WebMessageBridge;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A JavaScript channel that Dart creates through the hardening plug-in, as the example attaches it. */
@RunWith(RobolectricTestRunner.class)
public class JavaScriptChannelTest {
  @Test
  public void pageMessagesReachDartWithTheirChannelAlsoFromAnotherThread() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    PluginHost host = new PluginHost(activity);
    long webViewId = PlatformWebViewTest.createWebView(host, 1, "{}");
    WebView webView = (WebView) host.hardeningPlugin.getInstanceManager().getInstance(webViewId);
    // Clears the messages sent while the web view was created, so the list check below sees only
    // channel traffic.
    host.dartReceived.clear();
    String api = "dev.flutter.pigeon.JavaScriptChannelHostApi";
    assertEquals("success: null", host.call(api, "create", Arrays.asList(7, "Chan", webViewId)));
    // No web view was created under webViewId + 1, so create comes back as a NullPointerException
    // error reply and no channel "Other" is registered.
    assertTrue(host.call(api, "create", Arrays.asList(8, "Other", webViewId + 1)).startsWith("error: NullPointerException"));

    WebMessageBridge chan = (WebMessageBridge) shadowOf(webView).getJavascriptInterface("Chan");
    chan.postMessage("first");
    chan.postMessage("second");
    String post = "JavaScriptChannelFlutterApi.postMessage ";
    // Each message reaches Dart as [channel id, text], so both carry 7, the id Dart gave at
    // create.
    assertEquals(Arrays.asList(post + "[7, first]", post + "[7, second]"), host.dartReceived);
    Thread page = new Thread(() -> chan.postMessage("third"));
    page.start();
    page.join();
    // The thread has ended, yet Dart still has only the first two messages: the third waits on the
    // main looper.
    assertEquals(2, host.dartReceived.size());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(post + "[7, third]", host.dartReceived.get(2));
  }
}
