package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WifiPluginTest {
  @Test
  public void answersPlatformVersionAndIpAddressAndRejectsUnknownMethods() {
    PluginHost host = new PluginHost(Robolectric.buildActivity(Activity.class).setup().get());
    assertEquals("success: Android " + Build.VERSION.RELEASE,
        host.call("miniapp_plugin", "getPlatformVersion", new HashMap<>()));
    String ip = host.call("miniapp_plugin", "getIPAddress", new HashMap<>());
    assertTrue(ip, ip.matches("success: (\\d+\\.){3}\\d+"));
    assertEquals("not implemented", host.call("miniapp_plugin", "noSuchMethod", null));
  }
}
