/*
 * Runs the calls given in the system properties against a freshly attached PluginHost and prints
 * one reply line per call. It is written as a Robolectric test so that Android classes are
 * available. Each call goes through PluginHost.call, or through PluginHost.user when it plays the
 * user.
 */
package example;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start: attaches the plug-ins as the Flutter engine does and sends the calls
 * given in -Dcalls, separated by ';', each as "channel method {json arguments}". -DaddNetworkResult
 * (a Settings.ADD_WIFI_RESULT_* number) makes the add-networks screen give that answer. A call
 * "user ACTION [TEXT]" plays the user on the screen in front (see PluginHost.user).
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {
  @Test
  public void run() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    PluginHost host = new PluginHost(activity);
    String addNetworkResult = System.getProperty("addNetworkResult", "");
    // Text that is not a number stops the run with a NumberFormatException.
    if (!addNetworkResult.isEmpty()) host.addNetworkResult = Integer.valueOf(addNetworkResult);
    for (String call : System.getProperty("calls", "").split(";")) {
      // Splitting into at most three parts keeps the JSON whole: "flutter/platform_views create
      // {\"id\": 1}" gives a channel, a method and a JSON text that still contains its spaces.
      String[] parts = call.trim().split("\\s+", 3);
      // Blank segments and lone words, such as those from an empty -Dcalls, are skipped.
      if (parts.length < 2) continue;
      if (parts[0].equals("user")) {
        System.out.println(call.trim() + " -> " + host.user(parts[1], parts.length > 2 ? parts[2] : null));
        continue;
      }
      Object arguments = parts.length > 2 ? PluginHost.fromJson(parts[2]) : null;
      System.out.println(parts[0] + " " + parts[1] + " -> " + host.call(parts[0], parts[1], arguments));
    }
  }
}
