/*
 * Maps an integer id plus an argument array onto one concrete call. The calls are string equality
 * or length, primitive unboxing, Flutter MethodCall argument reads, browser activity and Handler
 * calls, user-script controller changes, and certificate or config conversion. Every method is
 * static and keeps no state. Each case casts only the slots it needs, so a caller must fill a[0],
 * a[1] and a[2] in the order that case expects, or get a ClassCastException. Results come back
 * boxed as Object. A void call returns null, and so does an id outside the slice, so the two can't
 * be told apart by the result.
 */
package com.selrira.hardening.flutter_hardening.webview;

import android.content.Context;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser.InAppBrowserActivity;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ActivityConfig;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ChannelDelegate;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ChannelRegistrar;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ContentScriptConfig;
import com.selrira.hardening.flutter_hardening.inappwebview.types.PendingTask;
import com.selrira.hardening.flutter_hardening.inappwebview.types.RequestData;
import com.selrira.hardening.flutter_hardening.inappwebview.types.SslCertificateMapper;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserContentController;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScript;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScriptInjectionTime;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import session.BrowserSession;
import prefs.MapConverter;
import webmessage.WebResourceRequestInfo;

/**
 * The operations behind WebMessageBridge's routers. Each method owns one slice of the ids 0..477
 * and runs the one operation its id names on the arguments in a; an id outside its slice gives
 * null. Pass-through ids unbox their argument and box it again, so a null argument throws
 * NullPointerException as the routers' own unboxing does.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BridgeDispatcher {
    // Id 0 takes the looper of the Handler in a[0]. Id 1 ignores a and returns the calling
    // thread's looper, which is null on a thread that never prepared one.
    public static Object looperOf(Object[] a, int id) {
        switch (id) {
            case 0: return ((Handler) a[0]).getLooper();
            case 1: return Looper.myLooper();
            default: return null;
        }
    }

    public static Object postToHandler(Object[] a, int id) {
        switch (id) {
            // post's boolean only says whether the Runnable in a[1] was queued. The Runnable
            // itself runs later on the handler's thread, never inside this call.
            case 2: return ((Handler) a[0]).post((Runnable) a[1]);
            default: return null;
        }
    }

    // Id 3 compares with String.equals on a[0]. A null or non-String a[1] gives false, while a
    // null a[0] throws NullPointerException. Id 4 unboxes a Boolean.
    public static Object checkStringInt(Object[] a, int id) {
        switch (id) {
            case 3: return ((String) a[0]).equals(a[1]);
            case 4: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    // Ids 5 to 23 mostly alternate: odd ids test string equality and even ids unbox a Boolean. Ids
    // 17 and 18 break the pattern.
    public static Object compareStringFlags(Object[] a, int id) {
        switch (id) {
            case 5: case 7: case 9: case 11: case 13: case 15: case 19: case 21: case 23:
                return ((String) a[0]).equals(a[1]);
            case 6: case 8: case 10: case 12: case 14: case 16: case 20: case 22:
                return ((Boolean) a[0]).booleanValue();
            // Gives the content hash, so equal strings always give equal values. For example, "ab"
            // yields 97 * 31 + 98 = 3105.
            case 17: return ((String) a[0]).hashCode();
            case 18: return ((Integer) a[0]).intValue();
            default: return null;
        }
    }

    // Ids 24 to 28 are spread over this and the next three small methods, each id being either an
    // equality test or a Boolean unboxing of the same kind as above.
    public static Object convertFlagString(Object[] a, int id) {
        switch (id) {
            case 24: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object checkStringValue(Object[] a, int id) {
        switch (id) {
            case 25: return ((String) a[0]).equals(a[1]);
            default: return null;
        }
    }

    public static Object compareStringValue(Object[] a, int id) {
        switch (id) {
            case 26: return ((Boolean) a[0]).booleanValue();
            case 27: return ((String) a[0]).equals(a[1]);
            default: return null;
        }
    }

    public static Object resolveStringValue(Object[] a, int id) {
        switch (id) {
            case 28: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    // Ids 29 to 40 come in pairs: each odd id is an equality test, and the even id after it is a
    // Boolean unboxing.
    public static Object compareStringArgs(Object[] a, int id) {
        switch (id) {
            case 29: case 31: case 33: case 35: case 37: case 39:
                return ((String) a[0]).equals(a[1]);
            case 30: case 32: case 34: case 36: case 38: case 40:
                return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    // Ids 41 to 47 test equality at the odd ids and unbox a Boolean at the even ids. No case here
    // measures a string.
    public static Object stringLength(Object[] a, int id) {
        switch (id) {
            case 41: case 43: case 45: case 47: return ((String) a[0]).equals(a[1]);
            case 42: case 44: case 46: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    // Ids 48 to 56 reverse the parity: the even ids unbox and the odd ids compare.
    public static Object matchStringFlag(Object[] a, int id) {
        switch (id) {
            case 48: case 50: case 52: case 54: case 56: return ((Boolean) a[0]).booleanValue();
            case 49: case 51: case 53: case 55: return ((String) a[0]).equals(a[1]);
            default: return null;
        }
    }

    public static Object parseStringFlag(Object[] a, int id) {
        switch (id) {
            case 57: case 59: return ((String) a[0]).equals(a[1]);
            case 58: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    // Ids 60 to 63, split over this method and the next, keep the even-unbox, odd-compare order.
    public static Object checkStringResult(Object[] a, int id) {
        switch (id) {
            case 60: return ((Boolean) a[0]).booleanValue();
            case 61: return ((String) a[0]).equals(a[1]);
            default: return null;
        }
    }

    public static Object matchStringResult(Object[] a, int id) {
        switch (id) {
            case 62: return ((Boolean) a[0]).booleanValue();
            case 63: return ((String) a[0]).equals(a[1]);
            default: return null;
        }
    }

    public static Object unboxMatchResult(Object[] a, int id) {
        switch (id) {
            case 64: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    // Ids 65 to 72 return to odd-compare, even-unbox.
    public static Object checkStringPair(Object[] a, int id) {
        switch (id) {
            case 65: case 67: case 69: case 71: return ((String) a[0]).equals(a[1]);
            case 66: case 68: case 70: case 72: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    // Across ids 73 to 95, the odd ids compare and the even ids unbox. Id 95 has no unboxing
    // partner, so the slice ends on a comparison.
    public static Object checkStringOption(Object[] a, int id) {
        switch (id) {
            case 73: case 75: case 77: case 79: case 81: case 83: case 85: case 87: case 89:
            case 91: case 93: case 95: return ((String) a[0]).equals(a[1]);
            case 74: case 76: case 78: case 80: case 82: case 84: case 86: case 88: case 90:
            case 92: case 94: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object compareOptionFlag(Object[] a, int id) {
        switch (id) {
            case 96: return ((Boolean) a[0]).booleanValue();
            case 97: return ((String) a[0]).equals(a[1]);
            default: return null;
        }
    }

    // Ids 98 to 105 flip back to even-unbox, odd-compare, and ids 106 to 109 in the next method
    // keep that order.
    public static Object checkOptionFlag(Object[] a, int id) {
        switch (id) {
            case 98: case 100: case 102: case 104: return ((Boolean) a[0]).booleanValue();
            case 99: case 101: case 103: case 105: return ((String) a[0]).equals(a[1]);
            default: return null;
        }
    }

    public static Object compareStringEntry(Object[] a, int id) {
        switch (id) {
            case 106: case 108: return ((Boolean) a[0]).booleanValue();
            case 107: case 109: return ((String) a[0]).equals(a[1]);
            default: return null;
        }
    }

    public static Object convertEntryFlag(Object[] a, int id) {
        switch (id) {
            case 110: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    // Ids 111 to 124, in this method and the next three, use odd-compare, even-unbox again.
    public static Object checkStringEntryFlag(Object[] a, int id) {
        switch (id) {
            case 111: case 113: case 115: return ((String) a[0]).equals(a[1]);
            case 112: case 114: case 116: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object checkStringEntry(Object[] a, int id) {
        switch (id) {
            case 117: return ((String) a[0]).equals(a[1]);
            default: return null;
        }
    }

    public static Object resolveStringEntry(Object[] a, int id) {
        switch (id) {
            case 118: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object matchStringEntry(Object[] a, int id) {
        switch (id) {
            case 119: case 121: case 123: return ((String) a[0]).equals(a[1]);
            case 120: case 122: case 124: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object checkStringMatch(Object[] a, int id) {
        switch (id) {
            case 125: return ((String) a[0]).equals(a[1]);
            default: return null;
        }
    }

    // Ids 126 to 132 unbox at even ids and compare at odd ids. Ids 133 to 137 in the next method
    // swap back.
    public static Object compareStringMatch(Object[] a, int id) {
        switch (id) {
            case 126: case 128: case 130: case 132: return ((Boolean) a[0]).booleanValue();
            case 127: case 129: case 131: return ((String) a[0]).equals(a[1]);
            default: return null;
        }
    }

    public static Object compareStringPair(Object[] a, int id) {
        switch (id) {
            case 133: case 135: case 137: return ((String) a[0]).equals(a[1]);
            case 134: case 136: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    // Ids 138 to 146 are five even Boolean unboxings around four odd comparisons.
    public static Object readStringFlag(Object[] a, int id) {
        switch (id) {
            case 138: case 140: case 142: case 144: case 146:
                return ((Boolean) a[0]).booleanValue();
            case 139: case 141: case 143: case 145: return ((String) a[0]).equals(a[1]);
            default: return null;
        }
    }

    public static Object routeBooleanAvailability(Object[] a, int id) {
        switch (id) {
            // a[0] is cast to a raw Map before RequestData.fromMap sees it, so a non-Map a[0]
            // throws ClassCastException before the call.
            case 147: return RequestData.fromMap((Map) a[0]);
            // Reads one named argument from the Flutter call, with the key in a[1]. The result is
            // null when the key is absent, and its type is whatever the Dart side sent.
            case 148: return ((MethodCall) a[0]).argument((String) a[1]);
            default: return null;
        }
    }

    public static Object invokeCallHandler(Object[] a, int id) {
        switch (id) {
            // The cast needs exactly an Integer, so a Long or Double in a[0] throws
            // ClassCastException rather than being narrowed.
            case 149: case 150: return ((Integer) a[0]).intValue();
            case 151: case 152: case 153: return ((MethodCall) a[0]).argument((String) a[1]);
            case 154: case 155: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object handleCallOrError(Object[] a, int id) {
        switch (id) {
            case 156: case 157: case 162: case 163: case 166: case 170:
                return ((MethodCall) a[0]).argument((String) a[1]);
            case 158: case 159: case 160: case 161: case 167: case 168:
                return ((Boolean) a[0]).booleanValue();
            // The message may be null when the IOException was built without one.
            case 164: return ((IOException) a[0]).getMessage();
            // Prints the stack trace as a side effect and returns null, the same result as an id
            // outside the slice.
            case 165: ((IOException) a[0]).printStackTrace(); return null;
            // The cast to a raw Map accepts any Map implementation for the content-world
            // conversion.
            case 169: return ContentScriptConfig.fromMap((Map) a[0]);
            default: return null;
        }
    }

    public static Object routeBooleanOnly(Object[] a, int id) {
        switch (id) {
            case 171: case 172: case 175: case 176: case 177: case 178:
                return ((MethodCall) a[0]).argument((String) a[1]);
            case 173: case 174: case 179: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object unboxBooleanArg(Object[] a, int id) {
        switch (id) {
            // Ids 180 to 187 are all Boolean unboxings. Any other type in a[0] throws
            // ClassCastException.
            case 180: case 181: case 182: case 183: case 184: case 185: case 186: case 187:
                return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object finishBooleanFlag(Object[] a, int id) {
        switch (id) {
            case 188: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object convertNumberFlag(Object[] a, int id) {
        switch (id) {
            case 189: case 190: return ((Boolean) a[0]).booleanValue();
            // Integer unboxing for ids 191 and 192, after two Boolean unboxings at 189 and 190.
            case 191: case 192: return ((Integer) a[0]).intValue();
            default: return null;
        }
    }

    public static Object routeIntegerCall(Object[] a, int id) {
        switch (id) {
            case 193: case 198: return ((MethodCall) a[0]).argument((String) a[1]);
            case 194: case 195: case 199: return ((Boolean) a[0]).booleanValue();
            case 196: case 197: return ((Integer) a[0]).intValue();
            default: return null;
        }
    }

    public static Object routeFlagValue(Object[] a, int id) {
        switch (id) {
            case 200: case 201: case 202: case 203: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object argumentValue(Object[] a, int id) {
        switch (id) {
            case 204: case 206: case 207: return ((Boolean) a[0]).booleanValue();
            case 205: case 208: return ((MethodCall) a[0]).argument((String) a[1]);
            default: return null;
        }
    }

    public static Object invokeMapHandler(Object[] a, int id) {
        switch (id) {
            // Needs three slots: the activity in a[0], the session in a[1] and a HashMap in a[2].
            // A Map that is not a HashMap throws ClassCastException. Returns null after the call.
            case 209:
                ((InAppBrowserActivity) a[0]).setSettings((BrowserSession) a[1], (HashMap) a[2]);
                return null;
            case 210: return ((BrowserSession) a[0]).create((Map) a[1]);
            case 211: return ((MethodCall) a[0]).argument((String) a[1]);
            case 212: return ((MapConverter) a[0]).convert((Map) a[1]);
            case 213: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object activityToMap(Object[] a, int id) {
        switch (id) {
            case 214: return ((Boolean) a[0]).booleanValue();
            case 215: return ((InAppBrowserActivity) a[0]).getCustomSettings();
            default: return null;
        }
    }

    public static Object unboxActivityFlag(Object[] a, int id) {
        switch (id) {
            case 216: case 217: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object closeBrowser(Object[] a, int id) {
        switch (id) {
            // Id 218 calls show on the activity in a[0] and always returns null. Id 219 unboxes a
            // Boolean.
            case 218: ((InAppBrowserActivity) a[0]).show(); return null;
            case 219: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object resolveUrlOrClose(Object[] a, int id) {
        switch (id) {
            case 220: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object compareStringOrFlag(Object[] a, int id) {
        switch (id) {
            // Id 221 calls hide and returns null. Id 222 in the same method gives true only for a
            // zero-length string.
            case 221: ((InAppBrowserActivity) a[0]).hide(); return null;
            case 222: return ((String) a[0]).isEmpty();
            default: return null;
        }
    }

    public static Object loadAndRead(Object[] a, int id) {
        switch (id) {
            case 223: case 224: case 225: case 226: case 227: case 229:
                return ((Boolean) a[0]).booleanValue();
            // Starts Safe Browsing with the Context in a[0]. The ValueCallback in a[1] receives
            // the outcome later, so this id's null return says nothing about whether it succeeded.
            case 228: WebView.startSafeBrowsing((Context) a[0], (ValueCallback) a[1]); return null;
            default: return null;
        }
    }

    public static Object compareBooleanValue(Object[] a, int id) {
        switch (id) {
            case 230: case 231: case 232: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object routeBooleanResult(Object[] a, int id) {
        switch (id) {
            case 233: case 234: case 235: case 236: case 238: case 239:
                return ((Boolean) a[0]).booleanValue();
            case 237: return ((MethodCall) a[0]).argument((String) a[1]);
            default: return null;
        }
    }

    public static Object routeCallFallback(Object[] a, int id) {
        switch (id) {
            case 240: return ((MethodCall) a[0]).argument((String) a[1]);
            default: return null;
        }
    }

    public static Object routeCallArgument(Object[] a, int id) {
        switch (id) {
            case 241: return ((MethodCall) a[0]).argument((String) a[1]);
            default: return null;
        }
    }

    public static Object routeCallResult(Object[] a, int id) {
        switch (id) {
            case 242: case 245: return ((MethodCall) a[0]).argument((String) a[1]);
            // Ids 242 to 249 read arguments at 242 and 245 and unbox Booleans at the other six
            // ids.
            case 243: case 244: case 246: case 247: case 248: case 249:
                return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object unboxCallFlag(Object[] a, int id) {
        switch (id) {
            case 250: case 251: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object unboxBooleanFlag(Object[] a, int id) {
        switch (id) {
            case 252: case 253: case 254: return ((MethodCall) a[0]).argument((String) a[1]);
            case 255: case 256: case 257: case 258: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object unboxBoolean(Object[] a, int id) {
        switch (id) {
            case 259: case 260: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object compareBooleanFlag(Object[] a, int id) {
        switch (id) {
            // Mixes Boolean unboxing (261, 262, 265) with Integer unboxing (263, 264).
            case 261: case 262: case 265: return ((Boolean) a[0]).booleanValue();
            case 263: case 264: return ((Integer) a[0]).intValue();
            default: return null;
        }
    }

    public static Object convertNumberValue(Object[] a, int id) {
        switch (id) {
            case 266: case 272: case 273: case 276: return ((Boolean) a[0]).booleanValue();
            // Double and Float unboxings box the primitive again, so 1.5 comes back as an equal
            // Double. A Float sent to 267 throws ClassCastException.
            case 267: case 268: return ((Double) a[0]).doubleValue();
            case 269: case 274: return ((MethodCall) a[0]).argument((String) a[1]);
            case 270: case 271: return ((Float) a[0]).floatValue();
            // Converts the PendingTask in a[0] with its own toMap.
            case 275: return ((PendingTask) a[0]).toMap();
            default: return null;
        }
    }

    public static Object argumentOrFlag(Object[] a, int id) {
        switch (id) {
            case 277: case 278: case 279: case 280: case 281:
                return ((Boolean) a[0]).booleanValue();
            case 282: case 283: return ((MethodCall) a[0]).argument((String) a[1]);
            default: return null;
        }
    }

    public static Object routeCallFlag(Object[] a, int id) {
        switch (id) {
            // Ids 284 to 298 are all Boolean unboxings except 290, the single argument read.
            case 284: case 285: case 286: case 287: case 288: case 289: case 291: case 292:
            case 293: case 294: case 295: case 296: case 297: case 298:
                return ((Boolean) a[0]).booleanValue();
            case 290: return ((MethodCall) a[0]).argument((String) a[1]);
            default: return null;
        }
    }

    public static Object readCertificate(Object[] a, int id) {
        switch (id) {
            case 299: case 300: case 302: case 303: return ((Boolean) a[0]).booleanValue();
            case 301: return ((MethodCall) a[0]).argument((String) a[1]);
            case 304: case 305: case 306: case 307: return ((Integer) a[0]).intValue();
            // Delegates to SslCertificateMapper.toMap. A null certificate gives null, and a
            // non-null one gives a map with issuedBy, issuedTo, x509Certificate and both validity
            // keys.
            case 308: return SslCertificateMapper.toMap((SslCertificate) a[0]);
            default: return null;
        }
    }

    public static Object convertUserScript(Object[] a, int id) {
        switch (id) {
            case 309: case 310: return ((Boolean) a[0]).booleanValue();
            case 311: return UserScript.fromMap((Map) a[0]);
            case 312: return ((MethodCall) a[0]).argument((String) a[1]);
            default: return null;
        }
    }

    public static Object addUserScriptOrFlag(Object[] a, int id) {
        switch (id) {
            // Gives false when an equal script is already listed for its injection time, and true
            // once it has been added.
            case 313: return ((UserContentController) a[0]).addUserOnlyScript((UserScript) a[1]);
            case 314: case 315: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object unboxFlag(Object[] a, int id) {
        switch (id) {
            case 316: case 317: case 318: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object userScriptFromMap(Object[] a, int id) {
        switch (id) {
            case 319: return UserScript.fromMap((Map) a[0]);
            case 320: return ((MethodCall) a[0]).argument((String) a[1]);
            default: return null;
        }
    }

    public static Object controllerOperation(Object[] a, int id) {
        switch (id) {
            case 321: return ((MethodCall) a[0]).argument((String) a[1]);
            case 322: return ((Integer) a[0]).intValue();
            case 323:
                // a[1] is unboxed to int, so a null index throws NullPointerException. An
                // out-of-range index gives false and removes nothing.
                return ((UserContentController) a[0])
                        .removeUserOnlyScriptAt((Integer) a[1], (UserScriptInjectionTime) a[2]);
            case 324: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object updateUserContent(Object[] a, int id) {
        switch (id) {
            case 325: return ((UserScript) a[0]).getInjectionTime();
            case 326: case 327: return ((Integer) a[0]).intValue();
            case 328: case 329: case 330: case 331: return ((Boolean) a[0]).booleanValue();
            // Removes from every injection time the user scripts whose url equals a[1], then
            // returns null. A null a[1] throws NullPointerException from groupName.equals.
            case 332:
                ((UserContentController) a[0]).removeUserOnlyScriptsByGroupName((String) a[1]);
                return null;
            default: return null;
        }
    }

    public static Object argumentOfCall(Object[] a, int id) {
        switch (id) {
            // Three argument reads, ids 333 to 335, each with the key in a[1].
            case 333: case 334: case 335: return ((MethodCall) a[0]).argument((String) a[1]);
            default: return null;
        }
    }

    public static Object clearUserScripts(Object[] a, int id) {
        switch (id) {
            case 336: case 337: case 339: case 340: return ((Boolean) a[0]).booleanValue();
            // Empties each time's list but keeps the lists themselves, so later adds still find
            // one per time. Returns null.
            case 338: ((UserContentController) a[0]).removeAllUserOnlyScripts(); return null;
            case 341: return ContentScriptConfig.fromMap((Map) a[0]);
            case 342: return ((MethodCall) a[0]).argument((String) a[1]);
            default: return null;
        }
    }

    public static Object convertActivityConfig(Object[] a, int id) {
        switch (id) {
            case 343: case 344: case 347: case 349: return ((Boolean) a[0]).booleanValue();
            // Converts the ActivityConfig in a[0] with toMap. Ids 346 and 348 test for an empty
            // string, so a null a[0] there throws NullPointerException.
            case 345: return ((ActivityConfig) a[0]).toMap();
            case 346: case 348: return ((String) a[0]).isEmpty();
            default: return null;
        }
    }

    public static Object loadOrReadFlag(Object[] a, int id) {
        switch (id) {
            // Ids 350 to 362 cover argument reads, Integer and Boolean unboxing, a web message
            // post, URI parsing and an exception message.
            case 350: case 351: case 359: return ((MethodCall) a[0]).argument((String) a[1]);
            case 352: case 353: return ((Integer) a[0]).intValue();
            case 354: case 355: case 360: case 361: case 362:
                return ((Boolean) a[0]).booleanValue();
            // Posts a[1] to the WebView in a[0], with the Uri in a[2] as the target origin.
            // Returns null.
            case 356:
                ((WebView) a[0]).postWebMessage((WebResourceRequestInfo) a[1], (Uri) a[2]);
                return null;
            // Uri.parse does not validate the string, so a malformed URI still yields a Uri
            // object. A null string throws NullPointerException.
            case 357: return Uri.parse((String) a[0]);
            case 358: return ((Exception) a[0]).getMessage();
            default: return null;
        }
    }

    public static Object convertFlag(Object[] a, int id) {
        switch (id) {
            case 363: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object checkString(Object[] a, int id) {
        switch (id) {
            // True only for a zero-length string, so " " gives false.
            case 364: return ((String) a[0]).isEmpty();
            default: return null;
        }
    }

    public static Object createWebViewBridge(Object[] a, int id) {
        switch (id) {
            case 365: case 367: case 368: case 369: case 370: case 371: case 372: case 374:
            case 375: case 376: case 377: return ((Boolean) a[0]).booleanValue();
            case 366:
                // Builds the delegate from the registrar in a[0], the messenger in a[1] and the
                // map in a[2], in that argument order.
                return ChannelDelegate.fromMap(
                        (ChannelRegistrar) a[0], (BinaryMessenger) a[1], (Map) a[2]);
            case 373: return ((Exception) a[0]).getMessage();
            default: return null;
        }
    }

    public static Object unboxIndex(Object[] a, int id) {
        switch (id) {
            case 378: return ((Integer) a[0]).intValue();
            default: return null;
        }
    }

    public static Object charAtOrLength(Object[] a, int id) {
        switch (id) {
            // charAt takes its index from a[1]. With "abc", index 1 gives 'b' boxed as a
            // Character, while 3 or -1 throws StringIndexOutOfBoundsException.
            case 379: case 386: return ((String) a[0]).charAt((Integer) a[1]);
            case 380: return ((Character) a[0]).charValue();
            // Length counts UTF-16 code units, so a character outside the Basic Multilingual Plane
            // counts as 2.
            case 381: return ((String) a[0]).length();
            case 382: case 385: return ((Integer) a[0]).intValue();
            case 383: case 384: return ((Boolean) a[0]).booleanValue();
            default: return null;
        }
    }

    public static Object charOrLength(Object[] a, int id) {
        switch (id) {
            case 387: return ((Character) a[0]).charValue();
            case 388: return ((String) a[0]).length();
            default: return null;
        }
    }

    public static Object wrapIntegerOrString(Object[] a, int id) {
        switch (id) {
            case 389: case 392: return ((Integer) a[0]).intValue();
            // toString copies the builder's current contents, so later appends to the builder
            // don't change the returned String.
            case 390: return ((StringBuilder) a[0]).toString();
            case 391: return ((String) a[0]).length();
            default: return null;
        }
    }

    // Ids 393 to 398 reuse the string operations above: builder text, Integer unboxing, charAt,
    // Character unboxing and length.
    public static Object stringOrLength(Object[] a, int id) {
        switch (id) {
            case 393: return ((StringBuilder) a[0]).toString();
            case 394: case 398: return ((Integer) a[0]).intValue();
            case 395: return ((String) a[0]).charAt((Integer) a[1]);
            case 396: return ((Character) a[0]).charValue();
            case 397: return ((String) a[0]).length();
            default: return null;
        }
    }

    public static Object builderToString(Object[] a, int id) {
        switch (id) {
            case 399: return ((StringBuilder) a[0]).toString();
            case 400: return ((Integer) a[0]).intValue();
            default: return null;
        }
    }

    public static Object charAtPosition(Object[] a, int id) {
        switch (id) {
            case 401: return ((String) a[0]).charAt((Integer) a[1]);
            default: return null;
        }
    }

    public static Object parseIntOrLength(Object[] a, int id) {
        switch (id) {
            case 402: return ((Character) a[0]).charValue();
            case 403: return ((String) a[0]).length();
            case 404: return ((Integer) a[0]).intValue();
            default: return null;
        }
    }

    // Ids 405 to 410. The charAt at 407 follows the same index rules as 379.
    public static Object builderOrChar(Object[] a, int id) {
        switch (id) {
            case 405: return ((StringBuilder) a[0]).toString();
            case 406: case 410: return ((Integer) a[0]).intValue();
            case 407: return ((String) a[0]).charAt((Integer) a[1]);
            case 408: return ((Character) a[0]).charValue();
            case 409: return ((String) a[0]).length();
            default: return null;
        }
    }

    // Ids 411 to 417 repeat the order builder text, index unboxing, charAt, with one Character
    // unboxing between the two rounds.
    public static Object charAtOrBuilder(Object[] a, int id) {
        switch (id) {
            case 411: case 415: return ((StringBuilder) a[0]).toString();
            case 412: case 416: return ((Integer) a[0]).intValue();
            case 413: case 417: return ((String) a[0]).charAt((Integer) a[1]);
            case 414: return ((Character) a[0]).charValue();
            default: return null;
        }
    }

    // Holds only id 418, a Character unboxing.
    public static Object intOrStringBuilder(Object[] a, int id) {
        switch (id) {
            case 418: return ((Character) a[0]).charValue();
            default: return null;
        }
    }

    // Ids 419 to 427. The builder text at 424 is a fresh String, as at 390.
    public static Object stringBuilderOp(Object[] a, int id) {
        switch (id) {
            case 419: case 423: case 425: return ((Integer) a[0]).intValue();
            case 420: case 426: return ((String) a[0]).charAt((Integer) a[1]);
            case 421: case 427: return ((Character) a[0]).charValue();
            case 422: return ((String) a[0]).length();
            case 424: return ((StringBuilder) a[0]).toString();
            default: return null;
        }
    }

    public static Object intAtOffset(Object[] a, int id) {
        switch (id) {
            case 428: return ((Integer) a[0]).intValue();
            case 429: return ((String) a[0]).charAt((Integer) a[1]);
            default: return null;
        }
    }

    public static Object charValue(Object[] a, int id) {
        switch (id) {
            case 430: return ((Character) a[0]).charValue();
            default: return null;
        }
    }

    public static Object charAtOffset(Object[] a, int id) {
        switch (id) {
            case 431: return ((Integer) a[0]).intValue();
            case 432: return ((String) a[0]).charAt((Integer) a[1]);
            default: return null;
        }
    }

    // Ids 433 to 444 run the same six operations twice in order: unbox a Character, take a length,
    // unbox an Integer, take builder text, unbox an Integer, then charAt.
    public static Object stringCharDispatch(Object[] a, int id) {
        switch (id) {
            case 433: case 439: return ((Character) a[0]).charValue();
            case 434: case 440: return ((String) a[0]).length();
            case 435: case 437: case 441: case 443: return ((Integer) a[0]).intValue();
            case 436: case 442: return ((StringBuilder) a[0]).toString();
            case 438: case 444: return ((String) a[0]).charAt((Integer) a[1]);
            default: return null;
        }
    }

    // Ids 445 to 460 are sixteen cases over the same five string operations, in no repeating
    // order.
    public static Object stringOps(Object[] a, int id) {
        switch (id) {
            case 445: case 448: case 457: return ((Character) a[0]).charValue();
            case 446: case 450: case 452: case 455: case 459: return ((Integer) a[0]).intValue();
            case 447: case 456: return ((String) a[0]).charAt((Integer) a[1]);
            case 449: case 451: case 458: return ((String) a[0]).length();
            case 453: case 454: case 460: return ((StringBuilder) a[0]).toString();
            default: return null;
        }
    }

    // Ids 461 to 463 are an index unboxing, a charAt and a Character unboxing.
    public static Object intAtIndex(Object[] a, int id) {
        switch (id) {
            case 461: return ((Integer) a[0]).intValue();
            case 462: return ((String) a[0]).charAt((Integer) a[1]);
            case 463: return ((Character) a[0]).charValue();
            default: return null;
        }
    }

    // Ids 464 to 469. The lengths at 467 and 469 count UTF-16 units, as at 381.
    public static Object stringLengthValue(Object[] a, int id) {
        switch (id) {
            case 464: case 468: return ((Integer) a[0]).intValue();
            case 465: return ((String) a[0]).charAt((Integer) a[1]);
            case 466: return ((Character) a[0]).charValue();
            case 467: case 469: return ((String) a[0]).length();
            default: return null;
        }
    }

    // Ids 470 and 472 unbox Integers, and 471 takes builder text.
    public static Object convertStringIntegerResult(Object[] a, int id) {
        switch (id) {
            case 470: case 472: return ((Integer) a[0]).intValue();
            case 471: return ((StringBuilder) a[0]).toString();
            default: return null;
        }
    }

    // Ids 473 to 475 are charAt, Character unboxing and Integer unboxing.
    public static Object charAtValue(Object[] a, int id) {
        switch (id) {
            case 473: return ((String) a[0]).charAt((Integer) a[1]);
            case 474: return ((Character) a[0]).charValue();
            case 475: return ((Integer) a[0]).intValue();
            default: return null;
        }
    }

    // Ids 476 and 477 end the range. No method has a case above 477, so any larger id gives null
    // from all of them.
    public static Object charFromString(Object[] a, int id) {
        switch (id) {
            case 476: return ((String) a[0]).charAt((Integer) a[1]);
            case 477: return ((Character) a[0]).charValue();
            default: return null;
        }
    }
}
