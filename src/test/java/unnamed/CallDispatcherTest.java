/*
 * Drives the static entry points of CallDispatcher and CallDispatcher2 and checks the outcome on
 * the real objects they act on. Each entry point takes its operands as an Object array plus a
 * selector number. The first test covers binding getters, handler binding and the disposal of
 * channel-backed handlers. The second covers instance bookkeeping and script types, and the third
 * covers registering and checking certificate pins on PinningProxy.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.config.TaskHandler;
import app.webview.ViewHandler;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ContentScriptConfig;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScriptInjectionTime;
import com.selrira.hardening.flutter_hardening.webview.HandlerBinder;
import com.selrira.hardening.flutter_hardening.webview.InstanceManager;
import com.selrira.webviewproxy.PinningProxy;
import handlers.ActionHandler;
import handlers.ControlHandler;
import handlers.DateFormatHelper;
import handlers.EventHandler;
import handlers.ItemRunner;
import handlers.StateHandler;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.InProcessMessenger;
import io.flutter.plugin.common.MethodChannel;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pinning.PinningCallback;
import proxyerror.ErrorListener;
import results.ResultHandler;
import scripts.ScriptHandler;
import session.SessionHandler;

@RunWith(RobolectricTestRunner.class)
public class CallDispatcherTest {
  @Test
  public void detachDisposesEachSubManagerAndAttachReadsTheBinding() {
    InProcessMessenger messenger = new InProcessMessenger();
    Context context = RuntimeEnvironment.getApplication();
    FlutterPlugin.FlutterPluginBinding binding = new FlutterPlugin.FlutterPluginBinding(context, messenger);
    // The same binding answers different getters by selector: its context for one and its
    // messenger for the other.
    assertSame(context, CallDispatcher.flutterBindingGetters(new Object[] {binding}, 1));
    assertSame(messenger, CallDispatcher.flutterBindingGetters(new Object[] {binding}, 2));
    android.os.Handler[] bound = new android.os.Handler[1];
    HandlerBinder binder = handler -> bound[0] = handler;
    android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
    // The binder is handed the main-looper handler, which is observed through the captured array.
    CallDispatcher.contextOrHandlerHost(new Object[] {binder, main}, 13);
    assertSame(main, bound[0]);

    // Every handler gets its own channel, answered with a success beforehand, so a later
    // notImplemented on a channel can only mean its handler is gone.
    MethodChannel[] channels = new MethodChannel[10];
    for (int i = 0; i < channels.length; i++) {
      channels[i] = new MethodChannel(messenger, "manager" + i);
      channels[i].setMethodCallHandler((call, result) -> result.success("answered"));
    }
    // Each dispatch call below must leave its handler's channel without a call handler.
    CallDispatcher.runTaskActions(new Object[] {new EventHandler(channels[0])}, 8);
    CallDispatcher.runTaskActions(new Object[] {new StateHandler(channels[1])}, 9);
    CallDispatcher.runTaskActions(new Object[] {new ViewHandler(channels[2])}, 10);
    CallDispatcher.runTaskActions(new Object[] {new ItemRunner(channels[3])}, 11);
    CallDispatcher.runTaskActions(new Object[] {new ControlHandler(channels[4])}, 12);
    CallDispatcher.runTaskActions(new Object[] {new ActionHandler(channels[5])}, 13);
    CallDispatcher.runTaskActions(new Object[] {new ScriptHandler(channels[6])}, 14);
    CallDispatcher.invokeActions(new Object[] {new DateFormatHelper(channels[7])}, 4);
    CallDispatcher.invokeCallbacks(new Object[] {new ResultHandler(channels[8])}, 6);
    CallDispatcher.invokeCallbacks(new Object[] {new TaskHandler(channels[9])}, 7);
    List<Object> replies = new ArrayList<>();
    MethodChannel.Result collect = new MethodChannel.Result() {
      public void success(Object r) { replies.add(r); }
      public void error(String c, String m, Object d) { replies.add(c); }
      public void notImplemented() { replies.add("gone"); }
    };
    // A channel with no handler answers notImplemented, recorded as gone; ten gone replies mean
    // all ten were cleared.
    for (MethodChannel channel : channels) channel.invokeMethod("ping", null, collect);
    assertEquals(Collections.nCopies(10, "gone"), replies);
    android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
    SessionHandler session = new SessionHandler(android.app.Activity.class);
    // handleIntent hands the session an activity, which the dispatch call below must clear.
    session.handleIntent(activity, new android.content.Intent(activity, android.app.Activity.class));
    CallDispatcher.invokeActions(new Object[] {session}, 5);
    assertEquals(null, session.getActivity());
  }

  @Test
  public void instanceManagerAndScriptTypes() {
    InstanceManager manager = new InstanceManager();
    Object view = new Object();
    // Stores view in the manager under identifier 7.
    CallDispatcher.pinningOrHandler(new Object[] {manager, view, 7L}, 2);
    // Looking up 7 returns the same object, and the reverse lookup below maps the object back to
    // 7.
    assertSame(view, CallDispatcher.pinningOrHandler(new Object[] {manager, 7L}, 7));
    assertEquals(7L, CallDispatcher.longOrInstanceGet(new Object[] {manager, view}, 1));
    // Release empties the manager, so 7 no longer resolves and the call after it reports 0.
    CallDispatcher.instanceManagerRelease(new Object[] {manager}, 8);
    assertEquals(null, manager.getInstance(7L));
    assertEquals(0, CallDispatcher.mapRemoveOrClear(new Object[] {manager}, 18));
    // An integer 1 maps to the document-end injection time.
    assertEquals(UserScriptInjectionTime.AT_DOCUMENT_END, CallDispatcher.integerOps(new Object[] {1}, 1));
    // A content world built from a map whose name is page equals a ContentScriptConfig with the
    // same name.
    Object world = CallDispatcher.equalsOrClassOps(new Object[] {Collections.singletonMap("name", "page")}, 2);
    assertEquals(true, CallDispatcher.hashAndEqualsOps(new Object[] {world, new ContentScriptConfig("page")}, 7));
  }

  @Test
  public void pinAddedIsCheckedAndReportedThroughTheCallback() throws Exception {
    // Two unrelated EC keys: one is pinned, and the other only ever fails that pin.
    PublicKey pinned = KeyPairGenerator.getInstance("EC").generateKeyPair().getPublic();
    PublicKey other = KeyPairGenerator.getInstance("EC").generateKeyPair().getPublic();
    // The pin is sha256/ followed by the Base64, without line breaks, of the SHA-256 digest of the
    // key's encoded form.
    String pin = "sha256/" + android.util.Base64.encodeToString(
        java.security.MessageDigest.getInstance("SHA-256").digest(pinned.getEncoded()), android.util.Base64.NO_WRAP);
    List<String> heard = new ArrayList<>();
    PinningCallback callback = (host, matched) -> heard.add(host + " " + matched);
    ErrorListener listener = (host, message) -> heard.add("error " + host);
    // Registers the pin for pinned.test and then the error listener; the callback is set and read
    // back through CallDispatcher2.
    CallDispatcher.uriHostOrPinning(new Object[] {PinningProxy.Companion, "pinned.test", pin}, 3);
    CallDispatcher.pinningOrHandler(new Object[] {PinningProxy.Companion, listener}, 4);
    CallDispatcher2.dispatchMixed(new Object[] {PinningProxy.Companion, callback}, 7);
    PinningCallback read = (PinningCallback) CallDispatcher2.dispatchMixed(new Object[] {PinningProxy.Companion}, 6);
    assertSame(callback, read);

    // The matching key passes, a different key fails for the pinned host, and a host with no pin
    // passes with any key.
    assertTrue(PinningProxy.Companion.check("pinned.test", Collections.singletonList(cert(pinned))));
    assertFalse(PinningProxy.Companion.check("pinned.test", Collections.singletonList(cert(other))));
    assertTrue(PinningProxy.Companion.check("free.test", Collections.singletonList(cert(other))));
    // Each check reports its host and result to the callback; a failed pin also reaches the error
    // listener, after the callback.
    assertEquals(List.of("pinned.test true", "pinned.test false", "error pinned.test", "free.test true"), heard);
    // Passing null here clears what the read below returns.
    CallDispatcher.pinningOrHandler(new Object[] {PinningProxy.Companion, null}, 5);
    assertEquals(null, CallDispatcher2.dispatchMixed(new Object[] {PinningProxy.Companion}, 6));
  }

  /**
   * A bare X.509 certificate that exposes only the given key; verify never throws.
   */
  private static Certificate cert(PublicKey key) {
    return new Certificate("X.509") {
      public byte[] getEncoded() { return key.getEncoded(); }
      public void verify(PublicKey k) {}
      public void verify(PublicKey k, String p) {}
      public String toString() { return "test"; }
      public PublicKey getPublicKey() { return key; }
    };
  }
}
