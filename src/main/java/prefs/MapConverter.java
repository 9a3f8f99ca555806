package prefs;

import android.webkit.WebSettings;

import com.selrira.hardening.flutter_hardening.inappwebview.types.ChannelRegistrar;

import java.util.HashMap;
import java.util.Map;

/** The in-app web view's settings: parsed from a Dart map, given back as a map, or read live from a web view. */
public class MapConverter {
  public static final String JAVASCRIPT_ENABLED = "javaScriptEnabled";
  public static final String DOM_STORAGE_ENABLED = "domStorageEnabled";
  public static final String SUPPORT_ZOOM = "supportZoom";
  public static final String USER_AGENT = "userAgent";
  public static final String CACHE_ENABLED = "cacheEnabled";
  public static final String CLEAR_CACHE = "clearCache";
  public static final String INCOGNITO = "incognito";
  public static final String PREFERRED_CONTENT_MODE = "preferredContentMode";

  public Boolean javaScriptEnabled = true;
  public Boolean domStorageEnabled = true;
  public Boolean supportZoom = true;
  public String userAgent = "";
  public Boolean cacheEnabled = true;
  public Boolean clearCache = false;
  public Boolean incognito = false;
  public Integer preferredContentMode = 0;

  /** Takes each known key that the map holds; returns this. */
  public MapConverter convert(Map<String, Object> map) {
    for (Map.Entry<String, Object> entry : map.entrySet()) {
      Object value = entry.getValue();
      if (value == null) continue;
      switch (entry.getKey()) {
        case JAVASCRIPT_ENABLED: javaScriptEnabled = (Boolean) value; break;
        case DOM_STORAGE_ENABLED: domStorageEnabled = (Boolean) value; break;
        case SUPPORT_ZOOM: supportZoom = (Boolean) value; break;
        case USER_AGENT: userAgent = (String) value; break;
        case CACHE_ENABLED: cacheEnabled = (Boolean) value; break;
        case CLEAR_CACHE: clearCache = (Boolean) value; break;
        case INCOGNITO: incognito = (Boolean) value; break;
        case PREFERRED_CONTENT_MODE: preferredContentMode = (Integer) value; break;
      }
    }
    return this;
  }

  /** Second name of {@link #convert(Map)}. */
  public MapConverter fromMap(Map<String, Object> map) {
    return convert(map);
  }

  public Map<String, Object> toMap() {
    Map<String, Object> map = new HashMap<>();
    map.put(JAVASCRIPT_ENABLED, javaScriptEnabled);
    map.put(DOM_STORAGE_ENABLED, domStorageEnabled);
    map.put(SUPPORT_ZOOM, supportZoom);
    map.put(USER_AGENT, userAgent);
    map.put(CACHE_ENABLED, cacheEnabled);
    map.put(CLEAR_CACHE, clearCache);
    map.put(INCOGNITO, incognito);
    map.put(PREFERRED_CONTENT_MODE, preferredContentMode);
    return map;
  }

  /** These settings, with the values the web view's own WebSettings hold now. */
  public Map<String, Object> convert(ChannelRegistrar registrar) {
    Map<String, Object> map = toMap();
    WebSettings settings = registrar.getSettings();
    map.put(JAVASCRIPT_ENABLED, settings.getJavaScriptEnabled());
    map.put(DOM_STORAGE_ENABLED, settings.getDomStorageEnabled());
    map.put(SUPPORT_ZOOM, settings.supportZoom());
    map.put(USER_AGENT, settings.getUserAgentString());
    map.put(CACHE_ENABLED, settings.getCacheMode() != WebSettings.LOAD_NO_CACHE);
    return map;
  }

  /** Second name of {@link #convert(ChannelRegistrar)}. */
  public Map<String, Object> fromRegistrar(ChannelRegistrar registrar) {
    return convert(registrar);
  }
}
