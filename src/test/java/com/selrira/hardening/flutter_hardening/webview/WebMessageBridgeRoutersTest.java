/*
 * Calls WebMessageBridge's static routers with an argument array and a selector. Each matched
 * selector is expected to return its operation's result, and unmatched selectors or short
 * arguments to return null. A UserContentController is then taken through adding, removing by
 * index, removing by group and removing all. Scripts are read back with generateScripts for one
 * injection time, which appends ";\n" to each source in turn.
 */
package com.selrira.hardening.flutter_hardening.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserContentController;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScript;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScriptInjectionTime;
import io.flutter.plugin.common.MethodCall;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebMessageBridgeRoutersTest {
  @Test
  public void routersGiveTheirOperationsResultAndNullForOtherSelectors() {
    // Two equal strings give true; with selector 40, a null second string gives false rather than
    // an exception.
    assertEquals(true, WebMessageBridge.checkStringPairFlag(new Object[] {"a", "a"}, 3));
    assertEquals(false, WebMessageBridge.checkStringPairOption(new Object[] {"a", null}, 40));
    // The same router with a one-element array and selector 0 returns the string's hashCode, so
    // one method serves several operations picked by selector.
    assertEquals("abc".hashCode(), WebMessageBridge.checkStringPairFlag(new Object[] {"abc"}, 0));
    // "abc" at index 1 gives 'b'; with 263, the single string gives its length, 3.
    assertEquals('b', WebMessageBridge.lookupStringCharacter(new Object[] {"abc", 1}, 268));
    assertEquals(3, WebMessageBridge.lookupStringChar(new Object[] {"abc"}, 263));
    assertEquals("ab", WebMessageBridge.parseStringBuilder(new Object[] {new StringBuilder("ab")}, 266));
    assertEquals(true, WebMessageBridge.buildWebViewContext(new Object[] {""}, 214));
    MethodCall call = new MethodCall("m", Collections.singletonMap("url", "https://a.test/x"));
    // The MethodCall's arguments map is looked up by the key passed second.
    assertEquals("https://a.test/x", WebMessageBridge.parseRequestMap(new Object[] {call, "url"}, 73));
    Uri uri = (Uri) WebMessageBridge.resolveBooleanUri(new Object[] {"https://a.test/x"}, 207);
    assertEquals("a.test", uri.getHost());
    assertEquals("boom", WebMessageBridge.describeException(new Object[] {new IllegalStateException("boom")}, 210));
    // A null argument array and an empty one both give null for these selectors instead of
    // throwing.
    assertNull(WebMessageBridge.checkStringPairFlag(null, 8));
    assertNull(WebMessageBridge.lookupStringCharacter(new Object[0], 267));
  }

  @Test
  public void userScriptsAreAddedOnceAndRemovedByIndexOfTheirTimeGroupOrAll() {
    UserContentController controller = new UserContentController();
    UserScriptInjectionTime end = UserScriptInjectionTime.AT_DOCUMENT_END;
    UserScript first = new UserScript("group", "a()", end, null);
    UserScript other = new UserScript("other", "b()", end, null);
    // With one argument this selector returns the script's injection time, which is reused below
    // to pick the scripts to remove.
    Object time = WebMessageBridge.resolveScriptInjection(new Object[] {first}, 187);
    assertEquals(end, time);
    for (UserScript script : new UserScript[] {first, other}) {
      assertEquals(true, WebMessageBridge.checkControllerScript(new Object[] {controller, script}, 180));
    }
    // Adding first again returns false and leaves the list at two scripts.
    assertEquals(false, WebMessageBridge.checkControllerScript(new Object[] {controller, first}, 180));
    assertEquals("a();\nb();\n", controller.generateScripts(end));
    // Only indices 0 and 1 exist, so index 2 removes nothing and returns false; index 0 then
    // removes first, leaving b();\n.
    assertEquals(false, WebMessageBridge.resolveScriptInjection(new Object[] {controller, 2, time}, 188));
    assertEquals(true, WebMessageBridge.resolveScriptInjection(new Object[] {controller, 0, time}, 188));
    assertEquals("b();\n", controller.generateScripts(end));
    WebMessageBridge.checkControllerScript(new Object[] {controller, first}, 180);
    // first is added back, then removing by the group name "group" drops it again, while other, in
    // group "other", stays.
    WebMessageBridge.attachControllerScript(new Object[] {controller, "group"}, 192);
    assertEquals("b();\n", controller.generateScripts(end));
    // This selector empties the controller, so the generated text for the time is empty.
    WebMessageBridge.routeCallNoResult(new Object[] {controller}, 194);
    assertEquals("", controller.generateScripts(end));
  }
}
