package com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selrira.hardening.flutter_hardening.inappwebview.pull_to_refresh.PullToRefreshLayout;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ActivityConfig;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ChannelRegistrar;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ContentScriptConfig;
import com.selrira.hardening.flutter_hardening.inappwebview.types.PreferredContentModeOptionType;
import com.selrira.hardening.flutter_hardening.inappwebview.types.RequestData;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ScriptHandler;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserContentController;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScript;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScriptInjectionTime;

import org.json.JSONArray;

import helpers.ActionHolder;
import helpers.HelperUtils;
import prefs.MapConverter;
import webfeatures.ConfigCallback;
import webfeatures.TextUtil;
import webfeatures.TextViewFix;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The plug-in's web view: options applied to its WebSettings, user scripts on every page, JavaScript in content worlds. */
public class InAppWebView extends WebView implements ChannelRegistrar {
  static final long SCROLL_CHECK_DELAY_MS = 100;

  public MapConverter options;
  public final UserContentController userContentController = new UserContentController();
  private final Map<String, ActivityConfig> callbackHolder = new HashMap<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final ActionHolder assets = new ActionHolder("flutter_assets");
  private String mobileUserAgent;
  private View contextMenu;
  private int lastScrollY = -1;
  private boolean scrollStopped;
  private final Runnable scrollCheck = this::checkScroll;

  public InAppWebView(Context context) {
    this(context, new MapConverter(), null);
  }

  public InAppWebView(Context context, MapConverter options, List<UserScript> userScripts) {
    super(context);
    this.options = options;
    if (userScripts != null) {
      userContentController.addScriptHandlers(userScripts);
    }
  }

  /** Sets clients and applies the options to the settings. */
  public void prepare() {
    setWebChromeClient(new WebChromeClient());
    setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        injectScripts(UserScriptInjectionTime.AT_DOCUMENT_START);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        injectScripts(UserScriptInjectionTime.AT_DOCUMENT_END);
      }
    });
    if (TextUtil.isSupported("WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE")) {
      TextViewFix.attach(this, new ConfigCallback());
    }
    WebSettings settings = getSettings();
    settings.setJavaScriptEnabled(options.javaScriptEnabled);
    settings.setDomStorageEnabled(options.domStorageEnabled);
    settings.setSupportZoom(options.supportZoom);
    mobileUserAgent = settings.getUserAgentString();
    if (options.userAgent != null && !options.userAgent.isEmpty()) {
      settings.setUserAgentString(options.userAgent);
      mobileUserAgent = options.userAgent;
    }
    if (options.clearCache) {
      refreshSettings();
    }
    setCacheEnabled(options.cacheEnabled);
    if (options.incognito) {
      setIncognito(true);
    }
    if (PreferredContentModeOptionType.fromValue(options.preferredContentMode) == PreferredContentModeOptionType.DESKTOP) {
      setDesktopMode(true);
    }
  }

  private void injectScripts(UserScriptInjectionTime injectionTime) {
    String source = userContentController.generateScripts(injectionTime);
    if (!source.isEmpty()) {
      evaluateJavascript(source, null);
    }
  }

  /** Applies the options whose values changed (newMap holds the keys Dart sent), then keeps the new options. */
  public void applyOptions(MapConverter newOptions, HashMap<String, Object> newMap) {
    WebSettings settings = getSettings();
    if (newMap.get(MapConverter.JAVASCRIPT_ENABLED) != null && !options.javaScriptEnabled.equals(newOptions.javaScriptEnabled)) {
      settings.setJavaScriptEnabled(newOptions.javaScriptEnabled);
    }
    if (newMap.get(MapConverter.DOM_STORAGE_ENABLED) != null && !options.domStorageEnabled.equals(newOptions.domStorageEnabled)) {
      settings.setDomStorageEnabled(newOptions.domStorageEnabled);
    }
    if (newMap.get(MapConverter.SUPPORT_ZOOM) != null && !options.supportZoom.equals(newOptions.supportZoom)) {
      settings.setSupportZoom(newOptions.supportZoom);
    }
    if (newMap.get(MapConverter.USER_AGENT) != null && !HelperUtils.compareValues(options.userAgent, newOptions.userAgent)) {
      mobileUserAgent = newOptions.userAgent.isEmpty() ? WebSettings.getDefaultUserAgent(getContext()) : newOptions.userAgent;
      settings.setUserAgentString(mobileUserAgent);
    }
    if (newMap.get(MapConverter.CLEAR_CACHE) != null && newOptions.clearCache) {
      refreshSettings();
    }
    if (newMap.get(MapConverter.CACHE_ENABLED) != null && !options.cacheEnabled.equals(newOptions.cacheEnabled)) {
      setCacheEnabled(newOptions.cacheEnabled);
    }
    if (newMap.get(MapConverter.INCOGNITO) != null && !options.incognito.equals(newOptions.incognito)) {
      setIncognito(newOptions.incognito);
    }
    if (newMap.get(MapConverter.PREFERRED_CONTENT_MODE) != null && !options.preferredContentMode.equals(newOptions.preferredContentMode)) {
      setDesktopMode(PreferredContentModeOptionType.fromValue(newOptions.preferredContentMode) == PreferredContentModeOptionType.DESKTOP);
    }
    options = newOptions;
  }

  /** The options as a map, with the values the settings hold now. */
  public Map<String, Object> getOptions() {
    return options.convert(this);
  }

  /** Loads the request: a POST with its body, a GET with headers, or a plain URL. */
  public void loadRequest(RequestData request) {
    String url = request.getUrl();
    if ("POST".equals(request.getMethod()) && request.getBody() != null) {
      postUrl(url, request.getBody());
    } else if (request.getHeaders() != null) {
      loadUrl(url, request.getHeaders());
    } else {
      loadUrl(url);
    }
  }

  /** Loads a file of the app's Flutter assets. */
  public void setTitleText(String assetFile) {
    loadUrl(HelperUtils.resolveAssetUrl(assets, assetFile));
  }

  /** Runs the source in the content world; the result goes to the callback. */
  public void evaluateScript(String source, ContentScriptConfig contentWorld, ValueCallback<String> callback) {
    evaluateJavascript(userContentController.wrapScript(source, contentWorld), callback);
  }

  /** Puts the source, as a JSON string, into the wrapper's %s and runs that in the content world. */
  public void injectScript(String source, ContentScriptConfig contentWorld, String jsWrapper, ValueCallback<String> callback) {
    String script = source;
    if (jsWrapper != null) {
      String quoted = new JSONArray().put(source).toString();
      script = String.format(jsWrapper, quoted.substring(1, quoted.length() - 1));
    }
    evaluateScript(script, contentWorld, callback);
  }

  /** Turns a plug-in script on or off now: sets its JavaScript flag and adds it to, or takes it from, later pages. */
  public void updateScript(String flagName, boolean enable, ScriptHandler script) {
    if (enable) {
      userContentController.addScriptHandler(script);
      evaluateJavascript("window." + flagName + " = true;\n" + userContentController.wrapScript(script.getSource(), script.getContentWorld()), null);
    } else {
      userContentController.removeScriptHandler(script);
      evaluateJavascript("window." + flagName + " = false;", null);
    }
  }

  /** Incognito keeps no cookies, cache, history or form data. */
  public void setIncognito(boolean enabled) {
    WebSettings settings = getSettings();
    if (enabled) {
      CookieManager.getInstance().removeAllCookies(null);
      settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
      HelperUtils.callMethod(settings, "setAppCacheEnabled", false);
      clearHistory();
      clearCache(true);
      clearFormData();
      settings.setSavePassword(false);
      settings.setSaveFormData(false);
    } else {
      settings.setCacheMode(WebSettings.LOAD_DEFAULT);
      HelperUtils.callMethod(settings, "setAppCacheEnabled", true);
      settings.setSavePassword(true);
      settings.setSaveFormData(true);
    }
  }

  public void setCacheEnabled(boolean enabled) {
    WebSettings settings = getSettings();
    if (enabled) {
      HelperUtils.callMethod(settings, "setAppCachePath", getContext().getCacheDir().getAbsolutePath());
      settings.setCacheMode(WebSettings.LOAD_DEFAULT);
      HelperUtils.callMethod(settings, "setAppCacheEnabled", true);
    } else {
      settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
      HelperUtils.callMethod(settings, "setAppCacheEnabled", false);
    }
  }

  /** Clears cookies, cache, form data, web storage and the web view database. */
  public void refreshSettings() {
    CookieManager.getInstance().removeAllCookies(null);
    clearCache(true);
    clearFormData();
    WebStorage.getInstance().deleteAllData();
    HelperUtils.clearStorage(getContext());
  }

  /** Desktop mode: a user agent without the mobile marks, a wide viewport, zoomed out to fit. */
  public void setDesktopMode(boolean enabled) {
    WebSettings settings = getSettings();
    if (mobileUserAgent == null) {
      mobileUserAgent = settings.getUserAgentString();
    }
    String userAgent = enabled
            ? mobileUserAgent.replace("Mobile ", "").replace("Android", "X11")
            : mobileUserAgent;
    settings.setUserAgentString(userAgent);
    settings.setUseWideViewPort(enabled);
    settings.setLoadWithOverviewMode(enabled);
    settings.setSupportZoom(enabled);
    settings.setBuiltInZoomControls(enabled);
  }

  /** Pending JavaScript results by call id. */
  public Map<String, ActivityConfig> getCallbackHolder() {
    return callbackHolder;
  }

  /** Answers every pending JavaScript result with null and forgets them. */
  public void releaseCallbacks() {
    for (ActivityConfig pending : callbackHolder.values()) {
      pending.release();
    }
    callbackHolder.clear();
  }

  public void releaseResources() {
    mainHandler.removeCallbacksAndMessages(null);
    userContentController.removeAllScriptHandlers();
    userContentController.removeAllUserOnlyScripts();
    contextMenu = null;
  }

  public boolean canPullToRefresh() {
    return getParent() instanceof PullToRefreshLayout && isScrolledToTop();
  }

  public boolean isScrolledToTop() {
    return getScrollY() == 0;
  }

  public void restoreFocus() {
    if (!isFocused()) {
      requestFocus();
    }
  }

  /** Shows a floating context menu view over the page. */
  public void addContextMenu(View menu) {
    hideContextMenu();
    contextMenu = menu;
    addView(menu);
  }

  public void hideContextMenu() {
    if (contextMenu != null) {
      removeView(contextMenu);
      contextMenu = null;
    }
  }

  public void onContextMenuClosed() {
    hideContextMenu();
  }

  /** Hides the web view. */
  public void H() {
    setVisibility(View.GONE);
  }

  /** Scroll-stop check: stopped when the position has not moved since the last check, else checks again later. */
  public void checkScroll() {
    int scrollY = getScrollY();
    scrollStopped = scrollY == lastScrollY;
    if (!scrollStopped) {
      lastScrollY = scrollY;
      mainHandler.postDelayed(scrollCheck, SCROLL_CHECK_DELAY_MS);
    }
  }

  public boolean isScrollStopped() {
    return scrollStopped;
  }
}
