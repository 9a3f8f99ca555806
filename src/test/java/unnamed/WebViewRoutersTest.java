/*
 * Runs WebViewOpDispatcher, ViewDispatcher and StringDispatcher opcodes against a real Robolectric
 * activity and InAppWebView, each assertion pinning one opcode's result. The first test covers
 * string opcodes and the URL-loading and asset-path opcodes. The second covers helper opcodes for
 * replacing, escaping, JSON, equality, feature names and calls by method name. The third covers
 * context, service, handler and SearchView opcodes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.SearchView;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;
import com.selrira.hardening.flutter_hardening.inappwebview.types.HitTestInfo;
import com.selrira.hardening.flutter_hardening.webview.ContextHolder;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The routers' contract: each opcode runs its one operation on real objects; others give null. */
@RunWith(RobolectricTestRunner.class)
public class WebViewRoutersTest {
  private Activity activity;
  private InAppWebView webView;

  @Before
  public void setUp() {
    // A fresh activity and web view for each test keep one test's loaded URL from reaching
    // another.
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    webView = new InAppWebView(activity);
  }

  @Test
  public void webViewOpDispatcherRunsBothSeriesAndGivesNullForOtherOpcodes() {
    // Opcode 5 is expected to take the character at an index ('b' at 1 in "abc") and opcode 4 the
    // length (3).
    assertEquals('b', WebViewOpDispatcher.dispatchWebOp018(new Object[]{"abc", 1}, 5));
    assertEquals(3, WebViewOpDispatcher.dispatchWebOp018(new Object[]{"abc"}, 4));
    assertNull(WebViewOpDispatcher.dispatchWebOp001(new Object[]{webView}, 999));
    // Opcode 217 loads the URL into the web view and gives null, and the shadow records it as the
    // last loaded URL.
    assertNull(WebViewOpDispatcher.dispatchWebOp034(new Object[]{webView, "https://x/"}, 217));
    assertEquals("https://x/", shadowOf(webView).getLastLoadedUrl());
    assertEquals("file:///android_asset/flutter_assets/web/i.html", WebViewOpDispatcher.dispatchWebOp034(
        new Object[]{new helpers.ActionHolder("flutter_assets"), "web/i.html"}, 216));
    // Opcode 217 casts its first argument to a web view, so a String there throws instead of
    // giving null.
    assertThrows(ClassCastException.class, () -> WebViewOpDispatcher.dispatchWebOp034(new Object[]{"x", "y"}, 217));
  }

  @Test
  public void webViewOpDispatcherHelpersDoTheirOperation() {
    // Opcode 505 replaces ".b" with "-b", so a.b.c becomes a-b.c.
    assertEquals("a-b.c", WebViewOpDispatcher.dispatchWebOp113(new Object[]{"a.b.c", ".b", "-b"}, 505));
    // Opcode 506 escapes for a JavaScript string: each quote gains a backslash and the newline
    // becomes backslash-n.
    assertEquals("say \\\"hi\\\"\\n", WebViewOpDispatcher.dispatchWebOp065(new Object[]{"say \"hi\"\n"}, 506));
    // Opcode 695 writes a list as a JSON array, with the string quoted and the number bare.
    assertEquals("[1,\"x\"]", WebViewOpDispatcher.dispatchWebOp088(new Object[]{Arrays.asList(1, "x")}, 695));
    // Opcode 476 counts two nulls as equal.
    assertEquals(true, WebViewOpDispatcher.dispatchWebOp083(new Object[]{null, null}, 476));
    // Opcode 10 gives true for this feature name and false for a name it does not know.
    assertEquals(true, WebViewOpDispatcher.dispatchWebOp102(new Object[]{"WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE"}, 10));
    assertEquals(false, WebViewOpDispatcher.dispatchWebOp102(new Object[]{"NO_SUCH_FEATURE"}, 10));
    Object[] noArgs = {};
    // Opcode 96 calls a WebSettings method by name with the given arguments. JavaScript is off by
    // default, so the getter gives false, and the setter call gives null.
    assertEquals(false, WebViewOpDispatcher.dispatchWebOp015(new Object[]{webView.getSettings(), "getJavaScriptEnabled", noArgs}, 96));
    assertNull(WebViewOpDispatcher.dispatchWebOp015(new Object[]{webView.getSettings(), "setAppCacheEnabled", new Object[]{true}}, 96));
  }

  @Test
  public void viewAndStringDispatchersReachTheWebViewAndItsContext() {
    ContextHolder holder = new ContextHolder();
    // ContextHolder keeps the attached activity, and opcode 1 must give back that same object.
    holder.attachContext(activity);
    Context context = (Context) ViewDispatcher.contextAndLogOps(new Object[]{holder}, 1);
    assertSame(activity, context);
    // Opcode 2 looks up a system service by name on the context.
    assertTrue(ViewDispatcher.contextAndLogOps(new Object[]{context, Context.INPUT_METHOD_SERVICE}, 2)
        instanceof android.view.inputmethod.InputMethodManager);
    boolean[] ran = {false};
    // Opcode 3 posts the runnable with a 5 ms delay and gives true. The runnable runs only once
    // the paused main looper is moved 5 ms ahead.
    assertEquals(true, ViewDispatcher.handlerPostDelayedOp(new Object[]{new Handler(Looper.getMainLooper()), (Runnable) () -> ran[0] = true, 5L}, 3));
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5));
    assertTrue(ran[0]);
    // After webViewLogOps opcode 3 with the URL, searchViewOps opcode 2 is expected to read that
    // URL back from the web view.
    StringDispatcher.webViewLogOps(new Object[]{webView, "https://s/"}, 3);
    assertEquals("https://s/", StringDispatcher.searchViewOps(new Object[]{webView}, 2));
    SearchView search = new SearchView(activity);
    // Opcode 3 takes a query and a flag. Opcode 0 gives the query as a CharSequence, hence the
    // toString() below.
    StringDispatcher.searchViewOps(new Object[]{search, "https://s/", false}, 3);
    assertEquals("https://s/", StringDispatcher.searchViewOps(new Object[]{search}, 0).toString());
    assertNull(StringDispatcher.searchViewOps(new Object[]{search}, 9));
  }
}
