package com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.image.MenuIds;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;
import com.selrira.hardening.flutter_hardening.inappwebview.pull_to_refresh.PullToRefreshLayout;
import com.selrira.hardening.flutter_hardening.webview.WebMessageBridge;
import com.selrira.security.R;

import config.MapParser;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.MapConverter;

import session.BrowserSession;

import unnamed.OpcodeDispatcher;

/**
 * The in-app browser screen. Its steps run through OpcodeDispatcher (ids 0-149). Dart's calls on
 * the screen's channel run through WebMessageBridge's selectors 114-124.
 */
public class InAppBrowserActivity extends AppCompatActivity implements MethodChannel.MethodCallHandler {
  /** Intent extras: the options of the screen. */
  public static final String EXTRA_ID = "id";
  public static final String EXTRA_PREVIOUS_ACTIVITY = "previousActivity";
  public static final String EXTRA_SETTINGS = "settings";
  public static final String EXTRA_PULL_TO_REFRESH = "pullToRefresh";
  public static final String EXTRA_WEB_VIEW_SETTINGS = "webViewSettings";
  public static final String EXTRA_USER_SCRIPTS = "userScripts";
  public static final String EXTRA_FILE = "file";
  public static final String EXTRA_URL_REQUEST = "urlRequest";
  public static final String EXTRA_DATA = "data";
  public static final String EXTRA_MIME_TYPE = "mimeType";
  public static final String EXTRA_ENCODING = "encoding";
  public static final String EXTRA_BASE_URL = "baseUrl";
  public static final String EXTRA_HISTORY_URL = "historyUrl";
  /** A page's new window (see InAppWebView.windowMessages) that the screen's web view becomes. */
  public static final String EXTRA_WINDOW_ID = "windowId";
  public static final String CHANNEL_PREFIX = "in_app_browser_";
  private static final String TAG = "InAppBrowserActivity";

  /** Where the screen's events to Dart go; the plug-in sets it. */
  public static BinaryMessenger messenger;

  public BrowserSession session;
  public InAppWebView webView;
  public ProgressBar progressBar;
  public SearchView searchView;
  /** The screen's channel to Dart; its web view's page events to Dart go on it too. */
  public MethodChannel channel;
  private String previousActivity;
  private Menu menu;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle extras = (Bundle) OpcodeDispatcher.intentExtras(new Object[]{OpcodeDispatcher.intentExtras(new Object[]{this}, 0)}, 1);
    String id = (String) OpcodeDispatcher.intentExtras(new Object[]{extras, EXTRA_ID}, 2);
    previousActivity = (String) OpcodeDispatcher.intentExtras(new Object[]{extras, EXTRA_PREVIOUS_ACTIVITY}, 3);
    session = (BrowserSession) OpcodeDispatcher.intValueRead(new Object[]{new BrowserSession(),
        OpcodeDispatcher.bundleSerializable(new Object[]{extras, EXTRA_SETTINGS}, 4)}, 5);
    int windowId = (Integer) OpcodeDispatcher.intValueRead(new Object[]{
        OpcodeDispatcher.intValueRead(new Object[]{extras, EXTRA_WINDOW_ID}, 6)}, 7);
    channel = new MethodChannel(messenger,
        (String) OpcodeDispatcher.intValueRead(new Object[]{new StringBuilder(CHANNEL_PREFIX).append(id)}, 8));
    channel.setMethodCallHandler(this);

    OpcodeDispatcher.activityView(new Object[]{this, R.layout.activity_in_app_browser}, 9);
    MapParser refresh = (MapParser) OpcodeDispatcher.activityView(new Object[]{new MapParser(),
        OpcodeDispatcher.activityView(new Object[]{extras, EXTRA_PULL_TO_REFRESH}, 10)}, 12);
    PullToRefreshLayout pullToRefresh = (PullToRefreshLayout) OpcodeDispatcher.activityView(new Object[]{this, R.id.pull_to_refresh}, 13);
    OpcodeDispatcher.webViewSetup(new Object[]{pullToRefresh}, 14);
    pullToRefresh.setEnabled(refresh.enabled);

    MapConverter options = (MapConverter) OpcodeDispatcher.webViewSetup(new Object[]{new MapConverter(),
        OpcodeDispatcher.webViewSetup(new Object[]{extras, EXTRA_WEB_VIEW_SETTINGS}, 17)}, 19);
    webView = new InAppWebView(this, options, null);
    webView.channel = channel;
    webView.inAppBrowser = this;
    pullToRefresh.addView(webView);
    List<Map<String, Object>> scripts = (List<Map<String, Object>>) OpcodeDispatcher.webViewSetup(new Object[]{extras, EXTRA_USER_SCRIPTS}, 18);
    if (scripts != null) {
      List<Object> userScripts = new ArrayList<>();
      for (Map<String, Object> script : scripts) {
        userScripts.add(OpcodeDispatcher.webViewSetup(new Object[]{script}, 20));
      }
      OpcodeDispatcher.webViewSetup(new Object[]{webView.userContentController, userScripts}, 21);
    }
    OpcodeDispatcher.browserCommands(new Object[]{webView}, 42);

    progressBar = (ProgressBar) OpcodeDispatcher.browserCommands(new Object[]{this, R.id.progress_bar}, 46);
    ActionBar actionBar = (ActionBar) OpcodeDispatcher.webViewSetup(new Object[]{this}, 22);
    if ((Boolean) OpcodeDispatcher.browserCommands(new Object[]{session.get(BrowserSession.HIDDEN)}, 43)) {
      OpcodeDispatcher.browserCommands(new Object[]{this}, 44);
    }
    if ((Boolean) OpcodeDispatcher.browserCommands(new Object[]{session.get(BrowserSession.HIDE_PROGRESS_BAR)}, 47)) {
      OpcodeDispatcher.browserCommands(new Object[]{progressBar, 0}, 48);
    } else {
      OpcodeDispatcher.browserCommands(new Object[]{progressBar, 100}, 49);
    }
    OpcodeDispatcher.actionBarFlag(new Object[]{actionBar,
        !(Boolean) OpcodeDispatcher.actionBarFlag(new Object[]{session.get(BrowserSession.HIDE_TITLE_BAR)}, 50)}, 51);
    if ((Boolean) OpcodeDispatcher.actionBarHide(new Object[]{session.get(BrowserSession.HIDE_TOOLBAR_TOP)}, 52)) {
      OpcodeDispatcher.actionBarHide(new Object[]{actionBar}, 53);
    }
    String color = (String) session.get(BrowserSession.TOOLBAR_COLOR);
    if (!(Boolean) OpcodeDispatcher.isEmptyText(new Object[]{color}, 54)) {
      OpcodeDispatcher.actionBarTitle(new Object[]{actionBar,
          new ColorDrawable((Integer) OpcodeDispatcher.actionBarTitle(new Object[]{color}, 55))}, 56);
    }
    String title = (String) session.get(BrowserSession.TOOLBAR_TITLE);
    if (!(Boolean) OpcodeDispatcher.actionBarTitle(new Object[]{title}, 57)) {
      OpcodeDispatcher.actionBarTitle(new Object[]{actionBar, title}, 58);
    } else {
      OpcodeDispatcher.actionBarTitle(new Object[]{actionBar, OpcodeDispatcher.actionBarTitle(new Object[]{webView}, 60)}, 61);
    }

    if (windowId != 0) {
      Message window = InAppWebView.windowMessages.remove(OpcodeDispatcher.webViewSetup(new Object[]{windowId}, 23));
      OpcodeDispatcher.webViewSetup(new Object[]{window.obj, webView}, 24);
      OpcodeDispatcher.bundleStringAccess(new Object[]{window}, 25);
    } else {
      loadPage(extras);
    }
    OpcodeDispatcher.browserCommands(new Object[]{this}, 40);
  }

  /** Loads the page of the options: a Flutter asset file, data, or a URL request. */
  private void loadPage(Bundle extras) {
    String file = (String) OpcodeDispatcher.bundleStringAccess(new Object[]{extras, EXTRA_FILE}, 26);
    Map<String, Object> request = (Map<String, Object>) OpcodeDispatcher.bundleStringAccess(new Object[]{extras, EXTRA_URL_REQUEST}, 27);
    String data = (String) OpcodeDispatcher.bundleStringAccess(new Object[]{extras, EXTRA_DATA}, 28);
    if (file != null) {
      OpcodeDispatcher.bundleStringAccess(new Object[]{webView, file}, 29);
    } else if (data != null) {
      OpcodeDispatcher.browserCommands(new Object[]{webView,
          OpcodeDispatcher.bundleString(new Object[]{extras, EXTRA_BASE_URL}, 33), data,
          OpcodeDispatcher.browserCommands(new Object[]{extras, EXTRA_MIME_TYPE}, 34),
          OpcodeDispatcher.browserCommands(new Object[]{extras, EXTRA_ENCODING}, 35),
          OpcodeDispatcher.browserCommands(new Object[]{extras, EXTRA_HISTORY_URL}, 36)}, 37);
    } else if (request != null) {
      OpcodeDispatcher.browserCommands(new Object[]{webView, OpcodeDispatcher.browserCommands(new Object[]{request}, 38)}, 39);
    }
  }

  /** Dart's calls on the screen: setSettings {settings}, getSettings, show, hide; any other goes to its web view. */
  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    switch (call.method) {
      case "setSettings":
        HashMap<String, Object> map = (HashMap<String, Object>) WebMessageBridge.resolveInAppRequest(new Object[]{call, EXTRA_SETTINGS}, 114);
        WebMessageBridge.resolveInAppRequest(new Object[]{this,
            WebMessageBridge.resolveInAppRequest(new Object[]{new BrowserSession(), map}, 115), map}, 116);
        result.success(WebMessageBridge.convertBrowserFlag(new Object[]{true}, 119));
        break;
      case "getSettings":
        result.success(WebMessageBridge.fetchActivityMap(new Object[]{this}, 120));
        break;
      case "show":
        WebMessageBridge.routeInAppBrowserBoolean(new Object[]{this}, 123);
        result.success(WebMessageBridge.routeInAppBrowserBoolean(new Object[]{true}, 124));
        break;
      case "hide":
        WebMessageBridge.routeInAppBrowserBoolean(new Object[]{this}, 121);
        result.success(WebMessageBridge.routeInAppBrowserBoolean(new Object[]{true}, 122));
        break;
      default:
        webView.onMethodCall(call, result);
    }
  }

  /** Tells Dart that the browser is created. */
  public void notifyBrowserCreated() {
    OpcodeDispatcher.browserCommands(new Object[]{channel, "onBrowserCreated", null}, 41);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    this.menu = menu;
    OpcodeDispatcher.menuInflate(new Object[]{OpcodeDispatcher.menuInflate(new Object[]{this}, 62), MenuIds.menu_main, menu}, 63);
    MenuItem urlItem = menu.findItem(R.id.menu_url);
    urlItem.setVisible(!(Boolean) OpcodeDispatcher.menuInflate(new Object[]{session.get(BrowserSession.HIDE_URL_BAR)}, 64));
    searchView = (SearchView) urlItem.getActionView();
    OpcodeDispatcher.menuInflate(new Object[]{searchView, false}, 65);
    OpcodeDispatcher.browserNavigation(new Object[]{searchView, OpcodeDispatcher.browserNavigation(new Object[]{webView}, 66), false}, 67);
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        OpcodeDispatcher.browserStringOps(new Object[]{webView, query}, 147);
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        return false;
      }
    });
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.menu_go_back) {
      OpcodeDispatcher.intentLaunch(new Object[]{this}, 92);
    } else if (id == R.id.menu_go_forward) {
      OpcodeDispatcher.intentLaunch(new Object[]{this}, 93);
    } else if (id == R.id.menu_reload) {
      OpcodeDispatcher.browserActions(new Object[]{this}, 99);
    } else if (id == R.id.menu_share) {
      Intent share = (Intent) OpcodeDispatcher.intentLaunch(new Object[]{new Intent(Intent.ACTION_SEND), "text/plain"}, 94);
      OpcodeDispatcher.intentChooser(new Object[]{share, Intent.EXTRA_TEXT, OpcodeDispatcher.intentChooser(new Object[]{webView}, 95)}, 96);
      OpcodeDispatcher.browserActions(new Object[]{this,
          OpcodeDispatcher.intentChooser(new Object[]{share, getString(R.string.menu_share)}, 97)}, 98);
    } else if (id == R.id.menu_close) {
      closeBrowser();
    } else {
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if ((Boolean) OpcodeDispatcher.browserNavigation(new Object[]{OpcodeDispatcher.browserNavigation(new Object[]{this}, 70)}, 69)) {
        OpcodeDispatcher.browserNavigation(new Object[]{this}, 71);
        return true;
      }
      if ((Boolean) OpcodeDispatcher.browserNavigation(new Object[]{session.get(BrowserSession.CLOSE_ON_CANNOT_GO_BACK)}, 72)) {
        closeBrowser();
      }
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /** Whether the web view can go back. */
  public boolean canGoBack() {
    return (Boolean) OpcodeDispatcher.browserNavigation(new Object[]{webView}, 80);
  }

  /** Goes back when it can. */
  public void goBack() {
    if ((Boolean) OpcodeDispatcher.browserNavigation(new Object[]{OpcodeDispatcher.browserNavigation(new Object[]{this}, 78)}, 76)) {
      OpcodeDispatcher.browserNavigation(new Object[]{webView}, 79);
    }
  }

  /** Whether the web view can go forward. */
  public boolean canGoForward() {
    return (Boolean) OpcodeDispatcher.browserForward(new Object[]{webView}, 83);
  }

  /** Goes forward when it can. */
  public void goForward() {
    if ((Boolean) OpcodeDispatcher.browserNavigation(new Object[]{OpcodeDispatcher.browserNavigation(new Object[]{this}, 81)}, 73)) {
      OpcodeDispatcher.browserForward(new Object[]{webView}, 82);
    }
  }

  /** Reloads the page. */
  public void reload() {
    OpcodeDispatcher.browserNavigation(new Object[]{webView}, 77);
  }

  /** Hides the browser: brings the activity that opened it back to the front. */
  public void hide() {
    try {
      Intent intent = new Intent(this, (Class<?>) OpcodeDispatcher.intentLaunch(new Object[]{previousActivity}, 84));
      OpcodeDispatcher.intentLaunch(new Object[]{intent, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT}, 85);
      OpcodeDispatcher.intentLaunch(new Object[]{this, intent, 0}, 86);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      OpcodeDispatcher.intentLaunch(new Object[]{e}, 87);
      OpcodeDispatcher.intentLaunch(new Object[]{TAG, OpcodeDispatcher.intentLaunch(new Object[]{e}, 88)}, 89);
    }
  }

  /** Shows the browser again. */
  public void show() {
    Intent intent = new Intent(this, InAppBrowserActivity.class);
    OpcodeDispatcher.intentLaunch(new Object[]{intent, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT}, 90);
    OpcodeDispatcher.intentLaunch(new Object[]{this, intent, 0}, 91);
  }

  /**
   * Applies new settings: the keys the map holds, for the web view and for the screen (newSession
   * is the same map parsed; the screen merges the map into its own session).
   */
  public void setSettings(BrowserSession newSession, HashMap<String, Object> browserMap) {
    MapConverter newOptions = (MapConverter) OpcodeDispatcher.browserActions(new Object[]{new MapConverter(), browserMap}, 100);
    OpcodeDispatcher.browserActions(new Object[]{webView, newOptions, browserMap}, 101);
    ActionBar actionBar = getSupportActionBar();
    Object hidden = OpcodeDispatcher.browserActions(new Object[]{browserMap, BrowserSession.HIDDEN}, 102);
    if (hidden != null) {
      if ((Boolean) OpcodeDispatcher.browserActions(new Object[]{hidden}, 103)) {
        OpcodeDispatcher.browserActions(new Object[]{this}, 104);
      } else {
        OpcodeDispatcher.progressMax(new Object[]{this}, 105);
      }
    }
    Object hideProgressBar = OpcodeDispatcher.progressMax(new Object[]{browserMap, BrowserSession.HIDE_PROGRESS_BAR}, 106);
    if (hideProgressBar != null) {
      boolean hide = (Boolean) OpcodeDispatcher.progressMax(new Object[]{hideProgressBar}, 107);
      OpcodeDispatcher.progressMax(new Object[]{progressBar, hide ? 0 : 100}, hide ? 108 : 109);
    }
    Object hideTitleBar = OpcodeDispatcher.progressMax(new Object[]{browserMap, BrowserSession.HIDE_TITLE_BAR}, 110);
    if (hideTitleBar != null) {
      OpcodeDispatcher.progressMax(new Object[]{actionBar, !(Boolean) OpcodeDispatcher.progressMax(new Object[]{hideTitleBar}, 111)}, 112);
    }
    Object hideToolbarTop = OpcodeDispatcher.actionBarToggle(new Object[]{browserMap, BrowserSession.HIDE_TOOLBAR_TOP}, 113);
    if (hideToolbarTop != null) {
      boolean hide = (Boolean) OpcodeDispatcher.actionBarToggle(new Object[]{hideToolbarTop}, 114);
      OpcodeDispatcher.actionBarToggle(new Object[]{actionBar}, hide ? 115 : 116);
    }
    String color = (String) OpcodeDispatcher.mapLookup(new Object[]{browserMap, BrowserSession.TOOLBAR_COLOR}, 117);
    if (color != null && !(Boolean) OpcodeDispatcher.mapLookup(new Object[]{session.get(BrowserSession.TOOLBAR_COLOR), color}, 118)
        && !(Boolean) OpcodeDispatcher.actionBarColor(new Object[]{color}, 119)) {
      OpcodeDispatcher.actionBarColor(new Object[]{actionBar,
          new ColorDrawable((Integer) OpcodeDispatcher.actionBarColor(new Object[]{color}, 120))}, 121);
    }
    String title = (String) OpcodeDispatcher.mixedLookup(new Object[]{browserMap, BrowserSession.TOOLBAR_TITLE}, 122);
    if (title != null && !(Boolean) OpcodeDispatcher.mixedLookup(new Object[]{session.get(BrowserSession.TOOLBAR_TITLE), title}, 123)
        && !(Boolean) OpcodeDispatcher.mixedLookup(new Object[]{title}, 124)) {
      OpcodeDispatcher.mixedLookup(new Object[]{actionBar, title}, 125);
    }
    Object hideUrlBar = OpcodeDispatcher.mixedLookup(new Object[]{browserMap, BrowserSession.HIDE_URL_BAR}, 126);
    if (hideUrlBar != null && menu != null) {
      menu.findItem(R.id.menu_url).setVisible(!(Boolean) OpcodeDispatcher.mixedLookup(new Object[]{hideUrlBar}, 127));
    }
    session.create(browserMap);
  }

  /** The web-view settings and the browser settings in one map. */
  public Map<String, Object> getCustomSettings() {
    Map<String, Object> settings = (Map<String, Object>) OpcodeDispatcher.progressAndOptions(new Object[]{webView}, 128);
    settings.putAll((Map<String, Object>) OpcodeDispatcher.progressAndOptions(new Object[]{new BrowserSession(), this}, 129));
    return settings;
  }

  /** A new page title: shown unless the settings fix the title. */
  public void didChangeTitle(String title) {
    if ((Boolean) OpcodeDispatcher.progressAndOptions(new Object[]{session.get(BrowserSession.TOOLBAR_TITLE)}, 130)) {
      OpcodeDispatcher.progressAndOptions(new Object[]{getSupportActionBar(), title}, 131);
    }
  }

  /** A page starts loading: the progress starts again and the URL field shows its URL. */
  public void didStartNavigation(String url) {
    OpcodeDispatcher.progressAndOptions(new Object[]{progressBar, 0}, 132);
    if (searchView != null) {
      OpcodeDispatcher.searchQuerySet(new Object[]{searchView, url, false}, 133);
    }
  }

  /** A new history entry, as on back and forward: the URL field shows its URL. */
  public void didUpdateVisitedHistory(String url) {
    if (searchView != null) {
      OpcodeDispatcher.searchSetQuery(new Object[]{searchView, url, false}, 134);
    }
  }

  /** Load progress in percent: the progress bar shows while the page loads and hides at 100. */
  public void didChangeProgress(int progress) {
    OpcodeDispatcher.progressBarUpdate(new Object[]{progressBar, View.VISIBLE}, 138);
    OpcodeDispatcher.progressBarUpdate(new Object[]{progressBar, progress, true}, 139);
    if (progress == 100) {
      OpcodeDispatcher.progressBarUpdate(new Object[]{progressBar, View.GONE}, 141);
    }
  }

  /** Sends the exit event and closes the screen. */
  public void closeBrowser() {
    OpcodeDispatcher.browserNavigation(new Object[]{channel, "onExit", null}, 74);
    OpcodeDispatcher.browserStringOps(new Object[]{this}, 149);
  }

  /** Closes the screen: the web view off its parent, plain clients, a blank page, then finish. */
  public void dispose() {
    if (webView == null) {
      return;
    }
    OpcodeDispatcher.webViewClients(new Object[]{OpcodeDispatcher.webViewClients(new Object[]{webView}, 143), webView}, 144);
    OpcodeDispatcher.webViewClients(new Object[]{webView, new WebChromeClient()}, 145);
    OpcodeDispatcher.webViewClients(new Object[]{webView, new WebViewClient()}, 146);
    OpcodeDispatcher.browserStringOps(new Object[]{webView, "about:blank"}, 147);
    webView = null;
    OpcodeDispatcher.browserStringOps(new Object[]{this}, 148);
  }

  @Override
  protected void onDestroy() {
    OpcodeDispatcher.browserNavigation(new Object[]{this}, 75);
    channel.setMethodCallHandler(null);
    super.onDestroy();
  }
}
