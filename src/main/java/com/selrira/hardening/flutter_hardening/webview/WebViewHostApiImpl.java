package com.selrira.hardening.flutter_hardening.webview;

import android.webkit.JsResult;
import android.webkit.WebView;

import com.selrira.hardening.flutter_hardening.inappwebview.chrome_custom_tabs.CustomTabsActivity;

import java.lang.reflect.Array;

import prefs.JsDialogHandler;

/**
 * Host api implementation for `WebView`.
 *
 * <p>The static methods route each operation code to the matching call on the chrome custom tabs
 * dispatcher and return its result.
 */
public class WebViewHostApiImpl implements GeneratedAndroidWebView.WebViewHostApi {

  private final InstanceManager instanceManager;

  public WebViewHostApiImpl(InstanceManager instanceManager) {
    this.instanceManager = instanceManager;
  }

  /**
   * Routes op codes 13 to 16. Values are read from args by position and cast. A short array throws
   * ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException, in both cases
   * before any dispatcher call is made. Ops 13 and 14 have no result and return null, as does any
   * code not listed here.
   */
  public static Object dispatchChromeClientA(Object[] args, int op) {
    int state = 0;
    // Each loop here runs its body at most once; the state values only choose which block runs
    // next. Op 16 leaves the inner loop with callArgs set and finishes just below it. Op 15
    // returns from inside. Every other code sets state to 3 and breaks out to the checks after the
    // loop.
    outer: while (true) {
      Object[] callArgs = null;
      if (state == 3) {
        break;
      }
      int innerState = 0;
      Integer value = null;
      while (innerState != 2) {
        if (16 == op) {
          value = (Integer) args[0];
          // Array.newInstance with a single dimension of 1 gives a plain Object[1] whose slot
          // starts null. The slot is filled only after the inner loop ends.
          callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          innerState = 2;
          continue;
        }
        if (15 == op) {
          String firstText = (String) args[0];
          String secondText = (String) args[1];
          Object[] textArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
          textArgs[1] = secondText;
          textArgs[0] = firstText;
          // The two strings keep their incoming positions, first at 0 and second at 1. The order
          // of the two assignments has no effect, since the call sees only the finished array.
          int intValue = (Integer) CustomTabsActivity.logError(textArgs,
                  31);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = intValue;
          return (Integer) CustomTabsActivity.logError(resultArgs,
                  32);
        }
        state = 3;
        continue outer;
      }
      // Only op 16 reaches this line, and it is the only path that allocates callArgs.
      callArgs[0] = value;
      // The result is unboxed into an int, so a null from the dispatcher throws
      // NullPointerException here. The int is boxed again and passed through a second code before
      // it is returned.
      int intValue = (Integer) CustomTabsActivity.unboxIntPairA(callArgs,
              29);
      Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      resultArgs[0] = intValue;
      return (Integer) CustomTabsActivity.unboxIntPairA(resultArgs, 30);
    }
    // Op 14 forwards the JsResult and returns null, since it has no result of its own.
    if (14 == op) {
      JsResult result = (JsResult) args[0];
      Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      resultArgs[0] = result;
      CustomTabsActivity.cancelJsResult(resultArgs, 33);
      return null;
    }
    if (13 == op) {
      JsDialogHandler handler = (JsDialogHandler) args[0];
      WebView view = (WebView) args[1];
      String firstText = (String) args[2];
      JsResult result = (JsResult) args[3];
      String secondText = (String) args[4];
      String thirdText = (String) args[5];
      String fourthText = (String) args[6];
      // All seven values are forwarded at the positions they arrived in. Filling from the last
      // slot down has no effect, because the call sees only the finished array.
      Object[] dialogArgs = (Object[]) Array.newInstance(Object.class, new int[]{7});
      dialogArgs[6] = fourthText;
      dialogArgs[5] = thirdText;
      dialogArgs[4] = secondText;
      dialogArgs[3] = result;
      dialogArgs[2] = firstText;
      dialogArgs[1] = view;
      dialogArgs[0] = handler;
      CustomTabsActivity.invokeJsCallbacks(dialogArgs, 34);
      return null;
    }
    return null;
  }

  /**
   * Routes op codes 39 to 45 over strings, chars, ints and string builders; unknown codes return
   * null. Two codes leave the loops instead of returning. Op 45 exits the inner loop to finish
   * with a string and index pair, and op 43 exits the outer loop to finish with a single char.
   */
  public static Object dispatchStringCharOps(Object[] args, int op) {
    int state = 0;
    Object[] charArgs = null;
    Character character = null;
    outer: while (state != 3) {
      int innerState = 0;
      Object[] pairArgs = null;
      String text = null;
      while (innerState != 2) {
        if (45 == op) {
          text = (String) args[0];
          Integer index = (Integer) args[1];
          Object[] indexArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          indexArgs[0] = index;
          // The index is converted on its own first. Only the converted int goes into the pair, at
          // position 1.
          int intValue = (Integer) CustomTabsActivity.mixedDispatch(indexArgs,
                  78);
          pairArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
          pairArgs[1] = intValue;
          innerState = 2;
          continue;
        }
        if (44 == op) {
          Integer value = (Integer) args[0];
          Object[] valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          valueArgs[0] = value;
          int intValue = (Integer) CustomTabsActivity.mixedDispatch(valueArgs,
                  81);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = intValue;
          return (Integer) CustomTabsActivity.mixedDispatch(resultArgs,
                  82);
        }
        if (43 == op) {
          Character input = (Character) args[0];
          Object[] inputArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          inputArgs[0] = input;
          // The converted char is held in character and written into charArgs after the outer loop
          // ends. Until then charArgs stays empty.
          char charValue = (Character) CustomTabsActivity.mixedDispatch(inputArgs,
                  83);
          charArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          character = charValue;
          state = 3;
          continue outer;
        }
        if (42 == op) {
          String input = (String) args[0];
          Integer index = (Integer) args[1];
          Object[] indexArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          indexArgs[0] = index;
          int intValue = (Integer) CustomTabsActivity.mixedDispatch(indexArgs,
                  85);
          Object[] inputArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
          inputArgs[1] = intValue;
          inputArgs[0] = input;
          char charValue = (Character) CustomTabsActivity.mixedDispatch(inputArgs,
                  86);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = charValue;
          return (Character) CustomTabsActivity.mixedDispatch(resultArgs,
                  87);
        }
        if (41 == op) {
          Integer value = (Integer) args[0];
          Object[] valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          valueArgs[0] = value;
          int intValue = (Integer) CustomTabsActivity.mixedDispatch(valueArgs,
                  88);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = intValue;
          return (Integer) CustomTabsActivity.mixedDispatch(resultArgs,
                  89);
        }
        if (40 == op) {
          StringBuilder builder = (StringBuilder) args[0];
          Object[] builderArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          builderArgs[0] = builder;
          // The builder is passed straight through and the call's result is cast to String, with
          // no conversion step after it. A non-String result throws ClassCastException here.
          return (String) CustomTabsActivity.mixedDispatch(builderArgs, 90);
        }
        if (39 == op) {
          Integer value = (Integer) args[0];
          Object[] valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          valueArgs[0] = value;
          int intValue = (Integer) CustomTabsActivity.mixedDispatch(valueArgs,
                  91);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = intValue;
          return (Integer) CustomTabsActivity.mixedDispatch(resultArgs,
                  92);
        }
        return null;
      }
      // The string is placed at position 0 only now, after the inner loop. This works because text
      // and pairArgs are declared outside that loop and keep their values. Only op 45 gets here.
      pairArgs[0] = text;
      char charValue = (Character) CustomTabsActivity.mixedDispatch(pairArgs,
              79);
      Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      resultArgs[0] = charValue;
      return (Character) CustomTabsActivity.mixedDispatch(resultArgs, 80);
    }
    // Only op 43 reaches this line. The char it produced inside the loop is passed through one
    // more code before it is returned.
    charArgs[0] = character;
    return (Character) CustomTabsActivity.mixedDispatch(charArgs, 84);
  }

  /**
   * Routes op codes 69 to 77 through three nested loops, each of which runs at most once. Op 77
   * finishes after the innermost loop and op 76 returns from inside it. Every other code drops to
   * the checks after the middle loop. There, op 70 is the one that leaves the outer loop and
   * finishes at the end of the method. Unknown codes return null.
   */
  public static Object dispatchCharIntOps(Object[] args, int op) {
    int state = 0;
    Object[] callArgs = null;
    Integer value = null;
    while (state != 4) {
      int innerState = 0;
      middle: while (innerState != 3) {
        int stepState = 0;
        Object[] charArgs = null;
        Character character = null;
        while (stepState != 2) {
          if (77 == op) {
            character = (Character) args[0];
            charArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
            stepState = 2;
            continue;
          }
          if (76 == op) {
            String text = (String) args[0];
            Integer index = (Integer) args[1];
            Object[] indexArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
            indexArgs[0] = index;
            int intValue = (Integer) CustomTabsActivity.charAtOnlyA(indexArgs,
                    141);
            Object[] pairArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
            pairArgs[1] = intValue;
            pairArgs[0] = text;
            char charValue = (Character) CustomTabsActivity.charAtOnlyA(pairArgs,
                    142);
            Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
            resultArgs[0] = charValue;
            return (Character) CustomTabsActivity.unboxCharA(resultArgs,
                    143);
          }
          // Setting innerState to 3 ends the middle loop, so codes other than 76 and 77 go on to
          // the checks below it.
          innerState = 3;
          continue middle;
        }
        // Only op 77 gets here, the sole path that fills charArgs and character.
        charArgs[0] = character;
        char charValue = (Character) CustomTabsActivity.charAtOnlyA(charArgs,
                139);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = charValue;
        return (Character) CustomTabsActivity.charAtOnlyA(resultArgs, 140);
      }
      if (75 == op) {
        Integer input = (Integer) args[0];
        Object[] inputArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        inputArgs[0] = input;
        int intValue = (Integer) CustomTabsActivity.unboxIntOrCharC(inputArgs,
                144);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = intValue;
        return (Integer) CustomTabsActivity.unboxIntOrCharC(resultArgs, 145);
      }
      if (74 == op) {
        Character character = (Character) args[0];
        Object[] charArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        charArgs[0] = character;
        char charValue = (Character) CustomTabsActivity.unboxIntOrCharC(charArgs,
                146);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = charValue;
        return (Character) CustomTabsActivity.unboxIntOrCharC(resultArgs, 147);
      }
      if (73 == op) {
        String text = (String) args[0];
        Integer index = (Integer) args[1];
        Object[] indexArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        indexArgs[0] = index;
        int intValue = (Integer) CustomTabsActivity.unboxIntOrCharC(indexArgs,
                148);
        Object[] pairArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
        pairArgs[1] = intValue;
        pairArgs[0] = text;
        char charValue = (Character) CustomTabsActivity.unboxIntOrCharC(pairArgs,
                149);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = charValue;
        return (Character) CustomTabsActivity.unboxIntOrCharC(resultArgs, 150);
      }
      if (72 == op) {
        Integer input = (Integer) args[0];
        Object[] inputArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        inputArgs[0] = input;
        int intValue = (Integer) CustomTabsActivity.unboxIntOrCharC(inputArgs,
                151);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = intValue;
        return (Integer) CustomTabsActivity.unboxIntOrCharC(resultArgs, 152);
      }
      if (71 == op) {
        StringBuilder builder = (StringBuilder) args[0];
        Object[] builderArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        builderArgs[0] = builder;
        return (String) CustomTabsActivity.stringLengthOrBuilder(builderArgs, 153);
      }
      if (70 == op) {
        value = (Integer) args[0];
        callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        // Setting state to 4 ends the outer loop; the continue only re-tests its condition.
        state = 4;
        continue;
      }
      if (69 == op) {
        String text = (String) args[0];
        Object[] textArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        textArgs[0] = text;
        int intValue = (Integer) CustomTabsActivity.stringLengthOrBuilder(textArgs,
                156);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = intValue;
        return (Integer) CustomTabsActivity.stringLengthOrBuilder(resultArgs, 157);
      }
      return null;
    }
    // Reached only through op 70, which stored its value and allocated callArgs just before
    // leaving the loop.
    callArgs[0] = value;
    int intValue = (Integer) CustomTabsActivity.stringLengthOrBuilder(callArgs, 154);
    Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
    resultArgs[0] = intValue;
    return (Integer) CustomTabsActivity.stringLengthOrBuilder(resultArgs, 155);
  }

  /**
   * Routes op codes 50 to 53. Op 53 finishes after the inner loop and op 52 returns from inside
   * it. Other codes break out of the outer loop to the checks for 51 and 50. Unknown codes return
   * null.
   */
  public static Object dispatchStringIntOps(Object[] args, int op) {
    int state = 0;
    outer: while (true) {
      Object[] callArgs = null;
      if (state == 3) {
        break;
      }
      int innerState = 0;
      String text = null;
      while (innerState != 2) {
        if (53 == op) {
          text = (String) args[0];
          callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          innerState = 2;
          continue;
        }
        if (52 == op) {
          Character character = (Character) args[0];
          Object[] charArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          charArgs[0] = character;
          char charValue = (Character) CustomTabsActivity.charStringOps(charArgs,
                  102);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = charValue;
          return (Character) CustomTabsActivity.unboxCharOnlyB(resultArgs,
                  103);
        }
        state = 3;
        continue outer;
      }
      // Only op 53 reaches this point with callArgs allocated.
      callArgs[0] = text;
      int intValue = (Integer) CustomTabsActivity.charStringOps(callArgs,
              100);
      Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      resultArgs[0] = intValue;
      return (Integer) CustomTabsActivity.charStringOps(resultArgs, 101);
    }
    if (51 == op) {
      String text = (String) args[0];
      Integer index = (Integer) args[1];
      Object[] indexArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      indexArgs[0] = index;
      int intValue = (Integer) CustomTabsActivity.charAtOnlyB(indexArgs,
              104);
      Object[] pairArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
      pairArgs[1] = intValue;
      pairArgs[0] = text;
      char charValue = (Character) CustomTabsActivity.charAtOnlyB(pairArgs,
              105);
      Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      resultArgs[0] = charValue;
      return (Character) CustomTabsActivity.unboxIntOrCharA(resultArgs, 106);
    }
    if (50 == op) {
      Integer value = (Integer) args[0];
      Object[] valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      valueArgs[0] = value;
      int intValue = (Integer) CustomTabsActivity.unboxIntOrCharA(valueArgs,
              107);
      Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      resultArgs[0] = intValue;
      return (Integer) CustomTabsActivity.unboxIntOrCharA(resultArgs, 108);
    }
    return null;
  }

  /**
   * Routes op codes 61 to 66. Op 66 finishes just after the inner loop and op 64 just after the
   * outer loop; the rest return from inside. Unknown codes return null.
   */
  public static Object dispatchCharOps(Object[] args, int op) {
    int state = 0;
    Object[] valueArgs = null;
    Integer value = null;
    outer: while (state != 3) {
      int innerState = 0;
      Object[] callArgs = null;
      Integer input = null;
      while (innerState != 2) {
        if (66 == op) {
          input = (Integer) args[0];
          callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          innerState = 2;
          continue;
        }
        if (65 == op) {
          StringBuilder builder = (StringBuilder) args[0];
          Object[] builderArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          builderArgs[0] = builder;
          return (String) CustomTabsActivity.unboxIntOrBuilder(builderArgs,
                  124);
        }
        if (64 == op) {
          // value and valueArgs are declared outside the outer loop, so they still hold op 64's
          // input when the method reaches its end.
          value = (Integer) args[0];
          valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          state = 3;
          continue outer;
        }
        if (63 == op) {
          String text = (String) args[0];
          Object[] textArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          textArgs[0] = text;
          int intValue = (Integer) CustomTabsActivity.stringLengthA(textArgs,
                  127);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = intValue;
          return (Integer) CustomTabsActivity.unboxCharPairB(resultArgs,
                  128);
        }
        if (62 == op) {
          Character character = (Character) args[0];
          Object[] charArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          charArgs[0] = character;
          char charValue = (Character) CustomTabsActivity.unboxCharPairB(charArgs,
                  129);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = charValue;
          return (Character) CustomTabsActivity.unboxCharPairB(resultArgs,
                  130);
        }
        if (61 == op) {
          String text = (String) args[0];
          Integer index = (Integer) args[1];
          Object[] indexArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          indexArgs[0] = index;
          int intValue = (Integer) CustomTabsActivity.charAtOrBoxed(indexArgs,
                  131);
          Object[] pairArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
          pairArgs[1] = intValue;
          pairArgs[0] = text;
          char charValue = (Character) CustomTabsActivity.charAtOrBoxed(pairArgs,
                  132);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = charValue;
          return (Character) CustomTabsActivity.charAtOrBoxed(resultArgs,
                  133);
        }
        return null;
      }
      // Only op 66 arrives here.
      callArgs[0] = input;
      int intValue = (Integer) CustomTabsActivity.unboxIntOrBuilder(callArgs,
              122);
      Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      resultArgs[0] = intValue;
      return (Integer) CustomTabsActivity.unboxIntOrBuilder(resultArgs, 123);
    }
    // Only op 64 arrives here. Its first and second calls go to different dispatcher methods.
    valueArgs[0] = value;
    int intValue = (Integer) CustomTabsActivity.unboxIntOrBuilder(valueArgs, 125);
    Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
    resultArgs[0] = intValue;
    return (Integer) CustomTabsActivity.stringLengthA(resultArgs, 126);
  }

  /**
   * Routes op codes 20 to 22. Op 22 leaves the loop and finishes at the end of the method, while
   * ops 21 and 20 are handled inside it. Op 20 has no result, so the method returns null both for
   * it and for unknown codes.
   */
  public static Object dispatchJsResultA(Object[] args, int op) {
    int state = 0;
    Object[] pairArgs = null;
    String text = null;
    while (state != 2) {
      if (22 == op) {
        text = (String) args[0];
        Integer index = (Integer) args[1];
        Object[] indexArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        indexArgs[0] = index;
        int intValue = (Integer) CustomTabsActivity.invokeJsCallbacks(indexArgs,
                38);
        pairArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
        pairArgs[1] = intValue;
        state = 2;
        continue;
      }
      if (21 == op) {
        Integer value = (Integer) args[0];
        Object[] valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        valueArgs[0] = value;
        int intValue = (Integer) CustomTabsActivity.invokeJsCallbacks(valueArgs,
                41);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = intValue;
        return (Integer) CustomTabsActivity.invokeJsCallbacks(resultArgs, 42);
      }
      if (20 == op) {
        JsResult result = (JsResult) args[0];
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = result;
        // This block has no return of its own; after the call it falls through to the return null
        // below.
        CustomTabsActivity.confirmJsResult(resultArgs, 43);
      }
      return null;
    }
    // Only op 22 reaches here. The string goes in at position 0, beside the converted index
    // already at 1.
    pairArgs[0] = text;
    char charValue = (Character) CustomTabsActivity.invokeJsCallbacks(pairArgs,
            39);
    Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
    resultArgs[0] = charValue;
    return (Character) CustomTabsActivity.invokeJsCallbacks(resultArgs, 40);
  }

  /**
   * Routes op codes 81 and 82; anything else returns null. For op 82 the index is converted inside
   * the loop and the string is added to the pair after it.
   */
  public static Object dispatchIntStringOps(Object[] args, int op) {
    int state = 0;
    Object[] pairArgs = null;
    String text = null;
    while (state != 2) {
      if (82 == op) {
        text = (String) args[0];
        Integer index = (Integer) args[1];
        Object[] indexArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        indexArgs[0] = index;
        int intValue = (Integer) CustomTabsActivity.charAtOrIntC(indexArgs,
                163);
        pairArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
        pairArgs[1] = intValue;
        state = 2;
        continue;
      }
      if (81 == op) {
        Integer value = (Integer) args[0];
        Object[] valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        valueArgs[0] = value;
        int intValue = (Integer) CustomTabsActivity.unboxIntOrCharB(valueArgs,
                166);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = intValue;
        return (Integer) CustomTabsActivity.unboxIntOrCharB(resultArgs, 167);
      }
      return null;
    }
    // Only op 82 reaches here.
    pairArgs[0] = text;
    char charValue = (Character) CustomTabsActivity.charAtOrIntC(pairArgs,
            164);
    Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
    resultArgs[0] = charValue;
    return (Character) CustomTabsActivity.unboxIntOrCharB(resultArgs, 165);
  }

  /**
   * Routes op codes 26 to 38. The for loop runs its body once: state starts at 0 and the update
   * sets it to 4. Ops 38 and 37 are handled inside the innermost loop, and ops 26 to 31 and 33 to
   * 36 after it. Op 32 has no block of its own. It skips the op != 32 check, runs off the end of
   * the loop body and is handled after the loop. Unknown codes return null.
   */
  public static Object dispatchMixedOps(Object[] args, int op) {
    for (int state = 0; state != 4; state = 4) {
      int innerState = 0;
      middle: while (true) {
        Object[] callArgs = null;
        if (innerState == 3) {
          break;
        }
        int stepState = 0;
        String text = null;
        while (stepState != 2) {
          if (38 == op) {
            text = (String) args[0];
            callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
            stepState = 2;
            continue;
          }
          if (37 == op) {
            Character character = (Character) args[0];
            Object[] charArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
            charArgs[0] = character;
            char charValue = (Character) CustomTabsActivity.charMixedDispatch(charArgs,
                    53);
            Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
            resultArgs[0] = charValue;
            return (Character) CustomTabsActivity.charMixedDispatch(resultArgs,
                    54);
          }
          innerState = 3;
          // Setting innerState to 3 makes the middle loop break at its top, so codes other than 37
          // and 38 continue to the checks below.
          continue middle;
        }
        // Only op 38 gets here. Its first and second calls go to different dispatcher methods.
        callArgs[0] = text;
        int intValue = (Integer) CustomTabsActivity.stringLengthOnly(callArgs,
                51);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = intValue;
        return (Integer) CustomTabsActivity.charMixedDispatch(resultArgs, 52);
      }
      if (36 == op) {
        String text = (String) args[0];
        Integer index = (Integer) args[1];
        Object[] indexArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        indexArgs[0] = index;
        int intValue = (Integer) CustomTabsActivity.charMixedDispatch(indexArgs,
                55);
        Object[] pairArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
        pairArgs[1] = intValue;
        pairArgs[0] = text;
        char charValue = (Character) CustomTabsActivity.charMixedDispatch(pairArgs,
                56);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = charValue;
        return (Character) CustomTabsActivity.charMixedDispatch(resultArgs, 57);
      }
      if (35 == op) {
        Integer value = (Integer) args[0];
        Object[] valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        valueArgs[0] = value;
        int intValue = (Integer) CustomTabsActivity.charMixedDispatch(valueArgs,
                58);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = intValue;
        return (Integer) CustomTabsActivity.charMixedDispatch(resultArgs, 59);
      }
      if (34 == op) {
        Character character = (Character) args[0];
        Object[] charArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        charArgs[0] = character;
        char charValue = (Character) CustomTabsActivity.charMixedDispatch(charArgs,
                60);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = charValue;
        return (Character) CustomTabsActivity.charAtOrUnboxA(resultArgs, 61);
      }
      if (33 == op) {
        String text = (String) args[0];
        Integer index = (Integer) args[1];
        Object[] indexArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        indexArgs[0] = index;
        int intValue = (Integer) CustomTabsActivity.charAtOrUnboxA(indexArgs,
                62);
        Object[] pairArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
        pairArgs[1] = intValue;
        pairArgs[0] = text;
        char charValue = (Character) CustomTabsActivity.charAtOrUnboxA(pairArgs,
                63);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = charValue;
        return (Character) CustomTabsActivity.charAtOrUnboxA(resultArgs, 64);
      }
      // Op 32 skips this whole block and, once the loop's single pass is done, reaches the code
      // after the loop. Any code that falls through every check inside the block returns null.
      if (32 != op) {
        if (31 == op) {
          StringBuilder builder = (StringBuilder) args[0];
          Object[] builderArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          builderArgs[0] = builder;
          return (String) CustomTabsActivity.builderToStringA(builderArgs, 67);
        }
        if (30 == op) {
          Integer value = (Integer) args[0];
          Object[] valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          valueArgs[0] = value;
          int intValue = (Integer) CustomTabsActivity.builderToStringA(valueArgs,
                  68);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = intValue;
          return (Integer) CustomTabsActivity.unboxIntOnly(resultArgs,
                  69);
        }
        if (29 == op) {
          String text = (String) args[0];
          Object[] textArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          textArgs[0] = text;
          int intValue = (Integer) CustomTabsActivity.stringLengthOrInt(textArgs,
                  70);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = intValue;
          return (Integer) CustomTabsActivity.stringLengthOrInt(resultArgs,
                  71);
        }
        if (28 == op) {
          Integer value = (Integer) args[0];
          Object[] valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          valueArgs[0] = value;
          int intValue = (Integer) CustomTabsActivity.mixedDispatch(valueArgs,
                  72);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = intValue;
          return (Integer) CustomTabsActivity.mixedDispatch(resultArgs,
                  73);
        }
        if (27 == op) {
          String text = (String) args[0];
          Object[] textArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          textArgs[0] = text;
          int intValue = (Integer) CustomTabsActivity.mixedDispatch(textArgs,
                  74);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = intValue;
          return (Integer) CustomTabsActivity.mixedDispatch(resultArgs,
                  75);
        }
        if (26 == op) {
          Character character = (Character) args[0];
          Object[] charArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          charArgs[0] = character;
          char charValue = (Character) CustomTabsActivity.mixedDispatch(charArgs,
                  76);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = charValue;
          return (Character) CustomTabsActivity.mixedDispatch(resultArgs,
                  77);
        }
        return null;
      }
    }
    // Only op 32 reaches here, after the loop has ended. It reads args again rather than relying
    // on any loop variable.
    Integer value = (Integer) args[0];
    Object[] valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
    valueArgs[0] = value;
    int intValue = (Integer) CustomTabsActivity.charAtOrUnboxA(valueArgs, 65);
    Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
    resultArgs[0] = intValue;
    return (Integer) CustomTabsActivity.unboxIntSingle(resultArgs, 66);
  }

  /**
   * Routes op codes 17 to 19. Ops 19 and 18 forward their values and return null, so a null return
   * does not by itself mean an unknown code. Op 17 returns the String from its call.
   */
  public static Object dispatchJsResultB(Object[] args, int op) {
    int state = 0;
    outer: while (state != 3) {
      int innerState = 0;
      Object[] callArgs = null;
      JsResult result = null;
      while (innerState != 2) {
        if (19 == op) {
          result = (JsResult) args[0];
          callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          innerState = 2;
          continue;
        }
        if (18 == op) {
          JsDialogHandler handler = (JsDialogHandler) args[0];
          WebView view = (WebView) args[1];
          String firstText = (String) args[2];
          JsResult dialogResult = (JsResult) args[3];
          String secondText = (String) args[4];
          String thirdText = (String) args[5];
          String fourthText = (String) args[6];
          // Same seven-slot layout as op 13, with each value kept at its incoming position; only
          // the code passed differs.
          Object[] dialogArgs = (Object[]) Array.newInstance(Object.class, new int[]{7});
          dialogArgs[6] = fourthText;
          dialogArgs[5] = thirdText;
          dialogArgs[4] = secondText;
          dialogArgs[3] = dialogResult;
          dialogArgs[2] = firstText;
          dialogArgs[1] = view;
          dialogArgs[0] = handler;
          CustomTabsActivity.invokeJsCallbacks(dialogArgs, 36);
          return null;
        }
        state = 3;
        continue outer;
      }
      // Only op 19 reaches here with callArgs allocated.
      callArgs[0] = result;
      CustomTabsActivity.invokeJsCallbacks(callArgs, 35);
      return null;
    }
    if (17 == op) {
      StringBuilder builder = (StringBuilder) args[0];
      Object[] builderArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      builderArgs[0] = builder;
      return (String) CustomTabsActivity.invokeJsCallbacks(builderArgs, 37);
    }
    return null;
  }

  /**
   * Handles op code 83 only; any other code returns null before args is read. The loop runs once
   * because its update sets state to 2.
   */
  public static Object dispatchCharConvert(Object[] args, int op) {
    Object[] callArgs = null;
    Character character = null;
    for (int state = 0; state != 2; state = 2) {
      if (83 != op) {
        return null;
      }
      character = (Character) args[0];
      callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
    }
    // Reached only for op 83, so callArgs is set.
    callArgs[0] = character;
    char charValue = (Character) CustomTabsActivity.unboxIntOrCharB(callArgs,
            168);
    Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
    resultArgs[0] = charValue;
    return (Character) CustomTabsActivity.unboxCharOnly(resultArgs, 169);
  }

  /**
   * Routes op codes 0 to 5, whose inputs are an InstanceManager, an instance, a Long id or an
   * Integer. Return types differ by code: Integer for 5, an uncast result for 4, Long for 1 to 3
   * and Boolean for 0. Unknown codes return null.
   */
  public static Object dispatchInstanceCalls(Object[] args, int op) {
    int state = 0;
    Object[] pairArgs = null;
    InstanceManager manager = null;
    outer: while (state != 3) {
      int innerState = 0;
      Object[] callArgs = null;
      Integer value = null;
      while (innerState != 2) {
        if (5 == op) {
          value = (Integer) args[0];
          callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          innerState = 2;
          continue;
        }
        if (4 == op) {
          Object instance = args[0];
          Object[] instanceArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          instanceArgs[0] = instance;
          // The result is returned without a cast, so whatever type the call produces reaches the
          // caller unchanged.
          return CustomTabsActivity.invokeBooleanOps(instanceArgs, 7);
        }
        if (3 == op) {
          // The manager is kept outside the loops and placed at position 0 only after the outer
          // loop ends; the instance is already at position 1.
          manager = (InstanceManager) args[0];
          Object instance = args[1];
          pairArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
          pairArgs[1] = instance;
          state = 3;
          continue outer;
        }
        if (2 == op) {
          Long id = (Long) args[0];
          Object[] idArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          idArgs[0] = id;
          long longValue = (Long) CustomTabsActivity.invokeBooleanOps(idArgs,
                  9);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = longValue;
          return (Long) CustomTabsActivity.invokeBooleanOps(resultArgs, 10);
        }
        if (1 == op) {
          InstanceManager target = (InstanceManager) args[0];
          Object instance = args[1];
          Object[] instanceArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
          instanceArgs[1] = instance;
          instanceArgs[0] = target;
          long longValue = (Long) CustomTabsActivity.invokeBooleanOps(instanceArgs,
                  11);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = longValue;
          return (Long) CustomTabsActivity.invokeBooleanOps(resultArgs, 12);
        }
        if (op == 0) {
          InstanceManager target = (InstanceManager) args[0];
          Object instance = args[1];
          Object[] instanceArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
          instanceArgs[1] = instance;
          instanceArgs[0] = target;
          boolean booleanValue = (Boolean) CustomTabsActivity.invokeBooleanOps(instanceArgs,
                  13);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = booleanValue;
          return (Boolean) CustomTabsActivity.invokeBooleanOps(resultArgs,
                  14);
        }
        return null;
      }
      // Only op 5 arrives here. Its first and second calls go to different dispatcher methods.
      callArgs[0] = value;
      int intValue = (Integer) CustomTabsActivity.invokeLongOpsB(callArgs, 5);
      Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      resultArgs[0] = intValue;
      return (Integer) CustomTabsActivity.invokeBooleanOps(resultArgs, 6);
    }
    // Only op 3 arrives here. This call's result is returned directly as a Long, with no second
    // call.
    pairArgs[0] = manager;
    return (Long) CustomTabsActivity.invokeBooleanOps(pairArgs, 8);
  }

  /**
   * Routes op codes 23 to 25. Op 25 finishes after the inner loop with a string and index pair,
   * and op 23 after the outer loop with a single char. Op 24 returns from inside. Unknown codes
   * return null.
   */
  public static Object dispatchCharIndex(Object[] args, int op) {
    int state = 0;
    Object[] charArgs = null;
    Character character = null;
    outer: while (state != 3) {
      int innerState = 0;
      Object[] pairArgs = null;
      String text = null;
      while (innerState != 2) {
        if (25 == op) {
          text = (String) args[0];
          Integer index = (Integer) args[1];
          Object[] indexArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          indexArgs[0] = index;
          int intValue = (Integer) CustomTabsActivity.confirmJsResult(indexArgs,
                  44);
          pairArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
          pairArgs[1] = intValue;
          innerState = 2;
          continue;
        }
        if (24 == op) {
          Integer value = (Integer) args[0];
          Object[] valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          valueArgs[0] = value;
          int intValue = (Integer) CustomTabsActivity.confirmJsResult(valueArgs,
                  47);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = intValue;
          return (Integer) CustomTabsActivity.confirmJsResult(resultArgs,
                  48);
        }
        if (23 == op) {
          Character input = (Character) args[0];
          Object[] inputArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          inputArgs[0] = input;
          char charValue = (Character) CustomTabsActivity.unboxCharAlt(inputArgs,
                  49);
          charArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          character = charValue;
          state = 3;
          continue outer;
        }
        return null;
      }
      // Only op 25 reaches here.
      pairArgs[0] = text;
      char charValue = (Character) CustomTabsActivity.confirmJsResult(pairArgs,
              45);
      Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      resultArgs[0] = charValue;
      return (Character) CustomTabsActivity.confirmJsResult(resultArgs, 46);
    }
    // Only op 23 reaches here. The char it converted was kept in character across the loop exit.
    charArgs[0] = character;
    return (Character) CustomTabsActivity.unboxCharAlt(charArgs, 50);
  }

  /**
   * Routes op codes 55 to 60. Op 60 finishes after the inner loop and op 59 returns inside it.
   * Other codes break out to the checks for 55 to 58. Unknown codes return null.
   */
  public static Object dispatchStringIntPairs(Object[] args, int op) {
    int state = 0;
    outer: while (true) {
      Object[] callArgs = null;
      if (state == 3) {
        break;
      }
      int innerState = 0;
      Integer value = null;
      while (innerState != 2) {
        if (60 == op) {
          value = (Integer) args[0];
          callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          innerState = 2;
          continue;
        }
        if (59 == op) {
          Character character = (Character) args[0];
          Object[] charArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          charArgs[0] = character;
          char charValue = (Character) CustomTabsActivity.unboxCharsAndInts(charArgs,
                  113);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = charValue;
          return (Character) CustomTabsActivity.unboxCharsAndInts(resultArgs,
                  114);
        }
        state = 3;
        continue outer;
      }
      // Only op 60 reaches here.
      callArgs[0] = value;
      int intValue = (Integer) CustomTabsActivity.unboxCharsAndInts(callArgs,
              111);
      Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      resultArgs[0] = intValue;
      return (Integer) CustomTabsActivity.unboxCharsAndInts(resultArgs, 112);
    }
    if (58 == op) {
      String text = (String) args[0];
      Integer index = (Integer) args[1];
      Object[] indexArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      indexArgs[0] = index;
      int intValue = (Integer) CustomTabsActivity.unboxCharsAndInts(indexArgs,
              115);
      Object[] pairArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
      pairArgs[1] = intValue;
      pairArgs[0] = text;
      char charValue = (Character) CustomTabsActivity.charAtOrCharA(pairArgs,
              116);
      Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      resultArgs[0] = charValue;
      return (Character) CustomTabsActivity.charAtOrCharA(resultArgs, 117);
    }
    if (57 == op) {
      Integer value = (Integer) args[0];
      Object[] valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      valueArgs[0] = value;
      int intValue = (Integer) CustomTabsActivity.builderToStringB(valueArgs,
              118);
      Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      resultArgs[0] = intValue;
      return (Integer) CustomTabsActivity.builderToStringB(resultArgs, 119);
    }
    if (56 == op) {
      StringBuilder builder = (StringBuilder) args[0];
      Object[] builderArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      builderArgs[0] = builder;
      return (String) CustomTabsActivity.builderToStringB(builderArgs, 120);
    }
    if (55 == op) {
      StringBuilder builder = (StringBuilder) args[0];
      Object[] builderArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      builderArgs[0] = builder;
      // Ops 56 and 55 both take a builder and return a String, but they go through different
      // dispatcher methods and codes.
      return (String) CustomTabsActivity.unboxIntOrBuilder(builderArgs, 121);
    }
    return null;
  }

  /**
   * Handles op codes 67 and 68; other codes return null. The loop runs at most twice. Op 68 stores
   * its char, sets state to 2 and comes round again into the else branch. Op 67 finishes on the
   * first pass.
   */
  public static Object dispatchCharWrite(Object[] args, int op) {
    int state = 0;
    Object[] callArgs = null;
    Character character = null;
    while (true) {
      Object outcome;
      if (state != 2) {
        if (68 == op) {
          character = (Character) args[0];
          callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          state = 2;
          continue;
        }
        if (67 != op) {
          return null;
        }
        String text = (String) args[0];
        Integer index = (Integer) args[1];
        Object[] indexArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        indexArgs[0] = index;
        int intValue = (Integer) CustomTabsActivity.charAtOrBoxed(indexArgs,
                136);
        Object[] pairArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
        pairArgs[1] = intValue;
        pairArgs[0] = text;
        char charValue = (Character) CustomTabsActivity.charAtOrBoxed(pairArgs,
                137);
        Object[] charArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        charArgs[0] = charValue;
        // This final call goes to a different dispatcher method from the two before it.
        outcome = CustomTabsActivity.charAtOnlyA(charArgs, 138);
      } else {
        callArgs[0] = character;
        char charValue = (Character) CustomTabsActivity.charAtOrBoxed(callArgs,
                134);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = charValue;
        outcome = CustomTabsActivity.charAtOrBoxed(resultArgs, 135);
      }
      // A non-Character outcome throws ClassCastException here. A null outcome is returned as
      // null, since casting null does not throw.
      return (Character) outcome;
    }
  }

  /**
   * Handles op codes 7 and 8; other codes return null. Op 8 takes a second pass into the else
   * branch, and op 7 finishes on the first.
   */
  public static Object dispatchBooleanOps(Object[] args, int op) {
    int state = 0;
    Object[] callArgs = null;
    Boolean flag = null;
    while (true) {
      Object outcome;
      if (state != 2) {
        if (8 == op) {
          flag = (Boolean) args[0];
          callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          state = 2;
          continue;
        }
        if (7 != op) {
          return null;
        }
        Boolean input = (Boolean) args[0];
        Object[] inputArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        inputArgs[0] = input;
        // The result is unboxed into a boolean, so a null from the dispatcher throws
        // NullPointerException here.
        boolean booleanValue = (Boolean) CustomTabsActivity.invokeBooleanOps(inputArgs,
                19);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = booleanValue;
        outcome = CustomTabsActivity.unboxBooleanA(resultArgs, 20);
      } else {
        callArgs[0] = flag;
        boolean booleanValue = (Boolean) CustomTabsActivity.invokeBooleanOps(callArgs,
                17);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = booleanValue;
        outcome = CustomTabsActivity.invokeBooleanOps(resultArgs, 18);
      }
      return (Boolean) outcome;
    }
  }

  /**
   * Handles op codes 9 and 10; other codes return null. Op 10 takes a second pass into the else
   * branch, and op 9 finishes on the first.
   */
  public static Object dispatchIntOpsA(Object[] args, int op) {
    int state = 0;
    Object[] callArgs = null;
    Integer value = null;
    while (true) {
      Object outcome;
      if (state != 2) {
        if (10 == op) {
          value = (Integer) args[0];
          callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          state = 2;
          continue;
        }
        if (9 != op) {
          return null;
        }
        Integer input = (Integer) args[0];
        Object[] inputArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        inputArgs[0] = input;
        int intValue = (Integer) CustomTabsActivity.unboxBooleanA(inputArgs,
                23);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = intValue;
        outcome = CustomTabsActivity.unboxIntPairB(resultArgs, 24);
      } else {
        callArgs[0] = value;
        int intValue = (Integer) CustomTabsActivity.unboxBooleanA(callArgs,
                21);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = intValue;
        outcome = CustomTabsActivity.unboxBooleanA(resultArgs, 22);
      }
      return (Integer) outcome;
    }
  }

  /**
   * Handles op code 54 only, and returns null for any other code before reading args. It reads and
   * returns Integer values. The loop runs once.
   */
  public static Object dispatchCharToInt(Object[] args, int op) {
    Object[] callArgs = null;
    Integer value = null;
    for (int state = 0; state != 2; state = 2) {
      if (54 != op) {
        return null;
      }
      value = (Integer) args[0];
      callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
    }
    callArgs[0] = value;
    int intValue = (Integer) CustomTabsActivity.unboxCharsAndInts(callArgs, 109);
    Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
    resultArgs[0] = intValue;
    return (Integer) CustomTabsActivity.unboxCharsAndInts(resultArgs, 110);
  }

  /**
   * Handles op code 6 only, and returns null for any other code before reading args. The loop runs
   * once.
   */
  public static Object dispatchIntOpsB(Object[] args, int op) {
    Object[] callArgs = null;
    Integer value = null;
    for (int state = 0; state != 2; state = 2) {
      if (6 != op) {
        return null;
      }
      value = (Integer) args[0];
      callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
    }
    callArgs[0] = value;
    int intValue = (Integer) CustomTabsActivity.invokeBooleanOps(callArgs, 15);
    Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
    resultArgs[0] = intValue;
    return (Integer) CustomTabsActivity.invokeBooleanOps(resultArgs, 16);
  }

  /**
   * Handles op codes 11 and 12; other codes return null. Op 12 takes a second pass into the else
   * branch, and op 11 finishes on the first.
   */
  public static Object dispatchIntOpsC(Object[] args, int op) {
    int state = 0;
    Object[] callArgs = null;
    Integer value = null;
    while (true) {
      Object outcome;
      if (state != 2) {
        if (12 == op) {
          value = (Integer) args[0];
          callArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          state = 2;
          continue;
        }
        if (11 != op) {
          return null;
        }
        Integer input = (Integer) args[0];
        Object[] inputArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        inputArgs[0] = input;
        int intValue = (Integer) CustomTabsActivity.unboxInt(inputArgs,
                27);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = intValue;
        outcome = CustomTabsActivity.unboxInt(resultArgs, 28);
      } else {
        callArgs[0] = value;
        int intValue = (Integer) CustomTabsActivity.unboxIntPairB(callArgs,
                25);
        Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        resultArgs[0] = intValue;
        outcome = CustomTabsActivity.unboxInt(resultArgs, 26);
      }
      return (Integer) outcome;
    }
  }

  /**
   * Routes op codes 78 to 80. Op 80 returns a String from a builder after the inner loop, and op
   * 78 an Integer from a string after the outer loop. Op 79 returns from inside. Unknown codes
   * return null.
   */
  public static Object dispatchStringBuilderOps(Object[] args, int op) {
    int state = 0;
    Object[] textArgs = null;
    String text = null;
    outer: while (state != 3) {
      int innerState = 0;
      Object[] builderArgs = null;
      StringBuilder builder = null;
      while (innerState != 2) {
        if (80 == op) {
          builder = (StringBuilder) args[0];
          builderArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          innerState = 2;
          continue;
        }
        if (79 == op) {
          Integer value = (Integer) args[0];
          Object[] valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          valueArgs[0] = value;
          int intValue = (Integer) CustomTabsActivity.stringLengthOrBuilder(valueArgs,
                  159);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = intValue;
          return (Integer) CustomTabsActivity.stringLengthOrBuilder(resultArgs,
                  160);
        }
        if (78 == op) {
          text = (String) args[0];
          textArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          state = 3;
          continue outer;
        }
        return null;
      }
      // Only op 80 reaches here.
      builderArgs[0] = builder;
      return (String) CustomTabsActivity.stringLengthOrBuilder(builderArgs, 158);
    }
    // Only op 78 reaches here. Its first and second calls go to different dispatcher methods.
    textArgs[0] = text;
    int intValue = (Integer) CustomTabsActivity.stringLengthOrBuilder(textArgs, 161);
    Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
    resultArgs[0] = intValue;
    return (Integer) CustomTabsActivity.charAtOrIntC(resultArgs, 162);
  }

  /**
   * Routes op codes 46 to 49. Op 49 finishes after the inner loop and op 47 after the outer loop,
   * while 48 and 46 return inside. Unknown codes return null.
   */
  public static Object dispatchStringOpsB(Object[] args, int op) {
    int state = 0;
    Object[] textArgs = null;
    String text = null;
    outer: while (state != 3) {
      int innerState = 0;
      Object[] builderArgs = null;
      StringBuilder builder = null;
      while (innerState != 2) {
        if (49 == op) {
          builder = (StringBuilder) args[0];
          builderArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          innerState = 2;
          continue;
        }
        if (48 == op) {
          Integer value = (Integer) args[0];
          Object[] valueArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          valueArgs[0] = value;
          int intValue = (Integer) CustomTabsActivity.mixedDispatch(valueArgs,
                  94);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = intValue;
          return (Integer) CustomTabsActivity.charStringOps(resultArgs,
                  95);
        }
        if (47 == op) {
          text = (String) args[0];
          textArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          state = 3;
          continue outer;
        }
        if (46 == op) {
          Character character = (Character) args[0];
          Object[] charArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          charArgs[0] = character;
          char charValue = (Character) CustomTabsActivity.charStringOps(charArgs,
                  98);
          Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
          resultArgs[0] = charValue;
          return (Character) CustomTabsActivity.charStringOps(resultArgs,
                  99);
        }
        return null;
      }
      // Only op 49 reaches here.
      builderArgs[0] = builder;
      return (String) CustomTabsActivity.mixedDispatch(builderArgs, 93);
    }
    // Only op 47 reaches here.
    textArgs[0] = text;
    int intValue = (Integer) CustomTabsActivity.charStringOps(textArgs, 96);
    Object[] resultArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
    resultArgs[0] = intValue;
    return (Integer) CustomTabsActivity.charStringOps(resultArgs, 97);
  }

  /**
   * Handles host method calls to `dispose` for the instance with the given id.
   */
  @Override
  public void dispose(Long instanceId) {
    // removeArgs and manager live outside both loops because the removal call is made after them.
    // Each loop runs once, since its update ends it.
    Object[] removeArgs = null;
    InstanceManager manager = null;
    for (int state = 0; state != 3; state = 3) {
      Object[] lookupArgs = null;
      InstanceManager lookupManager = null;
      for (int innerState = 0; innerState != 2; innerState = 2) {
        lookupManager = instanceManager;
        Object[] idArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        idArgs[0] = instanceId;
        // The id is converted through one call first. The resulting long, not the original id, is
        // what the lookup receives at position 1.
        long longValue = (Long) CustomTabsActivity.invokeLongOps(idArgs,
                0);
        lookupArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
        lookupArgs[1] = longValue;
      }
      lookupArgs[0] = lookupManager;
      // If the lookup gives null, the instanceof test below is false and no release step runs. The
      // removal still goes ahead.
      Object instance = CustomTabsActivity.invokeLongOps(lookupArgs, 1);
      // View handles get an extra release step before the instance is removed.
      if (instance instanceof ContextHolder.ViewHandle) {
        ContextHolder.ViewHandle handle = (ContextHolder.ViewHandle) instance;
        Object[] handleArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
        handleArgs[0] = handle;
        CustomTabsActivity.invokeLongOps(handleArgs, 2);
      }
      // The id is converted again for the removal, through a different dispatcher method; the
      // lookup's converted value is not reused.
      manager = instanceManager;
      Object[] idArgs = (Object[]) Array.newInstance(Object.class, new int[]{1});
      idArgs[0] = instanceId;
      // Unboxing into a long throws NullPointerException if the conversion returns null. In that
      // case the removal call is never made, even though a release step may already have run.
      long longValue = (Long) CustomTabsActivity.invokeLongOpsB(idArgs, 3);
      removeArgs = (Object[]) Array.newInstance(Object.class, new int[]{2});
      removeArgs[1] = longValue;
    }
    // The manager goes in at position 0 and the converted id at 1, the same layout the lookup
    // used.
    removeArgs[0] = manager;
    CustomTabsActivity.invokeLongOpsB(removeArgs, 4);
  }
}
