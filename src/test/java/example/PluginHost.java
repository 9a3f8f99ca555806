/*
 * Attaches the WiFi and hardening plug-ins to one activity over an in-process messenger and plays
 * everything around them. call sends one message from the Dart side, then runs the main looper and
 * playDevice until a reply arrives, and afterwards plays the screens the call started. playDevice
 * and playScreens share the activity's queue of started activities: WiFi screens are answered with
 * results, screens of this app are created from their Intents, and all others are only recorded.
 * State that the calls build up lives in the fields, such as saved networks, callbacks already
 * told, the current screen and messages received by Dart, so one host should serve one test.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSessionToken;
import com.selrira.hardening.flutter_hardening.FlutterHardeningPlugin;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser.InAppBrowserActivity;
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
import java.util.TreeMap;
import miniapp.wifi.MiniAppWifiPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Plays the Flutter engine's part: attaches the plug-ins to an activity and sends Dart's calls.
 * For the WiFi plug-in it also plays the device and its user: the add-networks screen, the WiFi
 * panel, the OK on the plug-in's dialog, and the WiFi network that joins once a network is saved.
 * For the browsers it plays Android and the device: it creates this app's screens from the Intents
 * that start them, offers two browsers with Custom Tabs services (besides this app) for web links,
 * and plays the user on the screens (see {@link #user}).
 */
public class PluginHost {
  /**
   * dart() is the side of the messenger that this host plays; the plug-ins sit on the other side.
   */
  public final InProcessMessenger messenger = new InProcessMessenger();
  public final Activity activity;
  public final ActivityPluginBinding activityBinding;
  public final MiniAppWifiPlugin wifiPlugin = new MiniAppWifiPlugin();
  public final FlutterHardeningPlugin hardeningPlugin = new FlutterHardeningPlugin();
  public final FlutterPlugin.FlutterPluginBinding binding;
  /** What reached the Dart side on the hardening plug-in's Flutter-API channels. */
  public final List<String> dartReceived = new ArrayList<>();
  /** The browsers the device offers for http(s) links, each with a Custom Tabs service. */
  public static final String[] BROWSERS = {"org.example.browser.one", "org.example.browser.two"};
  /** What the browsers' Custom Tabs services were told may load soon: "<package> <url>". */
  public final List<String> warmedUp = new ArrayList<>();
  /** The Intents of the screens started (this app's, an outside app's or a browser's), in order. */
  public final List<Intent> startedIntents = new ArrayList<>();
  /** The last screen of this app that was created from its Intent. */
  public Activity screen;
  /**
   * The URL last pushed into the current screen's history. It is reset when a new screen is
   * created, so that the same URL counts again there.
   */
  private String followedUrl;

  static final String PIGEON = "dev.flutter.pigeon.";
  /**
   * Messages on these pigeon channels are recorded under the API name and answered as successes.
   */
  static final String[] FLUTTER_APIS = {"WebViewFlutterApi.create", "WebViewFlutterApi.onScrollChanged",
      "HttpAuthHandlerFlutterApi.create", "GeolocationPermissionsCallbackFlutterApi.create",
      "JavaScriptChannelFlutterApi.postMessage", "PermissionRequestFlutterApi.create"};
  /**
   * The add-networks screen's answer for each suggested network (Settings.ADD_WIFI_RESULT_*). When
   * null, it saves a new network and joins it, and reports a network saved before as already there.
   */
  public Integer addNetworkResult;
  /**
   * Networks that the add-networks screen has saved; a network in this set is reported as already
   * existing.
   */
  private final Set<WifiNetworkSuggestion> savedNetworks = new HashSet<>();
  /**
   * Callbacks that have already been told about the WiFi network, so each one gets onAvailable
   * only once.
   */
  private final Set<ConnectivityManager.NetworkCallback> toldCallbacks = new HashSet<>();
  private final ShadowConnectivityManager connectivity;
  private Network wifi;
  /**
   * Ensures the hotspot server starts at most once per host.
   */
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
    // Lets an Intent for the WiFi panel resolve to the system settings panel activity.
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.Panel.ACTION_WIFI), panel);
    hardeningPlugin.onAttachedToEngine(binding);
    hardeningPlugin.onAttachedToActivity(activityBinding);
    // This app also views http(s) links but has no Custom Tabs service, so it appears as a link
    // handler without being a tabs browser.
    installBrowser(activity.getPackageName(), false);
    for (String browser : BROWSERS) installBrowser(browser, true);
    // Extension lookups need these mappings: "png" gives "image/png" and "pdf" gives
    // "application/pdf".
    shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
    shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
    new MethodChannel(messenger, "flutter/platform_views").setMethodCallHandler(this::platformViews);
    for (String api : FLUTTER_APIS) {
      // Every reply is a one-element list holding null, the shape that describe reports as
      // "success: null".
      messenger.dart().setMessageHandler(PIGEON + api, (message, reply) -> {
        System.out.println("dart <- " + api + " " + message);
        dartReceived.add(api + " " + message);
        reply.reply(Collections.singletonList(null));
      });
    }
    // The Dart side of the plug-ins' method channels: each call is taken with a null result.
    messenger.dart().setOtherChannelsHandler((channel, message, reply) -> {
      // Messages that are not method calls are answered with null and are not recorded.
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
    // The server starts before the first connectToWifi call only; if it fails to start, the call
    // is aborted.
    if (method.equals("connectToWifi") && !hotspotStarted) {
      try {
        HotspotServer.start();
      } catch (Exception e) {
        throw new IllegalStateException("hotspot stand-in did not start", e);
      }
      hotspotStarted = true;
    }
    // The list is synchronized because a reply may be added from another thread while the loop
    // below reads it.
    List<String> replies = Collections.synchronizedList(new ArrayList<>());
    // For a pigeon channel the argument list itself is the message. Every other channel wraps the
    // method and arguments in a MethodCall.
    if (channel.startsWith(PIGEON)) messenger.dart().send(channel + "." + method, arguments, reply -> replies.add(describe(reply)));
    else messenger.dart().send(channel, new MethodCall(method, arguments), reply -> replies.add(describe(reply)));
    // Each pass runs the main looper, plays the device and sleeps for 10 ms. The loop stops at the
    // first reply or after 30 s.
    for (long end = System.currentTimeMillis() + 30000; replies.isEmpty() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      playDevice();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // An interrupt ends the wait early, so the call may report "no reply".
        break;
      }
    }
    // This step runs even after a timeout, so screens that the call started are still created and
    // recorded.
    playScreens();
    // Only the first reply is returned.
    return replies.isEmpty() ? "no reply" : replies.get(0);
  }

  /** A browser with a Custom Tabs service that answers in-process and notes each warm-up. */
  class Browser extends CustomTabsService {
    final String packageName;

    Browser(String packageName) {
      this.packageName = packageName;
    }

    @Override protected boolean warmup(long flags) { return true; }
    @Override protected boolean newSession(CustomTabsSessionToken token) { return true; }
    @Override protected boolean mayLaunchUrl(CustomTabsSessionToken token, Uri url, Bundle extras, List<Bundle> others) {
      // Adding to an ArrayList always returns true, so each URL is both recorded and accepted.
      return warmedUp.add(packageName + " " + url);
    }
    @Override protected Bundle extraCommand(String name, Bundle args) { return null; }
    @Override protected boolean updateVisuals(CustomTabsSessionToken token, Bundle bundle) { return false; }
    @Override protected boolean requestPostMessageChannel(CustomTabsSessionToken token, Uri origin) { return false; }
    @Override protected int postMessage(CustomTabsSessionToken token, String message, Bundle extras) { return 0; }
    @Override protected boolean validateRelationship(CustomTabsSessionToken t, int r, Uri o, Bundle e) { return false; }
    @Override protected boolean receiveFile(CustomTabsSessionToken t, Uri uri, int purpose, Bundle e) { return false; }
  }

  /** An app that views http(s) links; a browser also has a Custom Tabs service to bind. */
  private void installBrowser(String packageName, boolean withTabsService) {
    ShadowPackageManager pm = shadowOf(activity.getPackageManager());
    ComponentName main = new ComponentName(packageName, packageName + ".Main");
    // The browser's main activity receives the VIEW filter below.
    pm.addActivityIfNotPresent(main);
    IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
    view.addCategory(Intent.CATEGORY_DEFAULT);
    view.addDataScheme("http");
    view.addDataScheme("https");
    // The filter takes VIEW Intents with the default category and http or https data, so link
    // Intents resolve to this app.
    pm.addIntentFilterForActivity(main, view);
    if (!withTabsService) return;
    ComponentName service = new ComponentName(packageName, packageName + ".Tabs");
    pm.addServiceIfNotPresent(service);
    pm.addIntentFilterForService(service, new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));
    // Binding an Intent for the Custom Tabs action that is limited to this package hands back the
    // Browser's binder.
    shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(packageName), service,
        new Browser(packageName).onBind(null));
  }

  /**
   * Plays the screens started since the last look (and those that they start), but leaves the WiFi
   * plug-in's screens for playDevice.
   */
  private boolean playScreens() {
    boolean played = false;
    ShadowActivity.IntentForResult next;
    // The queue is peeked first, so a WiFi screen stays queued for playDevice. The loop also stops
    // at that screen, even when other screens follow it. The method returns true if it played any
    // screen.
    while ((next = shadowOf(activity).peekNextStartedActivityForResult()) != null && !isWifiScreen(next.intent)) {
      playScreen(shadowOf(activity).getNextStartedActivityForResult().intent);
      played = true;
    }
    return played;
  }

  private static boolean isWifiScreen(Intent intent) {
    return Settings.ACTION_WIFI_ADD_NETWORKS.equals(intent.getAction()) || Settings.Panel.ACTION_WIFI.equals(intent.getAction());
  }

  /**
   * Prints what started; creates a screen of this app from its Intent (one brought back to the front
   * with FLAG_ACTIVITY_CLEAR_TOP is there already).
   */
  private void playScreen(Intent intent) {
    // Every started screen is recorded, including those that are not created below.
    startedIntents.add(intent);
    System.out.println("started " + describe(intent));
    ComponentName component = intent.getComponent();
    // Only explicit Intents for this app's own classes are built into screens. An Intent with
    // clear-top returns to a screen that already exists, so building it again would duplicate that
    // screen.
    if (component == null || !component.getPackageName().equals(activity.getPackageName())
        || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
      return;
    }
    try {
      // setup runs the new activity through creation until it is resumed.
      screen = Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), intent).setup().get();
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    followedUrl = null;
    // Runs the work posted during creation, such as the first page load, before the loaded URL is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    followPage();
  }

  /** Plays the in-app browser's web engine: a URL that the screen loaded becomes a history entry. */
  private void followPage() {
    if (!(screen instanceof InAppBrowserActivity) || ((InAppBrowserActivity) screen).webView == null) return;
    WebView web = ((InAppBrowserActivity) screen).webView;
    String loaded = shadowOf(web).getLastLoadedUrl();
    // A URL is pushed only when it differs from the last one followed, so repeated calls add no
    // duplicate entry. Loading A pushes A, following again with A adds nothing, and then loading B
    // pushes B.
    if (loaded != null && !loaded.equals(followedUrl)) shadowOf(web).pushEntryToHistory(loaded);
    followedUrl = loaded;
  }

  /**
   * Plays the user: "menu ITEM" taps the front screen's menu item R.id.menu_ITEM (go_back, reload,
   * close, ...); "url TEXT" submits TEXT in the screen's URL field; "tabMenu N" taps the N-th menu
   * item (from 0) of the custom tab that is open in the browser; "closeTab" closes that tab. Returns
   * what the front screen shows then.
   */
  public String user(String action, String what) {
    Intent tab = null;
    // The last started Intent that carries a session extra is the open tab. tab stays null when
    // there is none, and tabMenu or closeTab then fail.
    for (Intent intent : startedIntents) if (intent.hasExtra(CustomTabsIntent.EXTRA_SESSION)) tab = intent;
    try {
      if (action.equals("menu")) {
        // The item id is looked up by name, so "reload" resolves to R.id.menu_reload. An unknown
        // name gives id 0.
        shadowOf(screen).clickMenuItem(screen.getResources().getIdentifier("menu_" + what, "id", screen.getPackageName()));
      } else if (action.equals("url")) {
        ((InAppBrowserActivity) screen).searchView.setQuery(what, true);
      } else if (action.equals("tabMenu")) {
        ArrayList<Bundle> items = tab.getParcelableArrayListExtra(CustomTabsIntent.EXTRA_MENU_ITEMS, Bundle.class);
        // N counts from 0 and indexes the tab's menu items. Sending the item's PendingIntent plays
        // the browser's response to a tap.
        items.get(Integer.parseInt(what)).getParcelable(CustomTabsIntent.KEY_PENDING_INTENT, PendingIntent.class).send();
      } else if (action.equals("closeTab")) {
        // The screen that started the tab receives RESULT_CANCELED for it, as when the user closes
        // the tab.
        shadowOf(screen).receiveResult(tab, Activity.RESULT_CANCELED, null);
      } else {
        return "unknown user action " + action;
      }
    } catch (PendingIntent.CanceledException e) {
      throw new IllegalStateException(e);
    }
    // Running the looper and playing screens repeats while any screen is played, because a new
    // screen may start others.
    do shadowOf(Looper.getMainLooper()).idle(); while (playScreens());
    followPage();
    // screen may now be a screen that this action created.
    String shown = screen.getClass().getSimpleName() + (screen.isFinishing() ? " closed" : "");
    if (screen instanceof InAppBrowserActivity && ((InAppBrowserActivity) screen).webView != null) {
      WebView web = ((InAppBrowserActivity) screen).webView;
      shown += " title=" + ((InAppBrowserActivity) screen).getSupportActionBar().getTitle() + " url=" + web.getUrl()
          + " reloads=" + shadowOf(web).getReloadInvocations();
    }
    return shown;
  }

  /** A started Intent in a line: this app's screen and its extras, a chooser's apps, a custom tab's looks, or the Intent. */
  static String describe(Intent intent) {
    // The offered apps are listed as the target Intent's package followed by the packages of the
    // initial Intents.
    if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
      List<String> apps = new ArrayList<>();
      Intent shown = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
      apps.add(shown.getPackage());
      for (Parcelable other : intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)) apps.add(((Intent) other).getPackage());
      return "chooser for " + shown.getData() + " offering " + apps;
    }
    if (intent.hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
      List<String> menu = new ArrayList<>();
      ArrayList<Bundle> items = intent.getParcelableArrayListExtra(CustomTabsIntent.EXTRA_MENU_ITEMS, Bundle.class);
      if (items != null) for (Bundle item : items) menu.add(item.getString(CustomTabsIntent.KEY_MENU_ITEM_TITLE));
      // The color prints as eight hex digits (ARGB), so -16777216, opaque black, becomes
      // "#FF000000".
      return "custom tab " + intent.getData() + " in " + intent.getPackage() + " toolbarColor="
          + (intent.hasExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR) ? String.format("#%08X", intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0)) : "none")
          + " menu=" + menu;
    }
    if (intent.getComponent() != null) {
      // The TreeMap sorts the extras by key, so the line is the same on every run.
      Map<String, Object> extras = new TreeMap<>();
      if (intent.getExtras() != null) for (String key : intent.getExtras().keySet()) extras.put(key, intent.getExtras().get(key));
      String name = intent.getComponent().getClassName();
      // Only the class's simple name is kept, which is the text after its last '.'.
      return name.substring(name.lastIndexOf('.') + 1) + " " + extras;
    }
    // Anything else prints as its action and data, followed by its type and package when they are
    // set.
    return intent.getAction() + " " + intent.getData() + (intent.getType() != null ? " " + intent.getType() : "")
        + (intent.getPackage() != null ? " in " + intent.getPackage() : "");
  }

  /**
   * The engine's side of "flutter/platform_views": create {"id", "viewType", "params"} has the
   * factory registered for viewType make the view, adds it to the activity's content, lays it out
   * and replies with the id.
   */
  private void platformViews(MethodCall call, MethodChannel.Result result) {
    // The factory is looked up before the method is checked. A create for an unknown view type
    // gets an error reply.
    PlatformViewFactory factory = binding.getPlatformViewRegistry().getFactory(call.argument("viewType"));
    if (!call.method.equals("create")) {
      result.notImplemented();
    } else if (factory == null) {
      result.error("error", "no factory for view type " + call.argument("viewType"), null);
    } else {
      // The id must arrive as an Integer, as fromJson gives for a small JSON number; otherwise
      // this cast throws.
      int id = call.argument("id");
      // The view fills the activity's content, so it gets a real size when laid out.
      activity.addContentView(factory.create(activity, id, call.argument("params")).getView(),
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      // Runs the layout and the work the view posted, so it is ready before the id goes back.
      shadowOf(Looper.getMainLooper()).idle();
      result.success(id);
    }
  }

  /** Answers the screens the plug-in started, taps OK on its dialog, tells new network callbacks of the WiFi. */
  private void playDevice() {
    ShadowActivity.IntentForResult started;
    // Drains the whole queue. Screens that are not WiFi screens are played here as well, so none
    // stay queued between polls.
    while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
      if (!isWifiScreen(started.intent)) {
        playScreen(started.intent);
        continue;
      }
      Intent data = null;
      if (Settings.ACTION_WIFI_ADD_NETWORKS.equals(started.intent.getAction())) {
        ArrayList<Integer> results = new ArrayList<>();
        for (WifiNetworkSuggestion network : started.intent.getParcelableArrayListExtra(
            Settings.EXTRA_WIFI_NETWORK_LIST, WifiNetworkSuggestion.class)) {
          // A fixed addNetworkResult wins. Otherwise a saved network gives ALREADY_EXISTS and a
          // new one gives SUCCESS. Suggesting one network twice with no fixed result gives SUCCESS
          // first and ALREADY_EXISTS the second time.
          int result = addNetworkResult != null ? addNetworkResult : savedNetworks.contains(network)
              ? Settings.ADD_WIFI_RESULT_ALREADY_EXISTS : Settings.ADD_WIFI_RESULT_SUCCESS;
          // Only a network saved for the first time joins WiFi; a forced SUCCESS for a saved
          // network does not join again.
          if (result == Settings.ADD_WIFI_RESULT_SUCCESS && savedNetworks.add(network)) joinWifi();
          results.add(result);
        }
        // The results list follows the order of the suggested networks.
        data = new Intent().putIntegerArrayListExtra(Settings.EXTRA_WIFI_NETWORK_RESULT_LIST, results);
      }
      // The WiFi panel comes back without data, as when the user leaves it.
      activityBinding.onActivityResult(started.requestCode, data != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
    }
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // Only a dialog that is still showing gets its OK tapped, so a closed dialog is not tapped
    // again on the next poll.
    if (dialog != null && dialog.isShowing()) dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Works on a copy. retainAll forgets callbacks that are no longer registered, so one
    // registered again is told again.
    Set<ConnectivityManager.NetworkCallback> callbacks = new HashSet<>(connectivity.getNetworkCallbacks());
    toldCallbacks.retainAll(callbacks);
    for (ConnectivityManager.NetworkCallback callback : callbacks) {
      // Nothing is told before a network has joined. add returns false for a callback that was
      // already told.
      if (wifi != null && toldCallbacks.add(callback)) callback.onAvailable(wifi);
    }
  }

  private void joinWifi() {
    // The network number is 100 plus the count of saved networks: the first saved network gives
    // 101 and the second gives 102.
    wifi = ShadowNetwork.newInstance(100 + savedNetworks.size());
    NetworkInfo info = ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
    connectivity.addNetwork(wifi, info);
    // The new network also becomes the active network, shown as connected WiFi.
    connectivity.setActiveNetworkInfo(info);
  }

  static String describe(Object reply) {
    // A null reply means that no handler answered, or that the method was not implemented.
    if (reply == null) return "not implemented";
    List<?> envelope = (List<?>) reply;
    // Binary results are described by their length only.
    if (envelope.size() == 1 && envelope.get(0) instanceof byte[]) {
      return "success: " + ((byte[]) envelope.get(0)).length + " bytes";
    }
    if (envelope.size() == 1) return "success: " + envelope.get(0);
    // An error envelope starts with a code and a message, so ["NullPointerException", null]
    // becomes "error: NullPointerException null".
    return "error: " + envelope.get(0) + " " + envelope.get(1);
  }

  /** JSON text to the maps, lists and values that Flutter's codec hands a plug-in. */
  public static Object fromJson(String json) throws JSONException {
    // Wrapping the text under "v" lets JSONObject parse any top-level value: "[7, \"a\"]" becomes
    // {"v":[7,"a"]}, and its "v" is the array.
    return fromJson(new JSONObject("{\"v\":" + json + "}").get("v"));
  }

  /**
   * Objects become HashMaps and arrays become Lists, converted recursively. JSON null becomes Java
   * null, and numbers, strings and booleans stay as parsed.
   */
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
