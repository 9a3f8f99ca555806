package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.webkit.WebSettings;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.MapConverter;

/** unnamed.WebSettingsDispatcher: settings map and read-back. */
@RunWith(RobolectricTestRunner.class)
public class WebSettingsDispatchersTest {
  private Activity activity;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  @Test
  public void settingsMapAppliedToAWebViewAndReadBack() {
    Map<String, Object> map = new HashMap<>();
    map.put("javaScriptEnabled", false);
    map.put("supportZoom", false);
    map.put("userAgent", "TestAgent/1");
    MapConverter options = (MapConverter) WebSettingsDispatcher.converters236To238(new Object[]{new MapConverter(), map}, 238);
    InAppWebView webView = new InAppWebView(activity, options, null);
    OpcodeDispatcher.browserCommands(new Object[]{webView}, 42);

    WebSettings settings = (WebSettings) WebSettingsDispatcher.settings140To142(new Object[]{webView}, 141);
    assertEquals(false, WebSettingsDispatcher.settings143To144(new Object[]{
        WebSettingsDispatcher.settings143To144(new Object[]{settings}, 143)}, 144));
    assertEquals(false, WebSettingsDispatcher.settings156To164(new Object[]{
        WebSettingsDispatcher.settings156To164(new Object[]{settings}, 159)}, 160));
    assertEquals("TestAgent/1", WebSettingsDispatcher.settings140To142(new Object[]{settings}, 142));
    Map<String, Object> live = (Map<String, Object>) WebSettingsDispatcher.converters236To238(new Object[]{options, webView}, 237);
    assertEquals(false, live.get("javaScriptEnabled"));
    assertEquals("TestAgent/1", live.get("userAgent"));
    assertEquals(map.get("supportZoom"), ((Map<?, ?>) WebSettingsDispatcher.settings140To142(new Object[]{options}, 140)).get("supportZoom"));
  }
}
