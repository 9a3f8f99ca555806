package com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import session.BrowserSession;

/** The in-app browser screen. */
public class InAppBrowserActivity extends Activity {
    private BrowserSession browserSession;
    private final Map<String, Object> customSettings = new HashMap<>();

    /** Takes new screen settings and the map they were parsed from. */
    public void setSettings(BrowserSession newSession, HashMap<String, Object> newSettingsMap) {
        browserSession = newSession;
        customSettings.putAll(newSettingsMap);
    }

    public Map<String, Object> getCustomSettings() {
        return new HashMap<>(customSettings);
    }

    /** Tears the screen down. */
    public void initViews() {
        finish();
    }

    /** Hides the screen, keeping it alive. */
    public void showSearch() {
        moveTaskToBack(true);
    }
}
