/*
 * Exercises the web-settings host API end to end. A platform web view is created, a settings
 * object is bound to it under instance id 2, and the setter calls are checked against the real
 * WebView's settings. Every call travels through the plug-in host as a Pigeon message, and its
 * reply comes back as text.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web-settings host API, called by Dart through the attached plug-in. */
@RunWith(RobolectricTestRunner.class)
public class WebSettingsHostApiTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final PluginHost host = new PluginHost(activity);

  /**
   * Wraps the varargs as Pigeon's argument list; in every call here the first element is the
   * settings instance id.
   */
  private String settings(String method, Object... args) {
    return host.call("dev.flutter.pigeon.WebSettingsHostApi", method, Arrays.asList(args));
  }

  @Test
  public void twoSettingsSetByInstanceIdAndTheUserAgentReadBack() throws Exception {
    long webViewId = PlatformWebViewTest.createWebView(host, 1, "{}");
    WebView webView = (WebView) host.hardeningPlugin.getInstanceManager().getInstance(webViewId);
    assertEquals("success: null", settings("create", 2, webViewId));
    assertEquals("success: null", settings("setTextZoom", 2, 150));
    assertEquals("success: null", settings("setUserAgentString", 2, "Agent/2"));
    assertEquals(150, webView.getSettings().getTextZoom());
    assertEquals("success: Agent/2", settings("getUserAgentString", 2));
    // No settings object is bound to id 3, and the host answers the resulting NullPointerException
    // with an error reply instead of throwing.
    assertTrue(settings("setSupportZoom", 3, false).startsWith("error: NullPointerException"));
  }
}
