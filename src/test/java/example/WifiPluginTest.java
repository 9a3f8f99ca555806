/*
 * Calls the miniapp_plugin channel through a new plug-in host in each test and checks the text
 * replies. These cover the version and address queries and the numeric result codes of
 * connectToWifi. The codes cover a new session, an already active one, an unreachable gateway, a
 * missing password and a failed network add. connectArguments builds a new map on every call, so a
 * test can edit one without touching the next call's arguments.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WifiPluginTest {
  @Test
  public void answersPlatformVersionAndIpAddressAndRejectsUnknownMethods() {
    PluginHost host = new PluginHost(Robolectric.buildActivity(Activity.class).setup().get());
    assertEquals("success: Android " + Build.VERSION.RELEASE,
        host.call("miniapp_plugin", "getPlatformVersion", new HashMap<>()));
    String ip = host.call("miniapp_plugin", "getIPAddress", new HashMap<>());
    // Only the shape of four dotted numbers is checked, not a particular address.
    assertTrue(ip, ip.matches("success: (\\d+\\.){3}\\d+"));
    assertEquals("not implemented", host.call("miniapp_plugin", "noSuchMethod", null));
  }

  @Test
  public void connectToWifiStartsASessionThenFindsItActive() {
    PluginHost host = new PluginHost(Robolectric.buildActivity(Activity.class).setup().get());
    Map<String, Object> args = connectArguments();
    assertEquals("success: 200", host.call("miniapp_plugin", "connectToWifi", args));
    // A second call with the same arguments answers 201 instead of 200, and changing the SSID
    // still gives 201.
    assertEquals("success: 201", host.call("miniapp_plugin", "connectToWifi", args));
    args.put("ssid", "OtherNet");
    assertEquals("success: 201", host.call("miniapp_plugin", "connectToWifi", args));
    // No log line may contain the password or the user token.
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      assertFalse(item.msg, item.msg.contains("cafe-secret") || item.msg.contains("token-1"));
    }
    // Another plug-in's screen result is left to that plug-in.
    assertFalse(host.activityBinding.onActivityResult(100, Activity.RESULT_OK, null));
  }

  @Test
  public void connectToWifiAnswersAnUnreachableCaptiveGatewayWith153() {
    PluginHost host = new PluginHost(Robolectric.buildActivity(Activity.class).setup().get());
    assertEquals("success: 200", host.call("miniapp_plugin", "connectToWifi", connectArguments()));
    ((Runnable) System.getProperties().get("hotspot.stop")).run();
    assertEquals("success: 153", host.call("miniapp_plugin", "connectToWifi", connectArguments()));
  }

  @Test
  public void connectToWifiAnswersMissingPasswordAndFailedAddWithErrors() {
    PluginHost host = new PluginHost(Robolectric.buildActivity(Activity.class).setup().get());
    Map<String, Object> args = connectArguments();
    args.remove("password");
    // Without a password, the call fails with an error whose text starts with code 404.
    assertTrue(host.call("miniapp_plugin", "connectToWifi", args).startsWith("error: 404 "));
    // When the host's network add reports failure, the connect reply becomes 320.
    host.addNetworkResult = Settings.ADD_WIFI_RESULT_ADD_OR_UPDATE_FAILED;
    assertEquals("success: 320", host.call("miniapp_plugin", "connectToWifi", connectArguments()));
  }

  private static Map<String, Object> connectArguments() {
    Map<String, Object> args = new HashMap<>();
    args.put("phoneNumber", "5551234567");
    args.put("password", "cafe-secret");
    args.put("ssid", "CafeNet");
    args.put("userToken", "token-1");
    return args;
  }
}
