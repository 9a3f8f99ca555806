package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.JsDialogHandler;
import prefs.MapConverter;

/** unnamed.WebSettingsDispatcher: settings map and read-back, JS alert and prompt. */
@RunWith(RobolectricTestRunner.class)
public class WebSettingsDispatchersTest {
  private Activity activity;
  private final List<JsResult> completed = new ArrayList<>();

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  @Test
  public void settingsMapAppliedToAWebViewAndReadBack() {
    Map<String, Object> map = new HashMap<>();
    map.put("javaScriptEnabled", false);
    map.put("supportZoom", false);
    map.put("userAgent", "TestAgent/1");
    MapConverter options = (MapConverter) WebSettingsDispatcher.converters236To238(new Object[]{new MapConverter(), map}, 238);
    InAppWebView webView = new InAppWebView(activity, options, null);
    OpcodeDispatcher.browserCommands(new Object[]{webView}, 42);

    WebSettings settings = (WebSettings) WebSettingsDispatcher.settings140To142(new Object[]{webView}, 141);
    assertEquals(false, WebSettingsDispatcher.settings143To144(new Object[]{
        WebSettingsDispatcher.settings143To144(new Object[]{settings}, 143)}, 144));
    assertEquals(false, WebSettingsDispatcher.settings156To164(new Object[]{
        WebSettingsDispatcher.settings156To164(new Object[]{settings}, 159)}, 160));
    assertEquals("TestAgent/1", WebSettingsDispatcher.settings140To142(new Object[]{settings}, 142));
    Map<String, Object> live = (Map<String, Object>) WebSettingsDispatcher.converters236To238(new Object[]{options, webView}, 237);
    assertEquals(false, live.get("javaScriptEnabled"));
    assertEquals("TestAgent/1", live.get("userAgent"));
    assertEquals(map.get("supportZoom"), ((Map<?, ?>) WebSettingsDispatcher.settings140To142(new Object[]{options}, 140)).get("supportZoom"));
  }

  @Test
  public void jsAlertConfirmedAndPromptAnswered() {
    JsResult alert = new JsResult(completed::add);
    WebSettingsDispatcher.jsDialog2To9(new Object[]{new JsDialogHandler(), new WebView(activity), "Hello", alert, "", ""}, 6);
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertEquals("Hello", shadowOf(dialog).getMessage().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(alert), completed);
    assertTrue(alert.getResult());

    JsPromptResult prompt = new JsPromptResult(completed::add);
    EditText field = new EditText(activity);
    field.setText("Ann");
    WebSettingsDispatcher.prompt0To2(new Object[]{prompt,
        WebSettingsDispatcher.prompt0To2(new Object[]{WebSettingsDispatcher.prompt0To2(new Object[]{field}, 0)}, 1)}, 2);
    assertTrue(prompt.getResult());
    assertEquals("Ann", prompt.getStringResult());
  }

  @Test
  public void jsResultRepliesConfirmOrCancel() {
    JsResult confirmed = new JsResult(completed::add);
    JsResult cancelled = new JsResult(completed::add);
    assertNull(WebSettingsDispatcher.jsDialog2To9(new Object[]{confirmed}, 4));
    assertNull(WebSettingsDispatcher.jsDialog2To9(new Object[]{cancelled}, 9));
    assertTrue(confirmed.getResult());
    assertFalse(shadowOf(confirmed).wasCancelled());
    assertTrue(shadowOf(cancelled).wasCancelled());
  }
}
