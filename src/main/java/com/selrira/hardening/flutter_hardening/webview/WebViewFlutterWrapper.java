/*
 * Routes calls from six numbered static helpers and two instance methods into the dispatch methods
 * of WebViewHostApiImpl, tagging each call with a fixed integer code. Each static helper picks a
 * branch from its choice argument and reads args by position with casts. Most branches chain two
 * or three dispatch calls, so the result of one call becomes the argument of the next. Across the
 * helpers, each choice from 0 to 39 selects exactly one branch, and each dispatch code from 0 to
 * 83 appears exactly once in the file. The instance methods get an identifier for a WebView
 * through dispatch calls that take the stored InstanceManager, then pass that identifier to the
 * generated Flutter API along with the caller's callback.
 */
package com.selrira.hardening.flutter_hardening.webview;

import android.webkit.JsResult;
import android.webkit.WebView;

import io.flutter.plugin.common.BinaryMessenger;

import prefs.JsDialogHandler;

/** Flutter API implementation for `WebView`. */
public class WebViewFlutterWrapper {
  /**
   * Stored by the constructor. The instance methods reach Flutter only through flutterApi, which
   * wraps this same messenger.
   */
  private final BinaryMessenger messenger;
  /**
   * Passed as the first element of the dispatch calls with codes 0, 1 and 3, so create and
   * onScrollChanged depend on it.
   */
  private final InstanceManager instanceManager;
  /**
   * Built once in the constructor. It is not final, but nothing shown here reassigns it.
   */
  private GeneratedAndroidWebView.WebViewFlutterApi flutterApi;

  /**
   * Only stores and wraps its arguments. Nothing is sent to Flutter until create or
   * onScrollChanged runs.
   */
  public WebViewFlutterWrapper(BinaryMessenger binaryMessenger, InstanceManager instanceManager) {
    this.messenger = binaryMessenger;
    this.instanceManager = instanceManager;
    flutterApi = new GeneratedAndroidWebView.WebViewFlutterApi(binaryMessenger);
  }

  /**
   * Handles choices 27 to 39; any other choice returns null. Three branch shapes recur. A
   * StringBuilder in args[0] goes through one dispatch call and comes back as a String. A lone
   * String becomes an int, and a second call turns that int into the returned Integer. A String
   * plus an Integer index becomes an int position, then a char from the text and that position,
   * then the returned Character. Too few or wrongly typed args throw
   * ArrayIndexOutOfBoundsException or ClassCastException at the casts.
   */
  public static Object callStringHelper(Object[] args, int choice){
    if(39==choice){
      StringBuilder builder=(StringBuilder) args[0];
      return (String) WebViewHostApiImpl.dispatchStringIntPairs(new Object[]{builder},56);
    }
    else if(38==choice){
      String text = (String) args[0];
      Integer index = (Integer) args[1];
      // Worked example for choice 38 with args {text, index}: code 57 turns index into position,
      // code 58 reads text with position, and code 59 maps that char to the result. A null from a
      // dispatch call throws NullPointerException when it is unboxed into int or char.
      int position=(Integer) WebViewHostApiImpl.dispatchStringIntPairs(new Object[]{index},57);
      char character=(Character) WebViewHostApiImpl.dispatchStringIntPairs(new Object[]{text,position},58);
      return (Character) WebViewHostApiImpl.dispatchStringIntPairs(new Object[]{character},59);
    }
    else if(37==choice){
      String text = (String) args[0];
      Integer index = (Integer) args[1];
      int position=(Integer) WebViewHostApiImpl.dispatchStringIntPairs(new Object[]{index},60);
      // The index step uses dispatchStringIntPairs, but this step and the next use
      // dispatchCharOps. Branches can spread one chain across several dispatch methods.
      char character=(Character) WebViewHostApiImpl.dispatchCharOps(new Object[]{text,position},61);
      return (Character) WebViewHostApiImpl.dispatchCharOps(new Object[]{character},62);
    }
    else if(36==choice){
      String text = (String) args[0];
      int value=(Integer) WebViewHostApiImpl.dispatchCharOps(new Object[]{text},63);
      return (Integer) WebViewHostApiImpl.dispatchCharOps(new Object[]{value},64);
    }
    else if(35==choice){
      StringBuilder builder = (StringBuilder) args[0];
      return (String) WebViewHostApiImpl.dispatchCharOps(new Object[]{builder},65);
    }
    else if(34==choice){
      String key = (String) args[0];
      Integer index = (Integer) args[1];
      int position=(Integer) WebViewHostApiImpl.dispatchCharOps(new Object[]{index},66);
      char character=(Character) WebViewHostApiImpl.dispatchCharWrite(new Object[]{key,position},67);
      return (Character) WebViewHostApiImpl.dispatchCharWrite(new Object[]{character},68);
    }
    else if(33==choice){
      String key = (String) args[0];
      int value=(Integer) WebViewHostApiImpl.dispatchCharIntOps(new Object[]{key},69);
      return (Integer) WebViewHostApiImpl.dispatchCharIntOps(new Object[]{value},70);
    }
    else if(32==choice){
      StringBuilder builder = (StringBuilder) args[0];
      return (String) WebViewHostApiImpl.dispatchCharIntOps(new Object[]{builder},71);
    }
    else if(31==choice){
      String key = (String) args[0];
      Integer index = (Integer) args[1];
      int position=(Integer) WebViewHostApiImpl.dispatchCharIntOps(new Object[]{index},72);
      char character=(Character) WebViewHostApiImpl.dispatchCharIntOps(new Object[]{key,position},73);
      return (Character) WebViewHostApiImpl.dispatchCharIntOps(new Object[]{character},74);
    }
    else if(30==choice){
      String key= (String) args[0];
      Integer index = (Integer) args[1];
      int position=(Integer) WebViewHostApiImpl.dispatchCharIntOps(new Object[]{index},75);
      char character=(Character) WebViewHostApiImpl.dispatchCharIntOps(new Object[]{key,position},76);
      return (Character) WebViewHostApiImpl.dispatchCharIntOps(new Object[]{character},77);
    }
    else if(29==choice){
      String text = (String) args[0];
      int value=(Integer) WebViewHostApiImpl.dispatchStringBuilderOps(new Object[]{text},78);
      return (Integer) WebViewHostApiImpl.dispatchStringBuilderOps(new Object[]{value},79);
    }
    else if(28==choice){
      StringBuilder builder = (StringBuilder) args[0];
      return (String) WebViewHostApiImpl.dispatchStringBuilderOps(new Object[]{builder},80);
    }
    else if(27==choice){
      String key = (String) args[0];
      Integer index = (Integer) args[1];
      int position=(Integer) WebViewHostApiImpl.dispatchIntStringOps(new Object[]{index},81);
      char character=(Character) WebViewHostApiImpl.dispatchIntStringOps(new Object[]{key,position},82);
      // The first two steps use dispatchIntStringOps, while the last step goes to
      // dispatchCharConvert with code 83.
      return (Character) WebViewHostApiImpl.dispatchCharConvert(new Object[]{character},83);
    }
    return null;
  }

  /**
   * Handles choices 11 to 13 with the same shapes as callStringHelper: two index-and-char chains
   * and one String-to-Integer chain. Choice 13 calls dispatchJsResultA for codes 21 and 22 but
   * dispatchCharIndex for code 23.
   */
  public static Object callCharacterHelper(Object[] args, int choice){
    if(13==choice){
      String name = (String) args[0];
      Integer index = (Integer) args[1];
      int position=(Integer) WebViewHostApiImpl.dispatchJsResultA(new Object[]{index},21);
      char character=(Character) WebViewHostApiImpl.dispatchJsResultA(new Object[]{name,position},22);
      return (Character) WebViewHostApiImpl.dispatchCharIndex(new Object[]{character},23);
    }
    else if(12==choice){
      String name = (String) args[0];
      Integer index = (Integer) args[1];
      int position=(Integer) WebViewHostApiImpl.dispatchCharIndex(new Object[]{index},24);
      char character=(Character) WebViewHostApiImpl.dispatchCharIndex(new Object[]{name,position},25);
      return (Character) WebViewHostApiImpl.dispatchMixedOps(new Object[]{character},26);
    }
    else if(11==choice){
      String name = (String) args[0];
      // Here the intermediate result is kept boxed as Integer rather than unboxed to int, so a
      // null is handed to code 28 instead of throwing at this line.
      Integer value=(Integer) WebViewHostApiImpl.dispatchMixedOps(new Object[]{name},27);
      return (Integer) WebViewHostApiImpl.dispatchMixedOps(new Object[]{value},28);
    }
    return null;
  }

  /**
   * Handles choices 4 to 10. Choices 10 and 6 read the same seven arguments in the same order but
   * send them to different dispatch methods, with codes 13 and 18. Choices 9, 5 and 4 each pass a
   * single JsResult, with codes 14, 19 and 20. Only choices 8 and 7 return a value; every other
   * branch returns null after its call.
   */
  public static Object callJsDialogHelper(Object[] args, int choice){
    if(10==choice){
      JsDialogHandler handler = (JsDialogHandler) args[0];
      WebView webView = (WebView) args[1];
      String message = (String) args[2];
      JsResult result = (JsResult) args[3];
      String responseMessage = (String) args[4];
      String confirmButtonTitle = (String) args[5];
      String cancelButtonTitle = (String) args[6];
      // The seven arguments are forwarded in the same order they were read: handler, view, message,
      // result, response message, confirm button title, cancel button title.
      WebViewHostApiImpl.dispatchChromeClientA(new Object[]{handler,webView,message,result,responseMessage,confirmButtonTitle,cancelButtonTitle},13);
      return null;
    }
    else if(9==choice){
      JsResult result = (JsResult) args[0];
      WebViewHostApiImpl.dispatchChromeClientA(new Object[]{result},14);
      return null;
    }
    else if(8==choice){
      String tag = (String) args[0];
      String message = (String) args[1];
      // The tag and message become an int here, and only that int is passed to the second call.
      int value=(Integer) WebViewHostApiImpl.dispatchChromeClientA(new Object[]{tag,message},15);
      return (Integer) WebViewHostApiImpl.dispatchChromeClientA(new Object[]{value},16);
    }
    else if(7==choice){
      StringBuilder builder = (StringBuilder) args[0];
      // The StringBuilder goes to dispatchJsResultB, and the result is cast to String, as in the
      // builder branches of the other helpers.
      return (String) WebViewHostApiImpl.dispatchJsResultB(new Object[]{builder},17);
    }
    else if(6==choice){
      JsDialogHandler handler = (JsDialogHandler) args[0];
      WebView webView = (WebView) args[1];
      String message = (String) args[2];
      JsResult result = (JsResult) args[3];
      String responseMessage = (String) args[4];
      String confirmButtonTitle = (String) args[5];
      String cancelButtonTitle = (String) args[6];
      WebViewHostApiImpl.dispatchJsResultB(new Object[]{handler,webView,message,result,responseMessage,confirmButtonTitle,cancelButtonTitle},18);
      return null;
    }
    else if(5==choice){
      JsResult result = (JsResult) args[0];
      WebViewHostApiImpl.dispatchJsResultB(new Object[]{result},19);
      return null;
    }
    else if(4==choice){
      JsResult result = (JsResult) args[0];
      // Unlike choices 9 and 5, this branch has no return of its own. It falls through to the
      // final return null, which gives the caller the same result.
      WebViewHostApiImpl.dispatchJsResultA(new Object[]{result},20);
    }
    return null;
  }

  /**
   * Handles choices 14 to 26 with the same three shapes. Choices 26, 22, 18 and 15 take a String
   * to an Integer, choices 25, 21, 17 and 14 take a StringBuilder to a String, and the rest use a
   * String plus an index. From choice 22 downward, consecutive codes move across
   * dispatchStringCharOps, dispatchStringOpsB, dispatchStringIntOps, dispatchCharToInt and
   * dispatchStringIntPairs.
   */
  public static Object callCharIndexHelper(Object[] args, int choice){
    if(26==choice){
      String name=(String) args[0];
      int value=(Integer) WebViewHostApiImpl.dispatchMixedOps(new Object[]{name},29);
      return (Integer) WebViewHostApiImpl.dispatchMixedOps(new Object[]{value},30);
    }
    else if(25==choice) {
      StringBuilder builder = (StringBuilder) args[0];
      return (String) WebViewHostApiImpl.dispatchMixedOps(new Object[]{builder},31);
    }
    else if(24==choice){
      String name = (String) args[0];
      Integer index = (Integer) args[1];
      int position=(Integer) WebViewHostApiImpl.dispatchMixedOps(new Object[]{index},32);
      char character=(Character) WebViewHostApiImpl.dispatchMixedOps(new Object[]{name,position},33);
      return (Character) WebViewHostApiImpl.dispatchMixedOps(new Object[]{character},34);
    }
    else if(23==choice){
      String url = (String) args[0];
      Integer index = (Integer) args[1];
      int position=(Integer) WebViewHostApiImpl.dispatchMixedOps(new Object[]{index},35);
      char character=(Character) WebViewHostApiImpl.dispatchMixedOps(new Object[]{url,position},36);
      return (Character) WebViewHostApiImpl.dispatchMixedOps(new Object[]{character},37);
    }
    else if(22==choice){
      String url = (String) args[0];
      int value=(Integer) WebViewHostApiImpl.dispatchMixedOps(new Object[]{url},38);
      // The int from code 38 on dispatchMixedOps is handed to a different dispatch method,
      // dispatchStringCharOps, for code 39.
      return (Integer) WebViewHostApiImpl.dispatchStringCharOps(new Object[]{value},39);
    }
    else if(21==choice){
      StringBuilder builder = (StringBuilder) args[0];
      return (String) WebViewHostApiImpl.dispatchStringCharOps(new Object[]{builder},40);
    }
    else if(20==choice){
      String name = (String) args[0];
      Integer index = (Integer) args[1];
      int position=(Integer) WebViewHostApiImpl.dispatchStringCharOps(new Object[]{index},41);
      char character=(Character) WebViewHostApiImpl.dispatchStringCharOps(new Object[]{name,position},42);
      return (Character) WebViewHostApiImpl.dispatchStringCharOps(new Object[]{character},43);
    }
    else if(19==choice){
      String url = (String) args[0];
      Integer index = (Integer) args[1];
      int position=(Integer) WebViewHostApiImpl.dispatchStringCharOps(new Object[]{index},44);
      char character=(Character) WebViewHostApiImpl.dispatchStringCharOps(new Object[]{url,position},45);
      return (Character) WebViewHostApiImpl.dispatchStringOpsB(new Object[]{character},46);
    }
    else if(18==choice){
      String url = (String) args[0];
      int value=(Integer) WebViewHostApiImpl.dispatchStringOpsB(new Object[]{url},47);
      return (Integer) WebViewHostApiImpl.dispatchStringOpsB(new Object[]{value},48);
    }
    else if(17==choice) {
      StringBuilder builder = (StringBuilder) args[0];
      return (String) WebViewHostApiImpl.dispatchStringOpsB(new Object[]{builder},49);
    }
    else if(16==choice){
      String url = (String) args[0];
      Integer index = (Integer) args[1];
      int position=(Integer) WebViewHostApiImpl.dispatchStringIntOps(new Object[]{index},50);
      char character=(Character) WebViewHostApiImpl.dispatchStringIntOps(new Object[]{url,position},51);
      return (Character) WebViewHostApiImpl.dispatchStringIntOps(new Object[]{character},52);
    }
    else if(15==choice){
      String url = (String) args[0];
      int value=(Integer) WebViewHostApiImpl.dispatchStringIntOps(new Object[]{url},53);
      // Code 54 goes to dispatchCharToInt, but what it receives is the int from code 53, not a
      // char.
      return (Integer) WebViewHostApiImpl.dispatchCharToInt(new Object[]{value},54);
    }
    else if(14==choice){
      StringBuilder builder = (StringBuilder) args[0];
      return (String) WebViewHostApiImpl.dispatchStringIntPairs(new Object[]{builder},55);
    }
    return null;
  }

  /**
   * Handles choices 0 and 1; other values return null. Choice 1 takes an Integer, not a Boolean.
   * Its first step uses dispatchInstanceCalls with code 5, the same method create and
   * onScrollChanged use with codes 0 to 4, and its second step uses dispatchIntOpsB.
   */
  public static Object callBooleanHelper(Object[] args, int choice){
    if(1==choice){
      Integer input = (Integer) args[0];
      int value=(Integer) WebViewHostApiImpl.dispatchInstanceCalls(new Object[]{input},5);
      return (Integer) WebViewHostApiImpl.dispatchIntOpsB(new Object[]{value},6);
    }
    else if(0==choice){
      Boolean input = (Boolean) args[0];
      // Both steps of choice 0 use dispatchBooleanOps, first with code 7 and then with code 8.
      // Unboxing a null here throws NullPointerException.
      boolean flag=(Boolean) WebViewHostApiImpl.dispatchBooleanOps(new Object[]{input},7);
      return (Boolean) WebViewHostApiImpl.dispatchBooleanOps(new Object[]{flag},8);
    }
    return null;
  }

  /**
   * Handles choices 2 and 3. Each takes an Integer through two calls on the same dispatch method:
   * codes 9 and 10 on dispatchIntOpsA, and codes 11 and 12 on dispatchIntOpsC.
   */
  public static Object callIntegerHelper(Object[] args, int choice){
    if(3==choice) {
      Integer input = (Integer) args[0];
      int value=(Integer) WebViewHostApiImpl.dispatchIntOpsA(new Object[]{input},9);
      return (Integer) WebViewHostApiImpl.dispatchIntOpsA(new Object[]{value},10);
    }
    else if(2==choice){
      Integer input = (Integer) args[0];
      int value=(Integer) WebViewHostApiImpl.dispatchIntOpsC(new Object[]{input},11);
      return (Integer) WebViewHostApiImpl.dispatchIntOpsC(new Object[]{value},12);
    }
    return null;
  }

  /**
   * Sends a create message only when the code-0 check on instanceManager and webView returns
   * false. When the check returns true, nothing is sent and the callback is not handed anywhere,
   * so Reply is not invoked through this path.
   */
  public void create(WebView webView, GeneratedAndroidWebView.WebViewFlutterApi.Reply<Void> callback) {
    if (!(Boolean) WebViewHostApiImpl.dispatchInstanceCalls(new Object[]{instanceManager,webView},0)) {
      // Code 1 yields a long identifier, which code 2 passes through before it reaches
      // flutterApi.create with the callback.
      long identifier=(Long) WebViewHostApiImpl.dispatchInstanceCalls(new Object[]{instanceManager,webView},1);
      flutterApi.create(
          (Long) WebViewHostApiImpl.dispatchInstanceCalls(new Object[]{identifier},2),
          callback);
    }
  }

  /**
   * Unlike create, this method does no prior check. It always gets an identifier and forwards the
   * four coordinates unchanged, so the WebView is expected to already have an identifier.
   */
  public void onScrollChanged(
      WebView webView,
      Long x,
      Long y,
      Long oldX,
      Long oldY,
      GeneratedAndroidWebView.WebViewFlutterApi.Reply<Void> callback) {
    // The result is kept as a boxed Long and passed to code 4 without unboxing. A null reaches
    // that call instead of throwing here.
    Long identifier=(Long) WebViewHostApiImpl.dispatchInstanceCalls(new Object[]{instanceManager, webView},3);
    flutterApi.onScrollChanged(
        (Long) WebViewHostApiImpl.dispatchInstanceCalls(new Object[]{identifier},4),
        x,
        y,
        oldX,
        oldY,
        callback);
  }
}
