package com.selrira.hardening.flutter_hardening.inappwebview.chrome_custom_tabs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import unnamed.OperationDispatcher;

/**
 * Takes the broadcast of a custom tab's menu item or action button
 * ({@link ChromeCustomTabsActivity#ACTION_CUSTOM_TABS_ITEM}) and tells Dart on the tab's channel:
 * onItemActionPerform {id: the item's id, url: the page}.
 */
public class ActionBroadcastReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    Bundle extras = intent.getExtras();
    Map<String, Object> item = new HashMap<>();
    item.put("id", extras.getInt("actionId"));
    item.put("url", extras.getString("url"));
    MethodChannel channel = new MethodChannel(ChromeCustomTabsActivity.messenger,
        ChromeCustomTabsActivity.CHANNEL_PREFIX + extras.getString("id"));
    OperationDispatcher.invokeChannelMethod(new Object[]{channel, "onItemActionPerform", item}, 67);
  }
}
