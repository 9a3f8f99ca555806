/*
 * Holds one public field per setting key and moves values between those fields, Dart maps and a
 * live web view. convert(map) matches each entry against KEYS through sameKey's dispatcher ids and
 * writes the field by reflection, and toMap reads every field back the same way.
 * convert(registrar) starts from a map built from this object and overwrites most keys with values
 * read through numbered dispatcher ops. KEYS, the key constants and the field names must stay in
 * step, because get and set look fields up by the key string itself.
 */
package prefs;

import com.selrira.hardening.flutter_hardening.inappwebview.types.ChannelRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.WebSettingsDispatcher;

/**
 * The in-app web view's settings: parsed from a Dart map, given back as a map, or read live from a
 * web view, through unnamed/WebSettingsDispatcher. Each key names its field; a null field leaves
 * the web view's own value.
 */
public class MapConverter {
  /**
   * Each key string is the exact name of the public field it fills, which is how get and set find
   * the field; for example, javaScriptEnabled reaches the field javaScriptEnabled. A key in KEYS
   * with no field of that name makes toMap throw IllegalStateException.
   */
  public static final String JAVASCRIPT_ENABLED = "javaScriptEnabled";
  public static final String JAVASCRIPT_CAN_OPEN_WINDOWS_AUTOMATICALLY = "javaScriptCanOpenWindowsAutomatically";
  public static final String BUILT_IN_ZOOM_CONTROLS = "builtInZoomControls";
  public static final String DISPLAY_ZOOM_CONTROLS = "displayZoomControls";
  public static final String SUPPORT_MULTIPLE_WINDOWS = "supportMultipleWindows";
  public static final String SAFE_BROWSING_ENABLED = "safeBrowsingEnabled";
  public static final String MEDIA_PLAYBACK_REQUIRES_USER_GESTURE = "mediaPlaybackRequiresUserGesture";
  public static final String DATABASE_ENABLED = "databaseEnabled";
  public static final String DOM_STORAGE_ENABLED = "domStorageEnabled";
  public static final String USER_AGENT = "userAgent";
  public static final String APPLICATION_NAME_FOR_USER_AGENT = "applicationNameForUserAgent";
  public static final String CLEAR_CACHE = "clearCache";
  public static final String CLEAR_SESSION_CACHE = "clearSessionCache";
  public static final String THIRD_PARTY_COOKIES_ENABLED = "thirdPartyCookiesEnabled";
  public static final String LOAD_WITH_OVERVIEW_MODE = "loadWithOverviewMode";
  public static final String USE_WIDE_VIEW_PORT = "useWideViewPort";
  public static final String SUPPORT_ZOOM = "supportZoom";
  public static final String TEXT_ZOOM = "textZoom";
  public static final String VERTICAL_SCROLL_BAR_ENABLED = "verticalScrollBarEnabled";
  public static final String DISABLE_VERTICAL_SCROLL = "disableVerticalScroll";
  public static final String HORIZONTAL_SCROLL_BAR_ENABLED = "horizontalScrollBarEnabled";
  public static final String DISABLE_HORIZONTAL_SCROLL = "disableHorizontalScroll";
  public static final String TRANSPARENT_BACKGROUND = "transparentBackground";
  public static final String MIXED_CONTENT_MODE = "mixedContentMode";
  public static final String ALLOW_CONTENT_ACCESS = "allowContentAccess";
  public static final String ALLOW_FILE_ACCESS = "allowFileAccess";
  public static final String ALLOW_FILE_ACCESS_FROM_FILE_URLS = "allowFileAccessFromFileURLs";
  public static final String ALLOW_UNIVERSAL_ACCESS_FROM_FILE_URLS = "allowUniversalAccessFromFileURLs";
  public static final String CACHE_ENABLED = "cacheEnabled";
  public static final String APP_CACHE_PATH = "appCachePath";
  public static final String BLOCK_NETWORK_IMAGE = "blockNetworkImage";
  public static final String BLOCK_NETWORK_LOADS = "blockNetworkLoads";
  public static final String CACHE_MODE = "cacheMode";
  public static final String CURSIVE_FONT_FAMILY = "cursiveFontFamily";
  public static final String DEFAULT_FIXED_FONT_SIZE = "defaultFixedFontSize";
  public static final String DEFAULT_FONT_SIZE = "defaultFontSize";
  public static final String DEFAULT_TEXT_ENCODING_NAME = "defaultTextEncodingName";
  public static final String DISABLED_ACTION_MODE_MENU_ITEMS = "disabledActionModeMenuItems";
  public static final String FANTASY_FONT_FAMILY = "fantasyFontFamily";
  public static final String FIXED_FONT_FAMILY = "fixedFontFamily";
  public static final String FORCE_DARK = "forceDark";
  public static final String GEOLOCATION_ENABLED = "geolocationEnabled";
  public static final String LAYOUT_ALGORITHM = "layoutAlgorithm";
  public static final String LOADS_IMAGES_AUTOMATICALLY = "loadsImagesAutomatically";
  public static final String MINIMUM_FONT_SIZE = "minimumFontSize";
  public static final String MINIMUM_LOGICAL_FONT_SIZE = "minimumLogicalFontSize";
  public static final String INITIAL_SCALE = "initialScale";
  public static final String NEED_INITIAL_FOCUS = "needInitialFocus";
  public static final String OFFSCREEN_PRE_RASTER = "offscreenPreRaster";
  public static final String SANS_SERIF_FONT_FAMILY = "sansSerifFontFamily";
  public static final String SERIF_FONT_FAMILY = "serifFontFamily";
  public static final String STANDARD_FONT_FAMILY = "standardFontFamily";
  public static final String PREFERRED_CONTENT_MODE = "preferredContentMode";
  public static final String SAVE_FORM_DATA = "saveFormData";
  public static final String INCOGNITO = "incognito";
  public static final String HARDWARE_ACCELERATION = "hardwareAcceleration";
  public static final String CONTENT_BLOCKERS = "contentBlockers";
  public static final String SCROLL_BAR_STYLE = "scrollBarStyle";
  public static final String SCROLL_BAR_DEFAULT_DELAY_BEFORE_FADE = "scrollBarDefaultDelayBeforeFade";
  public static final String SCROLLBAR_FADING_ENABLED = "scrollbarFadingEnabled";
  public static final String SCROLL_BAR_FADE_DURATION = "scrollBarFadeDuration";
  public static final String VERTICAL_SCROLLBAR_POSITION = "verticalScrollbarPosition";
  public static final String OVER_SCROLL_MODE = "overScrollMode";
  public static final String NETWORK_AVAILABLE = "networkAvailable";
  /**
   * The only key whose value is itself a map; it holds the two keys below when convert(registrar)
   * builds it.
   */
  public static final String RENDERER_PRIORITY_POLICY = "rendererPriorityPolicy";
  public static final String VERTICAL_SCROLLBAR_THUMB_COLOR = "verticalScrollbarThumbColor";
  public static final String VERTICAL_SCROLLBAR_TRACK_COLOR = "verticalScrollbarTrackColor";
  public static final String HORIZONTAL_SCROLLBAR_THUMB_COLOR = "horizontalScrollbarThumbColor";
  public static final String HORIZONTAL_SCROLLBAR_TRACK_COLOR = "horizontalScrollbarTrackColor";
  /**
   * Neither of these is in KEYS or has a field, so convert(map) ignores them at the top level and
   * toMap never emits them. They appear only inside the renderer priority map.
   */
  public static final String RENDERER_REQUESTED_PRIORITY = "rendererRequestedPriority";
  public static final String WAIVED_WHEN_NOT_VISIBLE = "waivedWhenNotVisible";

  /** The keys, in the order of their String.equals ids in WebSettingsDispatcher (59 on). */
  private static final String[] KEYS = {
      JAVASCRIPT_ENABLED, JAVASCRIPT_CAN_OPEN_WINDOWS_AUTOMATICALLY, BUILT_IN_ZOOM_CONTROLS,
      DISPLAY_ZOOM_CONTROLS, SUPPORT_MULTIPLE_WINDOWS, SAFE_BROWSING_ENABLED,
      MEDIA_PLAYBACK_REQUIRES_USER_GESTURE, DATABASE_ENABLED, DOM_STORAGE_ENABLED, USER_AGENT,
      APPLICATION_NAME_FOR_USER_AGENT, CLEAR_CACHE, CLEAR_SESSION_CACHE,
      THIRD_PARTY_COOKIES_ENABLED, LOAD_WITH_OVERVIEW_MODE, USE_WIDE_VIEW_PORT, SUPPORT_ZOOM,
      TEXT_ZOOM, VERTICAL_SCROLL_BAR_ENABLED, DISABLE_VERTICAL_SCROLL,
      HORIZONTAL_SCROLL_BAR_ENABLED, DISABLE_HORIZONTAL_SCROLL, TRANSPARENT_BACKGROUND,
      MIXED_CONTENT_MODE, ALLOW_CONTENT_ACCESS, ALLOW_FILE_ACCESS, ALLOW_FILE_ACCESS_FROM_FILE_URLS,
      ALLOW_UNIVERSAL_ACCESS_FROM_FILE_URLS, CACHE_ENABLED, APP_CACHE_PATH, BLOCK_NETWORK_IMAGE,
      BLOCK_NETWORK_LOADS, CACHE_MODE, CURSIVE_FONT_FAMILY, DEFAULT_FIXED_FONT_SIZE,
      DEFAULT_FONT_SIZE, DEFAULT_TEXT_ENCODING_NAME, DISABLED_ACTION_MODE_MENU_ITEMS,
      FANTASY_FONT_FAMILY, FIXED_FONT_FAMILY, FORCE_DARK, GEOLOCATION_ENABLED, LAYOUT_ALGORITHM,
      LOADS_IMAGES_AUTOMATICALLY, MINIMUM_FONT_SIZE, MINIMUM_LOGICAL_FONT_SIZE, INITIAL_SCALE,
      NEED_INITIAL_FOCUS, OFFSCREEN_PRE_RASTER, SANS_SERIF_FONT_FAMILY, SERIF_FONT_FAMILY,
      STANDARD_FONT_FAMILY, PREFERRED_CONTENT_MODE, SAVE_FORM_DATA, INCOGNITO,
      HARDWARE_ACCELERATION, CONTENT_BLOCKERS, SCROLL_BAR_STYLE,
      SCROLL_BAR_DEFAULT_DELAY_BEFORE_FADE, SCROLLBAR_FADING_ENABLED, SCROLL_BAR_FADE_DURATION,
      VERTICAL_SCROLLBAR_POSITION, OVER_SCROLL_MODE, NETWORK_AVAILABLE, RENDERER_PRIORITY_POLICY,
      VERTICAL_SCROLLBAR_THUMB_COLOR, VERTICAL_SCROLLBAR_TRACK_COLOR,
      HORIZONTAL_SCROLLBAR_THUMB_COLOR, HORIZONTAL_SCROLLBAR_TRACK_COLOR
  };

  /**
   * Fields with a default hold it until a map overrides it. Since convert(map) skips null values,
   * a field that holds a value can never be reset to null through a map, only changed to another
   * value.
   */
  public Boolean javaScriptEnabled = true;
  public Boolean javaScriptCanOpenWindowsAutomatically = false;
  public Boolean builtInZoomControls = true;
  public Boolean displayZoomControls = false;
  public Boolean supportMultipleWindows = false;
  public Boolean safeBrowsingEnabled = true;
  public Boolean mediaPlaybackRequiresUserGesture = true;
  public Boolean databaseEnabled = true;
  public Boolean domStorageEnabled = true;
  public String userAgent = "";
  public String applicationNameForUserAgent = "";
  /**
   * Like the other keys convert(registrar) never puts (clearSessionCache,
   * thirdPartyCookiesEnabled, cacheEnabled, incognito, hardwareAcceleration and more), clearCache
   * appears in that map only as op 140 gives it.
   */
  public Boolean clearCache = false;
  public Boolean clearSessionCache = false;
  public Boolean thirdPartyCookiesEnabled = true;
  public Boolean loadWithOverviewMode = true;
  public Boolean useWideViewPort = true;
  public Boolean supportZoom = true;
  /**
   * An Integer field takes only an Integer; for example, a Long from Dart for textZoom is refused,
   * since Field.set does not turn Long into Integer.
   */
  public Integer textZoom;
  public Boolean verticalScrollBarEnabled = true;
  public Boolean disableVerticalScroll = false;
  public Boolean horizontalScrollBarEnabled = true;
  public Boolean disableHorizontalScroll = false;
  public Boolean transparentBackground = false;
  public Integer mixedContentMode;
  public Boolean allowContentAccess = true;
  public Boolean allowFileAccess = true;
  public Boolean allowFileAccessFromFileURLs = false;
  public Boolean allowUniversalAccessFromFileURLs = false;
  public Boolean cacheEnabled = true;
  public String appCachePath;
  public Boolean blockNetworkImage = false;
  public Boolean blockNetworkLoads = false;
  public Integer cacheMode;
  public String cursiveFontFamily;
  public Integer defaultFixedFontSize;
  public Integer defaultFontSize;
  public String defaultTextEncodingName;
  public Integer disabledActionModeMenuItems;
  public String fantasyFontFamily;
  public String fixedFontFamily;
  public Integer forceDark;
  public Boolean geolocationEnabled = true;
  public String layoutAlgorithm;
  public Boolean loadsImagesAutomatically = true;
  public Integer minimumFontSize;
  public Integer minimumLogicalFontSize;
  public Integer initialScale;
  public Boolean needInitialFocus = true;
  public Boolean offscreenPreRaster = false;
  public String sansSerifFontFamily;
  public String serifFontFamily;
  public String standardFontFamily;
  /**
   * Starts at 0, not null, so toMap reports 0 here until a map sets another Integer.
   */
  public Integer preferredContentMode = 0;
  public Boolean saveFormData = true;
  public Boolean incognito = false;
  public Boolean hardwareAcceleration = true;
  /**
   * A fresh list for each object. A map value replaces the whole list rather than adding to it,
   * and its element types are not checked, because generics are erased.
   */
  public List<Map<String, Object>> contentBlockers = new ArrayList<>();
  public Integer scrollBarStyle;
  public Integer scrollBarDefaultDelayBeforeFade;
  public Boolean scrollbarFadingEnabled = true;
  public Integer scrollBarFadeDuration;
  public Integer verticalScrollbarPosition;
  public Integer overScrollMode;
  /**
   * No default, so toMap reports null until a map supplies a Boolean.
   */
  public Boolean networkAvailable;
  /**
   * convert(map) accepts any Map here as it stands, without checking its keys or values.
   */
  public Map<String, Object> rendererPriorityPolicy;
  /**
   * The four color fields take any String as given; nothing here parses them.
   */
  public String verticalScrollbarThumbColor;
  public String verticalScrollbarTrackColor;
  public String horizontalScrollbarThumbColor;
  public String horizontalScrollbarTrackColor;

  /** Takes each known key that the map holds with a value; returns this. */
  public MapConverter convert(Map<String, Object> map) {
    // Entries with a null value are skipped by the inner loop's condition, and keys outside KEYS
    // match nothing, so neither changes a field. The map's iteration order decides which keys are
    // applied before an exception from set stops the loop.
    for (Map.Entry<String, Object> entry : map.entrySet()) {
      // Scans KEYS in order for each entry, up to 69 comparisons. For example, key textZoom
      // matches at index 17 and is compared through id 76.
      for (int i = 0; entry.getValue() != null && i < KEYS.length; i++) {
        if (sameKey(entry.getKey(), i)) {
          set(KEYS[i], entry.getValue());
          // The key strings are distinct, so no later index could also match.
          break;
        }
      }
    }
    return this;
  }

  public Map<String, Object> toMap() {
    // A new HashMap on each call, holding every key of KEYS with null values included. It holds
    // the fields' own objects, so contentBlockers and rendererPriorityPolicy in the result are the
    // same list and map that this object holds.
    Map<String, Object> map = new HashMap<>();
    for (String key : KEYS) {
      // get throws IllegalStateException for a key without a matching field, so one such key fails
      // the whole map.
      map.put(key, get(key));
    }
    return map;
  }

  /** These settings, with the values the web view's own WebSettings and scroll bars hold now. */
  @SuppressWarnings("unchecked")
  public Map<String, Object> convert(ChannelRegistrar registrar) {
    // Op 140 makes the base map from this object. Every key not put below, such as CLEAR_CACHE,
    // INCOGNITO or CONTENT_BLOCKERS, keeps what that map holds.
    Map<String, Object> map = (Map<String, Object>) WebSettingsDispatcher.settings140To142(new Object[]{this}, 140);
    // settings holds what op 141 gives from the registrar, and webView holds the registrar itself.
    // Each read below passes one of these two arrays, and both arrays are reused for every read.
    Object[] settings = {WebSettingsDispatcher.settings140To142(new Object[]{registrar}, 141)};
    Object[] webView = {registrar};
    // Op 142 on settings supplies the user agent in place of the field's value.
    map.put(USER_AGENT, WebSettingsDispatcher.settings140To142(settings, 142));
    map.put(JAVASCRIPT_ENABLED, WebSettingsDispatcher.settings143To144(settings, 143));
    map.put(JAVASCRIPT_CAN_OPEN_WINDOWS_AUTOMATICALLY, WebSettingsDispatcher.settings145(settings, 145));
    map.put(MEDIA_PLAYBACK_REQUIRES_USER_GESTURE, WebSettingsDispatcher.settings146To150(settings, 147));
    map.put(MINIMUM_FONT_SIZE, WebSettingsDispatcher.settings146To150(settings, 149));
    // The scroll-bar and view reads, here and from op 216 on, take the webView array rather than
    // settings.
    map.put(VERTICAL_SCROLL_BAR_ENABLED, WebSettingsDispatcher.scrollBars151To155(webView, 151));
    map.put(HORIZONTAL_SCROLL_BAR_ENABLED, WebSettingsDispatcher.scrollBars151To155(webView, 153));
    // Op 155 shares its method with the scroll-bar reads 151 and 153 yet takes settings. The array
    // passed, not the method, decides what each op reads from.
    map.put(TEXT_ZOOM, WebSettingsDispatcher.scrollBars151To155(settings, 155));
    map.put(BUILT_IN_ZOOM_CONTROLS, WebSettingsDispatcher.settings156To164(settings, 157));
    map.put(SUPPORT_ZOOM, WebSettingsDispatcher.settings156To164(settings, 159));
    map.put(DISPLAY_ZOOM_CONTROLS, WebSettingsDispatcher.settings156To164(settings, 161));
    map.put(DATABASE_ENABLED, WebSettingsDispatcher.settings156To164(settings, 163));
    map.put(DOM_STORAGE_ENABLED, WebSettingsDispatcher.settings165To166(settings, 165));
    map.put(USE_WIDE_VIEW_PORT, WebSettingsDispatcher.settings167To170(settings, 167));
    map.put(SAFE_BROWSING_ENABLED, WebSettingsDispatcher.settings167To170(settings, 169));
    map.put(MIXED_CONTENT_MODE, WebSettingsDispatcher.settings171To172(settings, 171));
    map.put(ALLOW_CONTENT_ACCESS, WebSettingsDispatcher.settings173To176(settings, 173));
    map.put(ALLOW_FILE_ACCESS, WebSettingsDispatcher.settings173To176(settings, 175));
    map.put(ALLOW_FILE_ACCESS_FROM_FILE_URLS, WebSettingsDispatcher.settings177To179(settings, 177));
    map.put(ALLOW_UNIVERSAL_ACCESS_FROM_FILE_URLS, WebSettingsDispatcher.settings177To179(settings, 179));
    map.put(BLOCK_NETWORK_IMAGE, WebSettingsDispatcher.settings180To192(settings, 181));
    map.put(BLOCK_NETWORK_LOADS, WebSettingsDispatcher.settings180To192(settings, 183));
    map.put(CACHE_MODE, WebSettingsDispatcher.settings180To192(settings, 185));
    map.put(CURSIVE_FONT_FAMILY, WebSettingsDispatcher.settings180To192(settings, 187));
    map.put(DEFAULT_FIXED_FONT_SIZE, WebSettingsDispatcher.settings180To192(settings, 188));
    map.put(DEFAULT_FONT_SIZE, WebSettingsDispatcher.settings180To192(settings, 190));
    map.put(DEFAULT_TEXT_ENCODING_NAME, WebSettingsDispatcher.settings180To192(settings, 192));
    map.put(DISABLED_ACTION_MODE_MENU_ITEMS, WebSettingsDispatcher.settings193To196(settings, 193));
    map.put(FANTASY_FONT_FAMILY, WebSettingsDispatcher.settings193To196(settings, 195));
    map.put(FIXED_FONT_FAMILY, WebSettingsDispatcher.settings193To196(settings, 196));
    map.put(FORCE_DARK, WebSettingsDispatcher.settings197To209(settings, 197));
    // Two steps: op 199 on settings, then op 200 on that result, wrapped in a fresh array.
    map.put(LAYOUT_ALGORITHM, WebSettingsDispatcher.settings197To209(new Object[]{
        WebSettingsDispatcher.settings197To209(settings, 199)}, 200));
    map.put(LOAD_WITH_OVERVIEW_MODE, WebSettingsDispatcher.settings197To209(settings, 201));
    map.put(LOADS_IMAGES_AUTOMATICALLY, WebSettingsDispatcher.settings197To209(settings, 203));
    map.put(MINIMUM_LOGICAL_FONT_SIZE, WebSettingsDispatcher.settings197To209(settings, 205));
    map.put(OFFSCREEN_PRE_RASTER, WebSettingsDispatcher.settings197To209(settings, 207));
    map.put(SANS_SERIF_FONT_FAMILY, WebSettingsDispatcher.settings197To209(settings, 209));
    map.put(SERIF_FONT_FAMILY, WebSettingsDispatcher.settings210To211(settings, 210));
    map.put(STANDARD_FONT_FAMILY, WebSettingsDispatcher.settings210To211(settings, 211));
    map.put(SAVE_FORM_DATA, WebSettingsDispatcher.settings212(settings, 212));
    // Op 214 takes settings, while the other reads of webView214To228 take the webView array.
    map.put(SUPPORT_MULTIPLE_WINDOWS, WebSettingsDispatcher.webView214To228(settings, 214));
    map.put(OVER_SCROLL_MODE, WebSettingsDispatcher.webView214To228(webView, 216));
    map.put(SCROLL_BAR_STYLE, WebSettingsDispatcher.webView214To228(webView, 218));
    map.put(VERTICAL_SCROLLBAR_POSITION, WebSettingsDispatcher.webView214To228(webView, 220));
    map.put(SCROLL_BAR_DEFAULT_DELAY_BEFORE_FADE, WebSettingsDispatcher.webView214To228(webView, 222));
    map.put(SCROLLBAR_FADING_ENABLED, WebSettingsDispatcher.webView214To228(webView, 224));
    map.put(SCROLL_BAR_FADE_DURATION, WebSettingsDispatcher.webView214To228(webView, 226));
    // The renderer priority comes back as a nested map of two keys, read by ops 228 and 230 from
    // the webView array. It replaces the whole RENDERER_PRIORITY_POLICY value.
    Map<String, Object> rendererPriority = new HashMap<>();
    rendererPriority.put(RENDERER_REQUESTED_PRIORITY, WebSettingsDispatcher.webView214To228(webView, 228));
    rendererPriority.put(WAIVED_WHEN_NOT_VISIBLE, WebSettingsDispatcher.webView229To232(webView, 230));
    map.put(RENDERER_PRIORITY_POLICY, rendererPriority);
    return map;
  }

  /** Whether the key is the index-th known key, compared through its equals id (59 + index). */
  private static boolean sameKey(String key, int index) {
    // Index and id move together. Index 10 gives id 69 and equals69, index 28 gives 87 and
    // equals87, and the last index, 68, gives id 127 in equals123To127.
    Object[] args = {key, KEYS[index]};
    int id = 59 + index;
    // The ranges are tested in ascending order, each relying on the earlier ones to exclude
    // smaller ids. Together they cover exactly ids 59 to 127 for KEYS' 69 entries, so changing the
    // length or order of KEYS changes which id each key uses.
    return (Boolean) (id <= 68 ? WebSettingsDispatcher.equals56To68(args, id)
        : id == 69 ? WebSettingsDispatcher.equals69(args, id)
        : id <= 86 ? WebSettingsDispatcher.equals70To86(args, id)
        : id == 87 ? WebSettingsDispatcher.equals87(args, id)
        : id == 88 ? WebSettingsDispatcher.equals88(args, id)
        : id == 89 ? WebSettingsDispatcher.equals89(args, id)
        : id <= 112 ? WebSettingsDispatcher.equals90To112(args, id)
        : id <= 122 ? WebSettingsDispatcher.equals113To122(args, id)
        : WebSettingsDispatcher.equals123To127(args, id));
  }

  private Object get(String key) {
    try {
      // getField finds only public fields, so every setting field must stay public. A missing
      // field surfaces as IllegalStateException carrying the key.
      return MapConverter.class.getField(key).get(this);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(key, e);
    }
  }

  /** Sets the key's field; a value of another type than the field's is an IllegalArgumentException. */
  private void set(String key, Object value) {
    try {
      // IllegalArgumentException is not a ReflectiveOperationException, so it passes through
      // unwrapped and stops convert(map) with the earlier entries already applied.
      MapConverter.class.getField(key).set(this, value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(key, e);
    }
  }
}
