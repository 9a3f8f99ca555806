package example;

import android.app.Activity;
import android.os.Looper;
import com.selrira.hardening.flutter_hardening.FlutterHardeningPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.InProcessMessenger;
import io.flutter.plugin.common.MethodCall;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import miniapp.wifi.MiniAppWifiPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Shadows;

/** Plays the Flutter engine's part: attaches the plug-ins to an activity and sends Dart's calls. */
public class PluginHost {
  public final InProcessMessenger messenger = new InProcessMessenger();
  public final Activity activity;
  public final ActivityPluginBinding activityBinding;
  public final MiniAppWifiPlugin wifiPlugin = new MiniAppWifiPlugin();
  public final FlutterHardeningPlugin hardeningPlugin = new FlutterHardeningPlugin();
  /** What reached the Dart side on the hardening plug-in's Flutter-API channels. */
  public final List<String> dartReceived = new ArrayList<>();

  static final String PIGEON = "dev.flutter.pigeon.";
  static final String[] FLUTTER_APIS = {"WebViewFlutterApi.create", "WebViewFlutterApi.onScrollChanged",
      "HttpAuthHandlerFlutterApi.create", "GeolocationPermissionsCallbackFlutterApi.create"};

  public PluginHost(Activity activity) {
    this.activity = activity;
    this.activityBinding = new ActivityPluginBinding(activity);
    FlutterPlugin.FlutterPluginBinding binding =
        new FlutterPlugin.FlutterPluginBinding(activity.getApplicationContext(), messenger);
    wifiPlugin.onAttachedToEngine(binding);
    wifiPlugin.onAttachedToActivity(activityBinding);
    hardeningPlugin.onAttachedToEngine(binding);
    for (String api : FLUTTER_APIS) {
      messenger.setMessageHandler(PIGEON + api, (message, reply) -> {
        System.out.println("dart <- " + api + " " + message);
        dartReceived.add(api + " " + message);
        reply.reply(Collections.singletonList(null));
      });
    }
  }

  /**
   * Sends one method call and describes its reply once the main looper has run it. A channel
   * "dev.flutter.pigeon.Api" takes the argument list on its channel "dev.flutter.pigeon.Api.method".
   */
  public String call(String channel, String method, Object arguments) {
    List<String> replies = new ArrayList<>();
    if (channel.startsWith(PIGEON)) messenger.send(channel + "." + method, arguments, reply -> replies.add(describe(reply)));
    else messenger.send(channel, new MethodCall(method, arguments), reply -> replies.add(describe(reply)));
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    return replies.isEmpty() ? "no reply" : replies.get(0);
  }

  static String describe(Object reply) {
    if (reply == null) return "not implemented";
    List<?> envelope = (List<?>) reply;
    if (envelope.size() == 1) return "success: " + envelope.get(0);
    return "error: " + envelope.get(0) + " " + envelope.get(1);
  }

  /** JSON text to the maps, lists and values that Flutter's codec hands a plug-in. */
  public static Object fromJson(Object json) throws JSONException {
    if (json instanceof String) json = new JSONObject("{\"v\":" + json + "}").get("v");
    if (json instanceof JSONObject) {
      Map<String, Object> map = new HashMap<>();
      JSONObject object = (JSONObject) json;
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        map.put(key, fromJson(object.get(key)));
      }
      return map;
    }
    if (json instanceof JSONArray) {
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(fromJson(((JSONArray) json).get(i)));
      return list;
    }
    return json == JSONObject.NULL ? null : json;
  }
}
