package com.selrira.hardening.flutter_hardening.inappwebview.chrome_custom_tabs;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import com.selrira.hardening.flutter_hardening.inappwebview.types.ResultParser;
import com.selrira.hardening.flutter_hardening.inappwebview.types.TabOptions;
import com.selrira.security.R;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.StoreConfig;
import unnamed.OperationDispatcher;

/**
 * Opens the "url" extra in a custom tab once the browser's service is connected, with the
 * "settings", "actionButton" and "menuItemList" extras; closes when the tab is closed. Dart hears
 * of it on channel "custom_tabs_" + id (onOpened, onClosed, and onItemActionPerform from
 * {@link ActionBroadcastReceiver}) and may call "close" there. Its steps run through
 * OperationDispatcher's ids 0-67.
 */
public class ChromeCustomTabsActivity extends Activity implements MethodChannel.MethodCallHandler {
  public static final int CHROME_CUSTOM_TAB_REQUEST_CODE = 100;
  /** Action of the broadcast that a menu item or the action button sends. */
  public static final String ACTION_CUSTOM_TABS_ITEM = "com.selrira.security.CUSTOM_TABS_ITEM";
  public static final String CHANNEL_PREFIX = "custom_tabs_";

  /** Where the tab's events to Dart go; the plug-in sets it. */
  public static BinaryMessenger messenger;

  public String id;
  public String url;
  public StoreConfig customSettings = new StoreConfig();
  public CustomTabsManager tabsManager;
  public CustomTabsSession customTabsSession;
  protected TabOptions actionButton;
  protected final List<ResultParser> menuItems = new ArrayList<>();
  protected MethodChannel channel;

  @Override
  @SuppressWarnings("unchecked")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    OperationDispatcher.initActivityView(new Object[]{this, R.layout.chrome_custom_tabs_layout}, 0);
    Bundle extras = (Bundle) OperationDispatcher.initActivityView(new Object[]{OperationDispatcher.initActivityView(new Object[]{this}, 1)}, 2);
    id = (String) OperationDispatcher.initActivityView(new Object[]{extras, "id"}, 3);
    url = (String) OperationDispatcher.readBundleString(new Object[]{extras, "url"}, 4);
    OperationDispatcher.readSerializableExtra(new Object[]{customSettings,
        OperationDispatcher.readBundleValue(new Object[]{extras, "settings"}, 7)}, 8);
    actionButton = (TabOptions) OperationDispatcher.readSerializableExtra(new Object[]{
        OperationDispatcher.readSerializableExtra(new Object[]{extras, "actionButton"}, 9)}, 10);
    List<Map<String, Object>> items = (List<Map<String, Object>>) OperationDispatcher.readSerializableExtra(new Object[]{extras, "menuItemList"}, 11);
    if (items != null) {
      for (Map<String, Object> item : items) {
        menuItems.add((ResultParser) OperationDispatcher.convertMap(new Object[]{item}, 12));
      }
    }
    channel = new MethodChannel(messenger, CHANNEL_PREFIX + id);
    channel.setMethodCallHandler(this);
    tabsManager = new CustomTabsManager(customSettings.packageName, () -> {
      launchCustomTab();
      OperationDispatcher.invokeChannelMethod(new Object[]{channel, "onOpened", null}, 67);
    });
    OperationDispatcher.sendBrowserIntent(new Object[]{tabsManager, this}, 56);
  }

  /** Dart's "close": closes the tab by bringing this screen back over it, then closes this screen. */
  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    String method = call.method;
    if ((Integer) OperationDispatcher.compareStrings(new Object[]{method}, 14) == 94756344
        && (Boolean) OperationDispatcher.compareStrings(new Object[]{method, "close"}, 15)) {
      OperationDispatcher.startBrowserActivity(new Object[]{this}, 16);
      Intent back = new Intent(this, (Class<?>) OperationDispatcher.startBrowserActivity(new Object[]{this}, 17));
      OperationDispatcher.startBrowserActivity(new Object[]{back, Intent.FLAG_ACTIVITY_CLEAR_TOP}, 18);
      OperationDispatcher.startBrowserActivity(new Object[]{back, Intent.FLAG_ACTIVITY_SINGLE_TOP}, 19);
      OperationDispatcher.startBrowserActivity(new Object[]{this, back}, 20);
      OperationDispatcher.startBrowserActivity(new Object[]{this}, 21);
      result.success(true);
      return;
    }
    result.notImplemented();
  }

  public void launchCustomTab() {
    customTabsSession = (CustomTabsSession) OperationDispatcher.launchCustomTab(new Object[]{tabsManager}, 23);
    Uri uri = (Uri) OperationDispatcher.launchCustomTab(new Object[]{url}, 24);
    OperationDispatcher.launchCustomTab(new Object[]{tabsManager, uri, null, null}, 25);
    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(customTabsSession);
    prepareCustomTabs(builder);
    CustomTabsIntent customTabsIntent = (CustomTabsIntent) OperationDispatcher.launchCustomTab(new Object[]{builder}, 26);
    prepareCustomTabsIntent(customTabsIntent.intent);
    OperationDispatcher.launchCustomTab(new Object[]{this, customTabsIntent, uri, CHROME_CUSTOM_TAB_REQUEST_CODE}, 27);
  }

  private void prepareCustomTabs(CustomTabsIntent.Builder builder) {
    if ((Boolean) OperationDispatcher.launchCustomTab(new Object[]{customSettings.addDefaultShareMenuItem}, 28)) {
      OperationDispatcher.launchCustomTab(new Object[]{builder, CustomTabsIntent.SHARE_STATE_ON}, 29);
    } else {
      OperationDispatcher.launchCustomTab(new Object[]{builder,
          OperationDispatcher.launchCustomTab(new Object[]{customSettings.shareState}, 30)}, 31);
    }
    String color = customSettings.toolbarColor;
    if (color != null && !(Boolean) OperationDispatcher.launchCustomTab(new Object[]{color}, 32)) {
      Object colours = OperationDispatcher.parseColorValue(new Object[]{new CustomTabColorSchemeParams.Builder(),
          OperationDispatcher.parseColorValue(new Object[]{color}, 33)}, 34);
      OperationDispatcher.configureCustomTab(new Object[]{builder, OperationDispatcher.readTabColor(new Object[]{colours}, 35)}, 36);
    }
    OperationDispatcher.configureCustomTab(new Object[]{builder,
        OperationDispatcher.configureCustomTab(new Object[]{customSettings.showTitle}, 37)}, 38);
    OperationDispatcher.configureCustomTab(new Object[]{builder,
        OperationDispatcher.configureCustomTab(new Object[]{customSettings.enableUrlBarHiding}, 39)}, 40);
    OperationDispatcher.configureCustomTab(new Object[]{builder,
        OperationDispatcher.configureCustomTab(new Object[]{customSettings.instantAppsEnabled}, 41)}, 42);
    for (ResultParser item : menuItems) {
      int itemId = (Integer) OperationDispatcher.readCustomTabResult(new Object[]{item}, 43);
      OperationDispatcher.readCustomTabResult(new Object[]{builder,
          OperationDispatcher.readCustomTabResult(new Object[]{item}, 44), createPendingIntent(itemId)}, 45);
    }
    if (actionButton != null) {
      PendingIntent pendingIntent = createPendingIntent((Integer) OperationDispatcher.readCustomTabResult(new Object[]{actionButton}, 46));
      byte[] icon = (byte[]) OperationDispatcher.readTabOptions(new Object[]{actionButton}, 47);
      OperationDispatcher.sendBrowserIntent(new Object[]{builder, BitmapFactory.decodeByteArray(icon, 0, icon.length),
          OperationDispatcher.sendBrowserIntent(new Object[]{actionButton}, 48), pendingIntent,
          OperationDispatcher.sendBrowserIntent(new Object[]{actionButton}, 49)}, 50);
    }
  }

  /** The package from the settings, else the browser BrowserUtils picks; then the keep-alive extra. */
  private void prepareCustomTabsIntent(Intent intent) {
    if (customSettings.packageName != null) {
      OperationDispatcher.sendBrowserIntent(new Object[]{intent, customSettings.packageName}, 51);
    } else {
      OperationDispatcher.sendBrowserIntent(new Object[]{intent, OperationDispatcher.sendBrowserIntent(new Object[]{this}, 52)}, 53);
    }
    if ((Boolean) OperationDispatcher.sendBrowserIntent(new Object[]{customSettings.keepAlive}, 54)) {
      OperationDispatcher.sendBrowserIntent(new Object[]{this, intent}, 55);
    }
  }

  /** A broadcast to this app carrying the item's id, the page URL and this screen's id. */
  private PendingIntent createPendingIntent(int actionId) {
    Bundle extras = new Bundle();
    OperationDispatcher.buildBroadcastIntent(new Object[]{extras, "actionId", actionId}, 60);
    OperationDispatcher.buildBroadcastIntent(new Object[]{extras, "url", url}, 61);
    OperationDispatcher.buildBroadcastIntent(new Object[]{extras, "id", id}, 62);
    Intent intent = new Intent(ACTION_CUSTOM_TABS_ITEM).setPackage(getPackageName());
    OperationDispatcher.buildBroadcastIntent(new Object[]{intent, extras}, 63);
    return (PendingIntent) OperationDispatcher.buildBroadcastIntent(new Object[]{this, actionId, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE}, 64);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == CHROME_CUSTOM_TAB_REQUEST_CODE) {
      OperationDispatcher.buildBroadcastIntent(new Object[]{this}, 59);
    }
  }

  @Override
  protected void onDestroy() {
    OperationDispatcher.sendBrowserIntent(new Object[]{this}, 58);
    channel.setMethodCallHandler(null);
    super.onDestroy();
  }

  /** Lets go of the browser: unbinds its service and forgets the session. */
  public void dispose() {
    OperationDispatcher.sendBrowserIntent(new Object[]{tabsManager, this}, 57);
    customTabsSession = null;
  }

  /** Closes this screen once its tab is closed, and tells Dart. */
  public void close() {
    OperationDispatcher.invokeChannelMethod(new Object[]{this}, 66);
    OperationDispatcher.invokeChannelMethod(new Object[]{channel, "onClosed", null}, 67);
  }
}
