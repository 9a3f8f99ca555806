/*
 * Adds chainable setters over androidx's TrustedWebActivityIntentBuilder. Each setter stores its
 * value on the builder and returns this, and attach reads them all when it builds, so every
 * setting must be made before attach.
 */
package tabs;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import java.util.List;

/** Builds a trusted-web-activity launch for a URI. */
public class TabSession extends TrustedWebActivityIntentBuilder {

  public TabSession(Uri uri) {
    super(uri);
  }

  public TabSession configure(CustomTabColorSchemeParams params) {
    setDefaultColorSchemeParams(params);
    return this;
  }

  public TabSession setOptions(List<String> origins) {
    setAdditionalTrustedOrigins(origins);
    return this;
  }

  public TabSession setStore(Store store) {
    setDisplayMode(store);
    return this;
  }

  /** Sets the screen orientation (one of androidx.browser.trusted.ScreenOrientation). */
  public TabSession setOrientation(int orientation) {
    setScreenOrientation(orientation);
    return this;
  }

  /** The launch for the session; without one (no Custom Tabs browser), a plain custom-tab launch. */
  public TabConfig attach(CustomTabsSession session) {
    // With a session, the trusted-web-activity intent is built; a null session takes the builder's
    // custom-tabs intent instead. Either way, only the Intent is kept in the TabConfig.
    return new TabConfig(session != null ? build(session).getIntent() : buildCustomTabsIntent().intent);
  }
}
