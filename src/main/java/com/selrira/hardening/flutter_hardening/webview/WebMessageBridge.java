/*
 * Forwards message strings that page JavaScript sends through postMessage to a ChannelHost. The
 * message is delivered at once when looperOf returns the same Looper for both of its queries;
 * otherwise the stored Handler runs it later. The rest of the class is a large set of static
 * routers that all share one shape. Each takes an Object[] of arguments and an int id, switches on
 * the id, casts the entries to the types it expects, repacks them into fresh Object[] arrays, and
 * calls a BridgeDispatcher method under a second, fixed id. Many cases chain two dispatcher calls,
 * and the unboxed result of the first becomes the only argument of the second. Any id a router
 * does not list returns null, and the routers share no state; each instance holds only the host,
 * channel name and handler given to its constructor.
 */
package com.selrira.hardening.flutter_hardening.webview;

import android.content.Context;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser.InAppBrowserActivity;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ActivityConfig;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ChannelDelegate;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ChannelRegistrar;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ContentScriptConfig;
import com.selrira.hardening.flutter_hardening.inappwebview.types.PendingTask;
import com.selrira.hardening.flutter_hardening.inappwebview.types.RequestData;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserContentController;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScript;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScriptInjectionTime;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

import session.BrowserSession;
import prefs.MapConverter;
import webmessage.WebResourceRequestInfo;

/**
 * Instance state is the three final fields; the static routers need no instance. In every router,
 * a cast throws ClassCastException when an entry of objectArray0 has another type, and reading
 * past the array's end throws ArrayIndexOutOfBoundsException. Unboxing a null dispatcher reply
 * into a primitive throws NullPointerException. A null entry passes its cast and is forwarded as
 * null. Replies returned without a primitive step are only cast, so a null reply comes back as
 * null and cannot be told apart from an unlisted id.
 */
public class WebMessageBridge {
    /**
     * Target of dispatchMessage: each message leaving this bridge goes to host.postMessage, with
     * this bridge itself as the first argument.
     */
    private final ChannelHost host;
    /**
     * Set once from the constructor's name argument. It is package-private, so other classes in
     * this package can read it, and final, so it cannot change after construction.
     */
    final String channelName;
    /**
     * Used by postMessage in two ways: its looper is compared against the second looperOf query,
     * and it is the target of postToHandler when that comparison fails.
     */
    private final Handler handler;

    /**
     * Stores the three references as given, with no null checks. A null handler would reach
     * looperOf and postToHandler unchanged. A null host would only fail, with
     * NullPointerException, once dispatchMessage runs.
     */
    public WebMessageBridge(ChannelHost host, String name, Handler mainHandler) {
        this.host = host;
        channelName = name;
        this.handler = mainHandler;
    }

    /**
     * Forwards a MethodCall at [0] and a String at [1] to loadOrReadFlag and returns the reply
     * uncast. Id 205 uses dispatcher id 350 and id 204 uses 351, so the two cases differ only in
     * that number.
     */
    public static Object invokeCallWithName(Object[] objectArray0, int v) {
        switch (v) {
            case 205: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                // The fresh array puts call at [0] and string at [1]. Slot [1] is written first,
                // but both slots are filled before the call, so the write order has no effect. The
                // same layout recurs in every MethodCall and String case below.
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.loadOrReadFlag(args, 350);
            }
            case 204: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.loadOrReadFlag(args, 351);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 189 and chains two updateUserContent calls. Trace: a flag of true is sent as
     * [true] under 328. The reply is unboxed into result, so it must be a non-null Boolean. That
     * value is boxed into a new one-element array and sent under 329, and that reply is what the
     * method returns.
     */
    public static Object convertBooleanValue(Object[] objectArray0, int v) {
        if (v != 189) {
            return null;
        }
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        // This unboxing is where a null or non-Boolean reply throws, before the second call can
        // run.
        boolean result = (Boolean) BridgeDispatcher.updateUserContent(args, 328);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.updateUserContent(next, 329);
    }

    /**
     * Two Boolean chains with the same shape but different dispatcher methods. Id 182 runs
     * addUserScriptOrFlag under 315, then unboxFlag under 316. Id 181 stays on unboxFlag for both
     * steps, 317 then 318.
     */
    public static Object resolveBooleanFlag(Object[] objectArray0, int v) {
        switch (v) {
            case 182: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                // Only this first step of id 182 goes to addUserScriptOrFlag; its unboxed result
                // is handed to unboxFlag for the second step.
                boolean result = (Boolean) BridgeDispatcher.addUserScriptOrFlag(args, 315);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                // The second reply is cast, not unboxed, so a null here is returned as null
                // instead of throwing.
                return (Boolean) BridgeDispatcher.unboxFlag(next, 316);
            }
            case 181: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.unboxFlag(args, 317);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.unboxFlag(next, 318);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The switch only chooses a pair of readStringFlag ids, and all three ids run the body after
     * it. The mapping is 71 to 141 and 142, 70 to 143 and 144, and 69 to 145 and 146.
     */
    public static Object matchStringPair(Object[] objectArray0, int v) {
        int first;
        int second;
        switch (v) {
            case 71: {
                first = 141;
                second = 142;
                break;
            }
            case 70: {
                first = 143;
                second = 144;
                break;
            }
            case 69: {
                first = 145;
                second = 146;
                break;
            }
            default: {
                return null;
            }
        }
        // Shared tail reached by a break from ids 69 to 71. Trace for v = 70: [string, value] goes
        // to readStringFlag under first = 143, and the unboxed reply is rewrapped alone and sent
        // under second = 144. value stays an Object, so a value of any type, or null, is forwarded
        // unchecked.
        String string = (String) objectArray0[0];
        Object value = objectArray0[1];
        Object[] args = (Object[]) Array.newInstance(Object.class, 2);
        args[1] = value;
        args[0] = string;
        boolean result = (Boolean) BridgeDispatcher.readStringFlag(args, first);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.readStringFlag(next, second);
    }

    /**
     * Mixes two shapes. Ids 166, 163, 162 and 161 take a Boolean at [0] and chain two dispatcher
     * calls. Ids 165, 164 and 160 take a MethodCall and a String and return the single reply
     * uncast. Dispatcher ids rise as case ids fall, from 280 for 166 to 290 for 160.
     */
    public static Object routeMethodCallBoolean(Object[] objectArray0, int v) {
        switch (v) {
            // Uses argumentOrFlag under 280 and then 281. The next two MethodCall cases stay on
            // argumentOrFlag with 282 and 283; from 163 down, the cases switch to routeCallFlag.
            case 166: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.argumentOrFlag(args, 280);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.argumentOrFlag(next, 281);
            }
            case 165: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.argumentOrFlag(args, 282);
            }
            case 164: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.argumentOrFlag(args, 283);
            }
            // Ids 163, 162 and 161 run the same chain on routeCallFlag, each with its own
            // consecutive pair: 284/285, 286/287 and 288/289.
            case 163: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeCallFlag(args, 284);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.routeCallFlag(next, 285);
            }
            case 162: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeCallFlag(args, 286);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.routeCallFlag(next, 287);
            }
            case 161: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeCallFlag(args, 288);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.routeCallFlag(next, 289);
            }
            // Returns routeCallFlag's reply under 290 without a cast, so its type is whatever the
            // dispatcher returned.
            case 160: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.routeCallFlag(args, 290);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves id 225 with a three-step chain. First, the index alone goes to charAtOrLength under
     * 385, and the reply is unboxed into an int position. Only then is the string paired with that
     * position, as [string, position], under 386; the Character reply is unboxed into a char.
     * Last, that char is boxed alone and sent to charOrLength under 387, and its reply is
     * returned.
     */
    public static Object lookupCharacterValue(Object[] objectArray0, int v) {
        if (v != 225) {
            return null;
        }
        String string = (String) objectArray0[0];
        Integer index = (Integer) objectArray0[1];
        // The string takes no part in this first call: the index passes through the dispatcher on
        // its own before it is paired with the string.
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = index;
        int position = (Integer) BridgeDispatcher.charAtOrLength(args, 385);
        // Layout of the second call: string at [0] and the unboxed position at [1]. The position
        // is boxed again as an Integer when it is stored.
        Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
        pair[1] = position;
        pair[0] = string;
        // Unboxed into char, so a reply of any type other than Character fails the cast, and a
        // null reply throws.
        char character = (Character) BridgeDispatcher.charAtOrLength(pair, 386);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = character;
        // The final reply is cast to Character and returned boxed, so it may be null.
        return (Character) BridgeDispatcher.charOrLength(next, 387);
    }

    /**
     * Three shapes on related dispatcher methods. Id 267 turns a String into an Integer through
     * stringLengthValue under 469, then convertStringIntegerResult under 470. Id 266 sends a
     * StringBuilder alone under 471 and casts the reply to String. Id 265 runs the index, pair and
     * char chain under 472, 473 and 474.
     */
    public static Object parseStringBuilder(Object[] objectArray0, int v) {
        switch (v) {
            case 267: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                // Id 267 starts on stringLengthValue but finishes on convertStringIntegerResult,
                // so a change to either dispatcher method affects it.
                int length = (Integer) BridgeDispatcher.stringLengthValue(args, 469);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = length;
                return (Integer) BridgeDispatcher.convertStringIntegerResult(next, 470);
            }
            case 266: {
                StringBuilder builder = (StringBuilder) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = builder;
                // The cast to String lets a null reply through; a reply of any other type throws
                // ClassCastException.
                return (String) BridgeDispatcher.convertStringIntegerResult(args, 471);
            }
            case 265: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.convertStringIntegerResult(args, 472);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                // The pair step moves to charAtValue, which also takes the last step under 474.
                char character = (Character) BridgeDispatcher.charAtValue(pair, 473);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.charAtValue(next, 474);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Picks a compareStringArgs id pair, then runs one shared body: 15 maps to 31 and 32, 14 to 33
     * and 34. Trace for v = 14: [string, value] goes under 33, the unboxed Boolean is boxed again
     * and sent under 34, and that reply is returned.
     */
    public static Object checkStringBoolean(Object[] objectArray0, int v) {
        int first;
        int second;
        switch (v) {
            case 15: {
                first = 31;
                second = 32;
                break;
            }
            case 14: {
                first = 33;
                second = 34;
                break;
            }
            default: {
                return null;
            }
        }
        // Shared body for ids 14 and 15. objectArray0 must hold at least two entries, or the read
        // of [1] throws before any dispatcher call.
        String string = (String) objectArray0[0];
        Object value = objectArray0[1];
        Object[] args = (Object[]) Array.newInstance(Object.class, 2);
        args[1] = value;
        args[0] = string;
        boolean result = (Boolean) BridgeDispatcher.compareStringArgs(args, first);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.compareStringArgs(next, second);
    }

    /**
     * Every call stays on stringBuilderOp. Id 243 is the index, pair and char chain under 419, 420
     * and 421. Id 242 sends the string alone under 422, unboxes the reply to int, sends that under
     * 423, and returns the Integer reply.
     */
    public static Object lookupIntegerChar(Object[] objectArray0, int v) {
        switch (v) {
            case 243: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                // The index is forwarded boxed, so a null index reaches the dispatcher as null;
                // only the reply is unboxed, and a null reply throws here.
                int position = (Integer) BridgeDispatcher.stringBuilderOp(args, 419);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                char character = (Character) BridgeDispatcher.stringBuilderOp(pair, 420);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.stringBuilderOp(next, 421);
            }
            case 242: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                int length = (Integer) BridgeDispatcher.stringBuilderOp(args, 422);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = length;
                return (Integer) BridgeDispatcher.stringBuilderOp(next, 423);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Every call goes to readCertificate. Id 173 chains 299 then 300. Id 172 forwards a MethodCall
     * and a String under 301 and returns the reply uncast. Id 171 chains 302 then 303.
     */
    public static Object routeCallBoolean(Object[] objectArray0, int v) {
        switch (v) {
            case 173: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.readCertificate(args, 299);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.readCertificate(next, 300);
            }
            case 172: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.readCertificate(args, 301);
            }
            case 171: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.readCertificate(args, 302);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.readCertificate(next, 303);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Seven ids split across two dispatcher methods. Ids 81 to 78 use invokeCallHandler under 151
     * to 155, and ids 77 to 75 use handleCallOrError under 156 to 159. Within each run, each
     * MethodCall forward takes one id and the Boolean chain takes the next two.
     */
    public static Object routeCallBooleanPair(Object[] objectArray0, int v) {
        switch (v) {
            case 81: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.invokeCallHandler(args, 151);
            }
            case 80: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.invokeCallHandler(args, 152);
            }
            case 79: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.invokeCallHandler(args, 153);
            }
            // The only chain on invokeCallHandler in this method: the Boolean goes under 154, and
            // its unboxed reply under 155.
            case 78: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.invokeCallHandler(args, 154);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.invokeCallHandler(next, 155);
            }
            // From here on, the target changes to handleCallOrError while the argument layout
            // stays the same.
            case 77: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.handleCallOrError(args, 156);
            }
            case 76: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.handleCallOrError(args, 157);
            }
            // Chains handleCallOrError under 158 and then 159. The next dispatcher id, 160, is
            // used by case 84 of routeCallBooleanValue on the same method.
            case 75: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.handleCallOrError(args, 158);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.handleCallOrError(next, 159);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Three ids that mostly use charAtOrLength, with one exception. Id 224 sends the index first
     * to unboxIndex under 378, then the pair and the char to charAtOrLength under 379 and 380. Id
     * 223 maps a String to an Integer under 381 and 382. Id 222 chains a Boolean under 383 and
     * 384.
     */
    public static Object resolveIntegerCharacter(Object[] objectArray0, int v) {
        switch (v) {
            case 224: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                // The index step for id 224 is the one place in this class that calls unboxIndex.
                int position = (Integer) BridgeDispatcher.unboxIndex(args, 378);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                char character = (Character) BridgeDispatcher.charAtOrLength(pair, 379);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.charAtOrLength(next, 380);
            }
            case 223: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                // The first reply is unboxed into int, so a non-Integer reply throws; the second
                // reply is cast back to Integer for the return.
                int length = (Integer) BridgeDispatcher.charAtOrLength(args, 381);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = length;
                return (Integer) BridgeDispatcher.charAtOrLength(next, 382);
            }
            case 222: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.charAtOrLength(args, 383);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.charAtOrLength(next, 384);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 212 forwards a MethodCall and a String to loadOrReadFlag under 359 and returns the reply
     * uncast. Id 211 chains a Boolean there under 360 and then 361.
     */
    public static Object invokeBooleanCall(Object[] objectArray0, int v) {
        switch (v) {
            case 212: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.loadOrReadFlag(args, 359);
            }
            case 211: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.loadOrReadFlag(args, 360);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.loadOrReadFlag(next, 361);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 99. A Boolean goes to unboxBooleanArg under 181, the unboxed reply is sent
     * again under 182, and that reply is returned as a Boolean.
     */
    public static Object convertBooleanArg(Object[] objectArray0, int v) {
        if (v != 99) {
            return null;
        }
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        boolean result = (Boolean) BridgeDispatcher.unboxBooleanArg(args, 181);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.unboxBooleanArg(next, 182);
    }

    /**
     * Id 202 converts an ActivityConfig through convertActivityConfig under 345 and casts the
     * reply to a raw Map, so its keys and values are not checked. Id 201 sends a String under 346,
     * unboxes the Boolean reply and sends it again under 347.
     */
    public static Object fetchStringMap(Object[] objectArray0, int v) {
        switch (v) {
            case 202: {
                ActivityConfig activityConfig = (ActivityConfig) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = activityConfig;
                // A raw Map cast checks only the reply's class; a null reply passes and is
                // returned as null.
                return (Map) BridgeDispatcher.convertActivityConfig(args, 345);
            }
            case 201: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.convertActivityConfig(args, 346);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.convertActivityConfig(next, 347);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 221: createWebViewBridge under 376 and then 377, with the first reply unboxed
     * and rewrapped between the two calls.
     */
    public static Object validateBoolean(Object[] objectArray0, int v) {
        if (v != 221) {
            return null;
        }
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        boolean result = (Boolean) BridgeDispatcher.createWebViewBridge(args, 376);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.createWebViewBridge(next, 377);
    }

    /**
     * Id 158 stays on argumentOrFlag under 278 and 279. Id 159 starts on convertNumberValue under
     * 276 and finishes on argumentOrFlag under 277, so its two steps use different dispatcher
     * methods.
     */
    public static Object pairBooleanResult(Object[] objectArray0, int v) {
        switch (v) {
            case 159: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.convertNumberValue(args, 276);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.argumentOrFlag(next, 277);
            }
            case 158: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.argumentOrFlag(args, 278);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.argumentOrFlag(next, 279);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Five ids. Ids 197 and 196 forward a MethodCall and a String to argumentOfCall under 334 and
     * 335. Ids 195 and 193 chain a Boolean through clearUserScripts under 336/337 and 339/340. Id
     * 194 sends a UserContentController under 338, drops the reply and returns null.
     */
    public static Object routeCallNoResult(Object[] objectArray0, int v) {
        switch (v) {
            case 197: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.argumentOfCall(args, 334);
            }
            case 196: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.argumentOfCall(args, 335);
            }
            case 195: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.clearUserScripts(args, 336);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.clearUserScripts(next, 337);
            }
            // The dispatcher's reply is ignored, so callers get null here even when that call
            // returns a value; an exception from the call still propagates.
            case 194: {
                UserContentController controller = (UserContentController) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = controller;
                BridgeDispatcher.clearUserScripts(args, 338);
                return null;
            }
            case 193: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.clearUserScripts(args, 339);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.clearUserScripts(next, 340);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 130: compareBooleanValue under 231, then the unboxed reply under 232.
     */
    public static Object convertBooleanPair(Object[] objectArray0, int v) {
        if (v != 130) {
            return null;
        }
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        boolean result = (Boolean) BridgeDispatcher.compareBooleanValue(args, 231);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.compareBooleanValue(next, 232);
    }

    /**
     * Id 241 sends a StringBuilder to charAtOrBuilder under 415 and casts the reply to String. Id
     * 240 runs the index under 416 and the pair under 417 on charAtOrBuilder, then passes the char
     * to intOrStringBuilder under 418.
     */
    public static Object buildStringFromBuilder(Object[] objectArray0, int v) {
        switch (v) {
            case 241: {
                StringBuilder builder = (StringBuilder) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = builder;
                return (String) BridgeDispatcher.charAtOrBuilder(args, 415);
            }
            case 240: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.charAtOrBuilder(args, 416);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                // Unboxed into char, so the reply under 417 must be a non-null Character.
                char character = (Character) BridgeDispatcher.charAtOrBuilder(pair, 417);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.intOrStringBuilder(next, 418);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Four ids. Id 117 forwards a MethodCall and a String to argumentValue under 208. Ids 116, 115
     * and 114 use invokeMapHandler under 209, 210 and 211. Id 116 takes three entries and returns
     * null, 115 returns a BrowserSession, and 114 returns the raw reply.
     */
    public static Object resolveInAppRequest(Object[] objectArray0, int v) {
        switch (v) {
            case 117: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.argumentValue(args, 208);
            }
            case 116: {
                InAppBrowserActivity activity = (InAppBrowserActivity) objectArray0[0];
                BrowserSession browserSession = (BrowserSession) objectArray0[1];
                // The map must be a HashMap. Any other Map implementation at [2] fails this cast
                // with ClassCastException, although id 115 accepts any Map.
                HashMap map = (HashMap) objectArray0[2];
                Object[] args = (Object[]) Array.newInstance(Object.class, 3);
                args[2] = map;
                args[1] = browserSession;
                args[0] = activity;
                // The reply is discarded, and id 116 returns null once the call completes.
                BridgeDispatcher.invokeMapHandler(args, 209);
                return null;
            }
            case 115: {
                // Takes the session at [0] and any Map at [1]. The reply must be a BrowserSession
                // or null, or the cast throws.
                BrowserSession browserSession = (BrowserSession) objectArray0[0];
                Map map = (Map) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = map;
                args[0] = browserSession;
                return (BrowserSession) BridgeDispatcher.invokeMapHandler(args, 210);
            }
            case 114: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.invokeMapHandler(args, 211);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Five ids split between stringOps and intAtIndex. Ids 262 and 259 send a StringBuilder under
     * 454 and 460 and cast the reply to String. Id 261 is the index, pair and char chain under 455
     * to 457. Id 260 maps a String to an Integer under 458 and 459. Id 258 repeats the chain on
     * intAtIndex under 461 to 463.
     */
    public static Object buildIntegerString(Object[] objectArray0, int v) {
        switch (v) {
            case 262: {
                StringBuilder builder = (StringBuilder) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = builder;
                return (String) BridgeDispatcher.stringOps(args, 454);
            }
            case 261: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.stringOps(args, 455);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                char character = (Character) BridgeDispatcher.stringOps(pair, 456);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.stringOps(next, 457);
            }
            case 260: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                int length = (Integer) BridgeDispatcher.stringOps(args, 458);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = length;
                return (Integer) BridgeDispatcher.stringOps(next, 459);
            }
            case 259: {
                StringBuilder builder = (StringBuilder) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = builder;
                return (String) BridgeDispatcher.stringOps(args, 460);
            }
            // Same three-step chain as id 261, but each step goes to intAtIndex instead of
            // stringOps.
            case 258: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.intAtIndex(args, 461);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                char character = (Character) BridgeDispatcher.intAtIndex(pair, 462);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.intAtIndex(next, 463);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 91 sends a Map to handleCallOrError under 169 and casts the reply to ContentScriptConfig.
     * Id 90 forwards a MethodCall and a String to handleCallOrError under 170. Id 89 sends the
     * same layout to routeBooleanOnly under 171.
     */
    public static Object fetchBrowserMap(Object[] objectArray0, int v) {
        switch (v) {
            case 91: {
                Map map = (Map) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = map;
                // The cast is the only check. The same ContentScriptConfig type is also produced
                // from a Map in parseContentScriptMap, through clearUserScripts under 341.
                return (ContentScriptConfig) BridgeDispatcher.handleCallOrError(args, 169);
            }
            case 90: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.handleCallOrError(args, 170);
            }
            case 89: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.routeBooleanOnly(args, 171);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 192 sends [controller, string] to updateUserContent under 332, drops the reply and
     * returns null. Id 191 forwards a MethodCall and a String to argumentOfCall under 333 and
     * returns its reply uncast.
     */
    public static Object attachControllerScript(Object[] objectArray0, int v) {
        switch (v) {
            case 192: {
                UserContentController controller = (UserContentController) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = controller;
                BridgeDispatcher.updateUserContent(args, 332);
                return null;
            }
            case 191: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.argumentOfCall(args, 333);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 210. It passes an Exception to loadOrReadFlag under 358 and casts the reply
     * to String; the exception is neither thrown nor inspected here.
     */
    public static Object describeException(Object[] objectArray0, int v) {
        if (v != 210) {
            return null;
        }
        Exception exception = (Exception) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = exception;
        return (String) BridgeDispatcher.loadOrReadFlag(args, 358);
    }

    /**
     * Ten ids, 26 down to 17, each taking [string, value] and chaining two dispatcher calls. The
     * first id is 37 + (26 - v) * 2 and the second is one higher; for v = 21 that gives 37 + 10 =
     * 47 and 48. The dispatcher method changes along the run: compareStringArgs for 26 and 25,
     * stringLength for 24 to 21, and matchStringFlag from the second step of 21 through 17.
     */
    public static Object checkStringPairState(Object[] objectArray0, int v) {
        // The locals are declared once and filled per case. They exist only for this call, so no
        // case sees another call's arrays.
        String string = null;
        Object value = null;
        Object[] args = null;
        boolean result;
        Object[] next;
        switch (v) {
            case 26: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.compareStringArgs(args, 37);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.compareStringArgs(next, 38);
            }
            case 25: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.compareStringArgs(args, 39);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.compareStringArgs(next, 40);
            }
            case 24: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                // Ids 24 to 22 keep both steps on stringLength.
                result = (Boolean) BridgeDispatcher.stringLength(args, 41);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.stringLength(next, 42);
            }
            case 23: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.stringLength(args, 43);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.stringLength(next, 44);
            }
            case 22: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.stringLength(args, 45);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.stringLength(next, 46);
            }
            // Starts on stringLength under 47 and finishes on matchStringFlag under 48, the point
            // where the run changes method.
            case 21: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.stringLength(args, 47);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.matchStringFlag(next, 48);
            }
            case 20: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.matchStringFlag(args, 49);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.matchStringFlag(next, 50);
            }
            case 19: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.matchStringFlag(args, 51);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.matchStringFlag(next, 52);
            }
            case 18: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.matchStringFlag(args, 53);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.matchStringFlag(next, 54);
            }
            // Last of the run: 37 + 9 * 2 = 55 and 56, both on matchStringFlag.
            case 17: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.matchStringFlag(args, 55);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.matchStringFlag(next, 56);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 120. An InAppBrowserActivity goes to activityToMap under 215, and the reply
     * is cast to a raw Map.
     */
    public static Object fetchActivityMap(Object[] objectArray0, int v) {
        if (v != 120) {
            return null;
        }
        InAppBrowserActivity inAppBrowserActivity = (InAppBrowserActivity) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = inAppBrowserActivity;
        return (Map) BridgeDispatcher.activityToMap(args, 215);
    }

    /**
     * Serves only id 129: loadAndRead under 229, then compareBooleanValue under 230 with the
     * unboxed reply. The second reply is returned.
     */
    public static Object routeBooleanFlag(Object[] objectArray0, int v) {
        if (v != 129) {
            return null;
        }
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        boolean result = (Boolean) BridgeDispatcher.loadAndRead(args, 229);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.compareBooleanValue(next, 230);
    }

    /**
     * Two ids on stringOps. Id 257 maps a String to an Integer under 451 and 452. Id 256 sends a
     * StringBuilder under 453 and casts the reply to String.
     */
    public static Object parseStringIndex(Object[] objectArray0, int v) {
        switch (v) {
            case 257: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                int length = (Integer) BridgeDispatcher.stringOps(args, 451);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = length;
                return (Integer) BridgeDispatcher.stringOps(next, 452);
            }
            case 256: {
                StringBuilder builder = (StringBuilder) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = builder;
                return (String) BridgeDispatcher.stringOps(args, 453);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 200: convertActivityConfig under 343, the reply unboxed, then
     * convertActivityConfig again under 344.
     */
    public static Object fetchBooleanHandler(Object[] objectArray0, int v) {
        if (v != 200) {
            return null;
        }
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        boolean result = (Boolean) BridgeDispatcher.convertActivityConfig(args, 343);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.convertActivityConfig(next, 344);
    }

    /**
     * Id 209 chains a Boolean through loadOrReadFlag under 354 and 355. Id 208 sends a WebView, a
     * WebResourceRequestInfo and a Uri under 356, drops the reply and returns null. Id 207 sends a
     * String under 357 and casts the reply to Uri.
     */
    public static Object resolveBooleanUri(Object[] objectArray0, int v) {
        switch (v) {
            case 209: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.loadOrReadFlag(args, 354);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.loadOrReadFlag(next, 355);
            }
            case 208: {
                WebView webView = (WebView) objectArray0[0];
                WebResourceRequestInfo requestInfo = (WebResourceRequestInfo) objectArray0[1];
                Uri uri = (Uri) objectArray0[2];
                // Three-slot layout: webView at [0], requestInfo at [1] and uri at [2].
                // objectArray0 must hold all three.
                Object[] args = (Object[]) Array.newInstance(Object.class, 3);
                args[2] = uri;
                args[1] = requestInfo;
                args[0] = webView;
                // The reply is dropped; only an exception from loadOrReadFlag reaches the caller.
                BridgeDispatcher.loadOrReadFlag(args, 356);
                return null;
            }
            case 207: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                return (Uri) BridgeDispatcher.loadOrReadFlag(args, 357);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 233 maps a String to an Integer on stringOrLength under 397 and 398. Id 232 sends a
     * StringBuilder to builderToString under 399. Id 231 spreads its chain across three methods:
     * the index to builderToString under 400, the pair to charAtPosition under 401, and the char
     * to parseIntOrLength under 402.
     */
    public static Object resolveCharacterString(Object[] objectArray0, int v) {
        switch (v) {
            case 233: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                int length = (Integer) BridgeDispatcher.stringOrLength(args, 397);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = length;
                return (Integer) BridgeDispatcher.stringOrLength(next, 398);
            }
            case 232: {
                StringBuilder builder = (StringBuilder) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = builder;
                return (String) BridgeDispatcher.builderToString(args, 399);
            }
            case 231: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.builderToString(args, 400);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                // The pair step here is the one place in this class that calls charAtPosition.
                char character = (Character) BridgeDispatcher.charAtPosition(pair, 401);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.parseIntOrLength(next, 402);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 128 chains a Boolean through loadAndRead under 226 and 227. Id 127 sends a Context and a
     * raw ValueCallback under 228 and returns null. Nothing in this method invokes the callback,
     * so any call to it comes from the dispatcher.
     */
    public static Object resolveContextCallback(Object[] objectArray0, int v) {
        switch (v) {
            case 128: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.loadAndRead(args, 226);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.loadAndRead(next, 227);
            }
            case 127: {
                Context context = (Context) objectArray0[0];
                ValueCallback valueCallback = (ValueCallback) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = valueCallback;
                args[0] = context;
                // The reply is dropped, and id 127 returns null once loadAndRead returns.
                BridgeDispatcher.loadAndRead(args, 228);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Four ids, all on routeBooleanOnly under consecutive numbers 172 to 176. Ids 95, 93 and 92
     * forward a MethodCall and a String and return the reply uncast. Id 94 chains a Boolean under
     * 173 and then 174.
     */
    public static Object routeMethodCallResult(Object[] objectArray0, int v) {
        switch (v) {
            case 95: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.routeBooleanOnly(args, 172);
            }
            case 94: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeBooleanOnly(args, 173);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.routeBooleanOnly(next, 174);
            }
            case 93: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.routeBooleanOnly(args, 175);
            }
            case 92: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.routeBooleanOnly(args, 176);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 138 forwards to routeCallArgument under 241, the only call to that method in this class.
     * Id 137 forwards to routeCallResult under 242. Id 136 chains a Boolean on routeCallResult
     * under 243 and 244.
     */
    public static Object routeMethodCallFlag(Object[] objectArray0, int v) {
        switch (v) {
            case 138: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.routeCallArgument(args, 241);
            }
            case 137: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.routeCallResult(args, 242);
            }
            case 136: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeCallResult(args, 243);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.routeCallResult(next, 244);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Three Boolean chains, each keeping both steps on one dispatcher method. Id 149 uses
     * unboxBooleanFlag under 257/258, 148 uses unboxBoolean under 259/260, and 147 uses
     * compareBooleanFlag under 261/262.
     */
    public static Object routeBooleanAvailability(Object[] objectArray0, int v) {
        switch (v) {
            case 149: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.unboxBooleanFlag(args, 257);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.unboxBooleanFlag(next, 258);
            }
            case 148: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.unboxBoolean(args, 259);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.unboxBoolean(next, 260);
            }
            case 147: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.compareBooleanFlag(args, 261);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.compareBooleanFlag(next, 262);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 139. It forwards a MethodCall and a String to routeCallResult under 245 and
     * returns the reply uncast, continuing routeMethodCallFlag's 242 to 244.
     */
    public static Object routeCallBooleanOnly(Object[] objectArray0, int v) {
        if (v != 139) {
            return null;
        }
        MethodCall call = (MethodCall) objectArray0[0];
        String string = (String) objectArray0[1];
        Object[] args = (Object[]) Array.newInstance(Object.class, 2);
        args[1] = string;
        args[0] = call;
        return BridgeDispatcher.routeCallResult(args, 245);
    }

    /**
     * No-op reply handler that dispatchMessage hands to host.postMessage. Whatever it receives is
     * discarded, so this bridge does nothing with a reply.
     */
    private static void ignoreVoid(Void reply) {
    }

    /**
     * Both ids take [string, value]. Id 10 chains compareStringFlags under 21 and 22. Id 9 starts
     * there under 23 and ends on convertFlagString under 24, the only call to that method in this
     * class.
     */
    public static Object checkStringPairBoolean(Object[] objectArray0, int v) {
        switch (v) {
            case 10: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.compareStringFlags(args, 21);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.compareStringFlags(next, 22);
            }
            case 9: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.compareStringFlags(args, 23);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.convertFlagString(next, 24);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Hands the message to the host together with this bridge and ignoreVoid. Both branches of
     * postMessage reach it: the inline run and the posted runnable.
     */
    private void dispatchMessage(String message) {
        host.postMessage(this, message, WebMessageBridge::ignoreVoid);
    }

    /**
     * Id 185 sends a Map to userScriptFromMap under 319 and casts the reply to UserScript. Id 184
     * forwards a MethodCall and a String to the same method under 320. Id 183 forwards the same
     * layout to controllerOperation under 321.
     */
    public static Object fetchContentTransport(Object[] objectArray0, int v) {
        switch (v) {
            case 185: {
                Map map = (Map) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = map;
                return (UserScript) BridgeDispatcher.userScriptFromMap(args, 319);
            }
            case 184: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.userScriptFromMap(args, 320);
            }
            case 183: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.controllerOperation(args, 321);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 215 chains loadOrReadFlag under 362 into convertFlag under 363. Id 214 sends a String to
     * checkString under 364 and the unboxed reply to createWebViewBridge under 365. Id 213 sends a
     * ChannelRegistrar, a BinaryMessenger and a Map under 366 and casts the reply to
     * ChannelDelegate.
     */
    public static Object buildWebViewContext(Object[] objectArray0, int v) {
        switch (v) {
            case 215: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.loadOrReadFlag(args, 362);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                // This second step is the one place in this class that calls convertFlag.
                return (Boolean) BridgeDispatcher.convertFlag(next, 363);
            }
            case 214: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                // checkString sees only the String, and its unboxed Boolean then goes to
                // createWebViewBridge.
                boolean result = (Boolean) BridgeDispatcher.checkString(args, 364);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.createWebViewBridge(next, 365);
            }
            case 213: {
                ChannelRegistrar channelRegistrar = (ChannelRegistrar) objectArray0[0];
                BinaryMessenger binaryMessenger = (BinaryMessenger) objectArray0[1];
                Map map = (Map) objectArray0[2];
                // Three-slot layout: registrar at [0], messenger at [1] and map at [2]. The cast
                // of the reply to ChannelDelegate passes a null reply through.
                Object[] args = (Object[]) Array.newInstance(Object.class, 3);
                args[2] = map;
                args[1] = binaryMessenger;
                args[0] = channelRegistrar;
                return (ChannelDelegate) BridgeDispatcher.createWebViewBridge(args, 366);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Ids 98 and 97 forward a MethodCall and a String to routeBooleanOnly under 177 and 178,
     * continuing routeMethodCallResult's 172 to 176. Id 96 chains a Boolean from routeBooleanOnly
     * under 179 to unboxBooleanArg under 180, just before convertBooleanArg's 181.
     */
    public static Object routeCallWithBoolean(Object[] objectArray0, int v) {
        switch (v) {
            case 98: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.routeBooleanOnly(args, 177);
            }
            case 97: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.routeBooleanOnly(args, 178);
            }
            case 96: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeBooleanOnly(args, 179);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.unboxBooleanArg(next, 180);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 227 sends a String to charOrLength under 388 and the unboxed int to wrapIntegerOrString
     * under 389. Id 226 sends a StringBuilder to wrapIntegerOrString under 390 and casts the reply
     * to String.
     */
    public static Object buildStringCharacter(Object[] objectArray0, int v) {
        switch (v) {
            case 227: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                int length = (Integer) BridgeDispatcher.charOrLength(args, 388);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = length;
                return (Integer) BridgeDispatcher.wrapIntegerOrString(next, 389);
            }
            case 226: {
                StringBuilder builder = (StringBuilder) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = builder;
                return (String) BridgeDispatcher.wrapIntegerOrString(args, 390);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 236 maps a String to an Integer on parseIntOrLength under 403 and 404. Ids 235 and 234
     * use builderOrChar: a StringBuilder under 405, and the index, pair and char chain under 406,
     * 407 and 408.
     */
    public static Object parseCharacterString(Object[] objectArray0, int v) {
        switch (v) {
            case 236: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                int length = (Integer) BridgeDispatcher.parseIntOrLength(args, 403);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = length;
                return (Integer) BridgeDispatcher.parseIntOrLength(next, 404);
            }
            case 235: {
                StringBuilder builder = (StringBuilder) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = builder;
                return (String) BridgeDispatcher.builderOrChar(args, 405);
            }
            case 234: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.builderOrChar(args, 406);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                char character = (Character) BridgeDispatcher.builderOrChar(pair, 407);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.builderOrChar(next, 408);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 206. An Integer goes through loadOrReadFlag under 352, and the reply is
     * unboxed into int and sent again under 353. A reply of any other class, such as a Long, fails
     * the Integer cast.
     */
    public static Object convertIntegerValue(Object[] objectArray0, int v) {
        if (v != 206) {
            return null;
        }
        Integer integer = (Integer) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = integer;
        int result = (Integer) BridgeDispatcher.loadOrReadFlag(args, 352);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Integer) BridgeDispatcher.loadOrReadFlag(next, 353);
    }

    /**
     * Id 87 sends an IOException to handleCallOrError under 164 and casts the reply to String. Id
     * 86 sends the same under 165 and returns null. Id 85 forwards a MethodCall and a String under
     * 166.
     */
    public static Object routeIOExceptionCall(Object[] objectArray0, int v) {
        switch (v) {
            case 87: {
                IOException iOException = (IOException) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = iOException;
                return (String) BridgeDispatcher.handleCallOrError(args, 164);
            }
            case 86: {
                IOException iOException = (IOException) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = iOException;
                // The reply is dropped for id 86; only an exception from the dispatcher reaches
                // the caller.
                BridgeDispatcher.handleCallOrError(args, 165);
                return null;
            }
            case 85: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.handleCallOrError(args, 166);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 150. An Integer goes to compareBooleanFlag under 263 and the unboxed int
     * under 264, and the Integer reply is returned.
     */
    public static Object convertIntegerResult(Object[] objectArray0, int v) {
        if (v != 150) {
            return null;
        }
        Integer integer = (Integer) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = integer;
        int result = (Integer) BridgeDispatcher.compareBooleanFlag(args, 263);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Integer) BridgeDispatcher.compareBooleanFlag(next, 264);
    }

    /**
     * Serves only id 16: compareStringArgs under 35 with [string, value], then under 36 with the
     * unboxed result. It sits between checkStringBoolean's 31 to 34 and checkStringPairState's 37.
     */
    public static Object convertStringBoolean(Object[] objectArray0, int v) {
        if (v != 16) {
            return null;
        }
        String string = (String) objectArray0[0];
        Object value = objectArray0[1];
        Object[] args = (Object[]) Array.newInstance(Object.class, 2);
        args[1] = value;
        args[0] = string;
        boolean result = (Boolean) BridgeDispatcher.compareStringArgs(args, 35);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.compareStringArgs(next, 36);
    }

    /**
     * Serves only id 118. [mapConverter, map] go to invokeMapHandler under 212, and the reply is
     * cast to MapConverter.
     */
    public static Object fetchSslWebContext(Object[] objectArray0, int v) {
        if (v != 118) {
            return null;
        }
        MapConverter mapConverter = (MapConverter) objectArray0[0];
        Map map = (Map) objectArray0[1];
        Object[] args = (Object[]) Array.newInstance(Object.class, 2);
        args[1] = map;
        args[0] = mapConverter;
        return (MapConverter) BridgeDispatcher.invokeMapHandler(args, 212);
    }

    /**
     * Ten ids in three shapes. Ids 255, 254, 251, 248 and 247 are index, pair and char chains;
     * 253, 250 and 246 map a String to an Integer; 252 and 249 map a StringBuilder to a String.
     * Dispatcher ids run from 428 for 255 to 450 for 246. The methods used shift from intAtOffset
     * and charValue, to charAtOffset, to stringCharDispatch, and finally to stringOps.
     */
    public static Object resolveIntegerCharacter2(Object[] objectArray0, int v) {
        switch (v) {
            // The index and pair steps use intAtOffset under 428 and 429; the last step uses
            // charValue under 430.
            case 255: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.intAtOffset(args, 428);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                char character = (Character) BridgeDispatcher.intAtOffset(pair, 429);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.charValue(next, 430);
            }
            // The index and pair steps use charAtOffset under 431 and 432, and the char moves to
            // stringCharDispatch under 433.
            case 254: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.charAtOffset(args, 431);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                char character = (Character) BridgeDispatcher.charAtOffset(pair, 432);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.stringCharDispatch(next, 433);
            }
            case 253: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                int length = (Integer) BridgeDispatcher.stringCharDispatch(args, 434);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = length;
                return (Integer) BridgeDispatcher.stringCharDispatch(next, 435);
            }
            case 252: {
                StringBuilder builder = (StringBuilder) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = builder;
                return (String) BridgeDispatcher.stringCharDispatch(args, 436);
            }
            case 251: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.stringCharDispatch(args, 437);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                char character = (Character) BridgeDispatcher.stringCharDispatch(pair, 438);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.stringCharDispatch(next, 439);
            }
            case 250: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                int length = (Integer) BridgeDispatcher.stringCharDispatch(args, 440);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = length;
                return (Integer) BridgeDispatcher.stringCharDispatch(next, 441);
            }
            case 249: {
                StringBuilder builder = (StringBuilder) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = builder;
                return (String) BridgeDispatcher.stringCharDispatch(args, 442);
            }
            // The index and pair go to stringCharDispatch under 443 and 444, but the char goes to
            // stringOps under 445. From id 247 on, every step uses stringOps.
            case 248: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.stringCharDispatch(args, 443);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                char character = (Character) BridgeDispatcher.stringCharDispatch(pair, 444);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.stringOps(next, 445);
            }
            case 247: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.stringOps(args, 446);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                char character = (Character) BridgeDispatcher.stringOps(pair, 447);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.stringOps(next, 448);
            }
            case 246: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                int length = (Integer) BridgeDispatcher.stringOps(args, 449);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = length;
                return (Integer) BridgeDispatcher.stringOps(next, 450);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Four ids with [string, value]. Ids 68 and 67 chain compareStringPair under 133/134 and
     * 135/136. Id 66 starts on compareStringPair under 137 and ends on readStringFlag under 138.
     * Id 65 chains readStringFlag under 139/140, and matchStringPair's ids 71 to 69 continue with
     * 141 to 146.
     */
    public static Object checkBooleanPair(Object[] objectArray0, int v) {
        switch (v) {
            case 68: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.compareStringPair(args, 133);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.compareStringPair(next, 134);
            }
            case 67: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.compareStringPair(args, 135);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.compareStringPair(next, 136);
            }
            case 66: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.compareStringPair(args, 137);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.readStringFlag(next, 138);
            }
            case 65: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.readStringFlag(args, 139);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.readStringFlag(next, 140);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 176. An SslCertificate goes to readCertificate under 308, and the reply is
     * cast to a raw Map.
     */
    public static Object fetchSslCertificateMap(Object[] objectArray0, int v) {
        if (v != 176) {
            return null;
        }
        SslCertificate sslCertificate = (SslCertificate) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = sslCertificate;
        return (Map) BridgeDispatcher.readCertificate(args, 308);
    }

    /**
     * Id 126 sends a String to compareStringOrFlag under 222 and the unboxed reply to loadAndRead
     * under 223. Id 125 chains a Boolean on loadAndRead under 224 and 225.
     */
    public static Object convertBooleanString(Object[] objectArray0, int v) {
        switch (v) {
            case 126: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.compareStringOrFlag(args, 222);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.loadAndRead(next, 223);
            }
            case 125: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.loadAndRead(args, 224);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.loadAndRead(next, 225);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 167: routeCallFlag under 291 then 292, right after routeMethodCallBoolean's
     * 290.
     */
    public static Object routeCallBooleanLate(Object[] objectArray0, int v) {
        if (v != 167) {
            return null;
        }
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        boolean result = (Boolean) BridgeDispatcher.routeCallFlag(args, 291);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.routeCallFlag(next, 292);
    }

    /**
     * Ids 219, 218 and 217 pick a createWebViewBridge pair (367/368, 369/370 and 371/372) and then
     * run the shared Boolean chain. Id 216 takes an Exception instead and returns from inside its
     * case with the reply of 373 cast to String, so it never reaches the tail.
     */
    public static Object buildUriBooleanContext(Object[] objectArray0, int v) {
        int first;
        int second;
        switch (v) {
            case 219: {
                first = 367;
                second = 368;
                break;
            }
            case 218: {
                first = 369;
                second = 370;
                break;
            }
            case 217: {
                first = 371;
                second = 372;
                break;
            }
            case 216: {
                Exception exception = (Exception) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = exception;
                // For id 216, [0] is read as an Exception only; the Boolean cast at the tail never
                // runs.
                return (String) BridgeDispatcher.createWebViewBridge(args, 373);
            }
            default: {
                return null;
            }
        }
        // Shared tail for ids 217 to 219 only. For v = 218, it sends [flag] under 369 and the
        // unboxed reply under 370.
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        boolean result = (Boolean) BridgeDispatcher.createWebViewBridge(args, first);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.createWebViewBridge(next, second);
    }

    /**
     * Id 124 chains unboxActivityFlag under 216 and 217. Id 123 passes an InAppBrowserActivity to
     * closeBrowser under 218 and returns null. Id 122 chains closeBrowser under 219 into
     * resolveUrlOrClose under 220. Id 121 passes an activity to compareStringOrFlag under 221 and
     * returns null.
     */
    public static Object routeInAppBrowserBoolean(Object[] objectArray0, int v) {
        switch (v) {
            case 124: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.unboxActivityFlag(args, 216);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.unboxActivityFlag(next, 217);
            }
            case 123: {
                InAppBrowserActivity inAppBrowserActivity = (InAppBrowserActivity) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = inAppBrowserActivity;
                // The reply is ignored; for id 123, only the dispatcher call's side effects and
                // exceptions matter.
                BridgeDispatcher.closeBrowser(args, 218);
                return null;
            }
            case 122: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.closeBrowser(args, 219);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                // The second step is the one call to resolveUrlOrClose in this class.
                return (Boolean) BridgeDispatcher.resolveUrlOrClose(next, 220);
            }
            case 121: {
                InAppBrowserActivity inAppBrowserActivity = (InAppBrowserActivity) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = inAppBrowserActivity;
                // The reply is dropped, and id 121 returns null once the call completes.
                BridgeDispatcher.compareStringOrFlag(args, 221);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 203. A String goes to convertActivityConfig under 348 and the unboxed reply
     * under 349, following fetchStringMap's 345 to 347.
     */
    public static Object checkStringBooleanResult(Object[] objectArray0, int v) {
        if (v != 203) {
            return null;
        }
        String string = (String) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = string;
        boolean result = (Boolean) BridgeDispatcher.convertActivityConfig(args, 348);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.convertActivityConfig(next, 349);
    }

    /**
     * Eight ids. Id 7 chains checkStringInt under 3 and 4. Ids 6 to 1 pick a compareStringFlags
     * pair with first = 5 + (6 - v) * 2 and second = first + 1, then run the shared tail. Id 0
     * takes a String alone and returns an Integer through compareStringFlags under 17 and 18.
     */
    public static Object checkStringPairFlag(Object[] objectArray0, int v) {
        int first;
        int second;
        switch (v) {
            case 7: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                // Id 7 is the only case in this class that calls checkStringInt.
                boolean result = (Boolean) BridgeDispatcher.checkStringInt(args, 3);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.checkStringInt(next, 4);
            }
            // Worked values: 6 gives 5 and 6, 4 gives 5 + 2 * 2 = 9 and 10, and 1 gives 5 + 5 * 2
            // = 15 and 16.
            case 6: {
                first = 5;
                second = 6;
                break;
            }
            case 5: {
                first = 7;
                second = 8;
                break;
            }
            case 4: {
                first = 9;
                second = 10;
                break;
            }
            case 3: {
                first = 11;
                second = 12;
                break;
            }
            case 2: {
                first = 13;
                second = 14;
                break;
            }
            case 1: {
                first = 15;
                second = 16;
                break;
            }
            // Reads only objectArray0[0], so a one-element array is enough here, unlike ids 1 to
            // 7, which also read [1].
            case 0: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                // The first reply is unboxed into int, so it must be an Integer; the second is
                // returned cast to Integer.
                int result = (Integer) BridgeDispatcher.compareStringFlags(args, 17);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Integer) BridgeDispatcher.compareStringFlags(next, 18);
            }
            default: {
                return null;
            }
        }
        // Shared tail for ids 1 to 6; ids 7 and 0 return inside their own cases.
        String string = (String) objectArray0[0];
        Object value = objectArray0[1];
        Object[] args = (Object[]) Array.newInstance(Object.class, 2);
        args[1] = value;
        args[0] = string;
        boolean result = (Boolean) BridgeDispatcher.compareStringFlags(args, first);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.compareStringFlags(next, second);
    }

    /**
     * Id 64 maps to compareStringMatch 129 and 130, and id 63 to 131 and 132. The switch only
     * picks the pair, and both ids run the same body.
     */
    public static Object convertBooleanStringPair(Object[] objectArray0, int v) {
        int first;
        int second;
        switch (v) {
            case 64: {
                first = 129;
                second = 130;
                break;
            }
            case 63: {
                first = 131;
                second = 132;
                break;
            }
            default: {
                return null;
            }
        }
        String string = (String) objectArray0[0];
        Object value = objectArray0[1];
        Object[] args = (Object[]) Array.newInstance(Object.class, 2);
        args[1] = value;
        args[0] = string;
        boolean result = (Boolean) BridgeDispatcher.compareStringMatch(args, first);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.compareStringMatch(next, second);
    }

    /**
     * Serves only id 180. [controller, userScript] go to addUserScriptOrFlag under 313, and the
     * unboxed Boolean reply alone goes under 314.
     */
    public static Object checkControllerScript(Object[] objectArray0, int v) {
        if (v != 180) {
            return null;
        }
        UserContentController controller = (UserContentController) objectArray0[0];
        UserScript userScript = (UserScript) objectArray0[1];
        Object[] args = (Object[]) Array.newInstance(Object.class, 2);
        args[1] = userScript;
        args[0] = controller;
        boolean result = (Boolean) BridgeDispatcher.addUserScriptOrFlag(args, 313);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.addUserScriptOrFlag(next, 314);
    }

    /**
     * Id 179 sends a Map to convertUserScript under 311 and casts the reply to UserScript. Id 178
     * forwards a MethodCall and a String to the same method under 312.
     */
    public static Object parseUserScriptMap(Object[] objectArray0, int v) {
        switch (v) {
            case 179: {
                Map map = (Map) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = map;
                return (UserScript) BridgeDispatcher.convertUserScript(args, 311);
            }
            case 178: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.convertUserScript(args, 312);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Three ids with [string, value]. Id 13 goes from checkStringValue under 25 to
     * compareStringValue under 26. Id 12 goes from compareStringValue under 27 to
     * resolveStringValue under 28. Id 11 keeps both steps on compareStringArgs under 29 and 30.
     */
    public static Object checkStringPairValue(Object[] objectArray0, int v) {
        switch (v) {
            case 13: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.checkStringValue(args, 25);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.compareStringValue(next, 26);
            }
            case 12: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.compareStringValue(args, 27);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.resolveStringValue(next, 28);
            }
            case 11: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.compareStringArgs(args, 29);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.compareStringArgs(next, 30);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 153 chains compareBooleanFlag under 265 into convertNumberValue under 266. Id 152 sends a
     * Double under 267, unboxes the reply to double, sends it again under 268, and returns a
     * Double. Id 151 forwards a MethodCall and a String under 269.
     */
    public static Object routeDoubleValue(Object[] objectArray0, int v) {
        switch (v) {
            case 153: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.compareBooleanFlag(args, 265);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.convertNumberValue(next, 266);
            }
            case 152: {
                Double number = (Double) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = number;
                // The reply must be a Double. An Integer or Float reply fails the cast even though
                // it is numeric, and a null reply throws on unboxing.
                double result = (Double) BridgeDispatcher.convertNumberValue(args, 267);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Double) BridgeDispatcher.convertNumberValue(next, 268);
            }
            case 151: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.convertNumberValue(args, 269);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 154: a Float goes through convertNumberValue under 270 and 271, under the
     * same cast and unboxing rules as the Double case in routeDoubleValue.
     */
    public static Object convertFloatValue(Object[] objectArray0, int v) {
        if (v != 154) {
            return null;
        }
        Float number = (Float) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = number;
        float result = (Float) BridgeDispatcher.convertNumberValue(args, 270);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Float) BridgeDispatcher.convertNumberValue(next, 271);
    }

    /**
     * Id 101 maps to unboxBooleanArg 183 and 184, and id 100 to 185 and 186; both then run the
     * shared Boolean chain. These follow convertBooleanArg's 181/182 and come before
     * routeIntegerBooleanCall's 187.
     */
    public static Object resolveBooleanPair(Object[] objectArray0, int v) {
        int first;
        int second;
        switch (v) {
            case 101: {
                first = 183;
                second = 184;
                break;
            }
            case 100: {
                first = 185;
                second = 186;
                break;
            }
            default: {
                return null;
            }
        }
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        boolean result = (Boolean) BridgeDispatcher.unboxBooleanArg(args, first);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.unboxBooleanArg(next, second);
    }

    /**
     * Serves only id 220: createWebViewBridge under 374, then the unboxed reply under 375.
     */
    public static Object convertBooleanSetting(Object[] objectArray0, int v) {
        if (v != 220) {
            return null;
        }
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        boolean result = (Boolean) BridgeDispatcher.createWebViewBridge(args, 374);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.createWebViewBridge(next, 375);
    }

    /**
     * Eighteen ids, 48 down to 31, each chaining two calls on [string, value]. Ids 48 to 45 use
     * checkStringPair, and 44 to 34 use checkStringOption by the formula below. Ids 33 to 31 pass
     * into compareOptionFlag and checkOptionFlag. Across the whole method, first = 65 + (48 - v) *
     * 2, so the ids run without gaps from 65 for v = 48 to 99 and 100 for v = 31.
     */
    public static Object checkStringPairOption(Object[] objectArray0, int v) {
        String string = (String) null;
        Object value;
        Object[] args;
        boolean result;
        Object[] next;
        switch (v) {
            case 48:
            case 47:
            case 46:
            case 45: {
                int first;
                int second;
                // For ids 48 to 45, 48 gives 65 and 66, and 45 gives 65 + 3 * 2 = 71 and 72.
                if (v == 48) {
                    first = 65;
                    second = 66;
                } else if (v == 47) {
                    first = 67;
                    second = 68;
                } else if (v == 46) {
                    first = 69;
                    second = 70;
                } else {
                    first = 71;
                    second = 72;
                }
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.checkStringPair(args, first);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.checkStringPair(next, second);
            }
            case 44:
            case 43:
            case 42:
            case 41:
            case 40:
            case 39:
            case 38:
            case 37:
            case 36:
            case 35:
            case 34: {
                // Ids 44 down to 34 map onto dispatcher ids 73..94 in pairs.
                int first = 73 + (44 - v) * 2;
                // For v = 40, first = 73 + 4 * 2 = 81, so checkStringOption runs under 81 and then
                // 82; v = 34 ends the run at 93 and 94.
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.checkStringOption(args, first);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.checkStringOption(next, first + 1);
            }
            // Starts on checkStringOption under 95 and ends on compareOptionFlag under 96. Id 32
            // passes in the same way from compareOptionFlag to checkOptionFlag, and id 31 stays on
            // checkOptionFlag.
            case 33: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.checkStringOption(args, 95);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.compareOptionFlag(next, 96);
            }
            case 32: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.compareOptionFlag(args, 97);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.checkOptionFlag(next, 98);
            }
            case 31: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.checkOptionFlag(args, 99);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.checkOptionFlag(next, 100);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 175: an Integer goes through readCertificate under 306 and 307, unboxed to
     * int between the two calls.
     */
    public static Object convertIntegerFlag(Object[] objectArray0, int v) {
        if (v != 175) {
            return null;
        }
        Integer integer = (Integer) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = integer;
        int result = (Integer) BridgeDispatcher.readCertificate(args, 306);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Integer) BridgeDispatcher.readCertificate(next, 307);
    }

    /**
     * Ids 135, 134 and 132 chain a Boolean on routeBooleanResult under 233/234, 235/236 and
     * 238/239. Id 133 forwards a MethodCall and a String to routeBooleanResult under 237. Id 131
     * forwards them to routeCallFallback under 240, the only call to that method here. Both
     * forwards return the reply uncast.
     */
    public static Object routeBooleanCall(Object[] objectArray0, int v) {
        switch (v) {
            case 135: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeBooleanResult(args, 233);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.routeBooleanResult(next, 234);
            }
            case 134: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeBooleanResult(args, 235);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.routeBooleanResult(next, 236);
            }
            case 133: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.routeBooleanResult(args, 237);
            }
            case 132: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeBooleanResult(args, 238);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.routeBooleanResult(next, 239);
            }
            case 131: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.routeCallFallback(args, 240);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 170 maps to routeCallFlag 293/294, 169 to 295/296 and 168 to 297/298, continuing
     * routeCallBooleanLate's 291/292. The switch only picks the pair.
     */
    public static Object resolveBooleanTriple(Object[] objectArray0, int v) {
        int first;
        int second;
        switch (v) {
            case 170: {
                first = 293;
                second = 294;
                break;
            }
            case 169: {
                first = 295;
                second = 296;
                break;
            }
            case 168: {
                first = 297;
                second = 298;
                break;
            }
            default: {
                return null;
            }
        }
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        boolean result = (Boolean) BridgeDispatcher.routeCallFlag(args, first);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.routeCallFlag(next, second);
    }

    /**
     * Serves only id 27: [string, value] go to parseStringFlag under 57, then the unboxed result
     * under 58. checkStringPairResult continues from 59.
     */
    public static Object convertStringFlag(Object[] objectArray0, int v) {
        if (v != 27) {
            return null;
        }
        String string = (String) objectArray0[0];
        Object value = objectArray0[1];
        Object[] args = (Object[]) Array.newInstance(Object.class, 2);
        args[1] = value;
        args[0] = string;
        boolean result = (Boolean) BridgeDispatcher.parseStringFlag(args, 57);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.parseStringFlag(next, 58);
    }

    /**
     * Serves only id 190: updateUserContent under 330 and then 331, following
     * convertBooleanValue's 328/329.
     */
    public static Object convertBooleanOption(Object[] objectArray0, int v) {
        if (v != 190) {
            return null;
        }
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        boolean result = (Boolean) BridgeDispatcher.updateUserContent(args, 330);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.updateUserContent(next, 331);
    }

    /**
     * Seven ids. Ids 146 and 145 chain routeCallResult under 246/247 and 248/249. Id 144 chains
     * unboxCallFlag under 250/251. Ids 143, 142 and 141 forward a MethodCall and a String to
     * unboxBooleanFlag under 252, 253 and 254. Id 140 chains unboxBooleanFlag under 255/256.
     */
    public static Object routeMethodCallFlags(Object[] objectArray0, int v) {
        switch (v) {
            case 146: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeCallResult(args, 246);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.routeCallResult(next, 247);
            }
            case 145: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeCallResult(args, 248);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.routeCallResult(next, 249);
            }
            case 144: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.unboxCallFlag(args, 250);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.unboxCallFlag(next, 251);
            }
            case 143: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.unboxBooleanFlag(args, 252);
            }
            case 142: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.unboxBooleanFlag(args, 253);
            }
            case 141: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.unboxBooleanFlag(args, 254);
            }
            case 140: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.unboxBooleanFlag(args, 255);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.unboxBooleanFlag(next, 256);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 119: invokeMapHandler under 213, then activityToMap under 214 with the
     * unboxed result.
     */
    public static Object convertBrowserFlag(Object[] objectArray0, int v) {
        if (v != 119) {
            return null;
        }
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        boolean result = (Boolean) BridgeDispatcher.invokeMapHandler(args, 213);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.activityToMap(next, 214);
    }

    /**
     * Eight ids, 56 down to 49, on [string, value]. The first id is 101 + (56 - v) * 2 and the
     * second is one higher; for v = 52 that is 101 + 8 = 109 and 110. The methods change along the
     * run: checkOptionFlag up to 105, compareStringEntry from 106 to 109, convertEntryFlag at 110,
     * and checkStringEntryFlag from 111 to 116.
     */
    public static Object checkStringPairEntry(Object[] objectArray0, int v) {
        String string;
        Object value;
        Object[] args;
        boolean result;
        Object[] next;
        switch (v) {
            case 56: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.checkOptionFlag(args, 101);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.checkOptionFlag(next, 102);
            }
            case 55: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.checkOptionFlag(args, 103);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.checkOptionFlag(next, 104);
            }
            case 54: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.checkOptionFlag(args, 105);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.compareStringEntry(next, 106);
            }
            case 53: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.compareStringEntry(args, 107);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.compareStringEntry(next, 108);
            }
            case 52: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.compareStringEntry(args, 109);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.convertEntryFlag(next, 110);
            }
            // Both steps use checkStringEntryFlag, as they do for ids 50 and 49 after it.
            case 51: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.checkStringEntryFlag(args, 111);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.checkStringEntryFlag(next, 112);
            }
            case 50: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.checkStringEntryFlag(args, 113);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.checkStringEntryFlag(next, 114);
            }
            case 49: {
                string = (String) objectArray0[0];
                value = objectArray0[1];
                args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                result = (Boolean) BridgeDispatcher.checkStringEntryFlag(args, 115);
                next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.checkStringEntryFlag(next, 116);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 57: checkStringEntry under 117 into resolveStringEntry under 118.
     */
    public static Object convertStringEntry(Object[] objectArray0, int v) {
        if (v != 57) {
            return null;
        }
        String string = (String) objectArray0[0];
        Object value = objectArray0[1];
        Object[] args = (Object[]) Array.newInstance(Object.class, 2);
        args[1] = value;
        args[0] = string;
        boolean result = (Boolean) BridgeDispatcher.checkStringEntry(args, 117);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.resolveStringEntry(next, 118);
    }

    /**
     * Id 74 sends a Map to BridgeDispatcher.routeBooleanAvailability under 147 and casts the reply
     * to RequestData. That call goes to the dispatcher, not to this class's method of the same
     * name. Id 73 forwards a MethodCall and a String under 148. Id 72 runs an Integer through
     * invokeCallHandler under 149 and 150.
     */
    public static Object parseRequestMap(Object[] objectArray0, int v) {
        switch (v) {
            case 74: {
                Map map = (Map) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = map;
                return (RequestData) BridgeDispatcher.routeBooleanAvailability(args, 147);
            }
            case 73: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.routeBooleanAvailability(args, 148);
            }
            case 72: {
                Integer integer = (Integer) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = integer;
                int result = (Integer) BridgeDispatcher.invokeCallHandler(args, 149);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Integer) BridgeDispatcher.invokeCallHandler(next, 150);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 88: handleCallOrError under 167 and then 168, after routeIOExceptionCall's
     * 164 to 166.
     */
    public static Object convertBooleanResult(Object[] objectArray0, int v) {
        if (v != 88) {
            return null;
        }
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        boolean result = (Boolean) BridgeDispatcher.handleCallOrError(args, 167);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.handleCallOrError(next, 168);
    }

    /**
     * Id 157 chains a Boolean on convertNumberValue under 272 and 273. Id 156 forwards a
     * MethodCall and a String under 274. Id 155 sends a PendingTask under 275 and casts the reply
     * to a raw Map.
     */
    public static Object convertPendingTaskMap(Object[] objectArray0, int v) {
        switch (v) {
            case 157: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.convertNumberValue(args, 272);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.convertNumberValue(next, 273);
            }
            case 156: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.convertNumberValue(args, 274);
            }
            case 155: {
                PendingTask pendingTask = (PendingTask) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = pendingTask;
                return (Map) BridgeDispatcher.convertNumberValue(args, 275);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 58: matchStringEntry under 119, then under 120 with the unboxed result.
     * checkStringPairMatch continues on the same method at 121.
     */
    public static Object convertStringValue(Object[] objectArray0, int v) {
        if (v != 58) {
            return null;
        }
        String string = (String) objectArray0[0];
        Object value = objectArray0[1];
        Object[] args = (Object[]) Array.newInstance(Object.class, 2);
        args[1] = value;
        args[0] = string;
        boolean result = (Boolean) BridgeDispatcher.matchStringEntry(args, 119);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.matchStringEntry(next, 120);
    }

    /**
     * Both ids use stringLengthValue. Id 264 is the index, pair and char chain under 464, 465 and
     * 466. Id 263 maps a String to an Integer under 467 and 468.
     */
    public static Object lookupStringChar(Object[] objectArray0, int v) {
        switch (v) {
            case 264: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.stringLengthValue(args, 464);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                char character = (Character) BridgeDispatcher.stringLengthValue(pair, 465);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.stringLengthValue(next, 466);
            }
            case 263: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                int length = (Integer) BridgeDispatcher.stringLengthValue(args, 467);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = length;
                return (Integer) BridgeDispatcher.stringLengthValue(next, 468);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 188 combines a UserContentController, an Integer and a UserScriptInjectionTime. Id 187
     * maps a UserScript to a UserScriptInjectionTime through updateUserContent under 325. Id 186
     * runs an Integer through updateUserContent under 326 and 327.
     */
    public static Object resolveScriptInjection(Object[] objectArray0, int v) {
        switch (v) {
            case 188: {
                UserContentController controller = (UserContentController) objectArray0[0];
                // Only [0] and [1] are read before the first dispatcher call, and [2] is read
                // after it. A two-element array therefore throws only after controllerOperation
                // under 322 has already run.
                Integer integer = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = integer;
                int position = (Integer) BridgeDispatcher.controllerOperation(args, 322);
                UserScriptInjectionTime injectionTime = (UserScriptInjectionTime) objectArray0[2];
                // Layout for 323: controller at [0], the unboxed position at [1] and the injection
                // time at [2].
                Object[] triple = (Object[]) Array.newInstance(Object.class, 3);
                triple[2] = injectionTime;
                triple[1] = position;
                triple[0] = controller;
                // Unboxed into boolean, so a null reply throws before the final call under 324.
                boolean result = (Boolean) BridgeDispatcher.controllerOperation(triple, 323);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.controllerOperation(next, 324);
            }
            case 187: {
                UserScript userScript = (UserScript) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = userScript;
                // The reply is cast to UserScriptInjectionTime, the same type that id 188 reads at
                // [2].
                return (UserScriptInjectionTime) BridgeDispatcher.updateUserContent(args, 325);
            }
            case 186: {
                Integer integer = (Integer) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = integer;
                int result = (Integer) BridgeDispatcher.updateUserContent(args, 326);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Integer) BridgeDispatcher.updateUserContent(next, 327);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 245 sends a StringBuilder to stringBuilderOp under 424 and casts the reply to String. Id
     * 244 is the index, pair and char chain under 425, 426 and 427, following lookupIntegerChar's
     * 419 to 423.
     */
    public static Object buildStringFromChars(Object[] objectArray0, int v) {
        switch (v) {
            case 245: {
                StringBuilder builder = (StringBuilder) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = builder;
                return (String) BridgeDispatcher.stringBuilderOp(args, 424);
            }
            case 244: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.stringBuilderOp(args, 425);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                char character = (Character) BridgeDispatcher.stringBuilderOp(pair, 426);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.stringBuilderOp(next, 427);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 199 sends a Map to clearUserScripts under 341 and casts the reply to ContentScriptConfig.
     * Id 198 forwards a MethodCall and a String to the same method under 342.
     */
    public static Object parseContentScriptMap(Object[] objectArray0, int v) {
        switch (v) {
            case 199: {
                Map map = (Map) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = map;
                return (ContentScriptConfig) BridgeDispatcher.clearUserScripts(args, 341);
            }
            case 198: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.clearUserScripts(args, 342);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 230 maps a String to an Integer on wrapIntegerOrString under 391 and 392. Id 229 sends a
     * StringBuilder to stringOrLength under 393. Id 228 runs the index, pair and char chain on
     * stringOrLength under 394 to 396.
     */
    public static Object resolveStringCharacter(Object[] objectArray0, int v) {
        switch (v) {
            case 230: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                int length = (Integer) BridgeDispatcher.wrapIntegerOrString(args, 391);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = length;
                return (Integer) BridgeDispatcher.wrapIntegerOrString(next, 392);
            }
            case 229: {
                StringBuilder builder = (StringBuilder) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = builder;
                return (String) BridgeDispatcher.stringOrLength(args, 393);
            }
            case 228: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.stringOrLength(args, 394);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                char character = (Character) BridgeDispatcher.stringOrLength(pair, 395);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.stringOrLength(next, 396);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * All four ids take [string, value]. Ids 62 and 61 chain matchStringEntry under 121/122 and
     * 123/124. Id 60 goes from checkStringMatch under 125 to compareStringMatch under 126. Id 59
     * stays on compareStringMatch under 127/128.
     */
    public static Object checkStringPairMatch(Object[] objectArray0, int v) {
        switch (v) {
            case 62: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.matchStringEntry(args, 121);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.matchStringEntry(next, 122);
            }
            case 61: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.matchStringEntry(args, 123);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.matchStringEntry(next, 124);
            }
            case 60: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.checkStringMatch(args, 125);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.compareStringMatch(next, 126);
            }
            case 59: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.compareStringMatch(args, 127);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.compareStringMatch(next, 128);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 239 maps a String to an Integer on builderOrChar under 409 and 410. Ids 238 and 237 use
     * charAtOrBuilder: a StringBuilder under 411, and the index, pair and char chain under 412 to
     * 414.
     */
    public static Object parseStringCharacter(Object[] objectArray0, int v) {
        switch (v) {
            case 239: {
                String string = (String) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = string;
                int length = (Integer) BridgeDispatcher.builderOrChar(args, 409);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = length;
                return (Integer) BridgeDispatcher.builderOrChar(next, 410);
            }
            case 238: {
                StringBuilder builder = (StringBuilder) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = builder;
                return (String) BridgeDispatcher.charAtOrBuilder(args, 411);
            }
            case 237: {
                String string = (String) objectArray0[0];
                Integer index = (Integer) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = index;
                int position = (Integer) BridgeDispatcher.charAtOrBuilder(args, 412);
                Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
                pair[1] = position;
                pair[0] = string;
                char character = (Character) BridgeDispatcher.charAtOrBuilder(pair, 413);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = character;
                return (Character) BridgeDispatcher.charAtOrBuilder(next, 414);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 174: an Integer goes through readCertificate under 304 and 305, and
     * convertIntegerFlag continues with 306.
     */
    public static Object convertIntegerArg(Object[] objectArray0, int v) {
        if (v != 174) {
            return null;
        }
        Integer integer = (Integer) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = integer;
        int result = (Integer) BridgeDispatcher.readCertificate(args, 304);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Integer) BridgeDispatcher.readCertificate(next, 305);
    }

    /**
     * Serves only id 8: compareStringFlags under 19 and 20, between checkStringPairFlag's 17/18
     * and checkStringPairBoolean's 21.
     */
    public static Object convertStringPairFlag(Object[] objectArray0, int v) {
        if (v != 8) {
            return null;
        }
        String string = (String) objectArray0[0];
        Object value = objectArray0[1];
        Object[] args = (Object[]) Array.newInstance(Object.class, 2);
        args[1] = value;
        args[0] = string;
        boolean result = (Boolean) BridgeDispatcher.compareStringFlags(args, 19);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.compareStringFlags(next, 20);
    }

    /**
     * Serves only id 177: convertUserScript under 309 and then 310, just before
     * parseUserScriptMap's 311.
     */
    public static Object convertBooleanFlag(Object[] objectArray0, int v) {
        if (v != 177) {
            return null;
        }
        Boolean flag = (Boolean) objectArray0[0];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = flag;
        boolean result = (Boolean) BridgeDispatcher.convertUserScript(args, 309);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = result;
        return (Boolean) BridgeDispatcher.convertUserScript(next, 310);
    }

    /**
     * Ten ids, 111 down to 102. The Boolean chains are 111, 110, 107, 104, 103 and 102, and the
     * Integer chains are 109 and 106. Ids 108 and 105 forward a MethodCall and a String to
     * routeIntegerCall under 193 and 198. Three chains change method between steps: 111 goes from
     * unboxBooleanArg 187 to finishBooleanFlag 188, 104 from routeIntegerCall 199 to
     * routeFlagValue 200, and 102 from routeFlagValue 203 to argumentValue 204.
     */
    public static Object routeIntegerBooleanCall(Object[] objectArray0, int v) {
        switch (v) {
            case 111: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.unboxBooleanArg(args, 187);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                // This second step is the one call to finishBooleanFlag in this class.
                return (Boolean) BridgeDispatcher.finishBooleanFlag(next, 188);
            }
            case 110: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.convertNumberFlag(args, 189);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.convertNumberFlag(next, 190);
            }
            // Integer chain on convertNumberFlag under 191 and 192; a reply of any other numeric
            // type fails the Integer cast.
            case 109: {
                Integer integer = (Integer) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = integer;
                int result = (Integer) BridgeDispatcher.convertNumberFlag(args, 191);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Integer) BridgeDispatcher.convertNumberFlag(next, 192);
            }
            case 108: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.routeIntegerCall(args, 193);
            }
            case 107: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeIntegerCall(args, 194);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.routeIntegerCall(next, 195);
            }
            case 106: {
                Integer integer = (Integer) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = integer;
                int result = (Integer) BridgeDispatcher.routeIntegerCall(args, 196);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Integer) BridgeDispatcher.routeIntegerCall(next, 197);
            }
            case 105: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.routeIntegerCall(args, 198);
            }
            case 104: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeIntegerCall(args, 199);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.routeFlagValue(next, 200);
            }
            case 103: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeFlagValue(args, 201);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.routeFlagValue(next, 202);
            }
            case 102: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.routeFlagValue(args, 203);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                // Ends on argumentValue under 204, the method that routeCallBooleanArg continues
                // with 205.
                return (Boolean) BridgeDispatcher.argumentValue(next, 204);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Id 113 forwards a MethodCall and a String to argumentValue under 205. Id 112 chains a
     * Boolean there under 206 and 207. These sit between routeIntegerBooleanCall's 204 and
     * resolveInAppRequest's 208.
     */
    public static Object routeCallBooleanArg(Object[] objectArray0, int v) {
        switch (v) {
            case 113: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.argumentValue(args, 205);
            }
            case 112: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.argumentValue(args, 206);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.argumentValue(next, 207);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Serves only id 268. The index goes to charAtValue under 475, and the pair and the char go to
     * charFromString under 476 and 477. It follows parseStringBuilder's 474 on charAtValue.
     */
    public static Object lookupStringCharacter(Object[] objectArray0, int v) {
        if (v != 268) {
            return null;
        }
        String string = (String) objectArray0[0];
        Integer index = (Integer) objectArray0[1];
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = index;
        int position = (Integer) BridgeDispatcher.charAtValue(args, 475);
        Object[] pair = (Object[]) Array.newInstance(Object.class, 2);
        pair[1] = position;
        pair[0] = string;
        // charFromString is called only by these last two steps in this class.
        char character = (Character) BridgeDispatcher.charFromString(pair, 476);
        Object[] next = (Object[]) Array.newInstance(Object.class, 1);
        next[0] = character;
        return (Character) BridgeDispatcher.charFromString(next, 477);
    }

    /**
     * Id 84 chains handleCallOrError under 160 and 161. Ids 83 and 82 forward a MethodCall and a
     * String there under 162 and 163.
     */
    public static Object routeCallBooleanValue(Object[] objectArray0, int v) {
        switch (v) {
            case 84: {
                Boolean flag = (Boolean) objectArray0[0];
                Object[] args = (Object[]) Array.newInstance(Object.class, 1);
                args[0] = flag;
                boolean result = (Boolean) BridgeDispatcher.handleCallOrError(args, 160);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.handleCallOrError(next, 161);
            }
            case 83: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.handleCallOrError(args, 162);
            }
            case 82: {
                MethodCall call = (MethodCall) objectArray0[0];
                String string = (String) objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = string;
                args[0] = call;
                return BridgeDispatcher.handleCallOrError(args, 163);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Each of the three ids passes between methods. Id 30 goes from parseStringFlag 59 to
     * checkStringResult 60, 29 from checkStringResult 61 to matchStringResult 62, and 28 from
     * matchStringResult 63 to unboxMatchResult 64, the only call to that method here. All take
     * [string, value].
     */
    public static Object checkStringPairResult(Object[] objectArray0, int v) {
        switch (v) {
            case 30: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.parseStringFlag(args, 59);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.checkStringResult(next, 60);
            }
            case 29: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.checkStringResult(args, 61);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.matchStringResult(next, 62);
            }
            case 28: {
                String string = (String) objectArray0[0];
                Object value = objectArray0[1];
                Object[] args = (Object[]) Array.newInstance(Object.class, 2);
                args[1] = value;
                args[0] = string;
                boolean result = (Boolean) BridgeDispatcher.matchStringResult(args, 63);
                Object[] next = (Object[]) Array.newInstance(Object.class, 1);
                next[0] = result;
                return (Boolean) BridgeDispatcher.unboxMatchResult(next, 64);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Page JavaScript can call this method once the object is added to a WebView as a JavaScript
     * interface, and Android runs such calls on a WebView background thread. The message is not
     * checked here, so null or any string goes straight into the runnable.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        // The lambda captures this bridge and message. message is a String and cannot change before
        // a posted run, so the inline and posted paths deliver the same text.
        Runnable runnable = () -> dispatchMessage(message);
        // looperOf receives the handler alone under id 0, and the second looperOf call gets an
        // empty array under id 1. Both replies are cast to Looper and compared by reference with
        // ==, not with equals.
        Object[] args = (Object[]) Array.newInstance(Object.class, 1);
        args[0] = handler;
        // Runs inline when both loopers match, else hands the task to the handler.
        if ((Looper) BridgeDispatcher.looperOf(args, 0) == (Looper) BridgeDispatcher.looperOf((Object[]) Array.newInstance(Object.class, 0), 1)) {
            // On this path the host receives the message before postMessage returns, on the thread
            // that called it.
            runnable.run();
            return;
        }
        // Reached only when the two loopers differ. The message then runs later on the handler's
        // thread, after this method has already returned.
        // postToHandler takes the handler at [0] and the runnable at [1] under id 2. Its Boolean
        // reply is unboxed and dropped, so a null reply throws NullPointerException on the calling
        // thread and a false one is ignored.
        Object[] postArgs = (Object[]) Array.newInstance(Object.class, 2);
        postArgs[1] = runnable;
        postArgs[0] = handler;
        ((Boolean) BridgeDispatcher.postToHandler(postArgs, 2)).booleanValue();
    }
}
