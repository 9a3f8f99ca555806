package example;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import com.selrira.hardening.flutter_hardening.webview.InstanceManager;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web-settings and permission-request host APIs, called by Dart through the attached plug-in. */
@RunWith(RobolectricTestRunner.class)
public class WebSettingsHostApiTest {
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final PluginHost host = new PluginHost(activity);
  private final InstanceManager instances = host.hardeningPlugin.getInstanceManager();

  /** A page's camera request as the web view engine hands it over; records the answer. */
  static class CameraRequest extends PermissionRequest {
    String[] granted;
    boolean denied;

    @Override public Uri getOrigin() { return Uri.parse("https://example.org"); }
    @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
    @Override public void grant(String[] resources) { granted = resources; }
    @Override public void deny() { denied = true; }
  }

  private String settings(String method, Object... args) {
    return host.call("dev.flutter.pigeon.WebSettingsHostApi", method, Arrays.asList(args));
  }

  @Test
  public void twoSettingsSetByInstanceIdAndTheUserAgentReadBack() {
    WebView webView = new WebView(activity);
    long webViewId = instances.addHostCreatedInstance(webView);
    assertEquals("success: null", settings("create", 2, webViewId));
    assertEquals("success: null", settings("setTextZoom", 2, 150));
    assertEquals("success: null", settings("setUserAgentString", 2, "Agent/2"));
    assertEquals(150, webView.getSettings().getTextZoom());
    assertEquals("success: Agent/2", settings("getUserAgentString", 2));
    assertTrue(settings("setSupportZoom", 3, false).startsWith("error: NullPointerException"));
  }

  @Test
  public void cameraRequestGrantedAndAnotherDenied() {
    CameraRequest first = new CameraRequest();
    CameraRequest second = new CameraRequest();
    long firstId = instances.addHostCreatedInstance(first);
    long secondId = instances.addHostCreatedInstance(second);
    List<String> camera = List.of(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
    String api = "dev.flutter.pigeon.PermissionRequestHostApi";
    assertEquals("success: null", host.call(api, "grant", Arrays.asList(firstId, camera)));
    assertEquals("success: null", host.call(api, "deny", Arrays.asList(secondId)));
    assertArrayEquals(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}, first.granted);
    assertFalse(first.denied);
    assertTrue(second.denied);
    assertNull(second.granted);
  }
}
