package com.selrira.hardening.flutter_hardening.inappwebview.chrome_custom_tabs;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import com.selrira.hardening.flutter_hardening.inappwebview.types.ResultParser;
import com.selrira.hardening.flutter_hardening.inappwebview.types.TabOptions;
import com.selrira.security.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.BrowserUtils;
import app.config.StoreConfig;

/**
 * Opens the "url" extra in a custom tab once the browser's service is connected, with the
 * "settings", "actionButton" and "menuItemList" extras; closes when the tab is closed.
 */
public class ChromeCustomTabsActivity extends Activity {
  public static final int CHROME_CUSTOM_TAB_REQUEST_CODE = 100;
  /** Action of the broadcast that a menu item or the action button sends. */
  public static final String ACTION_CUSTOM_TABS_ITEM = "com.selrira.security.CUSTOM_TABS_ITEM";

  public String id;
  public String url;
  public StoreConfig customSettings = new StoreConfig();
  public CustomTabsManager tabsManager;
  public CustomTabsSession customTabsSession;
  protected TabOptions actionButton;
  protected final List<ResultParser> menuItems = new ArrayList<>();

  @Override
  @SuppressWarnings("unchecked")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.chrome_custom_tabs_layout);
    Bundle extras = getIntent().getExtras();
    id = extras.getString("id");
    url = extras.getString("url");
    customSettings.populate((Map<String, Object>) extras.getSerializable("settings"));
    actionButton = TabOptions.fromMap((Map<String, Object>) extras.getSerializable("actionButton"));
    List<Map<String, Object>> items = (List<Map<String, Object>>) extras.getSerializable("menuItemList");
    if (items != null) {
      for (Map<String, Object> item : items) {
        menuItems.add(ResultParser.fromMap(item));
      }
    }
    tabsManager = new CustomTabsManager(this::launchCustomTab);
    tabsManager.attach(this);
  }

  public void launchCustomTab() {
    customTabsSession = tabsManager.getSession();
    Uri uri = Uri.parse(url);
    tabsManager.mayLaunchUrl(uri, null, null);
    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(customTabsSession);
    prepareCustomTabs(builder);
    CustomTabsIntent customTabsIntent = builder.build();
    prepareCustomTabsIntent(customTabsIntent.intent);
    CustomTabsManager.openCustomTab(this, customTabsIntent, uri, CHROME_CUSTOM_TAB_REQUEST_CODE);
  }

  private void prepareCustomTabs(CustomTabsIntent.Builder builder) {
    if (customSettings.addDefaultShareMenuItem) {
      builder.setShareState(CustomTabsIntent.SHARE_STATE_ON);
    } else {
      builder.setShareState(customSettings.shareState);
    }
    String color = customSettings.toolbarColor;
    if (color != null && !color.isEmpty()) {
      builder.setDefaultColorSchemeParams(
          new CustomTabColorSchemeParams.Builder().setToolbarColor(Color.parseColor(color)).build());
    }
    builder.setShowTitle(customSettings.showTitle);
    builder.setUrlBarHidingEnabled(customSettings.enableUrlBarHiding);
    builder.setInstantAppsEnabled(customSettings.instantAppsEnabled);
    for (ResultParser item : menuItems) {
      builder.addMenuItem(item.getLabel(), createPendingIntent(item.getId()));
    }
    if (actionButton != null) {
      byte[] icon = actionButton.getIcon();
      Bitmap bitmap = BitmapFactory.decodeByteArray(icon, 0, icon.length);
      builder.setActionButton(bitmap, actionButton.getDescription(),
          createPendingIntent(actionButton.getId()), actionButton.shouldTint());
    }
  }

  /** The package from the settings, else the browser BrowserUtils picks; then the keep-alive extra. */
  private void prepareCustomTabsIntent(Intent intent) {
    if (customSettings.packageName != null) {
      intent.setPackage(customSettings.packageName);
    } else {
      intent.setPackage(BrowserUtils.resolvePackage(this));
    }
    if (customSettings.keepAlive) {
      BrowserUtils.launchIntent(this, intent);
    }
  }

  /** A broadcast to this app carrying the item's id, the page URL and this screen's id. */
  private PendingIntent createPendingIntent(int actionId) {
    Bundle extras = new Bundle();
    extras.putInt("actionId", actionId);
    extras.putString("url", url);
    extras.putString("id", id);
    Intent intent = new Intent(ACTION_CUSTOM_TABS_ITEM).setPackage(getPackageName()).putExtras(extras);
    return PendingIntent.getBroadcast(this, actionId, intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == CHROME_CUSTOM_TAB_REQUEST_CODE) {
      refresh();
    }
  }

  @Override
  protected void onDestroy() {
    prepare();
    super.onDestroy();
  }

  /** Lets go of the browser: unbinds its service and forgets the session. */
  public void prepare() {
    tabsManager.detach(this);
    customTabsSession = null;
  }

  /** Closes this screen once its tab is closed. */
  public void refresh() {
    finish();
  }
}
