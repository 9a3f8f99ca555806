package customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;
import androidx.browser.customtabs.CustomTabsSessionToken;
import androidx.browser.customtabs.TrustedWebUtils;
import androidx.browser.trusted.ScreenOrientation;
import androidx.browser.trusted.TrustedWebActivityDisplayMode;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import com.selrira.hardening.flutter_hardening.inappwebview.chrome_custom_tabs.ChromeCustomTabsActivity;
import com.selrira.hardening.flutter_hardening.inappwebview.chrome_custom_tabs.CustomTabsActivity;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import unnamed.OperationDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import unnamed.OperationDispatcher;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsTest {
  static final String BROWSER = "org.example.browser";
  final Application app = RuntimeEnvironment.getApplication();
  final List<Uri> warmedUp = new ArrayList<>();

  /** A browser whose Custom Tabs service answers in-process. */
  class Browser extends CustomTabsService {
    @Override protected boolean warmup(long flags) { return true; }
    @Override protected boolean newSession(CustomTabsSessionToken token) { return true; }
    @Override protected boolean mayLaunchUrl(CustomTabsSessionToken token, Uri url, Bundle extras, List<Bundle> others) {
      return warmedUp.add(url);
    }
    @Override protected Bundle extraCommand(String name, Bundle args) { return null; }
    @Override protected boolean updateVisuals(CustomTabsSessionToken token, Bundle bundle) { return false; }
    @Override protected boolean requestPostMessageChannel(CustomTabsSessionToken token, Uri origin) { return false; }
    @Override protected int postMessage(CustomTabsSessionToken token, String message, Bundle extras) { return 0; }
    @Override protected boolean validateRelationship(CustomTabsSessionToken t, int r, Uri o, Bundle e) { return false; }
    @Override protected boolean receiveFile(CustomTabsSessionToken t, Uri uri, int purpose, Bundle e) { return false; }
  }

  void installBrowser(boolean withTabsService) throws Exception {
    ShadowPackageManager pm = shadowOf(app.getPackageManager());
    ComponentName activity = new ComponentName(BROWSER, BROWSER + ".Main");
    pm.addActivityIfNotPresent(activity);
    IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
    view.addCategory(Intent.CATEGORY_DEFAULT);
    view.addDataScheme("http");
    pm.addIntentFilterForActivity(activity, view);
    ComponentName service = new ComponentName(BROWSER, BROWSER + ".Tabs");
    if (withTabsService) {
      pm.addServiceIfNotPresent(service);
      pm.addIntentFilterForService(service, new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));
    }
    shadowOf(app).setComponentNameAndServiceForBindService(service, new Browser().onBind(null));
  }

  /** Starts the activity with these extras, lets the service connect and returns the intent it started. */
  Intent launch(Class<? extends Activity> type, HashMap<String, Object> settings,
      HashMap<String, Object> actionButton, ArrayList<HashMap<String, Object>> menuItems) {
    Intent start = new Intent(app, type).putExtra("id", "tab1").putExtra("url", "https://example.com/a")
        .putExtra("settings", settings).putExtra("actionButton", actionButton).putExtra("menuItemList", menuItems);
    Activity activity = Robolectric.buildActivity(type, start).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(100, started.requestCode);
    assertEquals(Uri.parse("https://example.com/a"), started.intent.getData());
    return started.intent;
  }

  static HashMap<String, Object> map(Object... keyValues) {
    HashMap<String, Object> map = new HashMap<>();
    for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
    return map;
  }

  @Test
  public void customTabCarriesColourMenuItemActionButtonAndPackage() throws Exception {
    installBrowser(true);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    items.add(map("id", 7, "label", "Copy link"));
    Intent intent = launch(ChromeCustomTabsActivity.class,
        map("toolbarColor", "#FF0000", "packageName", "com.other.browser", "keepAlive", true),
        map("id", 9, "icon", png.toByteArray(), "description", "Share", "shouldTint", true), items);
    assertEquals("com.other.browser", intent.getPackage());
    assertNotNull(intent.getExtras().getBinder(CustomTabsIntent.EXTRA_SESSION));
    assertEquals(0xFFFF0000, intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    ArrayList<Bundle> menu = intent.getParcelableArrayListExtra(CustomTabsIntent.EXTRA_MENU_ITEMS);
    assertEquals("Copy link", menu.get(0).getString(CustomTabsIntent.KEY_MENU_ITEM_TITLE));
    Bundle button = intent.getBundleExtra(CustomTabsIntent.EXTRA_ACTION_BUTTON_BUNDLE);
    assertEquals("Share", button.getString(CustomTabsIntent.KEY_DESCRIPTION));
    assertTrue(intent.getBooleanExtra(CustomTabsIntent.EXTRA_TINT_ACTION_BUTTON, false));
    Intent keepAlive = intent.getParcelableExtra("android.support.customtabs.extra.KEEP_ALIVE");
    assertEquals("app.config.KeepAliveService", keepAlive.getComponent().getClassName());
    assertEquals(List.of(Uri.parse("https://example.com/a")), warmedUp);
  }

  @Test
  public void trustedWebActivityCarriesDisplayModeOriginsAndOrientation() throws Exception {
    installBrowser(true);
    Intent intent = launch(CustomTabsActivity.class, map("toolbarColor", "#00FF00", "packageName", BROWSER,
        "displayMode", map("type", "IMMERSIVE_MODE", "isSticky", true),
        "additionalTrustedOrigins", new ArrayList<>(List.of("https://example.org")),
        "screenOrientation", ScreenOrientation.PORTRAIT), null, null);
    assertEquals(BROWSER, intent.getPackage());
    assertTrue(intent.getBooleanExtra(TrustedWebUtils.EXTRA_LAUNCH_AS_TRUSTED_WEB_ACTIVITY, false));
    assertNotNull(intent.getExtras().getBinder(CustomTabsIntent.EXTRA_SESSION));
    assertEquals(0xFF00FF00, intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    Bundle mode = intent.getBundleExtra(TrustedWebActivityIntentBuilder.EXTRA_DISPLAY_MODE);
    assertEquals(1, mode.getInt(TrustedWebActivityDisplayMode.KEY_ID));
    assertTrue(mode.getBoolean(TrustedWebActivityDisplayMode.ImmersiveMode.KEY_STICKY));
    assertEquals(List.of("https://example.org"),
        intent.getStringArrayListExtra(TrustedWebActivityIntentBuilder.EXTRA_ADDITIONAL_TRUSTED_ORIGINS));
    assertEquals(ScreenOrientation.PORTRAIT,
        intent.getIntExtra(TrustedWebActivityIntentBuilder.EXTRA_SCREEN_ORIENTATION, -1));
    assertFalse(intent.hasExtra("android.support.customtabs.extra.KEEP_ALIVE"));
  }

  @Test
  public void withoutCustomTabsBrowserLaunchesWithoutSessionOrPackage() throws Exception {
    installBrowser(false);
    Intent intent = launch(CustomTabsActivity.class, map("toolbarColor", ""), null, null);
    assertNull(intent.getPackage());
    assertNull(intent.getExtras().getBinder(CustomTabsIntent.EXTRA_SESSION));
    assertFalse(intent.hasExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR));
    assertTrue(warmedUp.isEmpty());
  }

  @Test
  public void operationDispatcherRunsCustomTabStepsOnTheRealBuilder() {
    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
    Object red = OperationDispatcher.parseColorValue(new Object[] {"#FF0000"}, 33);
    Object colours = OperationDispatcher.parseColorValue(new Object[] {new CustomTabColorSchemeParams.Builder(), red}, 34);
    Object params = OperationDispatcher.readTabColor(new Object[] {colours}, 35);
    OperationDispatcher.configureCustomTab(new Object[] {builder, params}, 36);
    OperationDispatcher.configureCustomTab(new Object[] {builder, true}, 38);
    OperationDispatcher.configureCustomTab(new Object[] {builder, true}, 40);
    OperationDispatcher.launchCustomTab(new Object[] {builder, CustomTabsIntent.SHARE_STATE_OFF}, 31);
    Intent intent = ((CustomTabsIntent) OperationDispatcher.launchCustomTab(new Object[] {builder}, 26)).intent;
    assertEquals(0xFFFF0000, intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, intent.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, -1));
    assertTrue(intent.getBooleanExtra(CustomTabsIntent.EXTRA_ENABLE_URLBAR_HIDING, false));
    assertEquals(CustomTabsIntent.SHARE_STATE_OFF, intent.getIntExtra(CustomTabsIntent.EXTRA_SHARE_STATE, -1));
    assertNull(OperationDispatcher.configureCustomTab(new Object[] {builder, true}, 43));
  }
}
