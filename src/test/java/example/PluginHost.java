package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import com.selrira.hardening.flutter_hardening.FlutterHardeningPlugin;
import hotspot.HotspotServer;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.InProcessMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import miniapp.wifi.MiniAppWifiPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Plays the Flutter engine's part: attaches the plug-ins to an activity and sends Dart's calls.
 * For the WiFi plug-in it also plays the device and its user: the add-networks screen, the WiFi
 * panel, the OK on the plug-in's dialog, and the WiFi network that joins once a network is saved.
 */
public class PluginHost {
  public final InProcessMessenger messenger = new InProcessMessenger();
  public final Activity activity;
  public final ActivityPluginBinding activityBinding;
  public final MiniAppWifiPlugin wifiPlugin = new MiniAppWifiPlugin();
  public final FlutterHardeningPlugin hardeningPlugin = new FlutterHardeningPlugin();
  public final FlutterPlugin.FlutterPluginBinding binding;
  /** What reached the Dart side on the hardening plug-in's Flutter-API channels. */
  public final List<String> dartReceived = new ArrayList<>();

  static final String PIGEON = "dev.flutter.pigeon.";
  static final String[] FLUTTER_APIS = {"WebViewFlutterApi.create", "WebViewFlutterApi.onScrollChanged",
      "HttpAuthHandlerFlutterApi.create", "GeolocationPermissionsCallbackFlutterApi.create",
      "JavaScriptChannelFlutterApi.postMessage"};
  /**
   * The add-networks screen's answer for each suggested network (Settings.ADD_WIFI_RESULT_*). When
   * null, it saves a new network and joins it, and reports a network saved before as already there.
   */
  public Integer addNetworkResult;
  private final Set<WifiNetworkSuggestion> savedNetworks = new HashSet<>();
  private final Set<ConnectivityManager.NetworkCallback> toldCallbacks = new HashSet<>();
  private final ShadowConnectivityManager connectivity;
  private Network wifi;
  private boolean hotspotStarted;

  public PluginHost(Activity activity) {
    this.activity = activity;
    this.activityBinding = new ActivityPluginBinding(activity);
    binding = new FlutterPlugin.FlutterPluginBinding(activity.getApplicationContext(), messenger);
    wifiPlugin.onAttachedToEngine(binding);
    wifiPlugin.onAttachedToActivity(activityBinding);
    connectivity = shadowOf((ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE));
    ResolveInfo panel = new ResolveInfo();
    panel.activityInfo = new ActivityInfo();
    panel.activityInfo.packageName = "com.android.settings";
    panel.activityInfo.name = "com.android.settings.panel.SettingsPanelActivity";
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.Panel.ACTION_WIFI), panel);
    hardeningPlugin.onAttachedToEngine(binding);
    new MethodChannel(messenger, "flutter/platform_views").setMethodCallHandler(this::platformViews);
    for (String api : FLUTTER_APIS) {
      messenger.dart().setMessageHandler(PIGEON + api, (message, reply) -> {
        System.out.println("dart <- " + api + " " + message);
        dartReceived.add(api + " " + message);
        reply.reply(Collections.singletonList(null));
      });
    }
    // The Dart side of the plug-ins' method channels: each call is taken with a null result.
    messenger.dart().setOtherChannelsHandler((channel, message, reply) -> {
      if (!(message instanceof MethodCall)) {
        reply.reply(null);
        return;
      }
      MethodCall call = (MethodCall) message;
      System.out.println("dart <- " + channel + " " + call.method + " " + call.arguments);
      dartReceived.add(channel + " " + call.method + " " + call.arguments);
      reply.reply(Collections.singletonList(null));
    });
  }

  /**
   * Sends one method call and describes its reply, running the main looper and playing the device
   * until the reply comes (at most 30 s). A WiFi connect first starts the hotspot stand-in. A channel
   * "dev.flutter.pigeon.Api" takes the argument list on its channel "dev.flutter.pigeon.Api.method".
   */
  public String call(String channel, String method, Object arguments) {
    if (method.equals("connectToWifi") && !hotspotStarted) {
      try {
        HotspotServer.start();
      } catch (Exception e) {
        throw new IllegalStateException("hotspot stand-in did not start", e);
      }
      hotspotStarted = true;
    }
    List<String> replies = Collections.synchronizedList(new ArrayList<>());
    if (channel.startsWith(PIGEON)) messenger.dart().send(channel + "." + method, arguments, reply -> replies.add(describe(reply)));
    else messenger.dart().send(channel, new MethodCall(method, arguments), reply -> replies.add(describe(reply)));
    for (long end = System.currentTimeMillis() + 30000; replies.isEmpty() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      playDevice();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        break;
      }
    }
    return replies.isEmpty() ? "no reply" : replies.get(0);
  }

  /**
   * The engine's side of "flutter/platform_views": create {"id", "viewType", "params"} has the
   * factory registered for viewType make the view, adds it to the activity's content and replies
   * with the id.
   */
  private void platformViews(MethodCall call, MethodChannel.Result result) {
    PlatformViewFactory factory = binding.getPlatformViewRegistry().getFactory(call.argument("viewType"));
    if (!call.method.equals("create")) {
      result.notImplemented();
    } else if (factory == null) {
      result.error("error", "no factory for view type " + call.argument("viewType"), null);
    } else {
      int id = call.argument("id");
      activity.addContentView(factory.create(activity, id, call.argument("params")).getView(),
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      result.success(id);
    }
  }

  /** Answers the screens the plug-in started, taps OK on its dialog, tells new network callbacks of the WiFi. */
  private void playDevice() {
    ShadowActivity.IntentForResult started;
    while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
      Intent data = null;
      if (Settings.ACTION_WIFI_ADD_NETWORKS.equals(started.intent.getAction())) {
        ArrayList<Integer> results = new ArrayList<>();
        for (WifiNetworkSuggestion network : started.intent.getParcelableArrayListExtra(
            Settings.EXTRA_WIFI_NETWORK_LIST, WifiNetworkSuggestion.class)) {
          int result = addNetworkResult != null ? addNetworkResult : savedNetworks.contains(network)
              ? Settings.ADD_WIFI_RESULT_ALREADY_EXISTS : Settings.ADD_WIFI_RESULT_SUCCESS;
          if (result == Settings.ADD_WIFI_RESULT_SUCCESS && savedNetworks.add(network)) joinWifi();
          results.add(result);
        }
        data = new Intent().putIntegerArrayListExtra(Settings.EXTRA_WIFI_NETWORK_RESULT_LIST, results);
      }
      // The WiFi panel comes back without data, as when the user leaves it.
      activityBinding.onActivityResult(started.requestCode, data != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
    }
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    if (dialog != null && dialog.isShowing()) dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Set<ConnectivityManager.NetworkCallback> callbacks = new HashSet<>(connectivity.getNetworkCallbacks());
    toldCallbacks.retainAll(callbacks);
    for (ConnectivityManager.NetworkCallback callback : callbacks) {
      if (wifi != null && toldCallbacks.add(callback)) callback.onAvailable(wifi);
    }
  }

  private void joinWifi() {
    wifi = ShadowNetwork.newInstance(100 + savedNetworks.size());
    NetworkInfo info = ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
    connectivity.addNetwork(wifi, info);
    connectivity.setActiveNetworkInfo(info);
  }

  static String describe(Object reply) {
    if (reply == null) return "not implemented";
    List<?> envelope = (List<?>) reply;
    if (envelope.size() == 1) return "success: " + envelope.get(0);
    return "error: " + envelope.get(0) + " " + envelope.get(1);
  }

  /** JSON text to the maps, lists and values that Flutter's codec hands a plug-in. */
  public static Object fromJson(String json) throws JSONException {
    return fromJson(new JSONObject("{\"v\":" + json + "}").get("v"));
  }

  private static Object fromJson(Object json) throws JSONException {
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
