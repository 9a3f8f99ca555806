/*
 * A WebView subclass that Dart drives through a method channel. After construction, prepare()
 * installs the page and Chrome clients and pushes every option into the settings, the view and the
 * content-blocker rules. Later, applyOptions pushes only the keys Dart sent and then replaces the
 * stored options. Page events go out through the Flutter API wrappers, the channel or the in-app
 * browser screen, depending on which is set. A scroll-stop check polls the scroll position on
 * mainHandler every SCROLL_CHECK_DELAY_MS until it stops moving, and destroy() removes pending
 * work before the WebView itself goes.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview;

import static prefs.MapConverter.*;
import static unnamed.WebViewOpDispatcher.*;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.image.OperationDispatcher;

import blocker.ActionTypeHolder;
import blocker.ContentBlockerRules;
import blocker.ResultHolder;
import blocker.ResultSource;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser.InAppBrowserActivity;
import com.selrira.hardening.flutter_hardening.inappwebview.pull_to_refresh.PullToRefreshLayout;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ActivityConfig;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ChannelRegistrar;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ContentScriptConfig;
import com.selrira.hardening.flutter_hardening.inappwebview.types.HitTestInfo;
import com.selrira.hardening.flutter_hardening.inappwebview.types.PreferredContentModeOptionType;
import com.selrira.hardening.flutter_hardening.inappwebview.types.RequestData;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ScriptHandler;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserContentController;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScript;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScriptInjectionTime;
import com.selrira.hardening.flutter_hardening.webview.ContextHolder;
import com.selrira.hardening.flutter_hardening.webview.GeolocationPermissionsCallbackFlutterApiWrapper;
import com.selrira.hardening.flutter_hardening.webview.HttpAuthHandlerFlutterProxy;
import com.selrira.hardening.flutter_hardening.webview.PermissionRequestFlutterApiWrapper;
import com.selrira.hardening.flutter_hardening.webview.WebMessageBridge;
import com.selrira.hardening.flutter_hardening.webview.WebViewFlutterWrapper;

import org.json.JSONArray;

import helpers.ActionHolder;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import prefs.JsDialogHandler;
import prefs.MapConverter;
import unnamed.ViewDispatcher;
import unnamed.WebDialogDispatcher;
import unnamed.WebSettingsDispatcher;
import webfeatures.ConfigCallback;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The plug-in's web view: options applied to its WebSettings, user scripts on every page,
 * JavaScript in content worlds, requests checked against its content-blocker rules. Its steps run
 * through unnamed/WebViewOpDispatcher's ids.
 */
public class InAppWebView extends WebView implements ChannelRegistrar, ContextHolder.ViewHandle,
    MethodChannel.MethodCallHandler {
  /**
   * Milliseconds between two scroll-stop checks; each pending check is posted with this delay.
   */
  static final long SCROLL_CHECK_DELAY_MS = 100;
  /** The keys of a content-blocker rule's map in the settings' list: its trigger and its action. */
  public static final String TRIGGER = "trigger";
  /**
   * Read from each blocker map, with TRIGGER, by prepare and applyOptions when they rebuild
   * contentBlockerRules.
   */
  public static final String ACTION = "action";

  /**
   * The options now in force. applyOptions compares incoming values against these to skip
   * unchanged ones, so they must be replaced only after all comparisons. prepare also fills in
   * scrollBarDefaultDelayBeforeFade and scrollBarFadeDuration here when they are null.
   */
  public MapConverter options;
  /**
   * Holds the user scripts and plug-in script handlers. injectScripts asks it for each page's
   * source, and evaluateScript and updateScript use it to wrap sources for a content world.
   */
  public final UserContentController userContentController = new UserContentController();
  /**
   * Its rule list is cleared and refilled by prepare and applyOptions. Both shouldInterceptRequest
   * overloads skip checking while the list is empty.
   */
  public final ContentBlockerRules contentBlockerRules = new ContentBlockerRules();
  /** Where the web view's events go to Dart when the plug-in made it; null in the in-app browser screen. */
  public WebViewFlutterWrapper flutterApi;
  /**
   * When null, HTTP auth requests fall back to the WebViewClient default.
   */
  public HttpAuthHandlerFlutterProxy httpAuthApi;
  /**
   * When null, geolocation prompts fall back to the WebChromeClient default.
   */
  public GeolocationPermissionsCallbackFlutterApiWrapper geolocationApi;
  /**
   * When null, permission requests fall back to the WebChromeClient default.
   */
  public PermissionRequestFlutterApiWrapper permissionRequestApi;
  /** The in-app browser screen the web view sits in, which shows its page events; null for Dart's platform views. */
  public InAppBrowserActivity inAppBrowser;
  /** What the pages' window.open offer, by window id (from 1), until a browser screen opened with that id takes it. */
  public static final Map<Integer, Message> windowMessages = new HashMap<>();
  /**
   * Static, so it is shared by every web view. It is incremented before each use, so window ids
   * start at 1 and are never reused within the process.
   */
  private static int lastWindowId;
  /**
   * loadFile resolves an asset name through this holder, built for "flutter_assets", before
   * loading it.
   */
  public ActionHolder assets = new ActionHolder("flutter_assets");
  /** Dart's channel of this web view (in the browser, the screen's): its calls come in, its long presses go out. */
  public MethodChannel channel;
  /**
   * Keyed by call id. getCallbackHolder hands out this same map, and releaseCallbacks empties it.
   */
  private final Map<String, ActivityConfig> callbackHolder = new HashMap<>();
  /**
   * Built in the constructor on the looper op 0 yields for this view. Scroll checks are posted to
   * it, and destroy clears it.
   */
  private final Handler mainHandler;
  /**
   * The user agent before any desktop rewrite. prepare stores it after the custom agent and app
   * name are applied, and applyOptions updates it when userAgent changes. setDesktopMode always
   * derives from it, so turning desktop mode on twice does not rewrite an already rewritten
   * string.
   */
  private String mobileUserAgent;
  /**
   * At most one menu view at a time; null when none is shown.
   */
  private View contextMenu;
  /**
   * -1 until the first scroll, when onScrollChanged overwrites it before any check runs.
   */
  private int lastScrollY = -1;
  /**
   * Starts true so that the first scroll posts a check. It stays false while a check is pending,
   * so further scrolls do not post duplicates.
   */
  private boolean scrollStopped = true;
  /**
   * One instance for the view's life, so the same object is posted each time and destroy can hand
   * that object to op 720.
   */
  private final Runnable scrollCheck = () -> ViewDispatcher.webViewScrollOps(new Object[]{this}, 1);

  public InAppWebView(Context context) {
    // Starts with default options and no user scripts.
    this(context, new MapConverter(), null);
  }

  public InAppWebView(Context context, MapConverter options, List<UserScript> userScripts) {
    super(context);
    this.options = options;
    // The handler must exist before any scroll event, because onScrollChanged posts to it.
    mainHandler = new Handler((Looper) dispatchWebOp008(new Object[]{this}, 0));
    // A null list simply adds no scripts.
    if (userScripts != null) {
      dispatchWebOp046(new Object[]{userContentController, userScripts}, 4);
    }
    // Op 5 runs only when the context is an Activity. Any other context skips it.
    if (context instanceof Activity) {
      dispatchWebOp046(new Object[]{context, this}, 5);
    }
  }

  /** Sets the clients and applies the options to the settings, the scroll bars and the content blocker. */
  @SuppressWarnings("unchecked")
  public void prepare() {
    // The clients go in before any setting, so every page loaded after prepare reaches
    // injectScripts, the dialog handling and the browser screen.
    dispatchWebOp073(new Object[]{this, new ChromeClient()}, 7);
    dispatchWebOp073(new Object[]{this, new Client()}, 8);
    // The renderer client is set only when op 10's check on "WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE"
    // returns true.
    if ((Boolean) dispatchWebOp102(new Object[]{"WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE"}, 10)) {
      dispatchWebOp102(new Object[]{this, new ConfigCallback()}, 11);
    }
    WebSettings settings = (WebSettings) dispatchWebOp013(new Object[]{this}, 28);
    // Each step from here follows one shape: an option value goes through an inner op, and the
    // result is handed with settings, or with this view, to an outer op.
    dispatchWebOp171(new Object[]{settings, dispatchWebOp013(new Object[]{options.javaScriptEnabled}, 29)}, 30);
    dispatchWebOp171(new Object[]{settings,
        dispatchWebOp171(new Object[]{options.javaScriptCanOpenWindowsAutomatically}, 31)}, 32);
    dispatchWebOp171(new Object[]{settings, dispatchWebOp171(new Object[]{options.builtInZoomControls}, 33)}, 34);
    dispatchWebOp134(new Object[]{settings, dispatchWebOp171(new Object[]{options.displayZoomControls}, 35)}, 36);
    dispatchWebOp032(new Object[]{settings, dispatchWebOp078(new Object[]{options.supportMultipleWindows}, 37)}, 38);
    dispatchWebOp112(new Object[]{settings, dispatchWebOp112(new Object[]{options.safeBrowsingEnabled}, 39)}, 40);
    dispatchWebOp112(new Object[]{settings,
        dispatchWebOp112(new Object[]{options.mediaPlaybackRequiresUserGesture}, 41)}, 42);
    dispatchWebOp053(new Object[]{settings, dispatchWebOp053(new Object[]{options.databaseEnabled}, 43)}, 44);
    dispatchWebOp053(new Object[]{settings, dispatchWebOp053(new Object[]{options.domStorageEnabled}, 45)}, 46);
    // The custom agent is set only when op 47's test on options.userAgent fails.
    if (!(Boolean) dispatchWebOp053(new Object[]{options.userAgent}, 47)) {
      dispatchWebOp092(new Object[]{settings, options.userAgent}, 48);
    }
    // The app name is appended after one space. The base is options.userAgent when op 53's test on
    // it fails; otherwise it is the string op 55 derives from op 54 on this view. For example,
    // base "UA" and name "App" give "UA App".
    if (!(Boolean) dispatchWebOp020(new Object[]{options.applicationNameForUserAgent}, 52)) {
      String userAgent = !(Boolean) dispatchWebOp043(new Object[]{options.userAgent}, 53) ? options.userAgent
          : (String) dispatchWebOp039(new Object[]{dispatchWebOp039(new Object[]{this}, 54)}, 55);
      dispatchWebOp039(new Object[]{settings, dispatchWebOp039(new Object[]{
          new StringBuilder(userAgent).append(' ').append(options.applicationNameForUserAgent)}, 56)}, 57);
    }
    // Read after both agent steps, so the saved mobile agent already carries the custom agent and
    // the app name that setDesktopMode starts from.
    mobileUserAgent = settings.getUserAgentString();
    // Runs only when the option holds; false leaves the cache as it is.
    if ((Boolean) dispatchWebOp039(new Object[]{options.clearCache}, 58)) {
      dispatchWebOp039(new Object[]{this}, 59);
    }
    // Runs only when the option holds; false leaves the session cache as it is.
    if ((Boolean) dispatchWebOp039(new Object[]{options.clearSessionCache}, 60)) {
      dispatchWebOp039(new Object[]{dispatchWebOp039(new Object[]{}, 61)}, 62);
    }
    // Applies to this view through the object op 63 returns, not through settings.
    dispatchWebOp039(new Object[]{dispatchWebOp039(new Object[]{}, 63), this,
        dispatchWebOp039(new Object[]{options.thirdPartyCookiesEnabled}, 64)}, 65);
    dispatchWebOp039(new Object[]{settings, dispatchWebOp039(new Object[]{options.loadWithOverviewMode}, 66)}, 67);
    dispatchWebOp039(new Object[]{settings, dispatchWebOp039(new Object[]{options.useWideViewPort}, 68)}, 69);
    dispatchWebOp084(new Object[]{settings, dispatchWebOp039(new Object[]{options.supportZoom}, 70)}, 71);
    // A null option here, and in the other null guards below, keeps the WebView's own default and
    // never reaches the unboxing op.
    if (options.textZoom != null) {
      dispatchWebOp084(new Object[]{settings, dispatchWebOp084(new Object[]{options.textZoom}, 72)}, 73);
    }
    // The vertical bar shows only when vertical scroll is not disabled and the bar is enabled. For
    // example, disableVerticalScroll false with the bar enabled gives true, while
    // disableVerticalScroll true gives false whatever the bar option says.
    dispatchWebOp084(new Object[]{this, !(Boolean) dispatchWebOp084(new Object[]{options.disableVerticalScroll}, 74)
        && (Boolean) dispatchWebOp084(new Object[]{options.verticalScrollBarEnabled}, 75)}, 76);
    dispatchWebOp002(new Object[]{this, !(Boolean) dispatchWebOp084(new Object[]{options.disableHorizontalScroll}, 77)
        && (Boolean) dispatchWebOp002(new Object[]{options.horizontalScrollBarEnabled}, 78)}, 79);
    // Only true acts here. False leaves the background as is, unlike applyOptions, which sets it
    // to white.
    if ((Boolean) dispatchWebOp002(new Object[]{options.transparentBackground}, 80)) {
      dispatchWebOp002(new Object[]{this, Color.TRANSPARENT}, 81);
    }
    if (options.mixedContentMode != null) {
      dispatchWebOp033(new Object[]{settings, dispatchWebOp033(new Object[]{options.mixedContentMode}, 82)}, 83);
    }
    dispatchWebOp033(new Object[]{settings, dispatchWebOp033(new Object[]{options.allowContentAccess}, 84)}, 85);
    dispatchWebOp041(new Object[]{settings, dispatchWebOp041(new Object[]{options.allowFileAccess}, 86)}, 87);
    dispatchWebOp106(new Object[]{settings, dispatchWebOp151(new Object[]{options.allowFileAccessFromFileURLs}, 88)}, 89);
    dispatchWebOp106(new Object[]{settings,
        dispatchWebOp106(new Object[]{options.allowUniversalAccessFromFileURLs}, 90)}, 91);
    dispatchWebOp106(new Object[]{this, dispatchWebOp106(new Object[]{options.cacheEnabled}, 92)}, 93);
    // Set only when the path is non-null, op 94's test on it fails, and cacheEnabled holds. The
    // setter is named as a string, "setAppCachePath", with an argument array, rather than called
    // directly.
    if (options.appCachePath != null && !(Boolean) dispatchWebOp015(new Object[]{options.appCachePath}, 94)
        && (Boolean) dispatchWebOp015(new Object[]{options.cacheEnabled}, 95)) {
      dispatchWebOp015(new Object[]{settings, "setAppCachePath", new Object[]{options.appCachePath}}, 96);
    }
    dispatchWebOp015(new Object[]{settings, dispatchWebOp015(new Object[]{options.blockNetworkImage}, 97)}, 98);
    dispatchWebOp015(new Object[]{settings, dispatchWebOp015(new Object[]{options.blockNetworkLoads}, 99)}, 100);
    if (options.cacheMode != null) {
      dispatchWebOp011(new Object[]{settings, dispatchWebOp077(new Object[]{options.cacheMode}, 101)}, 102);
    }
    if (options.cursiveFontFamily != null) {
      dispatchWebOp165(new Object[]{settings, options.cursiveFontFamily}, 103);
    }
    if (options.defaultFixedFontSize != null) {
      dispatchWebOp071(new Object[]{settings, dispatchWebOp071(new Object[]{options.defaultFixedFontSize}, 104)}, 105);
    }
    if (options.defaultFontSize != null) {
      dispatchWebOp071(new Object[]{settings, dispatchWebOp071(new Object[]{options.defaultFontSize}, 106)}, 107);
    }
    if (options.defaultTextEncodingName != null) {
      dispatchWebOp071(new Object[]{settings, options.defaultTextEncodingName}, 108);
    }
    if (options.disabledActionModeMenuItems != null) {
      dispatchWebOp097(new Object[]{settings,
          dispatchWebOp071(new Object[]{options.disabledActionModeMenuItems}, 109)}, 110);
    }
    if (options.fantasyFontFamily != null) {
      dispatchWebOp126(new Object[]{settings, options.fantasyFontFamily}, 111);
    }
    if (options.fixedFontFamily != null) {
      dispatchWebOp126(new Object[]{settings, options.fixedFontFamily}, 112);
    }
    if (options.forceDark != null) {
      dispatchWebOp058(new Object[]{settings, dispatchWebOp058(new Object[]{options.forceDark}, 113)}, 114);
    }
    dispatchWebOp058(new Object[]{settings, dispatchWebOp058(new Object[]{options.geolocationEnabled}, 115)}, 116);
    if (options.layoutAlgorithm != null) {
      // valueOf throws IllegalArgumentException for a name that is not a LayoutAlgorithm constant.
      // The setter then runs only when op 117 finds the value different from the current one.
      WebSettings.LayoutAlgorithm layoutAlgorithm = WebSettings.LayoutAlgorithm.valueOf(options.layoutAlgorithm);
      if (!(Boolean) dispatchWebOp058(new Object[]{layoutAlgorithm, settings.getLayoutAlgorithm()}, 117)) {
        settings.setLayoutAlgorithm(layoutAlgorithm);
      }
    }
    dispatchWebOp058(new Object[]{settings, dispatchWebOp058(new Object[]{options.loadsImagesAutomatically}, 118)}, 119);
    if (options.minimumFontSize != null) {
      dispatchWebOp079(new Object[]{settings, dispatchWebOp058(new Object[]{options.minimumFontSize}, 120)}, 121);
    }
    if (options.minimumLogicalFontSize != null) {
      dispatchWebOp079(new Object[]{settings, dispatchWebOp079(new Object[]{options.minimumLogicalFontSize}, 122)}, 123);
    }
    if (options.initialScale != null) {
      dispatchWebOp108(new Object[]{this, dispatchWebOp079(new Object[]{options.initialScale}, 124)}, 125);
    }
    dispatchWebOp108(new Object[]{settings, dispatchWebOp108(new Object[]{options.needInitialFocus}, 126)}, 127);
    dispatchWebOp108(new Object[]{settings, dispatchWebOp108(new Object[]{options.offscreenPreRaster}, 128)}, 129);
    if (options.sansSerifFontFamily != null) {
      dispatchWebOp108(new Object[]{settings, options.sansSerifFontFamily}, 130);
    }
    if (options.serifFontFamily != null) {
      dispatchWebOp108(new Object[]{settings, options.serifFontFamily}, 131);
    }
    if (options.standardFontFamily != null) {
      dispatchWebOp108(new Object[]{settings, options.standardFontFamily}, 132);
    }
    // The mode and DESKTOP are compared as the ints ops 133 and 134 produce. A match turns desktop
    // mode on; any other mode changes nothing here.
    if ((int) dispatchWebOp108(new Object[]{options.preferredContentMode},
        133) == (int) dispatchWebOp108(new Object[]{PreferredContentModeOptionType.DESKTOP}, 134)) {
      dispatchWebOp017(new Object[]{this, true}, 135);
    }
    dispatchWebOp016(new Object[]{settings, dispatchWebOp017(new Object[]{options.saveFormData}, 136)}, 137);
    // Only true acts here; false leaves the view as is.
    if ((Boolean) dispatchWebOp016(new Object[]{options.incognito}, 138)) {
      dispatchWebOp098(new Object[]{this, true}, 139);
    }
    // A hardware layer when the option holds, a software layer otherwise, both with no paint.
    if ((Boolean) dispatchWebOp098(new Object[]{options.hardwareAcceleration}, 140)) {
      dispatchWebOp098(new Object[]{this, View.LAYER_TYPE_HARDWARE, null}, 141);
    } else {
      dispatchWebOp147(new Object[]{this, View.LAYER_TYPE_SOFTWARE, null}, 142);
    }
    if (options.scrollBarStyle != null) {
      dispatchWebOp147(new Object[]{this, dispatchWebOp147(new Object[]{options.scrollBarStyle}, 144)}, 145);
    }
    // When the option is null, the else branch writes the view's current value back into options.
    // getOptions and later applyOptions comparisons then see a real number instead of null.
    if (options.scrollBarDefaultDelayBeforeFade != null) {
      dispatchWebOp120(new Object[]{this,
          dispatchWebOp104(new Object[]{options.scrollBarDefaultDelayBeforeFade}, 146)}, 147);
    } else {
      options.scrollBarDefaultDelayBeforeFade = (Integer) dispatchWebOp120(new Object[]{dispatchWebOp120(new Object[]{this},
          148)}, 149);
    }
    dispatchWebOp136(new Object[]{this, dispatchWebOp120(new Object[]{options.scrollbarFadingEnabled}, 150)}, 151);
    // Fade duration follows the same rule: given, it is applied; null, the view's current value is
    // stored in options.
    if (options.scrollBarFadeDuration != null) {
      dispatchWebOp060(new Object[]{this, dispatchWebOp136(new Object[]{options.scrollBarFadeDuration}, 152)}, 153);
    } else {
      options.scrollBarFadeDuration = (Integer) dispatchWebOp060(new Object[]{dispatchWebOp060(new Object[]{this},
          154)}, 155);
    }
    if (options.verticalScrollbarPosition != null) {
      dispatchWebOp060(new Object[]{this, dispatchWebOp060(new Object[]{options.verticalScrollbarPosition}, 156)}, 157);
    }
    if (options.verticalScrollbarThumbColor != null) {
      // Each scrollbar color option becomes a ColorDrawable of the int the inner op returns.
      dispatchWebOp045(new Object[]{this,
          new ColorDrawable((Integer) dispatchWebOp060(new Object[]{options.verticalScrollbarThumbColor}, 158))}, 159);
    }
    if (options.verticalScrollbarTrackColor != null) {
      dispatchWebOp047(new Object[]{this,
          new ColorDrawable((Integer) dispatchWebOp045(new Object[]{options.verticalScrollbarTrackColor}, 160))}, 161);
    }
    if (options.horizontalScrollbarThumbColor != null) {
      dispatchWebOp047(new Object[]{this,
          new ColorDrawable((Integer) dispatchWebOp047(new Object[]{options.horizontalScrollbarThumbColor}, 162))}, 163);
    }
    if (options.horizontalScrollbarTrackColor != null) {
      dispatchWebOp047(new Object[]{this,
          new ColorDrawable((Integer) dispatchWebOp047(new Object[]{options.horizontalScrollbarTrackColor}, 164))}, 165);
    }
    if (options.overScrollMode != null) {
      dispatchWebOp047(new Object[]{this, dispatchWebOp047(new Object[]{options.overScrollMode}, 166)}, 167);
    }
    if (options.networkAvailable != null) {
      dispatchWebOp145(new Object[]{this, dispatchWebOp047(new Object[]{options.networkAvailable}, 168)}, 169);
    }
    // Both entries come from the one policy map, under RENDERER_REQUESTED_PRIORITY and
    // WAIVED_WHEN_NOT_VISIBLE.
    if (options.rendererPriorityPolicy != null) {
      dispatchWebOp110(new Object[]{this,
          dispatchWebOp145(new Object[]{options.rendererPriorityPolicy.get(RENDERER_REQUESTED_PRIORITY)}, 170),
          dispatchWebOp150(new Object[]{options.rendererPriorityPolicy.get(WAIVED_WHEN_NOT_VISIBLE)}, 171)}, 172);
    }
    ((List<ResultSource>) dispatchWebOp110(new Object[]{contentBlockerRules}, 173)).clear();
    // The list was just cleared, so calling prepare again does not duplicate rules. Each blocker
    // map's trigger and action entries become one ResultSource, in list order.
    for (Map<String, Object> blocker : options.contentBlockers) {
      ResultHolder trigger = (ResultHolder) dispatchWebOp110(new Object[]{blocker.get(TRIGGER)}, 174);
      ActionTypeHolder action = (ActionTypeHolder) dispatchWebOp110(new Object[]{blocker.get(ACTION)}, 175);
      ((List<ResultSource>) dispatchWebOp110(new Object[]{contentBlockerRules}, 176)).add(new ResultSource(trigger, action));
    }
  }

  private void injectScripts(UserScriptInjectionTime injectionTime) {
    // One combined source is built per injection time, and an empty string skips evaluation. The
    // result is not wanted, so no callback is passed.
    String source = userContentController.generateScripts(injectionTime);
    if (!source.isEmpty()) {
      evaluateJavascript(source, null);
    }
  }

  /** Applies the options that Dart sent (the keys of newMap), then keeps the new options. */
  @SuppressWarnings("unchecked")
  public void applyOptions(MapConverter newOptions, HashMap<String, Object> newMap) {
    // Only keys present in newMap with a non-null value are applied. Many keys are also skipped
    // when op comparisons find the new value equal to the old. For example, {textZoom: 120}
    // against a current 100 sets only text zoom. All comparisons read the old options, so the swap
    // waits until the end.
    WebSettings settings = (WebSettings) dispatchWebOp006(new Object[]{this}, 229);
    if (dispatchWebOp006(new Object[]{newMap, JAVASCRIPT_ENABLED}, 230) != null) {
      dispatchWebOp006(new Object[]{settings, dispatchWebOp006(new Object[]{newOptions.javaScriptEnabled}, 231)}, 232);
    }
    if (dispatchWebOp090(new Object[]{newMap, JAVASCRIPT_CAN_OPEN_WINDOWS_AUTOMATICALLY}, 242) != null) {
      dispatchWebOp089(new Object[]{settings,
          dispatchWebOp089(new Object[]{newOptions.javaScriptCanOpenWindowsAutomatically}, 243)}, 244);
    }
    if (dispatchWebOp089(new Object[]{newMap, BUILT_IN_ZOOM_CONTROLS}, 245) != null) {
      dispatchWebOp001(new Object[]{settings, dispatchWebOp001(new Object[]{newOptions.builtInZoomControls}, 246)}, 247);
    }
    if (dispatchWebOp001(new Object[]{newMap, DISPLAY_ZOOM_CONTROLS}, 248) != null) {
      dispatchWebOp121(new Object[]{settings, dispatchWebOp167(new Object[]{newOptions.displayZoomControls}, 249)}, 250);
    }
    if (dispatchWebOp121(new Object[]{newMap, SAFE_BROWSING_ENABLED}, 251) != null) {
      dispatchWebOp121(new Object[]{settings, dispatchWebOp121(new Object[]{newOptions.safeBrowsingEnabled}, 252)}, 253);
    }
    if (dispatchWebOp131(new Object[]{newMap, MEDIA_PLAYBACK_REQUIRES_USER_GESTURE}, 254) != null) {
      dispatchWebOp007(new Object[]{settings,
          dispatchWebOp007(new Object[]{newOptions.mediaPlaybackRequiresUserGesture}, 255)}, 256);
    }
    if (dispatchWebOp007(new Object[]{newMap, DATABASE_ENABLED}, 257) != null) {
      dispatchWebOp007(new Object[]{settings, dispatchWebOp007(new Object[]{newOptions.databaseEnabled}, 258)}, 259);
    }
    if (dispatchWebOp056(new Object[]{newMap, DOM_STORAGE_ENABLED}, 260) != null) {
      dispatchWebOp056(new Object[]{settings, dispatchWebOp056(new Object[]{newOptions.domStorageEnabled}, 261)}, 262);
    }
    // Runs only when the agent is sent, differs from the current one, and op 265's test on it
    // fails.
    if (dispatchWebOp056(new Object[]{newMap, USER_AGENT}, 263) != null
        && !(Boolean) dispatchWebOp056(new Object[]{newOptions.userAgent, options.userAgent}, 264)
        && !(Boolean) dispatchWebOp056(new Object[]{newOptions.userAgent}, 265)) {
      dispatchWebOp056(new Object[]{settings, newOptions.userAgent}, 266);
      // mobileUserAgent follows the new agent, so desktop mode rewrites the agent in force. The
      // app-name branch below does not update it.
      mobileUserAgent = newOptions.userAgent;
    }
    if (dispatchWebOp056(new Object[]{newMap, APPLICATION_NAME_FOR_USER_AGENT}, 267) != null
        && !(Boolean) dispatchWebOp037(new Object[]{newOptions.applicationNameForUserAgent,
            options.applicationNameForUserAgent}, 268)
        && !(Boolean) dispatchWebOp037(new Object[]{newOptions.applicationNameForUserAgent}, 269)) {
      // The base is newOptions.userAgent when op 270's test fails, else the string derived from
      // this view, as in prepare.
      String userAgent = !(Boolean) dispatchWebOp037(new Object[]{newOptions.userAgent}, 270) ? newOptions.userAgent
          : (String) dispatchWebOp037(new Object[]{dispatchWebOp037(new Object[]{this}, 271)}, 272);
      dispatchWebOp037(new Object[]{settings, dispatchWebOp037(new Object[]{
          new StringBuilder(userAgent).append(' ').append(newOptions.applicationNameForUserAgent)}, 273)}, 274);
    }
    // Clearing needs the key sent and the value true; sending false does nothing.
    if (dispatchWebOp048(new Object[]{newMap, CLEAR_CACHE}, 275) != null
        && (Boolean) dispatchWebOp048(new Object[]{newOptions.clearCache}, 276)) {
      dispatchWebOp038(new Object[]{this}, 277);
    }
    // Session cache clearing follows the same rule: the key must be sent and the value true.
    if (dispatchWebOp099(new Object[]{newMap, CLEAR_SESSION_CACHE}, 278) != null
        && (Boolean) dispatchWebOp111(new Object[]{newOptions.clearSessionCache}, 279)) {
      dispatchWebOp111(new Object[]{dispatchWebOp111(new Object[]{}, 280)}, 281);
    }
    if (dispatchWebOp111(new Object[]{newMap, THIRD_PARTY_COOKIES_ENABLED}, 282) != null) {
      dispatchWebOp111(new Object[]{dispatchWebOp111(new Object[]{}, 283), this,
          dispatchWebOp111(new Object[]{newOptions.thirdPartyCookiesEnabled}, 284)}, 285);
    }
    if (dispatchWebOp103(new Object[]{newMap, USE_WIDE_VIEW_PORT}, 286) != null) {
      dispatchWebOp103(new Object[]{settings, dispatchWebOp103(new Object[]{newOptions.useWideViewPort}, 287)}, 288);
    }
    if (dispatchWebOp103(new Object[]{newMap, SUPPORT_ZOOM}, 289) != null) {
      dispatchWebOp103(new Object[]{settings, dispatchWebOp103(new Object[]{newOptions.supportZoom}, 290)}, 291);
    }
    // Text zoom is applied only when it changed.
    if (dispatchWebOp103(new Object[]{newMap, TEXT_ZOOM}, 292) != null
        && !(Boolean) dispatchWebOp119(new Object[]{newOptions.textZoom, options.textZoom}, 293)) {
      dispatchWebOp141(new Object[]{settings, dispatchWebOp141(new Object[]{newOptions.textZoom}, 294)}, 295);
    }
    if (dispatchWebOp141(new Object[]{newMap, VERTICAL_SCROLL_BAR_ENABLED}, 296) != null) {
      dispatchWebOp141(new Object[]{this, dispatchWebOp141(new Object[]{newOptions.verticalScrollBarEnabled}, 297)}, 298);
    }
    if (dispatchWebOp026(new Object[]{newMap, HORIZONTAL_SCROLL_BAR_ENABLED}, 299) != null) {
      dispatchWebOp026(new Object[]{this, dispatchWebOp026(new Object[]{newOptions.horizontalScrollBarEnabled}, 300)}, 301);
    }
    // Unlike prepare, false here sets the background to white.
    if (dispatchWebOp026(new Object[]{newMap, TRANSPARENT_BACKGROUND}, 302) != null) {
      if ((Boolean) dispatchWebOp026(new Object[]{newOptions.transparentBackground}, 303)) {
        dispatchWebOp026(new Object[]{this, Color.TRANSPARENT}, 304);
      } else {
        dispatchWebOp026(new Object[]{this, Color.WHITE}, 306);
      }
    }
    if (dispatchWebOp026(new Object[]{newMap, MIXED_CONTENT_MODE}, 307) != null
        && !(Boolean) dispatchWebOp026(new Object[]{newOptions.mixedContentMode, options.mixedContentMode}, 308)) {
      dispatchWebOp143(new Object[]{settings, dispatchWebOp143(new Object[]{newOptions.mixedContentMode}, 309)}, 310);
    }
    if (dispatchWebOp105(new Object[]{newMap, SUPPORT_MULTIPLE_WINDOWS}, 311) != null) {
      dispatchWebOp105(new Object[]{settings, dispatchWebOp105(new Object[]{newOptions.supportMultipleWindows}, 312)}, 313);
    }
    if (dispatchWebOp093(new Object[]{newMap, ALLOW_CONTENT_ACCESS}, 318) != null) {
      dispatchWebOp068(new Object[]{settings, dispatchWebOp093(new Object[]{newOptions.allowContentAccess}, 319)}, 320);
    }
    if (dispatchWebOp068(new Object[]{newMap, ALLOW_FILE_ACCESS}, 321) != null) {
      dispatchWebOp068(new Object[]{settings, dispatchWebOp068(new Object[]{newOptions.allowFileAccess}, 322)}, 323);
    }
    if (dispatchWebOp068(new Object[]{newMap, ALLOW_FILE_ACCESS_FROM_FILE_URLS}, 324) != null) {
      dispatchWebOp062(new Object[]{settings,
          dispatchWebOp068(new Object[]{newOptions.allowFileAccessFromFileURLs}, 325)}, 326);
    }
    if (dispatchWebOp140(new Object[]{newMap, ALLOW_UNIVERSAL_ACCESS_FROM_FILE_URLS}, 327) != null) {
      dispatchWebOp140(new Object[]{settings,
          dispatchWebOp140(new Object[]{newOptions.allowUniversalAccessFromFileURLs}, 328)}, 329);
    }
    if (dispatchWebOp140(new Object[]{newMap, CACHE_ENABLED}, 330) != null) {
      dispatchWebOp140(new Object[]{this, dispatchWebOp140(new Object[]{newOptions.cacheEnabled}, 331)}, 332);
    }
    // Only a changed path is applied, through the same named "setAppCachePath" setter as prepare.
    // cacheEnabled is not checked here.
    if (dispatchWebOp080(new Object[]{newMap, APP_CACHE_PATH}, 333) != null
        && !(Boolean) dispatchWebOp080(new Object[]{newOptions.appCachePath, options.appCachePath}, 334)) {
      dispatchWebOp080(new Object[]{settings, "setAppCachePath", new Object[]{newOptions.appCachePath}}, 335);
    }
    if (dispatchWebOp080(new Object[]{newMap, BLOCK_NETWORK_IMAGE}, 336) != null) {
      dispatchWebOp080(new Object[]{settings, dispatchWebOp080(new Object[]{newOptions.blockNetworkImage}, 337)}, 338);
    }
    if (dispatchWebOp080(new Object[]{newMap, BLOCK_NETWORK_LOADS}, 339) != null) {
      dispatchWebOp080(new Object[]{settings, dispatchWebOp080(new Object[]{newOptions.blockNetworkLoads}, 340)}, 341);
    }
    if (dispatchWebOp080(new Object[]{newMap, CACHE_MODE}, 342) != null
        && !(Boolean) dispatchWebOp080(new Object[]{newOptions.cacheMode, options.cacheMode}, 343)) {
      dispatchWebOp080(new Object[]{settings, dispatchWebOp080(new Object[]{newOptions.cacheMode}, 344)}, 345);
    }
    if (dispatchWebOp080(new Object[]{newMap, CURSIVE_FONT_FAMILY}, 346) != null
        && !(Boolean) dispatchWebOp132(new Object[]{newOptions.cursiveFontFamily, options.cursiveFontFamily}, 347)) {
      dispatchWebOp057(new Object[]{settings, newOptions.cursiveFontFamily}, 348);
    }
    if (dispatchWebOp057(new Object[]{newMap, DEFAULT_FIXED_FONT_SIZE}, 349) != null
        && !(Boolean) dispatchWebOp057(new Object[]{newOptions.defaultFixedFontSize, options.defaultFixedFontSize}, 350)) {
      dispatchWebOp148(new Object[]{settings, dispatchWebOp057(new Object[]{newOptions.defaultFixedFontSize}, 351)}, 352);
    }
    if (dispatchWebOp164(new Object[]{newMap, DEFAULT_FONT_SIZE}, 353) != null
        && !(Boolean) dispatchWebOp164(new Object[]{newOptions.defaultFontSize, options.defaultFontSize}, 354)) {
      dispatchWebOp164(new Object[]{settings, dispatchWebOp164(new Object[]{newOptions.defaultFontSize}, 355)}, 356);
    }
    if (dispatchWebOp164(new Object[]{newMap, DEFAULT_TEXT_ENCODING_NAME}, 357) != null
        && !(Boolean) dispatchWebOp164(new Object[]{newOptions.defaultTextEncodingName,
            options.defaultTextEncodingName}, 358)) {
      dispatchWebOp164(new Object[]{settings, newOptions.defaultTextEncodingName}, 359);
    }
    if (dispatchWebOp144(new Object[]{newMap, DISABLED_ACTION_MODE_MENU_ITEMS}, 360) != null
        && !(Boolean) dispatchWebOp144(new Object[]{newOptions.disabledActionModeMenuItems,
            options.disabledActionModeMenuItems}, 361)) {
      dispatchWebOp144(new Object[]{settings,
          dispatchWebOp144(new Object[]{newOptions.disabledActionModeMenuItems}, 362)}, 363);
    }
    if (dispatchWebOp144(new Object[]{newMap, FANTASY_FONT_FAMILY}, 364) != null
        && !(Boolean) dispatchWebOp144(new Object[]{newOptions.fantasyFontFamily, options.fantasyFontFamily}, 365)) {
      dispatchWebOp144(new Object[]{settings, newOptions.fantasyFontFamily}, 366);
    }
    if (dispatchWebOp144(new Object[]{newMap, FIXED_FONT_FAMILY}, 367) != null
        && !(Boolean) dispatchWebOp144(new Object[]{newOptions.fixedFontFamily, options.fixedFontFamily}, 368)) {
      dispatchWebOp144(new Object[]{settings, newOptions.fixedFontFamily}, 369);
    }
    if (dispatchWebOp144(new Object[]{newMap, FORCE_DARK}, 370) != null
        && !(Boolean) dispatchWebOp144(new Object[]{newOptions.forceDark, options.forceDark}, 371)) {
      dispatchWebOp144(new Object[]{settings, dispatchWebOp144(new Object[]{newOptions.forceDark}, 372)}, 373);
    }
    if (dispatchWebOp157(new Object[]{newMap, GEOLOCATION_ENABLED}, 374) != null) {
      dispatchWebOp157(new Object[]{settings, dispatchWebOp157(new Object[]{newOptions.geolocationEnabled}, 375)}, 376);
    }
    // There is no comparison against the old options here. valueOf throws for an unknown name, and
    // the setter runs only when op 378 finds the value differs from the current one.
    if (dispatchWebOp139(new Object[]{newMap, LAYOUT_ALGORITHM}, 377) != null) {
      WebSettings.LayoutAlgorithm layoutAlgorithm = WebSettings.LayoutAlgorithm.valueOf(newOptions.layoutAlgorithm);
      if (!(Boolean) dispatchWebOp139(new Object[]{layoutAlgorithm, settings.getLayoutAlgorithm()}, 378)) {
        settings.setLayoutAlgorithm(layoutAlgorithm);
      }
    }
    if (dispatchWebOp139(new Object[]{newMap, LOAD_WITH_OVERVIEW_MODE}, 379) != null) {
      dispatchWebOp139(new Object[]{settings, dispatchWebOp139(new Object[]{newOptions.loadWithOverviewMode}, 380)}, 381);
    }
    if (dispatchWebOp139(new Object[]{newMap, LOADS_IMAGES_AUTOMATICALLY}, 382) != null) {
      dispatchWebOp139(new Object[]{settings,
          dispatchWebOp139(new Object[]{newOptions.loadsImagesAutomatically}, 383)}, 384);
    }
    if (dispatchWebOp139(new Object[]{newMap, MINIMUM_FONT_SIZE}, 385) != null
        && !(Boolean) dispatchWebOp139(new Object[]{newOptions.minimumFontSize, options.minimumFontSize}, 386)) {
      dispatchWebOp139(new Object[]{settings, dispatchWebOp139(new Object[]{newOptions.minimumFontSize}, 387)}, 388);
    }
    if (dispatchWebOp139(new Object[]{newMap, MINIMUM_LOGICAL_FONT_SIZE}, 389) != null
        && !(Boolean) dispatchWebOp139(new Object[]{newOptions.minimumLogicalFontSize,
            options.minimumLogicalFontSize}, 390)) {
      dispatchWebOp139(new Object[]{settings, dispatchWebOp139(new Object[]{newOptions.minimumLogicalFontSize}, 391)}, 392);
    }
    if (dispatchWebOp139(new Object[]{newMap, INITIAL_SCALE}, 393) != null
        && !(Boolean) dispatchWebOp014(new Object[]{newOptions.initialScale, options.initialScale}, 394)) {
      dispatchWebOp069(new Object[]{this, dispatchWebOp014(new Object[]{newOptions.initialScale}, 395)}, 396);
    }
    if (dispatchWebOp069(new Object[]{newMap, NEED_INITIAL_FOCUS}, 397) != null) {
      dispatchWebOp069(new Object[]{settings, dispatchWebOp069(new Object[]{newOptions.needInitialFocus}, 398)}, 399);
    }
    if (dispatchWebOp069(new Object[]{newMap, OFFSCREEN_PRE_RASTER}, 400) != null) {
      dispatchWebOp118(new Object[]{settings, dispatchWebOp118(new Object[]{newOptions.offscreenPreRaster}, 401)}, 402);
    }
    if (dispatchWebOp118(new Object[]{newMap, SANS_SERIF_FONT_FAMILY}, 403) != null
        && !(Boolean) dispatchWebOp118(new Object[]{newOptions.sansSerifFontFamily, options.sansSerifFontFamily}, 404)) {
      dispatchWebOp118(new Object[]{settings, newOptions.sansSerifFontFamily}, 405);
    }
    if (dispatchWebOp118(new Object[]{newMap, SERIF_FONT_FAMILY}, 406) != null
        && !(Boolean) dispatchWebOp114(new Object[]{newOptions.serifFontFamily, options.serifFontFamily}, 407)) {
      dispatchWebOp114(new Object[]{settings, newOptions.serifFontFamily}, 408);
    }
    if (dispatchWebOp114(new Object[]{newMap, STANDARD_FONT_FAMILY}, 409) != null
        && !(Boolean) dispatchWebOp114(new Object[]{newOptions.standardFontFamily, options.standardFontFamily}, 410)) {
      dispatchWebOp114(new Object[]{settings, newOptions.standardFontFamily}, 411);
    }
    // When the mode changed, DESKTOP turns desktop mode on and any other mode turns it off, unlike
    // prepare, which only turns it on.
    if (dispatchWebOp114(new Object[]{newMap, PREFERRED_CONTENT_MODE}, 412) != null
        && !(Boolean) dispatchWebOp114(new Object[]{newOptions.preferredContentMode, options.preferredContentMode}, 413)) {
      Object mode = dispatchWebOp067(new Object[]{
          dispatchWebOp114(new Object[]{newOptions.preferredContentMode}, 414)}, 415);
      if ((int) dispatchWebOp067(new Object[]{mode}, 416) == PreferredContentModeOptionType.DESKTOP.ordinal()) {
        dispatchWebOp067(new Object[]{this, true}, 417);
      } else {
        dispatchWebOp067(new Object[]{this, false}, 418);
      }
    }
    if (dispatchWebOp067(new Object[]{newMap, SAVE_FORM_DATA}, 419) != null) {
      dispatchWebOp004(new Object[]{settings, dispatchWebOp050(new Object[]{newOptions.saveFormData}, 420)}, 421);
    }
    // The value itself is passed, so false reaches the view as well.
    if (dispatchWebOp004(new Object[]{newMap, INCOGNITO}, 422) != null) {
      dispatchWebOp004(new Object[]{this, dispatchWebOp004(new Object[]{newOptions.incognito}, 423)}, 424);
    }
    if (dispatchWebOp004(new Object[]{newMap, HARDWARE_ACCELERATION}, 425) != null) {
      // Same choice as prepare: hardware layer when true, software when false.
      if ((Boolean) dispatchWebOp162(new Object[]{newOptions.hardwareAcceleration}, 426)) {
        dispatchWebOp162(new Object[]{this, View.LAYER_TYPE_HARDWARE, null}, 427);
      } else {
        dispatchWebOp162(new Object[]{this, View.LAYER_TYPE_SOFTWARE, null}, 428);
      }
    }
    // The whole rule list is replaced from newOptions.contentBlockers, so sending an empty list
    // leaves no rules.
    if (newMap.get(CONTENT_BLOCKERS) != null) {
      ((List<ResultSource>) dispatchWebOp162(new Object[]{contentBlockerRules}, 432)).clear();
      for (Map<String, Object> blocker : newOptions.contentBlockers) {
        ResultHolder trigger = (ResultHolder) dispatchWebOp095(new Object[]{blocker.get(TRIGGER)}, 433);
        ActionTypeHolder action = (ActionTypeHolder) dispatchWebOp095(new Object[]{blocker.get(ACTION)}, 434);
        ((List<ResultSource>) dispatchWebOp095(new Object[]{contentBlockerRules},
            435)).add(new ResultSource(trigger, action));
      }
    }
    if (dispatchWebOp095(new Object[]{newMap, SCROLL_BAR_STYLE}, 436) != null
        && !(Boolean) dispatchWebOp095(new Object[]{newOptions.scrollBarStyle, options.scrollBarStyle}, 437)) {
      dispatchWebOp095(new Object[]{this, dispatchWebOp095(new Object[]{newOptions.scrollBarStyle}, 438)}, 439);
    }
    if (dispatchWebOp095(new Object[]{newMap, SCROLL_BAR_DEFAULT_DELAY_BEFORE_FADE}, 440) != null
        && !(Boolean) dispatchWebOp095(new Object[]{newOptions.scrollBarDefaultDelayBeforeFade,
            options.scrollBarDefaultDelayBeforeFade}, 441)) {
      dispatchWebOp095(new Object[]{this,
          dispatchWebOp095(new Object[]{newOptions.scrollBarDefaultDelayBeforeFade}, 442)}, 443);
    }
    if (dispatchWebOp095(new Object[]{newMap, SCROLLBAR_FADING_ENABLED}, 444) != null
        && !(Boolean) dispatchWebOp095(new Object[]{newOptions.scrollbarFadingEnabled,
        options.scrollbarFadingEnabled}, 445)) {
      dispatchWebOp085(new Object[]{this, dispatchWebOp095(new Object[]{newOptions.scrollbarFadingEnabled}, 446)}, 447);
    }
    if (dispatchWebOp085(new Object[]{newMap, SCROLL_BAR_FADE_DURATION}, 448) != null
        && !(Boolean) dispatchWebOp085(new Object[]{newOptions.scrollBarFadeDuration, options.scrollBarFadeDuration}, 449)) {
      dispatchWebOp123(new Object[]{this, dispatchWebOp123(new Object[]{newOptions.scrollBarFadeDuration}, 450)}, 451);
    }
    if (dispatchWebOp123(new Object[]{newMap, VERTICAL_SCROLLBAR_POSITION}, 452) != null
        && !(Boolean) dispatchWebOp124(new Object[]{newOptions.verticalScrollbarPosition,
            options.verticalScrollbarPosition}, 453)) {
      dispatchWebOp124(new Object[]{this, dispatchWebOp124(new Object[]{newOptions.verticalScrollbarPosition}, 454)}, 455);
    }
    // Visibility is recomputed from newOptions' disable flag and bar flag, with the same rule as
    // prepare.
    if (dispatchWebOp124(new Object[]{newMap, DISABLE_VERTICAL_SCROLL}, 456) != null) {
      dispatchWebOp124(new Object[]{this, !(Boolean) dispatchWebOp124(new Object[]{newOptions.disableVerticalScroll}, 457)
          && (Boolean) dispatchWebOp124(new Object[]{newOptions.verticalScrollBarEnabled}, 458)}, 459);
    }
    // Horizontal visibility is recomputed the same way from newOptions.
    if (dispatchWebOp059(new Object[]{newMap, DISABLE_HORIZONTAL_SCROLL}, 460) != null) {
      dispatchWebOp059(new Object[]{this, !(Boolean) dispatchWebOp059(new Object[]{newOptions.disableHorizontalScroll}, 461)
          && (Boolean) dispatchWebOp059(new Object[]{newOptions.horizontalScrollBarEnabled}, 462)}, 463);
    }
    if (dispatchWebOp027(new Object[]{newMap, OVER_SCROLL_MODE}, 464) != null
        && !(Boolean) dispatchWebOp027(new Object[]{newOptions.overScrollMode, options.overScrollMode}, 465)) {
      dispatchWebOp027(new Object[]{this, dispatchWebOp027(new Object[]{newOptions.overScrollMode}, 466)}, 467);
    }
    if (dispatchWebOp027(new Object[]{newMap, NETWORK_AVAILABLE}, 468) != null) {
      dispatchWebOp027(new Object[]{this, dispatchWebOp027(new Object[]{newOptions.networkAvailable}, 469)}, 470);
    }
    // Both policy entries are sent together, with no comparison against the old policy.
    if (dispatchWebOp027(new Object[]{newMap, RENDERER_PRIORITY_POLICY}, 471) != null) {
      dispatchWebOp166(new Object[]{this,
          dispatchWebOp022(new Object[]{newOptions.rendererPriorityPolicy.get(RENDERER_REQUESTED_PRIORITY)}, 472),
          dispatchWebOp166(new Object[]{newOptions.rendererPriorityPolicy.get(WAIVED_WHEN_NOT_VISIBLE)}, 473)}, 474);
    }
    if (dispatchWebOp083(new Object[]{newMap, VERTICAL_SCROLLBAR_THUMB_COLOR}, 475) != null
        && !(Boolean) dispatchWebOp083(new Object[]{newOptions.verticalScrollbarThumbColor,
            options.verticalScrollbarThumbColor}, 476)) {
      dispatchWebOp083(new Object[]{this,
          new ColorDrawable((Integer) dispatchWebOp083(new Object[]{newOptions.verticalScrollbarThumbColor}, 477))}, 478);
    }
    if (dispatchWebOp083(new Object[]{newMap, VERTICAL_SCROLLBAR_TRACK_COLOR}, 479) != null
        && !(Boolean) dispatchWebOp083(new Object[]{newOptions.verticalScrollbarTrackColor,
            options.verticalScrollbarTrackColor}, 480)) {
      dispatchWebOp083(new Object[]{this,
          new ColorDrawable((Integer) dispatchWebOp083(new Object[]{newOptions.verticalScrollbarTrackColor}, 481))}, 482);
    }
    if (dispatchWebOp083(new Object[]{newMap, HORIZONTAL_SCROLLBAR_THUMB_COLOR}, 483) != null
        && !(Boolean) dispatchWebOp083(new Object[]{newOptions.horizontalScrollbarThumbColor,
            options.horizontalScrollbarThumbColor}, 484)) {
      dispatchWebOp083(new Object[]{this,
          new ColorDrawable((Integer) dispatchWebOp083(new Object[]{newOptions.horizontalScrollbarThumbColor}, 485))}, 486);
    }
    if (dispatchWebOp083(new Object[]{newMap, HORIZONTAL_SCROLLBAR_TRACK_COLOR}, 487) != null
        && !(Boolean) dispatchWebOp083(new Object[]{newOptions.horizontalScrollbarTrackColor,
            options.horizontalScrollbarTrackColor}, 488)) {
      dispatchWebOp083(new Object[]{this,
          new ColorDrawable((Integer) dispatchWebOp083(new Object[]{newOptions.horizontalScrollbarTrackColor}, 489))}, 490);
    }
    // Swapped last: every comparison above needed the old values.
    options = newOptions;
  }

  /** The options as a map, with the values the settings hold now. */
  @SuppressWarnings("unchecked")
  public Map<String, Object> getOptions() {
    // Op 491 builds the map from the stored options and this view.
    return (Map<String, Object>) dispatchWebOp083(new Object[]{options, this}, 491);
  }

  /** Loads the request: a POST with its body, a GET with headers, or a plain URL. */
  public void loadRequest(RequestData request) {
    // A POST with a non-null body (op 211) is posted with that body. Otherwise a request with
    // non-null headers (op 213) loads with them, and anything else loads the bare URL. A POST
    // without a body therefore falls through to headers or a plain load.
    String url = (String) dispatchWebOp082(new Object[]{request}, 208);
    if ((Boolean) dispatchWebOp082(new Object[]{"POST", dispatchWebOp082(new Object[]{request}, 209)}, 210)
        && dispatchWebOp082(new Object[]{request}, 211) != null) {
      dispatchWebOp082(new Object[]{this, url, dispatchWebOp082(new Object[]{request}, 211)}, 212);
    } else if (dispatchWebOp082(new Object[]{request}, 213) != null) {
      dispatchWebOp082(new Object[]{this, url, dispatchWebOp082(new Object[]{request}, 213)}, 214);
    } else {
      dispatchWebOp034(new Object[]{this, url}, 215);
    }
  }

  /** Loads a file of the app's Flutter assets. */
  public void loadFile(String assetFile) {
    // The asset name is first resolved through assets, then loaded.
    dispatchWebOp034(new Object[]{this, dispatchWebOp034(new Object[]{assets, assetFile}, 216)}, 217);
  }

  /** Runs the source in the content world; the result goes to the callback. */
  public void evaluateScript(String source, ContentScriptConfig contentWorld, ValueCallback<String> callback) {
    // The source runs only after wrapScript places it in the content world. The callback gets the
    // WebView's result string.
    evaluateJavascript(userContentController.wrapScript(source, contentWorld), callback);
  }

  /** Dart's calls on the channel: loadUrl {urlRequest}, evaluateJavascript {source, contentWorld}, takeScreenshot. */
  @Override
  @SuppressWarnings("unchecked")
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    // loadUrl replies true once the load is started, not when the page finishes.
    // evaluateJavascript defers its reply to the WebView's callback. takeScreenshot replies with
    // the bytes at once.
    switch (call.method) {
      case "loadUrl":
        loadRequest((RequestData) WebMessageBridge.parseRequestMap(new Object[]{
            WebMessageBridge.parseRequestMap(new Object[]{call, "urlRequest"}, 73)}, 74));
        result.success(true);
        break;
      case "evaluateJavascript":
        String source = (String) WebMessageBridge.fetchBrowserMap(new Object[]{call, "source"}, 89);
        // Dart's result is answered only when the WebView hands back the script's result.
        ValueCallback<String> callback = result::success;
        dispatchWebOp031(new Object[]{this, source, WebMessageBridge.fetchBrowserMap(new Object[]{
            WebMessageBridge.fetchBrowserMap(new Object[]{call, "contentWorld"}, 90)}, 91), callback}, 493);
        break;
      case "takeScreenshot":
        result.success(takeScreenshot((Map<String, Object>) WebMessageBridge.routeCallBooleanOnly(new Object[]{call,
            "screenshotConfiguration"}, 139)));
        break;
      default:
        result.notImplemented();
    }
  }

  /**
   * What the web view shows, as image bytes: the configuration's rect {x, y, width, height} of it,
   * scaled to its snapshotWidth, in its compressFormat (PNG when it names none or an unknown one)
   * at its quality (100 when not given).
   */
  @SuppressWarnings("unchecked")
  public byte[] takeScreenshot(Map<String, Object> configuration) {
    // The bitmap takes the two sizes ops 0 and 1 give for this view, in ARGB_8888.
    Bitmap bitmap = Bitmap.createBitmap((Integer) OperationDispatcher.dispatchViewAndCanvas(new Object[]{this}, 0),
        (Integer) OperationDispatcher.dispatchViewAndCanvas(new Object[]{this}, 1), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    int scrollX = (Integer) OperationDispatcher.dispatchViewAndCanvas(new Object[]{this}, 2);
    int scrollY = (Integer) OperationDispatcher.dispatchViewAndCanvas(new Object[]{this}, 3);
    // The canvas is shifted by the negated scroll offsets before op 5 draws the view into it.
    OperationDispatcher.dispatchViewAndCanvas(new Object[]{canvas, (float) -scrollX, (float) -scrollY}, 4);
    OperationDispatcher.dispatchViewAndCanvas(new Object[]{this, canvas}, 5);
    // A null configuration counts as empty, so the defaults below apply.
    Map<String, Object> options = configuration != null ? configuration : new HashMap<>();
    Map<String, Object> rect = (Map<String, Object>) options.get("rect");
    if (rect != null) {
      // Rect values arrive as numbers and are cut to ints. For example, x 10.7 becomes 10.
      int x = ((Double) OperationDispatcher.dispatchViewAndCanvas(new Object[]{
          OperationDispatcher.dispatchViewAndCanvas(new Object[]{rect.get("x")}, 6)}, 7)).intValue();
      int y = ((Double) OperationDispatcher.dispatchViewAndCanvas(new Object[]{
          OperationDispatcher.dispatchViewAndCanvas(new Object[]{rect.get("y")}, 8)}, 9)).intValue();
      int bitmapWidth = (Integer) OperationDispatcher.dispatchViewAndCanvas(new Object[]{bitmap}, 10);
      int width = ((Double) OperationDispatcher.dispatchBitmapMath(new Object[]{
          OperationDispatcher.dispatchBitmapMath(new Object[]{rect.get("width")}, 11)}, 12)).intValue();
      // Op 13 weighs the requested width against the room right of x. For a 1080-wide bitmap and x
      // 100, that room is 980.
      width = (Integer) OperationDispatcher.dispatchBitmapMath(new Object[]{width, bitmapWidth - x}, 13);
      int bitmapHeight = (Integer) OperationDispatcher.dispatchBitmapMath(new Object[]{bitmap}, 14);
      int height = ((Double) OperationDispatcher.dispatchFloor(new Object[]{
          OperationDispatcher.dispatchFloor(new Object[]{rect.get("height")}, 15)}, 16)).intValue();
      // Height is weighed the same way against the room below y.
      height = (Integer) OperationDispatcher.dispatchBitmapScale(new Object[]{height, bitmapHeight - y}, 17);
      bitmap = (Bitmap) OperationDispatcher.dispatchBitmapScale(new Object[]{bitmap, x, y, width, height}, 18);
    }
    if (options.get("snapshotWidth") != null) {
      int width = ((Double) OperationDispatcher.dispatchBitmapScale(new Object[]{
          OperationDispatcher.dispatchBitmapScale(new Object[]{options.get("snapshotWidth")}, 19)}, 20)).intValue();
      int bitmapWidth = (Integer) OperationDispatcher.dispatchBitmapScale(new Object[]{bitmap}, 21);
      // The new height keeps the aspect ratio. Multiplying before dividing keeps integer
      // precision, and the result is truncated. For example, an 800x600 bitmap scaled to width 400
      // gets height 600 * 400 / 800 = 300.
      int height = (Integer) OperationDispatcher.dispatchBitmapScale(new Object[]{bitmap}, 22) * width / bitmapWidth;
      bitmap = (Bitmap) OperationDispatcher.dispatchBitmapScale(new Object[]{bitmap, width, height, true}, 23);
    }
    Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
    if (options.get("compressFormat") != null) {
      try {
        // An unknown format throws IllegalArgumentException. The catch hands it to op 25 and
        // leaves PNG in place.
        format = (Bitmap.CompressFormat) OperationDispatcher.dispatchStreamOps(new Object[]{
            options.get("compressFormat")}, 24);
      } catch (IllegalArgumentException e) {
        OperationDispatcher.dispatchStreamOps(new Object[]{e}, 25);
      }
    }
    // Without a quality value, 100 is used.
    int quality = options.get("quality") != null
        ? (Integer) OperationDispatcher.dispatchStreamOps(new Object[]{options.get("quality")}, 26) : 100;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(format, quality, out);
    try {
      // A failure in op 27 goes to op 28, and the bytes are still returned.
      OperationDispatcher.dispatchStreamOps(new Object[]{out}, 27);
    } catch (Exception e) {
      OperationDispatcher.dispatchStreamOps(new Object[]{e}, 28);
    }
    // Op 29 runs on the bitmap before the stream's bytes are taken.
    OperationDispatcher.dispatchStreamOps(new Object[]{bitmap}, 29);
    return (byte[]) OperationDispatcher.dispatchStreamOps(new Object[]{out}, 30);
  }

  /** A long press tells Dart on the channel what is under the finger: the hit test's type and extra (a link's URL). */
  @Override
  public boolean performLongClick() {
    // Without a channel nothing is sent. Either way, the superclass's result is returned.
    if (channel != null) {
      dispatchWebOp086(new Object[]{channel, "onLongPressHitTestResult", dispatchWebOp086(new Object[]{
          HitTestInfo.fromHitTestResult((HitTestResult) dispatchWebOp086(new Object[]{this}, 612))}, 613)}, 614);
    }
    return super.performLongClick();
  }

  /** Puts the source, as a JSON string, into the wrapper's %s and runs that in the content world. */
  public void injectScript(String source, ContentScriptConfig contentWorld, String jsWrapper,
      ValueCallback<String> callback) {
    String script = source;
    // Without a wrapper, the source runs as it is.
    if (jsWrapper != null) {
      // The source goes into a new JSONArray (op 497), and op 498 makes its text. Op 500 cuts from
      // index 1 to length - 1, dropping the array's brackets. If the text is ["x"], that leaves
      // "x" with its quotes, which op 501 puts into the wrapper.
      String quoted = (String) dispatchWebOp142(new Object[]{dispatchWebOp142(new Object[]{new JSONArray(), source},
          497)}, 498);
      script = (String) dispatchWebOp113(new Object[]{jsWrapper,
          new Object[]{dispatchWebOp113(new Object[]{quoted, 1, (Integer) dispatchWebOp142(new Object[]{quoted}, 499) - 1},
          500)}}, 501);
    }
    evaluateScript(script, contentWorld, callback);
  }

  /** Turns a plug-in script on or off now: sets its JavaScript flag and adds it to, or takes it from, later pages. */
  public void updateScript(String flagName, boolean enable, ScriptHandler script) {
    // Enabling registers the handler for later pages, then sets the flag and runs the wrapped
    // source on the current page at once.
    if (enable) {
      userContentController.addScriptHandler(script);
      evaluateJavascript("window." + flagName + " = true;\n" + userContentController.wrapScript(script.getSource(),
          script.getContentWorld()), null);
    } else {
      // Disabling stops later pages and clears the flag. Whatever the script already did on the
      // current page stays.
      userContentController.removeScriptHandler(script);
      evaluateJavascript("window." + flagName + " = false;", null);
    }
  }

  /** Incognito keeps no cookies, cache, history or form data. */
  public void setIncognito(boolean enabled) {
    // Turning incognito on runs the clearing ops and switches caching off. Turning it off restores
    // LOAD_DEFAULT, the app cache and the two settings flags, but undoes none of the clearing.
    WebSettings settings = getSettings();
    if (enabled) {
      dispatchWebOp152(new Object[]{dispatchWebOp019(new Object[]{}, 180), null}, 181);
      dispatchWebOp075(new Object[]{settings, WebSettings.LOAD_NO_CACHE}, 184);
      dispatchWebOp075(new Object[]{settings, "setAppCacheEnabled",
          new Object[]{dispatchWebOp075(new Object[]{false}, 185)}}, 186);
      dispatchWebOp075(new Object[]{this}, 187);
      dispatchWebOp075(new Object[]{this, true}, 188);
      dispatchWebOp075(new Object[]{this}, 189);
      dispatchWebOp075(new Object[]{settings, false}, 190);
      dispatchWebOp075(new Object[]{settings, false}, 191);
    } else {
      dispatchWebOp075(new Object[]{settings, WebSettings.LOAD_DEFAULT}, 192);
      dispatchWebOp075(new Object[]{settings, "setAppCacheEnabled",
          new Object[]{dispatchWebOp075(new Object[]{true}, 193)}}, 194);
      dispatchWebOp075(new Object[]{settings, true}, 195);
      dispatchWebOp075(new Object[]{settings, true}, 196);
    }
  }

  /**
   * Enabled sets an app cache path derived from this view, LOAD_DEFAULT and the app cache.
   * Disabled sets LOAD_NO_CACHE and turns the app cache off, leaving the path as it was.
   */
  public void setCacheEnabled(boolean enabled) {
    WebSettings settings = (WebSettings) dispatchWebOp075(new Object[]{this}, 197);
    if (enabled) {
      dispatchWebOp075(new Object[]{settings, "setAppCachePath",
          new Object[]{dispatchWebOp075(new Object[]{dispatchWebOp075(new Object[]{dispatchWebOp075(new Object[]{this},
          198)}, 199)}, 200)}}, 201);
      dispatchWebOp075(new Object[]{settings, WebSettings.LOAD_DEFAULT}, 202);
      dispatchWebOp075(new Object[]{settings, "setAppCacheEnabled",
          new Object[]{dispatchWebOp075(new Object[]{true}, 203)}}, 204);
    } else {
      dispatchWebOp075(new Object[]{settings, WebSettings.LOAD_NO_CACHE}, 205);
      dispatchWebOp082(new Object[]{settings, "setAppCacheEnabled",
          new Object[]{dispatchWebOp082(new Object[]{false}, 206)}}, 207);
    }
  }

  /** Clears cookies, cache, form data, web storage and the web view database. */
  public void clearAllCache() {
    // Runs five ops in turn. Two reach the object an argument-less op returns, and the others work
    // on this view.
    dispatchWebOp125(new Object[]{dispatchWebOp125(new Object[]{}, 220)}, 221);
    dispatchWebOp125(new Object[]{this, true}, 222);
    dispatchWebOp125(new Object[]{this}, 223);
    dispatchWebOp125(new Object[]{dispatchWebOp125(new Object[]{}, 224)}, 225);
    dispatchWebOp125(new Object[]{dispatchWebOp125(new Object[]{this}, 226)}, 227);
  }

  /** Desktop mode: a user agent without the mobile marks, a wide viewport, zoomed out to fit. */
  public void setDesktopMode(boolean enabled) {
    WebSettings settings = getSettings();
    // Read from the settings when prepare has not yet stored it.
    if (mobileUserAgent == null) {
      mobileUserAgent = settings.getUserAgentString();
    }
    // Only "Mobile " with its trailing space is removed, and every "Android" becomes "X11". For
    // example, "Linux; Android 13 ... Mobile Safari" becomes "Linux; X11 13 ... Safari". Turning
    // the mode off restores the saved agent.
    String userAgent = enabled
            ? mobileUserAgent.replace("Mobile ", "").replace("Android", "X11")
            : mobileUserAgent;
    settings.setUserAgentString(userAgent);
    // These four follow enabled, so turning desktop mode off sets them false rather than back to
    // what the options asked for.
    settings.setUseWideViewPort(enabled);
    settings.setLoadWithOverviewMode(enabled);
    settings.setSupportZoom(enabled);
    settings.setBuiltInZoomControls(enabled);
  }

  /** Pending JavaScript results by call id. */
  public Map<String, ActivityConfig> getCallbackHolder() {
    // The live map, not a copy: a caller's changes are seen here.
    return callbackHolder;
  }

  /** Answers every pending JavaScript result with null and forgets them. */
  public void releaseCallbacks() {
    // Each pending entry is released before the map is cleared, so none stays waiting.
    for (ActivityConfig pending : callbackHolder.values()) {
      pending.release();
    }
    callbackHolder.clear();
  }

  /**
   * Removes every script handler and user-only script. The menu reference is dropped without
   * removing the view.
   */
  public void releaseResources() {
    userContentController.removeAllScriptHandlers();
    userContentController.removeAllUserOnlyScripts();
    contextMenu = null;
  }

  /**
   * Dart disposes of the web view: pending posts, results, scripts, child views and its channel's
   * handler go, then the WebView itself.
   */
  @Override
  public void destroy() {
    // Op 715 gets the handler with a null token, and op 720 gets the shared scroll check. Dart
    // calls arriving afterwards find no handler. super.destroy runs last, once this view's own
    // work is gone.
    dispatchWebOp094(new Object[]{mainHandler, null}, 715);
    dispatchWebOp066(new Object[]{this}, 717);
    dispatchWebOp066(new Object[]{this}, 718);
    dispatchWebOp066(new Object[]{this}, 719);
    dispatchWebOp005(new Object[]{this, scrollCheck}, 720);
    if (channel != null) {
      channel.setMethodCallHandler(null);
    }
    super.destroy();
  }

  /**
   * Pull-to-refresh is allowed only when the parent is a PullToRefreshLayout and the page sits at
   * scroll position 0.
   */
  public boolean canPullToRefresh() {
    return getParent() instanceof PullToRefreshLayout && isScrolledToTop();
  }

  public boolean isScrolledToTop() {
    return getScrollY() == 0;
  }

  public void restoreFocus() {
    // Asks for focus only when the view does not already have it.
    if (!isFocused()) {
      requestFocus();
    }
  }

  /** Shows a floating context menu view over the page. */
  public void addContextMenu(View menu) {
    // Any previous menu is removed first, so at most one menu child exists.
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
  public void hide() {
    // GONE, so the view also takes no layout space.
    setVisibility(View.GONE);
  }

  /** Tells Dart of the scroll, and starts the scroll-stop check when no check is running. */
  @Override
  protected void onScrollChanged(int x, int y, int oldX, int oldY) {
    // super runs first. Dart gets every scroll change, with its reply ignored.
    super.onScrollChanged(x, y, oldX, oldY);
    if (flutterApi != null) {
      flutterApi.onScrollChanged(this, (long) x, (long) y, (long) oldX, (long) oldY, reply -> {});
    }
    // Only the first scroll after a stop posts a check. Scrolls while a check is pending only move
    // the position, so a single check is ever pending.
    if (scrollStopped) {
      scrollStopped = false;
      lastScrollY = (Integer) ViewDispatcher.webViewScrollOps(new Object[]{this}, 0);
      ViewDispatcher.handlerPostDelayedOp(new Object[]{mainHandler, scrollCheck, SCROLL_CHECK_DELAY_MS}, 3);
    }
  }

  /** Scroll-stop check: stopped when the position has not moved since the last check, else checks again later. */
  public void checkScroll() {
    // Compares the position with the one from the last check. For example, last 400 and now 520
    // means still moving: 520 is kept and another check is posted. Reading 520 again marks the
    // scroll stopped with nothing posted, so the next scroll starts a new round.
    int scrollY = (Integer) ViewDispatcher.webViewScrollOps(new Object[]{this}, 2);
    scrollStopped = scrollY == lastScrollY;
    if (!scrollStopped) {
      lastScrollY = scrollY;
      ViewDispatcher.handlerPostDelayedOp(new Object[]{mainHandler, scrollCheck, SCROLL_CHECK_DELAY_MS}, 3);
    }
  }

  public boolean isScrollStopped() {
    return scrollStopped;
  }

  /**
   * The page's loads: user scripts on each page, HTTP auth to Dart, requests to the content blocker;
   * a new page and history entry go to the browser screen's URL field.
   */
  private class Client extends WebViewClient {
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      // Document-start scripts are evaluated when the page starts, before the screen is told of
      // the URL.
      injectScripts(UserScriptInjectionTime.AT_DOCUMENT_START);
      if (inAppBrowser != null) {
        inAppBrowser.didStartNavigation(url);
      }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
      if (inAppBrowser != null) {
        inAppBrowser.didUpdateVisitedHistory(url);
      }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      // Document-end scripts run when the page finishes.
      injectScripts(UserScriptInjectionTime.AT_DOCUMENT_END);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
      if (httpAuthApi == null) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
        return;
      }
      // The handler goes to Dart, which answers it later; the reply here is ignored.
      httpAuthApi.notifyHttpAuthRequest(handler, reply -> {});
    }

    /** A request whose Accept header names a MIME type is checked as that type; any other as the type a HEAD probe finds. */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      String accept = request.getRequestHeaders().get("Accept");
      if (contentBlockerRules.getRules().isEmpty() || accept == null || accept.startsWith("*/*")) {
        return super.shouldInterceptRequest(view, request);
      }
      return contentBlockerRules.checkUrl(InAppWebView.this, request.getUrl().toString(), accept);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      // This older overload returns null when there are no rules, otherwise the result of the
      // URL-only check.
      return contentBlockerRules.getRules().isEmpty() ? null : contentBlockerRules.checkUrl(InAppWebView.this, url);
    }
  }

  /**
   * The page's prompts: geolocation and permission requests go to Dart, which answers them; an
   * alert or confirm goes to Dart on the web view's channel, and its dialog shows unless Dart
   * settles it; a prompt shows its dialog. The screen shows the page's title and load progress and
   * takes the page's new windows.
   */
  private class ChromeClient extends WebChromeClient {
    /**
     * One handler serves both the prompt dialogs and the dialogs JsAnswer shows.
     */
    private final JsDialogHandler dialogs = new JsDialogHandler();

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
      if (geolocationApi == null) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        return;
      }
      // Dart answers the origin's callback; the reply here is ignored.
      geolocationApi.createCallback(callback, reply -> {});
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
      if (permissionRequestApi == null) {
        super.onPermissionRequest(request);
        return;
      }
      // Dart grants or denies the request later; the reply here is ignored.
      permissionRequestApi.create(request, reply -> {});
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
      if (inAppBrowser != null) {
        inAppBrowser.didChangeTitle(title);
      }
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
      if (inAppBrowser != null) {
        inAppBrowser.didChangeProgress(progress);
      }
    }

    /** Keeps the page's new window under a window id and tells Dart, which opens a browser screen with that id. */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      // Outside a browser screen, the default handling applies.
      if (inAppBrowser == null) {
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
      }
      // The message is kept under the next id, so the first window is 1 and the second 2. The id
      // goes to the screen's channel, not this view's, and returning true tells the WebView the
      // host will supply the window.
      windowMessages.put(++lastWindowId, resultMsg);
      Map<String, Object> window = new HashMap<>();
      window.put("windowId", lastWindowId);
      inAppBrowser.channel.invokeMethod("onCreateWindow", window);
      return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      // Built with confirm false, so its steps go to the alert dispatcher.
      return askDart("onJsAlert", new JsAnswer(view, message, result, false), url);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
      // Built with confirm true, so its steps go to the confirm dispatcher.
      return askDart("onJsConfirm", new JsAnswer(view, message, result, true), url);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
      // Prompts always show the dialog; Dart is not asked.
      dialogs.showPromptDialog(view, message, defaultValue, result);
      return true;
    }

    /** Dart answers on the web view's channel; without one the dialog shows. */
    private boolean askDart(String method, JsAnswer answer, String url) {
      // Without a channel, the not-implemented path shows the dialog at once.
      if (channel == null) {
        answer.notImplemented();
        return true;
      }
      Map<String, Object> dialog = new HashMap<>();
      dialog.put("url", url);
      dialog.put("message", answer.message);
      // Returning true keeps the WebView from showing its own dialog, while JsAnswer settles the
      // result later.
      channel.invokeMethod(method, dialog, answer);
      return true;
    }

    /**
     * Dart's answer to an alert (its steps are unnamed/WebSettingsDispatcher ids 0-10) or a confirm
     * (WebDialogDispatcher's ids 0-10): {handledByClient: true, action: 0} confirms and action 1
     * cancels without a dialog; otherwise the dialog shows, with the answer's responseMessage,
     * confirmButtonTitle and cancelButtonTitle when given. An error cancels.
     */
    private class JsAnswer implements MethodChannel.Result {
      /**
       * The view and message the dialog shows if Dart does not settle the answer.
       */
      final WebView view;
      final String message;
      /**
       * The page's pending result; every path below settles it, either directly or through the
       * dialog.
       */
      final JsResult result;
      /**
       * Picks which dispatcher runs the steps.
       */
      final boolean confirm;

      JsAnswer(WebView view, String message, JsResult result, boolean confirm) {
        this.view = view;
        this.message = message;
        this.result = result;
        this.confirm = confirm;
      }

      /**
       * Alert and confirm use the same step ids, on different dispatchers. For a confirm, id 0
       * goes to unboxBoolean, 1 to 5 to intFromResult and 6 and up to handleJsConfirm. For an
       * alert, 0 to 1 go to unbox0To1, 2 to 9 to jsDialog2To9 and 10 and up to jsDialog10To11.
       */
      private Object step(int id, Object... args) {
        if (confirm) {
          return id == 0 ? WebDialogDispatcher.unboxBoolean(args, id) : id < 6 ? WebDialogDispatcher.intFromResult(args, id)
              : WebDialogDispatcher.handleJsConfirm(args, id);
        }
        return id < 2 ? WebSettingsDispatcher.unbox0To1(args, id) : id < 10 ? WebSettingsDispatcher.jsDialog2To9(args, id)
            : WebSettingsDispatcher.jsDialog10To11(args, id);
      }

      @Override
      public void success(Object response) {
        // A response that is not a Map is treated as empty, which shows the dialog.
        Map<?, ?> answer = response instanceof Map ? (Map<?, ?>) response : new HashMap<>();
        if (answer.get("handledByClient") != null && (Boolean) step(0, answer.get("handledByClient"))) {
          // Action 0 takes step 4. A missing or other action takes step 5, so {handledByClient:
          // true} alone behaves like action 1.
          step(answer.get("action") != null && (Integer) step(1, answer.get("action")) == 0 ? 4 : 5, result);
          return;
        }
        // handledByClient missing or false shows the dialog with Dart's texts; any text left null
        // is passed as null.
        step(6, dialogs, view, message, result, answer.get("responseMessage"), answer.get("confirmButtonTitle"),
            answer.get("cancelButtonTitle"));
      }

      @Override
      public void error(String errorCode, String errorMessage, Object errorDetails) {
        // The error is logged as "code, message" under "InAppWebView". Step 9 then settles the
        // page's result.
        step(8, "InAppWebView", step(7, new StringBuilder(errorCode).append(", ").append(errorMessage)));
        step(9, result);
      }

      @Override
      public void notImplemented() {
        // Shows the dialog with no custom texts.
        step(10, dialogs, view, message, result, null, null, null);
      }
    }
  }
}
