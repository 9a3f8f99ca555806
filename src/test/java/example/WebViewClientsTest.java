/*
 * Calls the web view's WebViewClient and WebChromeClient directly, as the engine would for a page.
 * It then checks the effects on the browser screen's widgets, on the messages Dart receives, and
 * on the dialog, permission and window objects passed in. Browser screens come from open on the
 * in_app_browser channel, and platform views come from PlatformWebViewTest.createWebView. answer
 * taps a dialog button and runs the looper, so the result is settled before any assertion.
 */
package example;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser.InAppBrowserActivity;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The web view's clients as the web engine calls them for a page, in the browser screen that Dart
 * opens on "in_app_browser" or in a platform view that Dart creates: the page's events reach the
 * screen and Dart, and its dialogs, permission requests and new windows are answered.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewClientsTest {
  static final String PAGE = "https://example.org/a";
  /**
   * The one resource every Request asks for; tests compare it with what was granted.
   */
  static final String CAMERA = PermissionRequest.RESOURCE_VIDEO_CAPTURE;

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final PluginHost host = new PluginHost(activity);

  /** A page's request for resources; notes Dart's grant or deny. */
  static class Request extends PermissionRequest {
    /**
     * Stays null unless Dart grants, so a denied request still shows null here.
     */
    String[] granted;
    boolean denied;

    @Override public Uri getOrigin() { return Uri.parse(PAGE); }
    /**
     * Each request asks for the camera only.
     */
    @Override public String[] getResources() { return new String[]{CAMERA}; }
    /**
     * Records the array Dart grants, so a test can compare it with CAMERA.
     */
    @Override public void grant(String[] resources) { granted = resources; }
    @Override public void deny() { denied = true; }
  }

  /**
   * options is spliced into the JSON right after webViewSettings, so it must be empty or start
   * with a comma. The returned screen is whichever activity the host started last.
   */
  private InAppBrowserActivity open(String id, String options) throws Exception {
    assertEquals("success: true", host.call("in_app_browser", "open", PluginHost.fromJson("{\"id\":\"" + id + "\","
        + "\"settings\":{},\"webViewSettings\":{}" + options + "}")));
    return (InAppBrowserActivity) host.screen;
  }

  private static WebChromeClient chrome(WebView web) {
    return shadowOf(web).getWebChromeClient();
  }

  private String lastToDart() {
    return host.dartReceived.get(host.dartReceived.size() - 1);
  }

  /**
   * Idling the main looper runs any work the click posted before the caller asserts on the result.
   */
  private static AlertDialog answer(int button) {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    dialog.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return dialog;
  }

  @Test
  public void urlFieldFollowsTheNavigationAndTheProgressBarShowsWhileItLoads() throws Exception {
    InAppBrowserActivity screen = open("b1", ",\"urlRequest\":{\"url\":\"" + PAGE + "\"}");
    WebView web = screen.webView;
    // Page start sets the URL field to the page being loaded.
    shadowOf(web).getWebViewClient().onPageStarted(web, "https://example.org/b", null);
    assertEquals("https://example.org/b", screen.searchView.getQuery().toString());
    // Below 100, the progress bar is shown with the reported value; at 100 it is hidden.
    chrome(web).onProgressChanged(web, 40);
    assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
    assertEquals(40, screen.progressBar.getProgress());
    chrome(web).onProgressChanged(web, 100);
    assertEquals(View.GONE, screen.progressBar.getVisibility());
    // A history update also rewrites the URL field, here back to PAGE.
    shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, PAGE, false);
    assertEquals(PAGE, screen.searchView.getQuery().toString());
  }

  @Test
  public void pageAlertAndPromptShowTheirDialogsAndSettleWithTheUsersAnswer() throws Exception {
    WebView web = open("b1", "").webView;
    JsResult alert = new JsResult(result -> {});
    // Returning true tells the engine that the client owns the dialog. Dart hears the alert before
    // anyone answers the dialog.
    assertTrue(chrome(web).onJsAlert(web, PAGE, "Hello", alert));
    assertEquals("in_app_browser_b1 onJsAlert {message=Hello, url=" + PAGE + "}", lastToDart());
    // The positive button confirms the JsResult, so getResult is true.
    assertEquals("Hello", shadowOf(answer(DialogInterface.BUTTON_POSITIVE)).getMessage().toString());
    assertTrue(alert.getResult());

    JsPromptResult prompt = new JsPromptResult(result -> {});
    assertTrue(chrome(web).onJsPrompt(web, PAGE, "Your name?", "Bob", prompt));
    // The prompt dialog's view is an EditText filled with the page's default value.
    EditText field = (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
    assertEquals("Bob", field.getText().toString());
    field.setText("Ann");
    // The text in the field at the moment of the click becomes the prompt's result, not the
    // default.
    answer(DialogInterface.BUTTON_POSITIVE);
    assertEquals("Ann", prompt.getStringResult());
  }

  @Test
  public void dartSettlesAConfirmItselfAndAWebViewOutsideTheScreenAsksDartOnItsChannelAndShowsItsAlertOverTheActivity() throws Exception {
    WebView web = open("b1", "").webView;
    // Dart's handler for the screen's channel replies that the client handled the confirm itself.
    host.messenger.dart().setMessageHandler("in_app_browser_b1",
        (message, reply) -> reply.reply(List.of(Map.of("handledByClient", true, "action", 1))));
    JsResult confirm = new JsResult(result -> {});
    chrome(web).onJsConfirm(web, PAGE, "Leave?", confirm);
    // Dart's answer alone settles the confirm as cancelled, and no native dialog is shown.
    assertTrue(shadowOf(confirm).wasCancelled());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    InAppWebView view = (InAppWebView) host.hardeningPlugin.getInstanceManager().getInstance(
        PlatformWebViewTest.createWebView(host, 1, "{}"));
    // While the plug-in is attached to the activity, platform views are built on the activity's
    // context, so their dialogs show over it.
    assertSame(activity, view.getContext());
    JsResult alert = new JsResult(result -> {});
    chrome(view).onJsAlert(view, PAGE, "Hi", alert);
    assertEquals("flutter_hardening/webview_1 onJsAlert {message=Hi, url=" + PAGE + "}", lastToDart());
    answer(DialogInterface.BUTTON_POSITIVE);
    assertTrue(alert.getResult());
    // After detaching from the activity, new platform views fall back to the application context.
    host.hardeningPlugin.onDetachedFromActivity();
    InAppWebView later = (InAppWebView) host.hardeningPlugin.getInstanceManager().getInstance(
        PlatformWebViewTest.createWebView(host, 2, "{}"));
    assertSame(activity.getApplication(), later.getContext());
  }

  @Test
  public void cameraRequestsAreGrantedAndDeniedByDartThroughTheHostApi() throws Exception {
    InAppWebView web = (InAppWebView) host.hardeningPlugin.getInstanceManager().getInstance(
        PlatformWebViewTest.createWebView(host, 1, "{}"));
    Request granted = new Request();
    // Each request is sent to Dart under a new instance id; consecutive requests get consecutive
    // ids, 65537 and then 65538.
    chrome(web).onPermissionRequest(granted);
    assertEquals("PermissionRequestFlutterApi.create [65537, [" + CAMERA + "]]", lastToDart());
    Request denied = new Request();
    chrome(web).onPermissionRequest(denied);
    assertEquals("PermissionRequestFlutterApi.create [65538, [" + CAMERA + "]]", lastToDart());

    String api = PluginHost.PIGEON + "PermissionRequestHostApi";
    // Dart's grant and deny reach the stored requests by those ids through the host API.
    assertEquals("success: null", host.call(api, "grant", Arrays.asList(65537, List.of(CAMERA))));
    assertEquals("success: null", host.call(api, "deny", Arrays.asList(65538)));
    assertArrayEquals(new String[]{CAMERA}, granted.granted);
    assertTrue(denied.denied);
    // Deny leaves granted untouched, so the denied request never received any resources.
    assertNull(denied.granted);
  }

  @Test
  public void pagesNewWindowBecomesTheWebViewOfTheScreenDartOpensForIt() throws Exception {
    InAppBrowserActivity opener = open("b1", ",\"urlRequest\":{\"url\":\"" + PAGE + "\"}");
    List<Message> delivered = new ArrayList<>();
    // The transport carried in the message is the slot where the new window's web view is handed
    // back.
    WebView.WebViewTransport transport = opener.webView.new WebViewTransport();
    Message newWindow = Message.obtain(new Handler(Looper.getMainLooper(), delivered::add), 1, transport);
    // Returning true takes on the new window, and Dart is sent onCreateWindow with a windowId.
    assertTrue(chrome(opener.webView).onCreateWindow(opener.webView, false, true, newWindow));
    String event = lastToDart();
    assertTrue(event, event.startsWith("in_app_browser_b1 onCreateWindow {windowId="));

    // The id is cut from the event text between the first '=' and the final brace; for an event
    // ending in {windowId=7}, that gives 7. Opening b2 with it binds the waiting window to the new
    // screen.
    InAppBrowserActivity window = open("b2", ",\"windowId\":" + event.substring(event.indexOf('=') + 1, event.length() - 1));
    assertSame(window.webView, transport.getWebView());
    // The creation message reaches its handler exactly once, after the transport has been filled.
    assertEquals(1, delivered.size());
    // A screen opened for a window loads no URL of its own.
    assertNull(shadowOf(window.webView).getLastLoadedUrl());
    // The new screen reports itself to Dart on its own channel, the one for b2.
    assertEquals("in_app_browser_b2 onBrowserCreated null", lastToDart());
  }
}
