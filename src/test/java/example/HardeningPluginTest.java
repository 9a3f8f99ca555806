/*
 * Attaches the hardening plug-in through PluginHost and reaches its InstanceManager and static
 * routers directly. Each router takes an argument array and a selector and returns the matched
 * operation's result, or null. The tests add objects to the manager under chosen ids, read them
 * back both ways, and drive JsResult objects through the confirm and dialog paths. Detaching the
 * plug-in is shown to empty the manager, clear InAppBrowserActivity's static messenger and leave
 * Dart's calls unanswered.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.JsResult;
import android.webkit.WebView;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser.InAppBrowserActivity;
import com.selrira.hardening.flutter_hardening.webview.GeolocationPermissionsCallbackFlutterApiWrapper;
import com.selrira.hardening.flutter_hardening.webview.GeolocationPermissionsCallbackHostApiImpl;
import com.selrira.hardening.flutter_hardening.webview.HttpAuthHandlerFlutterProxy;
import com.selrira.hardening.flutter_hardening.webview.HttpAuthHandlerHostApiImpl;
import com.selrira.hardening.flutter_hardening.webview.InstanceManager;
import com.selrira.hardening.flutter_hardening.webview.WebViewFlutterWrapper;
import com.selrira.hardening.flutter_hardening.webview.WebViewHostApiImpl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import prefs.JsDialogHandler;
import unnamed.CallDispatcher;
import unnamed.ChooserDispatch;
import unnamed.LongDispatcher;
import unnamed.WebDialogDispatcher;
import unnamed.WebViewDispatcher;

/** The hardening plug-in as the start example attaches it, Dart's calls sent over the messenger. */
@RunWith(RobolectricTestRunner.class)
public class HardeningPluginTest {
  /**
   * Channel name of the HTTP auth host API, used to send a call after the plug-in detaches.
   */
  static final String AUTH = "dev.flutter.pigeon.HttpAuthHandlerHostApi";

  /**
   * An HttpAuthHandler that records each call in calls instead of acting on it;
   * useHttpAuthUsernamePassword always answers true.
   */
  static class RecordingAuthHandler extends HttpAuthHandler {
    final List<String> calls = new ArrayList<>();

    @Override
    public boolean useHttpAuthUsernamePassword() {
      calls.add("use");
      return true;
    }

    @Override
    public void cancel() {
      calls.add("cancel");
    }

    @Override
    public void proceed(String username, String password) {
      calls.add("proceed " + username + " " + password);
    }
  }

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final PluginHost host = new PluginHost(activity);
  /**
   * The manager belongs to the plug-in, so ids added here are the ones its host APIs look up.
   */
  private final InstanceManager instances = host.hardeningPlugin.getInstanceManager();

  @Test
  public void callDispatcherInstanceManagerBandsReachTheManager() {
    Object channel = new Object();
    // The channel object is added under id 9. The next calls look it up by id and look up the id
    // by object, and both give the same pair.
    CallDispatcher.pinningOrHandler(new Object[] {instances, channel, 9L}, 2);
    assertSame(channel, CallDispatcher.pinningOrHandler(new Object[] {instances, 9L}, 7));
    assertEquals(9L, CallDispatcher.instanceManagerGet(new Object[] {instances, channel}, 0));
    assertEquals(9L, CallDispatcher.longOrInstanceGet(new Object[] {instances, channel}, 1));
    assertEquals(0, CallDispatcher.mapRemoveOrClear(new Object[] {instances}, 18));
    assertNull(CallDispatcher.stringLengthOrRelease(new Object[] {instances}, 14));
    assertNull(CallDispatcher.requireNonNullOrInstance(new Object[] {instances, 9L}, 15));
    // The same channel is added again, this time under id 10.
    CallDispatcher.uriHostOrPinning(new Object[] {instances, channel, 10L}, 1);
    assertNull(CallDispatcher.instanceManagerRelease(new Object[] {instances}, 8));
    assertNull(CallDispatcher.cookieAcceptThirdParty(new Object[] {instances, 10L}, 8));
    // An unmatched selector gives null.
    assertNull(CallDispatcher.getClassOf(new Object[] {instances, channel}, 99));
  }

  @Test
  public void detachStopsAnsweringAndClosesTheManager() {
    // While attached, InAppBrowserActivity holds the host's messenger in a static field that every
    // test shares.
    assertSame(host.messenger, InAppBrowserActivity.messenger);
    long id = instances.addHostCreatedInstance(new RecordingAuthHandler());
    host.hardeningPlugin.onDetachedFromEngine(
        new io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding(activity, host.messenger));
    // After detaching, the auth channel has no handler, so the call gets "not implemented" even
    // for an id that was registered.
    assertEquals("not implemented", host.call(AUTH, "cancel", Arrays.asList(id)));
    assertNull(instances.getInstance(id));
    assertNull(InAppBrowserActivity.messenger);
  }

  @Test
  public void routersReturnTheirOperationsResultAndNullForAnUnmatchedOpcode() {
    WebView webView = new WebView(activity);
    long id = instances.addHostCreatedInstance(webView);
    // The view was registered under id, and both routers return that same object for it.
    assertSame(webView, LongDispatcher.dispatchLongAndWebCall(new Object[] {instances, id}, 2));
    assertSame(webView, WebViewDispatcher.dispatchIntegerValue(new Object[] {instances, id}, 1));
    // The console level router returns the enum's ordinal.
    assertEquals(ConsoleMessage.MessageLevel.ERROR.ordinal(),
        WebViewDispatcher.dispatchMixed(new Object[] {ConsoleMessage.MessageLevel.ERROR}, 0));
    assertEquals(true, ChooserDispatch.dispatchFileParams(new Object[] {instances, webView}, 20));
    Object channel = new Object();
    ChooserDispatch.dispatchBridge(new Object[] {instances, channel, 7L}, 2);
    // The router added channel under id 7, which the manager now returns.
    assertSame(channel, instances.getInstance(7L));

    List<Boolean> results = new ArrayList<>();
    // Each JsResult reports its result to results through this listener.
    JsResult confirmed = new JsResult(r -> results.add(r.getResult()));
    WebDialogDispatcher.intFromResult(new Object[] {confirmed}, 4);
    JsResult prompted = new JsResult(r -> results.add(r.getResult()));
    // The confirm handler shows an AlertDialog with the Yes and No labels, and pressing the
    // negative button cancels the result.
    WebDialogDispatcher.handleJsConfirm(
        new Object[] {new JsDialogHandler(), webView, "Leave?", prompted, "", "Yes", "No"}, 6);
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // The click's work is posted to the main looper, which must be idled before the cancel can be
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shadowOf(prompted).wasCancelled());

    JsResult viaWrapper = new JsResult(r -> results.add(r.getResult()));
    WebViewFlutterWrapper.callJsDialogHelper(new Object[] {viaWrapper}, 4);
    // results holds only the two confirmations, from intFromResult and from the wrapper; the
    // cancelled prompt added nothing.
    assertEquals(Arrays.asList(true, true), results);
    assertEquals(true, WebViewHostApiImpl.dispatchInstanceCalls(new Object[] {instances, webView}, 0));
    assertEquals('b', WebViewHostApiImpl.dispatchMixedOps(new Object[] {"abc", 1}, 36));
    // "abcdef" from 1 to 3 gives "bc", as String.substring does.
    assertEquals("bc", GeolocationPermissionsCallbackFlutterApiWrapper.dispatchStringQuery(new Object[] {"abcdef", 1, 3}, 2));
    assertEquals(true, GeolocationPermissionsCallbackHostApiImpl.dispatchEqualsIgnoreCase(new Object[] {"A", "a"}, 1));
    assertEquals('c', HttpAuthHandlerHostApiImpl.invokeSearchViewAction(new Object[] {"abc", 2}, 3));
    CountDownLatch latch = new CountDownLatch(1);
    // This route counts the latch down once, leaving 0.
    HttpAuthHandlerFlutterProxy.invokeWebViewAction(new Object[] {latch}, 1);
    assertEquals(0, latch.getCount());

    // No route matches these selectors or arguments, and each call returns null rather than
    // throwing.
    assertNull(WebViewHostApiImpl.dispatchMixedOps(new Object[] {"abc", 1}, 99));
    assertNull(WebViewFlutterWrapper.callJsDialogHelper(new Object[] {"abc"}, 40));
    assertNull(LongDispatcher.dispatchLongAndWebCall(new Object[] {instances, id}, 7));
    assertNull(WebViewDispatcher.dispatchWebCall(new Object[] {instances, id}, 99));
    assertNull(WebDialogDispatcher.handleJsConfirm(new Object[] {"x"}, 11));
    assertNull(ChooserDispatch.dispatchBridge(new Object[0], 3));
  }
}
