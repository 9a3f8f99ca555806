package com.selrira.hardening.flutter_hardening.inappwebview.chrome_custom_tabs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

import app.config.BrowserUtils;
import tabs.TabConfig;
import unnamed.OperationDispatcher;

/** Connects to the browser's Custom Tabs service, keeps its session and launches tabs. */
public class CustomTabsManager {
  private final String packageName;
  private final Runnable onReady;
  private CustomTabsServiceConnection connection;
  private CustomTabsSession session;

  /**
   * packageName names the browser to bind (null: the one BrowserUtils picks); onReady runs once the
   * service is connected and the session is made.
   */
  public CustomTabsManager(String packageName, Runnable onReady) {
    this.packageName = packageName;
    this.onReady = onReady;
  }

  /** Starts a custom tab on uri; the activity hears of its end in onActivityResult(requestCode). */
  public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri, int requestCode) {
    customTabsIntent.intent.setData(uri);
    activity.startActivityForResult(customTabsIntent.intent, requestCode);
  }

  /** Starts a trusted web activity on uri, like openCustomTab. */
  public static void launch(Activity activity, TabConfig config, Uri uri, int requestCode) {
    Intent intent = config.build();
    intent.setData(uri);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * Binds the Custom Tabs service of the named browser, else of the one that BrowserUtils picks. With
   * no such browser, or when it cannot be bound, onReady runs at once, without a session.
   */
  public void attach(Activity activity) {
    String packageName = this.packageName != null ? this.packageName : BrowserUtils.resolvePackage(activity);
    connection = new CustomTabsServiceConnection() {
      @Override
      public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        OperationDispatcher.compareStrings(new Object[]{CustomTabsManager.this, client}, 13);
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
        session = null;
      }
    };
    if (packageName == null || !CustomTabsClient.bindCustomTabsService(activity, packageName, connection)) {
      connection = null;
      onReady.run();
    }
  }

  /** Unbinds the service if it is bound. */
  public void detach(Activity activity) {
    if (connection == null) {
      return;
    }
    activity.unbindService(connection);
    connection = null;
    session = null;
  }

  public void onConnected(CustomTabsClient client) {
    client.warmup(0L);
    session = client.newSession(null);
    onReady.run();
  }

  /** The session of the connected service; null before the connection. */
  public CustomTabsSession getSession() {
    return session;
  }

  /** Tells the browser that uri may be opened soon; false without a session. */
  public boolean mayLaunchUrl(Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) {
    return session != null && session.mayLaunchUrl(uri, extras, otherLikelyBundles);
  }
}
