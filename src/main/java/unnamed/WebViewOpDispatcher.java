/*
 * Maps each pair of entry method and integer opcode to one concrete call on a WebView setting, a
 * view, a cookie or storage manager, a Flutter MethodChannel, a collection or a string, with
 * operands read by position from an Object array. The same opcode value can appear in several
 * methods (0 to 3, for example), so an opcode picks an action only together with the method it is
 * passed to. Every operand is cast where it is used, so a wrong type throws ClassCastException,
 * and a null where a primitive is needed throws NullPointerException; nothing here catches either.
 * A call that has no result also returns null, so to a caller it looks the same as an opcode the
 * method does not list. The methods share no state, so any ordering, such as fetching a
 * WebSettings before calling its setters, is up to the caller.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;
import com.selrira.hardening.flutter_hardening.inappwebview.pull_to_refresh.PullToRefreshLayout;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ActivityConfig;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ChannelRegistrar;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ContentScriptConfig;
import com.selrira.hardening.flutter_hardening.inappwebview.types.HitTestInfo;
import com.selrira.hardening.flutter_hardening.inappwebview.types.PendingTask;
import com.selrira.hardening.flutter_hardening.inappwebview.types.PreferredContentModeOptionType;
import com.selrira.hardening.flutter_hardening.inappwebview.types.RequestData;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ScriptHandler;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserContentController;

import blocker.ActionTypeHolder;
import blocker.ContentBlockerRules;
import blocker.ResultHolder;

import helpers.ActionHolder;
import helpers.HelperUtils;

import io.flutter.plugin.common.MethodChannel;

import prefs.BooleanSettings;
import options.ListSettings;
import prefs.MapConverter;

import webfeatures.ConfigCallback;
import webfeatures.TextUtil;
import webfeatures.TextViewFix;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs single operations selected by an opcode on the given arguments; unknown opcodes yield null.
 */
public class WebViewOpDispatcher {

    /**
     * Covers a HashMap lookup, a Boolean unboxing and setBuiltInZoomControls, the three steps
     * needed to apply one zoom flag read from a settings map. HashMap.get returns null both for an
     * absent key and for a key mapped to null, and unboxing either one at opcode 246 throws
     * NullPointerException.
     */
    public static Object dispatchWebOp001(Object[] args, int opcode) {
        switch (opcode) {
            case 248: return ((HashMap) args[0]).get(args[1]);
            // The (boolean) cast unboxes args[1], so the value must be a non-null Boolean before
            // the setter is reached.
            case 247: ((WebSettings) args[0]).setBuiltInZoomControls((boolean) args[1]); return null;
            // Unboxing and then reboxing gives back an equal Boolean, so this case only checks
            // that args[0] is a non-null Boolean; any other type throws ClassCastException.
            case 246: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Sets the background color and the horizontal scrollbar flag of an InAppWebView, with
     * unboxing steps that check each value before it reaches its setter.
     */
    public static Object dispatchWebOp002(Object[] args, int opcode) {
        switch (opcode) {
            // setBackgroundColor takes a packed ARGB int, such as Color.parseColor produces; 0 is
            // fully transparent, so an unset color passed as 0 makes the view see-through.
            case 81: ((InAppWebView) args[0]).setBackgroundColor((int) args[1]); return null;
            case 80: return ((boolean) args[0]);
            case 79: ((InAppWebView) args[0]).setHorizontalScrollBarEnabled((boolean) args[1]); return null;
            case 78: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Builds script text and injects it into the page. StringBuilder.toString produces the source,
     * replaceAll rewrites it, and injectScript receives the source string, a ContentScriptConfig,
     * a second string and a ValueCallback in that order.
     */
    public static Object dispatchWebOp003(Object[] args, int opcode) {
        switch (opcode) {
            // Opcodes 532 and 533 make the identical call with the same operand layout, so either
            // can be used for an injection.
            case 533: ((InAppWebView) args[0]).injectScript((String) args[1], (ContentScriptConfig) args[2], (String) args[3], (ValueCallback) args[4]); return null;
            case 532: ((InAppWebView) args[0]).injectScript((String) args[1], (ContentScriptConfig) args[2], (String) args[3], (ValueCallback) args[4]); return null;
            case 531: return ((StringBuilder) args[0]).toString();
            case 530: return ((StringBuilder) args[0]).toString();
            // replaceAll treats args[1] as a regular expression and args[2] as a replacement in
            // which $ and \ are special. For example, "a.b".replaceAll(".", "x") gives "xxx",
            // because "." matches every character.
            case 529: return (((String) args[0]).replaceAll((String) args[1], (String) args[2]));
            case 528: return ((StringBuilder) args[0]).toString();
            case 527: return (((String) args[0]).replaceAll((String) args[1], (String) args[2]));
            case 534: return (((String) args[0]).replaceAll((String) args[1], (String) args[2]));
        }
        return null;
    }

    /**
     * Reads map values and applies the incognito and save-form-data options. Case 423 unboxes the
     * looked-up value first, so a missing key fails there instead of inside a setter.
     */
    public static Object dispatchWebOp004(Object[] args, int opcode) {
        switch (opcode) {
            case 425: return ((HashMap) args[0]).get(args[1]);
            // args[1] is cast to Boolean rather than unboxed here, so a null reaches setIncognito
            // unchanged.
            case 424: ((InAppWebView) args[0]).setIncognito((Boolean) args[1]); return null;
            case 423: return ((boolean) args[0]);
            case 422: return ((HashMap) args[0]).get(args[1]);
            case 421: ((WebSettings) args[0]).setSaveFormData((boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Removes a pending Runnable from the view and returns View.removeCallbacks' boolean. True
     * means the request to remove it was made, but the Runnable may already have run.
     */
    public static Object dispatchWebOp005(Object[] args, int opcode) {
        switch (opcode) {
            case 720: return ((InAppWebView) args[0]).removeCallbacks((Runnable) args[1]);
        }
        return null;
    }

    /**
     * Applies the JavaScript-enabled setting and updateScript options read from a map. getSettings
     * at opcode 229 gives the WebSettings object that the setter at 232 needs, so it is fetched
     * first.
     */
    public static Object dispatchWebOp006(Object[] args, int opcode) {
        switch (opcode) {
            case 236: return ((HashMap) args[0]).get(args[1]);
            // updateScript takes a String, a Boolean and a ScriptHandler in that order; the
            // Boolean is passed as a reference, not unboxed here.
            case 235: ((InAppWebView) args[0]).updateScript((String) args[1], (Boolean) args[2], (ScriptHandler) args[3]); return null;
            case 234: return ((boolean) args[0]);
            case 233: return ((HashMap) args[0]).get(args[1]);
            case 232: ((WebSettings) args[0]).setJavaScriptEnabled((boolean) args[1]); return null;
            case 231: return ((boolean) args[0]);
            case 230: return ((HashMap) args[0]).get(args[1]);
            case 229: return ((InAppWebView) args[0]).getSettings();
        }
        return null;
    }

    /**
     * Handles the database-storage and media-playback-gesture settings, each paired with an
     * unboxing step and, for media, a map lookup.
     */
    public static Object dispatchWebOp007(Object[] args, int opcode) {
        switch (opcode) {
            case 259: ((WebSettings) args[0]).setDatabaseEnabled((Boolean) args[1]); return null;
            case 258: return ((boolean) args[0]);
            case 257: return ((HashMap) args[0]).get(args[1]);
            // setMediaPlaybackRequiresUserGesture(false) lets page media start without a tap; true
            // requires one.
            case 256: ((WebSettings) args[0]).setMediaPlaybackRequiresUserGesture((Boolean) args[1]); return null;
            case 255: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * All four opcodes return the same getWebViewLooper result, so they differ only in number and
     * any of them may be used.
     */
    public static Object dispatchWebOp008(Object[] args, int opcode) {
        switch (opcode) {
            case 3: return ((InAppWebView) args[0]).getWebViewLooper();
            case 2: return ((InAppWebView) args[0]).getWebViewLooper();
            case 1: return ((InAppWebView) args[0]).getWebViewLooper();
            case 0: return ((InAppWebView) args[0]).getWebViewLooper();
        }
        return null;
    }

    /**
     * Registers a ScriptHandler on a UserContentController and passes addScriptHandler's return
     * value straight back. The five opcodes make the identical call.
     */
    public static Object dispatchWebOp009(Object[] args, int opcode) {
        switch (opcode) {
            case 17: return ((UserContentController) args[0]).addScriptHandler((ScriptHandler) args[1]);
            case 16: return ((UserContentController) args[0]).addScriptHandler((ScriptHandler) args[1]);
            case 15: return ((UserContentController) args[0]).addScriptHandler((ScriptHandler) args[1]);
            case 14: return ((UserContentController) args[0]).addScriptHandler((ScriptHandler) args[1]);
            case 13: return ((UserContentController) args[0]).addScriptHandler((ScriptHandler) args[1]);
        }
        return null;
    }

    /**
     * String helpers for script building: StringBuilder.toString, regex replaceAll, and a Boolean
     * unboxing check.
     */
    public static Object dispatchWebOp010(Object[] args, int opcode) {
        switch (opcode) {
            case 522: return ((StringBuilder) args[0]).toString();
            case 521: return (((String) args[0]).replaceAll((String) args[1], (String) args[2]));
            case 520: return ((StringBuilder) args[0]).toString();
            case 519: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * setCacheMode takes one of WebSettings' LOAD_* constants, for example LOAD_DEFAULT (-1) or
     * LOAD_NO_CACHE (2); the int must arrive boxed as an Integer.
     */
    public static Object dispatchWebOp011(Object[] args, int opcode) {
        switch (opcode) {
            case 102: ((WebSettings) args[0]).setCacheMode((int) args[1]); return null;
        }
        return null;
    }

    /**
     * Prepares an animated scroll. getScrollX and getScrollY at 581 and 584 read the current
     * offsets, unboxing at 582 and 585 checks them, ofInt at 583 and 586 builds one holder per
     * axis, and 587 combines the holders into an ObjectAnimator that opcodes 588 and 589 then time
     * and start.
     */
    public static Object dispatchWebOp012(Object[] args, int opcode) {
        switch (opcode) {
            // args[0] is the animation target; ObjectAnimator finds a setter from each holder's
            // property name, so a holder named "scrollY" drives setScrollY(int).
            case 587: return ObjectAnimator.ofPropertyValuesHolder(args[0], (PropertyValuesHolder[]) args[1]);
            // The int[] is the full varargs array. A single value animates from the property's
            // current value to it; two values such as {0, 300} run from 0 to 300.
            case 586: return PropertyValuesHolder.ofInt((String) args[0], (int[]) args[1]);
            case 585: return ((int) args[0]);
            case 584: return ((InAppWebView) args[0]).getScrollY();
            case 583: return PropertyValuesHolder.ofInt((String) args[0], (int[]) args[1]);
            case 582: return ((int) args[0]);
            case 581: return ((InAppWebView) args[0]).getScrollX();
            case 580: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Wires a download listener and several script handlers. Each addScriptHandler case has a
     * matching Boolean unboxing case beside it (18 to 25), so a flag can be checked before a
     * handler is added.
     */
    public static Object dispatchWebOp013(Object[] args, int opcode) {
        switch (opcode) {
            case 29: return ((boolean) args[0]);
            case 28: return ((InAppWebView) args[0]).getSettings();
            case 27: ((InAppWebView) args[0]).setDownloadListener((DownloadListener) args[1]); return null;
            case 26: return ((boolean) args[0]);
            case 25: return ((UserContentController) args[0]).addScriptHandler((ScriptHandler) args[1]);
            case 24: return ((boolean) args[0]);
            case 23: return ((UserContentController) args[0]).addScriptHandler((ScriptHandler) args[1]);
            case 22: return ((boolean) args[0]);
            case 21: return ((UserContentController) args[0]).addScriptHandler((ScriptHandler) args[1]);
            case 20: return ((boolean) args[0]);
            case 19: return ((UserContentController) args[0]).addScriptHandler((ScriptHandler) args[1]);
            case 18: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Pairs Integer unboxing with Integer.equals for comparing a map value against a constant.
     */
    public static Object dispatchWebOp014(Object[] args, int opcode) {
        switch (opcode) {
            case 395: return ((int) args[0]);
            // Integer.equals is true only for another Integer of the same value. equals(5) is
            // true, while equals(5L) and equals(null) are false, so the boxed type of args[1]
            // matters.
            case 394: return ((Integer) args[0]).equals(args[1]);
        }
        return null;
    }

    /**
     * Applies the network-load and network-image blocking flags and forwards to
     * HelperUtils.callMethod, with an isEmpty check on a string.
     */
    public static Object dispatchWebOp015(Object[] args, int opcode) {
        switch (opcode) {
            // setBlockNetworkLoads(true) stops the page from fetching network resources; images
            // are blocked separately by opcode 98.
            case 100: ((WebSettings) args[0]).setBlockNetworkLoads((Boolean) args[1]); return null;
            case 99: return ((boolean) args[0]);
            case 98: ((WebSettings) args[0]).setBlockNetworkImage((Boolean) args[1]); return null;
            case 97: return ((boolean) args[0]);
            // Passes target object, method name and argument array to HelperUtils.callMethod and
            // returns whatever it returns. args[2] must already be an Object[].
            case 96: return HelperUtils.callMethod(args[0], (String) args[1], (Object[]) args[2]);
            case 95: return ((boolean) args[0]);
            // isEmpty is true only at length 0, so " " counts as not empty; a null string throws
            // NullPointerException.
            case 94: return (((String) args[0]).isEmpty());
        }
        return null;
    }

    /**
     * Applies the save-form-data flag after unboxing it.
     */
    public static Object dispatchWebOp016(Object[] args, int opcode) {
        switch (opcode) {
            case 138: return ((boolean) args[0]);
            case 137: ((WebSettings) args[0]).setSaveFormData((Boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Applies desktop mode to the InAppWebView after the flag is unboxed at opcode 136.
     */
    public static Object dispatchWebOp017(Object[] args, int opcode) {
        switch (opcode) {
            case 136: return ((boolean) args[0]);
            case 135: ((InAppWebView) args[0]).setDesktopMode((Boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Reads characters from a string one index at a time.
     */
    public static Object dispatchWebOp018(Object[] args, int opcode) {
        switch (opcode) {
            // charAt returns a char boxed to Character. Any index outside 0 to length minus 1
            // throws StringIndexOutOfBoundsException; "abc" at index 3 fails.
            case 5: return ((String) args[0]).charAt((int) args[1]);
            case 4: return ((String) args[0]).length();
        }
        return null;
    }

    /**
     * CookieManager.getInstance returns the process-wide manager, so this and every other
     * getInstance case in the class yield the same object.
     */
    public static Object dispatchWebOp019(Object[] args, int opcode) {
        switch (opcode) {
            case 180: return CookieManager.getInstance();
        }
        return null;
    }

    /**
     * Tests a string for zero length.
     */
    public static Object dispatchWebOp020(Object[] args, int opcode) {
        switch (opcode) {
            case 52: return (((String) args[0]).isEmpty());
        }
        return null;
    }

    /**
     * Another map lookup, unboxing and updateScript set, with the same operand order as opcode
     * 235.
     */
    public static Object dispatchWebOp021(Object[] args, int opcode) {
        switch (opcode) {
            case 239: return ((HashMap) args[0]).get(args[1]);
            case 238: ((InAppWebView) args[0]).updateScript((String) args[1], (Boolean) args[2], (ScriptHandler) args[3]); return null;
            case 237: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * The (int) cast requires an Integer; a Long or Short operand throws ClassCastException even
     * if its value would fit.
     */
    public static Object dispatchWebOp022(Object[] args, int opcode) {
        switch (opcode) {
            case 472: return ((int) args[0]);
        }
        return null;
    }

    /**
     * Checks that args[0] is a non-null Boolean and returns it.
     */
    public static Object dispatchWebOp023(Object[] args, int opcode) {
        switch (opcode) {
            case 546: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Print preparation. 605 gets a system service from an Activity, 606 reads the page title, 607
     * builds a job name, and 608 makes the document adapter that opcode 610 hands to
     * PrintManager.print together with attributes built at 609.
     */
    public static Object dispatchWebOp024(Object[] args, int opcode) {
        switch (opcode) {
            case 608: return ((InAppWebView) args[0]).createPrintDocumentAdapter((String) args[1]);
            case 607: return ((StringBuilder) args[0]).toString();
            case 606: return ((InAppWebView) args[0]).getTitle();
            // getSystemService returns a plain Object that must be cast, for example to
            // PrintManager; an unknown service name yields null.
            case 605: return ((Activity) args[0]).getSystemService((String) args[1]);
            case 604: ((WebSettings) args[0]).setBuiltInZoomControls((Boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Mixed helpers: unboxing an int and a float, reading content height, returning the main
     * Looper and running a PendingTask.
     */
    public static Object dispatchWebOp025(Object[] args, int opcode) {
        switch (opcode) {
            case 713: return ((int) args[0]);
            case 712: return ((InAppWebView) args[0]).getContentHeight();
            // The (float) cast requires a Float; a Double throws ClassCastException.
            case 711: return ((float) args[0]);
            // Looper.getMainLooper is the UI thread's looper, the one to wrap in a Handler when
            // view work must run on that thread.
            case 710: return Looper.getMainLooper();
            case 709: ((PendingTask) args[0]).execute(); return null;
        }
        return null;
    }

    /**
     * Reads background color and horizontal scrollbar options from a map and applies them. Two
     * background cases exist: 304 takes an int directly and 306 takes one produced by parseColor
     * at 305.
     */
    public static Object dispatchWebOp026(Object[] args, int opcode) {
        switch (opcode) {
            // Compares the boxed Integer with args[1]; false when args[1] is a different boxed
            // type.
            case 308: return ((Integer) args[0]).equals(args[1]);
            case 307: return ((HashMap) args[0]).get(args[1]);
            case 306: ((InAppWebView) args[0]).setBackgroundColor((int) args[1]); return null;
            // parseColor accepts "#RRGGBB", "#AARRGGBB" and a few color names. "#FF0000" gives
            // 0xFFFF0000, with alpha filled in as opaque, and an unrecognised string throws
            // IllegalArgumentException.
            case 305: return Color.parseColor((String) args[0]);
            case 304: ((InAppWebView) args[0]).setBackgroundColor((int) args[1]); return null;
            case 303: return ((boolean) args[0]);
            case 302: return ((HashMap) args[0]).get(args[1]);
            case 301: ((InAppWebView) args[0]).setHorizontalScrollBarEnabled((Boolean) args[1]); return null;
            case 300: return ((boolean) args[0]);
            case 299: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Applies network availability and overscroll mode from a map, with an Integer.equals step at
     * 465 for comparing the mode value.
     */
    public static Object dispatchWebOp027(Object[] args, int opcode) {
        switch (opcode) {
            case 471: return ((HashMap) args[0]).get(args[1]);
            case 470: ((InAppWebView) args[0]).setNetworkAvailable((Boolean) args[1]); return null;
            case 469: return ((boolean) args[0]);
            case 468: return ((HashMap) args[0]).get(args[1]);
            // The mode is one of View.OVER_SCROLL_ALWAYS (0), OVER_SCROLL_IF_CONTENT_SCROLLS (1)
            // or OVER_SCROLL_NEVER (2).
            case 467: ((InAppWebView) args[0]).setOverScrollMode((int) args[1]); return null;
            case 466: return ((int) args[0]);
            case 465: return ((Integer) args[0]).equals(args[1]);
            case 464: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Returns the StringBuilder's current contents as a new String.
     */
    public static Object dispatchWebOp028(Object[] args, int opcode) {
        switch (opcode) {
            case 526: return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Turns the back/forward history into map entries. getSize and getCurrentIndex bound the walk,
     * getItemAtIndex fetches each entry, and its original URL and title are stored with
     * HashMap.put; the plain URL is read by opcode 559.
     */
    public static Object dispatchWebOp029(Object[] args, int opcode) {
        switch (opcode) {
            // put returns the previous value for that key, or null if there was none.
            case 558: return ((HashMap) args[0]).put(args[1], args[2]);
            case 557: return ((WebHistoryItem) args[0]).getTitle();
            case 556: return ((HashMap) args[0]).put(args[1], args[2]);
            case 555: return ((WebHistoryItem) args[0]).getOriginalUrl();
            // getItemAtIndex returns null for an index outside 0 to getSize() minus 1, and the
            // Integer cast means a null index throws on unboxing.
            case 554: return ((WebBackForwardList) args[0]).getItemAtIndex((Integer) args[1]);
            // getCurrentIndex is -1 when the list holds no entries.
            case 553: return ((WebBackForwardList) args[0]).getCurrentIndex();
            case 552: return ((WebBackForwardList) args[0]).getSize();
        }
        return null;
    }

    /**
     * Reads view sizes. Both are 0 until the view has been laid out, so results taken before
     * layout are not meaningful.
     */
    public static Object dispatchWebOp030(Object[] args, int opcode) {
        switch (opcode) {
            case 669: return ((LinearLayout) args[0]).getWidth();
            case 668: return ((InAppWebView) args[0]).getHeight();
            case 667: return ((InAppWebView) args[0]).getWidth();
        }
        return null;
    }

    /**
     * Evaluates a script built from a StringBuilder; evaluateScript takes the source, a
     * ContentScriptConfig and a ValueCallback in that order.
     */
    public static Object dispatchWebOp031(Object[] args, int opcode) {
        switch (opcode) {
            case 493: ((InAppWebView) args[0]).evaluateScript((String) args[1], (ContentScriptConfig) args[2], (ValueCallback) args[3]); return null;
            case 492: return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * setSupportMultipleWindows(true) lets the page request new windows, which then go through the
     * WebChromeClient set at opcode 7.
     */
    public static Object dispatchWebOp032(Object[] args, int opcode) {
        switch (opcode) {
            case 38: ((WebSettings) args[0]).setSupportMultipleWindows((boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Applies content-URL access and mixed content mode, each with an unboxing step.
     */
    public static Object dispatchWebOp033(Object[] args, int opcode) {
        switch (opcode) {
            case 85: ((WebSettings) args[0]).setAllowContentAccess((Boolean) args[1]); return null;
            case 84: return ((boolean) args[0]);
            // The mode is MIXED_CONTENT_ALWAYS_ALLOW (0), MIXED_CONTENT_NEVER_ALLOW (1) or
            // MIXED_CONTENT_COMPATIBILITY_MODE (2).
            case 83: ((WebSettings) args[0]).setMixedContentMode((int) args[1]); return null;
            case 82: return ((int) args[0]);
        }
        return null;
    }

    /**
     * Clears cookies and loads URLs. HelperUtils.resolveAssetUrl at 216 turns an ActionHolder and
     * a string into the URL string, which loadUrl at 215 or 217 can then open.
     */
    public static Object dispatchWebOp034(Object[] args, int opcode) {
        switch (opcode) {
            // removeAllCookies runs asynchronously and reports completion through the
            // ValueCallback, which may be null when no notice is wanted.
            case 219: ((CookieManager) args[0]).removeAllCookies((ValueCallback) args[1]); return null;
            case 218: return CookieManager.getInstance();
            case 217: ((InAppWebView) args[0]).loadUrl((String) args[1]); return null;
            case 216: return HelperUtils.resolveAssetUrl((ActionHolder) args[0], (String) args[1]);
            case 215: ((InAppWebView) args[0]).loadUrl((String) args[1]); return null;
        }
        return null;
    }

    /**
     * Controls a text-selection ActionMode: hide it for a while or fetch its Menu.
     */
    public static Object dispatchWebOp035(Object[] args, int opcode) {
        switch (opcode) {
            // hide takes a duration in milliseconds as a long, so args[1] must be a Long and an
            // Integer throws; ActionMode.DEFAULT_HIDE_DURATION (-1) lets the system pick the time.
            case 645: ((ActionMode) args[0]).hide((long) args[1]); return null;
            case 644: return ((ActionMode) args[0]).getMenu();
        }
        return null;
    }

    /**
     * Sends a method name and argument over a Flutter MethodChannel with no result callback, so
     * any reply from the Dart side is dropped. Flutter expects this call on the platform main
     * thread.
     */
    public static Object dispatchWebOp036(Object[] args, int opcode) {
        switch (opcode) {
            case 3: ((MethodChannel) args[0]).invokeMethod((String) args[1], args[2]); return null;
        }
        return null;
    }

    /**
     * Builds the user agent. getContext at 271 feeds getDefaultUserAgent at 272, the result is
     * assembled in a StringBuilder (273), and setUserAgentString at 274 applies it; 268 to 270
     * test the incoming string for emptiness or equality first.
     */
    public static Object dispatchWebOp037(Object[] args, int opcode) {
        switch (opcode) {
            case 274: ((WebSettings) args[0]).setUserAgentString((String) args[1]); return null;
            case 273: return ((StringBuilder) args[0]).toString();
            case 272: return WebSettings.getDefaultUserAgent((Context) args[0]);
            case 271: return ((InAppWebView) args[0]).getContext();
            case 270: return (((String) args[0]).isEmpty());
            case 269: return (((String) args[0]).isEmpty());
            // String.equals is false for null or any non-String argument, so a missing map value
            // never matches.
            case 268: return ((String) args[0]).equals(args[1]);
        }
        return null;
    }

    /**
     * Calls InAppWebView.clearAllCache with no arguments.
     */
    public static Object dispatchWebOp038(Object[] args, int opcode) {
        switch (opcode) {
            case 277: ((InAppWebView) args[0]).clearAllCache(); return null;
        }
        return null;
    }

    /**
     * Applies viewport and overview flags, third-party cookie acceptance, session cookie removal,
     * cache clearing and the default user agent. Each flag has its own unboxing case, and
     * CookieManager is fetched again at 61 and 63 before each cookie call.
     */
    public static Object dispatchWebOp039(Object[] args, int opcode) {
        switch (opcode) {
            case 70: return ((boolean) args[0]);
            case 69: ((WebSettings) args[0]).setUseWideViewPort((Boolean) args[1]); return null;
            case 68: return ((boolean) args[0]);
            case 67: ((WebSettings) args[0]).setLoadWithOverviewMode((Boolean) args[1]); return null;
            case 66: return ((boolean) args[0]);
            // setAcceptThirdPartyCookies applies per WebView, so args[1] must be the view whose
            // policy should change.
            case 65: ((CookieManager) args[0]).setAcceptThirdPartyCookies((WebView) args[1], (Boolean) args[2]); return null;
            case 64: return ((boolean) args[0]);
            case 63: return CookieManager.getInstance();
            case 62: ((CookieManager) args[0]).removeSessionCookie(); return null;
            case 61: return CookieManager.getInstance();
            case 60: return ((boolean) args[0]);
            case 59: ((InAppWebView) args[0]).clearAllCache(); return null;
            case 58: return ((boolean) args[0]);
            case 57: ((WebSettings) args[0]).setUserAgentString((String) args[1]); return null;
            case 56: return ((StringBuilder) args[0]).toString();
            case 55: return WebSettings.getDefaultUserAgent((Context) args[0]);
            case 54: return ((InAppWebView) args[0]).getContext();
        }
        return null;
    }

    /**
     * Finishes an animated or immediate scroll. The animator built by opcode 587 gets a duration
     * at 588 and starts at 589; 592 instead moves the view at once by the given offsets.
     */
    public static Object dispatchWebOp040(Object[] args, int opcode) {
        switch (opcode) {
            // scrollBy adds the offsets to the current position, so from scrollY 200 a call of
            // scrollBy(0, -50) ends at 150. Both offsets are unboxed from Integer.
            case 592: ((InAppWebView) args[0]).scrollBy((Integer) args[1], (Integer) args[2]); return null;
            case 591: return ((int) args[0]);
            case 590: return ((int) args[0]);
            case 589: ((ObjectAnimator) args[0]).start(); return null;
            // setDuration returns the same ObjectAnimator and needs a Long in milliseconds; a
            // negative value throws IllegalArgumentException.
            case 588: return ((ObjectAnimator) args[0]).setDuration((long) args[1]);
        }
        return null;
    }

    /**
     * Applies file-URL access after unboxing the flag at opcode 86.
     */
    public static Object dispatchWebOp041(Object[] args, int opcode) {
        switch (opcode) {
            case 87: ((WebSettings) args[0]).setAllowFileAccess((Boolean) args[1]); return null;
            case 86: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Reads the URL of an image under the last touch. obtainMessage at 685 gives a Message
     * targeted at the Handler, requestImageRef at 686 fills it, peekData at 687 reads its Bundle,
     * and getString at 684 or 688 takes a value out.
     */
    public static Object dispatchWebOp042(Object[] args, int opcode) {
        switch (opcode) {
            case 688: return ((Bundle) args[0]).getString((String) args[1]);
            // peekData returns the existing Bundle without creating one, so it is null when
            // nothing was stored, and the getString cases then throw on a null Bundle.
            case 687: return ((Message) args[0]).peekData();
            case 686: ((InAppWebView) args[0]).requestImageRef((Message) args[1]); return null;
            // obtainMessage takes a Message from the global pool with its target already set to
            // this Handler.
            case 685: return ((Handler) args[0]).obtainMessage();
            case 684: return ((Bundle) args[0]).getString((String) args[1]);
        }
        return null;
    }

    /**
     * Tests a string for zero length.
     */
    public static Object dispatchWebOp043(Object[] args, int opcode) {
        switch (opcode) {
            case 53: return (((String) args[0]).isEmpty());
        }
        return null;
    }

    /**
     * Converts builders to strings and applies a regex replacement, as described at opcode 534.
     */
    public static Object dispatchWebOp044(Object[] args, int opcode) {
        switch (opcode) {
            case 549: return ((StringBuilder) args[0]).toString();
            case 548: return ((StringBuilder) args[0]).toString();
            case 547: return (((String) args[0]).replaceAll((String) args[1], (String) args[2]));
        }
        return null;
    }

    /**
     * Sets the vertical scrollbar thumb drawable, often a color from parseColor wrapped in a
     * Drawable. These drawable setters exist from API 29.
     */
    public static Object dispatchWebOp045(Object[] args, int opcode) {
        switch (opcode) {
            case 160: return Color.parseColor((String) args[0]);
            case 159: ((InAppWebView) args[0]).setVerticalScrollbarThumbDrawable((Drawable) args[1]); return null;
        }
        return null;
    }

    /**
     * Registers a view for the Activity's context menu and adds a list of user-only scripts to a
     * UserContentController.
     */
    public static Object dispatchWebOp046(Object[] args, int opcode) {
        switch (opcode) {
            // registerForContextMenu makes a long press on the view call the Activity's
            // onCreateContextMenu.
            case 5: ((Activity) args[0]).registerForContextMenu((View) args[1]); return null;
            case 4: ((UserContentController) args[0]).addUserOnlyScripts((List) args[1]); return null;
        }
        return null;
    }

    /**
     * Sets the remaining scrollbar drawables and the overscroll mode, each paired with parseColor
     * or an unboxing step.
     */
    public static Object dispatchWebOp047(Object[] args, int opcode) {
        switch (opcode) {
            case 168: return ((boolean) args[0]);
            case 167: ((InAppWebView) args[0]).setOverScrollMode((Integer) args[1]); return null;
            case 166: return ((int) args[0]);
            case 165: ((InAppWebView) args[0]).setHorizontalScrollbarTrackDrawable((Drawable) args[1]); return null;
            case 164: return Color.parseColor((String) args[0]);
            case 163: ((InAppWebView) args[0]).setHorizontalScrollbarThumbDrawable((Drawable) args[1]); return null;
            case 162: return Color.parseColor((String) args[0]);
            case 161: ((InAppWebView) args[0]).setVerticalScrollbarTrackDrawable((Drawable) args[1]); return null;
        }
        return null;
    }

    /**
     * A map lookup plus an unboxing check.
     */
    public static Object dispatchWebOp048(Object[] args, int opcode) {
        switch (opcode) {
            case 276: return ((boolean) args[0]);
            case 275: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Inflates a layout, sets text on a TextView and adds a child to a LinearLayout, the steps of
     * building one menu item.
     */
    public static Object dispatchWebOp049(Object[] args, int opcode) {
        switch (opcode) {
            case 659: ((LinearLayout) args[0]).addView((View) args[1]); return null;
            case 658: ((TextView) args[0]).setText((CharSequence) args[1]); return null;
            // inflate(resource, root, attachToRoot): with attachToRoot true it returns root after
            // adding the view; with false it returns the new view and uses root only for layout
            // parameters.
            case 657: return ((LayoutInflater) args[0]).inflate((Integer) args[1], (ViewGroup) args[2], (Boolean) args[3]);
        }
        return null;
    }

    /**
     * Checks that args[0] is a non-null Boolean and returns it.
     */
    public static Object dispatchWebOp050(Object[] args, int opcode) {
        switch (opcode) {
            case 420: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Schedules a Runnable on a view's Handler after a delay.
     */
    public static Object dispatchWebOp051(Object[] args, int opcode) {
        switch (opcode) {
            // postDelayed needs the delay as a Long in milliseconds, and returns true if the
            // Runnable was queued or false if the Looper is quitting.
            case 635: return ((Handler) args[0]).postDelayed((Runnable) args[1], (long) args[2]);
            // View.getHandler is null while the view is not attached to a window, and postDelayed
            // then fails on the null receiver.
            case 634: return ((View) args[0]).getHandler();
        }
        return null;
    }

    /**
     * Returns the StringBuilder contents as a String.
     */
    public static Object dispatchWebOp052(Object[] args, int opcode) {
        switch (opcode) {
            case 692: return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Applies the DOM storage and database settings, with an emptiness test on a string.
     */
    public static Object dispatchWebOp053(Object[] args, int opcode) {
        switch (opcode) {
            case 47: return (((String) args[0]).isEmpty());
            case 46: ((WebSettings) args[0]).setDomStorageEnabled((Boolean) args[1]); return null;
            case 45: return ((boolean) args[0]);
            case 44: ((WebSettings) args[0]).setDatabaseEnabled((Boolean) args[1]); return null;
            case 43: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Four opcodes that each unbox and rebox a Boolean, checking it is non-null.
     */
    public static Object dispatchWebOp054(Object[] args, int opcode) {
        switch (opcode) {
            case 639: return ((boolean) args[0]);
            case 638: return ((boolean) args[0]);
            case 637: return ((boolean) args[0]);
            case 636: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Generates a random UUID (495) and renders it as text (496).
     */
    public static Object dispatchWebOp055(Object[] args, int opcode) {
        switch (opcode) {
            // UUID.toString gives 36 characters: 32 hex digits in groups of 8-4-4-4-12 separated
            // by hyphens.
            case 496: return ((UUID) args[0]).toString();
            case 495: return UUID.randomUUID();
        }
        return null;
    }

    /**
     * Applies the user agent and DOM storage from a map. 264 and 265 test the user agent for
     * equality or emptiness before setUserAgentString is called.
     */
    public static Object dispatchWebOp056(Object[] args, int opcode) {
        switch (opcode) {
            case 267: return ((HashMap) args[0]).get(args[1]);
            case 266: ((WebSettings) args[0]).setUserAgentString((String) args[1]); return null;
            case 265: return (((String) args[0]).isEmpty());
            case 264: return ((String) args[0]).equals(args[1]);
            case 263: return ((HashMap) args[0]).get(args[1]);
            case 262: ((WebSettings) args[0]).setDomStorageEnabled((Boolean) args[1]); return null;
            case 261: return ((boolean) args[0]);
            case 260: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Applies the cursive font family after an Integer comparison and a map lookup.
     */
    public static Object dispatchWebOp057(Object[] args, int opcode) {
        switch (opcode) {
            case 351: return ((int) args[0]);
            case 350: return ((Integer) args[0]).equals(args[1]);
            case 349: return ((HashMap) args[0]).get(args[1]);
            case 348: ((WebSettings) args[0]).setCursiveFontFamily((String) args[1]); return null;
        }
        return null;
    }

    /**
     * Applies image loading, geolocation and force-dark, and compares a LayoutAlgorithm.
     */
    public static Object dispatchWebOp058(Object[] args, int opcode) {
        switch (opcode) {
            case 120: return ((int) args[0]);
            case 119: ((WebSettings) args[0]).setLoadsImagesAutomatically((Boolean) args[1]); return null;
            case 118: return ((boolean) args[0]);
            // Enum equals is identity, so this is true only for the very same LayoutAlgorithm
            // constant.
            case 117: return ((WebSettings.LayoutAlgorithm) args[0]).equals(args[1]);
            case 116: ((WebSettings) args[0]).setGeolocationEnabled((Boolean) args[1]); return null;
            case 115: return ((boolean) args[0]);
            // setForceDark takes FORCE_DARK_OFF (0), FORCE_DARK_AUTO (1) or FORCE_DARK_ON (2).
            case 114: ((WebSettings) args[0]).setForceDark((int) args[1]); return null;
            case 113: return ((int) args[0]);
        }
        return null;
    }

    /**
     * Applies the horizontal scrollbar flag from a map. 461 and 462 are two separate unboxing
     * checks on the same kind of value.
     */
    public static Object dispatchWebOp059(Object[] args, int opcode) {
        switch (opcode) {
            case 463: ((InAppWebView) args[0]).setHorizontalScrollBarEnabled((Boolean) args[1]); return null;
            case 462: return ((boolean) args[0]);
            case 461: return ((boolean) args[0]);
            case 460: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Sets the vertical scrollbar position and fade duration. The getter at 154 and the int
     * unboxing at 155 let the current fade duration be read back.
     */
    public static Object dispatchWebOp060(Object[] args, int opcode) {
        switch (opcode) {
            case 158: return Color.parseColor((String) args[0]);
            // Positions are View.SCROLLBAR_POSITION_DEFAULT (0), SCROLLBAR_POSITION_LEFT (1) and
            // SCROLLBAR_POSITION_RIGHT (2).
            case 157: ((InAppWebView) args[0]).setVerticalScrollbarPosition((Integer) args[1]); return null;
            case 156: return ((int) args[0]);
            case 155: return ((int) args[0]);
            case 154: return ((InAppWebView) args[0]).getScrollBarFadeDuration();
            // setScrollBarFadeDuration is in milliseconds.
            case 153: ((InAppWebView) args[0]).setScrollBarFadeDuration((int) args[1]); return null;
        }
        return null;
    }

    /**
     * Gets a LayoutInflater from a Context, inflates a layout and reads a child of a LinearLayout.
     */
    public static Object dispatchWebOp061(Object[] args, int opcode) {
        switch (opcode) {
            // getChildAt returns null for an index outside 0 to getChildCount() minus 1.
            case 651: return ((LinearLayout) args[0]).getChildAt((Integer) args[1]);
            case 650: return ((LayoutInflater) args[0]).inflate((Integer) args[1], (ViewGroup) args[2], (Boolean) args[3]);
            case 649: return LayoutInflater.from((Context) args[0]);
        }
        return null;
    }

    /**
     * Applies whether file URLs may read other file URLs.
     */
    public static Object dispatchWebOp062(Object[] args, int opcode) {
        switch (opcode) {
            case 326: ((WebSettings) args[0]).setAllowFileAccessFromFileURLs((Boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Regex replaceAll, under the rules given at opcode 534.
     */
    public static Object dispatchWebOp063(Object[] args, int opcode) {
        switch (opcode) {
            case 542: return (((String) args[0]).replaceAll((String) args[1], (String) args[2]));
        }
        return null;
    }

    /**
     * Checks that args[0] is a non-null Boolean and returns it.
     */
    public static Object dispatchWebOp064(Object[] args, int opcode) {
        switch (opcode) {
            case 630: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Prepares and injects a script. escapeScript at 506 escapes the source, literal replaces at
     * 507 and 508 fill in values, Handler.post at 509 moves work onto the Handler's thread, and
     * injectScript at 510 runs it.
     */
    public static Object dispatchWebOp065(Object[] args, int opcode) {
        switch (opcode) {
            case 514: return ((StringBuilder) args[0]).toString();
            case 513: return (((String) args[0]).replaceAll((String) args[1], (String) args[2]));
            case 512: return ((StringBuilder) args[0]).toString();
            case 511: return (((String) args[0]).replaceAll((String) args[1], (String) args[2]));
            case 510: ((InAppWebView) args[0]).injectScript((String) args[1], (ContentScriptConfig) args[2], (String) args[3], (ValueCallback) args[4]); return null;
            // Handler.post returns true if the Runnable was queued, false if the Looper has
            // exited.
            case 509: return ((Handler) args[0]).post((Runnable) args[1]);
            // replace is literal, unlike replaceAll: "a.b".replace(".", "x") gives "axb".
            case 508: return (((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]));
            case 507: return (((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]));
            case 506: return UserContentController.escapeScript((String) args[0]);
        }
        return null;
    }

    /**
     * Tears a view down: removeAllViews drops children, and releaseResources and releaseCallbacks
     * are called on the InAppWebView.
     */
    public static Object dispatchWebOp066(Object[] args, int opcode) {
        switch (opcode) {
            case 719: ((InAppWebView) args[0]).removeAllViews(); return null;
            case 718: ((InAppWebView) args[0]).releaseResources(); return null;
            case 717: ((InAppWebView) args[0]).releaseCallbacks(); return null;
        }
        return null;
    }

    /**
     * Turns an int into a PreferredContentModeOptionType (415), reads its ordinal (416) and
     * applies desktop mode (417 and 418).
     */
    public static Object dispatchWebOp067(Object[] args, int opcode) {
        switch (opcode) {
            case 419: return ((HashMap) args[0]).get(args[1]);
            case 418: ((InAppWebView) args[0]).setDesktopMode((Boolean) args[1]); return null;
            case 417: ((InAppWebView) args[0]).setDesktopMode((Boolean) args[1]); return null;
            // ordinal is the constant's position in declaration order starting at 0; reordering
            // the enum changes it, whereas toValue at opcode 134 uses the enum's own mapping.
            case 416: return ((PreferredContentModeOptionType) args[0]).ordinal();
            case 415: return PreferredContentModeOptionType.fromValue((Integer) args[0]);
        }
        return null;
    }

    /**
     * Applies file access and content access from a map, each preceded by an unboxing check.
     */
    public static Object dispatchWebOp068(Object[] args, int opcode) {
        switch (opcode) {
            case 325: return ((boolean) args[0]);
            case 324: return ((HashMap) args[0]).get(args[1]);
            case 323: ((WebSettings) args[0]).setAllowFileAccess((Boolean) args[1]); return null;
            case 322: return ((boolean) args[0]);
            case 321: return ((HashMap) args[0]).get(args[1]);
            case 320: ((WebSettings) args[0]).setAllowContentAccess((Boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Applies the initial-focus flag and initial scale from a map.
     */
    public static Object dispatchWebOp069(Object[] args, int opcode) {
        switch (opcode) {
            case 400: return ((HashMap) args[0]).get(args[1]);
            case 399: ((WebSettings) args[0]).setNeedInitialFocus((Boolean) args[1]); return null;
            case 398: return ((boolean) args[0]);
            case 397: return ((HashMap) args[0]).get(args[1]);
            // setInitialScale takes a percentage; 0 keeps the default behaviour and 100 shows
            // content at 1:1.
            case 396: ((InAppWebView) args[0]).setInitialScale((int) args[1]); return null;
        }
        return null;
    }

    /**
     * TextUtils.join puts the delimiter between elements using each one's toString, so join(",",
     * [a, b]) gives "a,b" and an empty Iterable gives "". The two opcodes are identical.
     */
    public static Object dispatchWebOp070(Object[] args, int opcode) {
        switch (opcode) {
            case 694: return TextUtils.join((CharSequence) args[0], (Iterable) args[1]);
            case 693: return TextUtils.join((CharSequence) args[0], (Iterable) args[1]);
        }
        return null;
    }

    /**
     * Applies the default text encoding and default font sizes.
     */
    public static Object dispatchWebOp071(Object[] args, int opcode) {
        switch (opcode) {
            case 109: return ((int) args[0]);
            case 108: ((WebSettings) args[0]).setDefaultTextEncodingName((String) args[1]); return null;
            // WebSettings pins font sizes to 1 through 72, so 0 becomes 1 and 100 becomes 72.
            case 107: ((WebSettings) args[0]).setDefaultFontSize((int) args[1]); return null;
            case 106: return ((int) args[0]);
            case 105: ((WebSettings) args[0]).setDefaultFixedFontSize((int) args[1]); return null;
            case 104: return ((int) args[0]);
        }
        return null;
    }

    /**
     * Returns the StringBuilder contents as a String.
     */
    public static Object dispatchWebOp072(Object[] args, int opcode) {
        switch (opcode) {
            case 543: return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Installs the WebViewClient (page loading and navigation events) and the WebChromeClient
     * (dialogs, progress and windows) on the view.
     */
    public static Object dispatchWebOp073(Object[] args, int opcode) {
        switch (opcode) {
            case 8: ((InAppWebView) args[0]).setWebViewClient((WebViewClient) args[1]); return null;
            case 7: ((InAppWebView) args[0]).setWebChromeClient((WebChromeClient) args[1]); return null;
        }
        return null;
    }

    /**
     * copyBackForwardList returns a snapshot, so later navigation does not change the list it
     * gives back; 550 injects a script with the operand order of opcode 533.
     */
    public static Object dispatchWebOp074(Object[] args, int opcode) {
        switch (opcode) {
            case 551: return ((InAppWebView) args[0]).copyBackForwardList();
            case 550: ((InAppWebView) args[0]).injectScript((String) args[1], (ContentScriptConfig) args[2], (String) args[3], (ValueCallback) args[4]); return null;
        }
        return null;
    }

    /**
     * Clears browsing data and resets caching. It covers cookie removal (183), history (187), disk
     * and memory cache (188), form data (189), saved passwords and form saving (190, 191, 195,
     * 196), cache mode (184, 192, 202, 205), the cache directory path (198 to 200) and forwards to
     * HelperUtils.callMethod. Each flag has its own unboxing step.
     */
    public static Object dispatchWebOp075(Object[] args, int opcode) {
        switch (opcode) {
            case 205: ((WebSettings) args[0]).setCacheMode((int) args[1]); return null;
            case 204: return HelperUtils.callMethod(args[0], (String) args[1], (Object[]) args[2]);
            case 203: return ((boolean) args[0]);
            case 202: ((WebSettings) args[0]).setCacheMode((int) args[1]); return null;
            case 201: return HelperUtils.callMethod(args[0], (String) args[1], (Object[]) args[2]);
            case 200: return ((File) args[0]).getAbsolutePath();
            // getCacheDir is the app's private cache directory; opcode 200 turns that File into an
            // absolute path string.
            case 199: return ((Context) args[0]).getCacheDir();
            case 198: return ((InAppWebView) args[0]).getContext();
            case 197: return ((InAppWebView) args[0]).getSettings();
            case 196: ((WebSettings) args[0]).setSaveFormData((Boolean) args[1]); return null;
            case 195: ((WebSettings) args[0]).setSavePassword((Boolean) args[1]); return null;
            case 194: return HelperUtils.callMethod(args[0], (String) args[1], (Object[]) args[2]);
            case 193: return ((boolean) args[0]);
            case 192: ((WebSettings) args[0]).setCacheMode((int) args[1]); return null;
            case 191: ((WebSettings) args[0]).setSaveFormData((Boolean) args[1]); return null;
            case 190: ((WebSettings) args[0]).setSavePassword((Boolean) args[1]); return null;
            case 189: ((InAppWebView) args[0]).clearFormData(); return null;
            // clearCache(true) also deletes cached disk files; false clears only the in-memory
            // cache.
            case 188: ((InAppWebView) args[0]).clearCache((boolean) args[1]); return null;
            case 187: ((InAppWebView) args[0]).clearHistory(); return null;
            case 186: return HelperUtils.callMethod(args[0], (String) args[1], (Object[]) args[2]);
            case 185: return ((boolean) args[0]);
            case 184: ((WebSettings) args[0]).setCacheMode((int) args[1]); return null;
            // Unlike removeAllCookies at 181 and 219, this call takes no callback. Its completion
            // cannot be observed from here.
            case 183: ((CookieManager) args[0]).removeAllCookie(); return null;
        }
        return null;
    }

    /**
     * Checks that args[0] is a non-null Boolean and returns it.
     */
    public static Object dispatchWebOp076(Object[] args, int opcode) {
        switch (opcode) {
            case 640: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Checks that args[0] is a non-null Integer and returns it.
     */
    public static Object dispatchWebOp077(Object[] args, int opcode) {
        switch (opcode) {
            case 101: return ((int) args[0]);
        }
        return null;
    }

    /**
     * Checks that args[0] is a non-null Boolean and returns it.
     */
    public static Object dispatchWebOp078(Object[] args, int opcode) {
        switch (opcode) {
            case 37: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Applies the minimum logical and minimum font sizes, each after an Integer unboxing.
     */
    public static Object dispatchWebOp079(Object[] args, int opcode) {
        switch (opcode) {
            case 124: return ((int) args[0]);
            case 123: ((WebSettings) args[0]).setMinimumLogicalFontSize((int) args[1]); return null;
            case 122: return ((int) args[0]);
            // Minimum font sizes are also pinned to 1 through 72, as at 107.
            case 121: ((WebSettings) args[0]).setMinimumFontSize((int) args[1]); return null;
        }
        return null;
    }

    /**
     * Applies cache mode and network blocking from a map. 333 to 335 look up a value, compare it
     * as a String and forward it to HelperUtils.callMethod, and 343 compares the cache mode as an
     * Integer.
     */
    public static Object dispatchWebOp080(Object[] args, int opcode) {
        switch (opcode) {
            case 346: return ((HashMap) args[0]).get(args[1]);
            case 345: ((WebSettings) args[0]).setCacheMode((int) args[1]); return null;
            case 344: return ((int) args[0]);
            case 343: return ((Integer) args[0]).equals(args[1]);
            case 342: return ((HashMap) args[0]).get(args[1]);
            case 341: ((WebSettings) args[0]).setBlockNetworkLoads((Boolean) args[1]); return null;
            case 340: return ((boolean) args[0]);
            case 339: return ((HashMap) args[0]).get(args[1]);
            case 338: ((WebSettings) args[0]).setBlockNetworkImage((Boolean) args[1]); return null;
            case 337: return ((boolean) args[0]);
            case 336: return ((HashMap) args[0]).get(args[1]);
            case 335: return HelperUtils.callMethod(args[0], (String) args[1], (Object[]) args[2]);
            case 334: return ((String) args[0]).equals(args[1]);
            case 333: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Builds a second animator in the same way as opcodes 580 to 587; 576 starts it and 575 times
     * it.
     */
    public static Object dispatchWebOp081(Object[] args, int opcode) {
        switch (opcode) {
            case 574: return ObjectAnimator.ofPropertyValuesHolder(args[0], (PropertyValuesHolder[]) args[1]);
            case 573: return PropertyValuesHolder.ofInt((String) args[0], (int[]) args[1]);
            case 572: return ((int) args[0]);
            case 571: return PropertyValuesHolder.ofInt((String) args[0], (int[]) args[1]);
            case 570: return ((int) args[0]);
            case 569: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Loads a RequestData. getUrl (208) and getMethod (209) are read first, String.equals (210)
     * tests the method, and the result leads either to postUrl with the body (211, 212) or to
     * loadUrl with headers (213, 214).
     */
    public static Object dispatchWebOp082(Object[] args, int opcode) {
        switch (opcode) {
            case 214: ((InAppWebView) args[0]).loadUrl((String) args[1], (Map) args[2]); return null;
            case 213: return ((RequestData) args[0]).getHeaders();
            // postUrl sends the bytes as a POST body, but a URL that is not a network URL is
            // loaded with plain loadUrl and the body is ignored.
            case 212: ((InAppWebView) args[0]).postUrl((String) args[1], (byte[]) args[2]); return null;
            case 211: return ((RequestData) args[0]).getBody();
            case 210: return ((String) args[0]).equals(args[1]);
            case 209: return ((RequestData) args[0]).getMethod();
            case 208: return ((RequestData) args[0]).getUrl();
            case 207: return HelperUtils.callMethod(args[0], (String) args[1], (Object[]) args[2]);
            case 206: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Applies the four scrollbar colors. Each goes through a map lookup, HelperUtils.valuesEqual,
     * Color.parseColor and a drawable setter, in groups 475 to 478, 479 to 482, 483 to 486 and 487
     * to 490. 491 converts a ChannelRegistrar through a MapConverter.
     */
    public static Object dispatchWebOp083(Object[] args, int opcode) {
        switch (opcode) {
            case 491: return ((MapConverter) args[0]).convert((ChannelRegistrar) args[1]);
            case 490: ((InAppWebView) args[0]).setHorizontalScrollbarTrackDrawable((Drawable) args[1]); return null;
            case 489: return Color.parseColor((String) args[0]);
            case 488: return HelperUtils.valuesEqual(args[0], args[1]);
            case 487: return ((HashMap) args[0]).get(args[1]);
            case 486: ((InAppWebView) args[0]).setHorizontalScrollbarThumbDrawable((Drawable) args[1]); return null;
            case 485: return Color.parseColor((String) args[0]);
            case 484: return HelperUtils.valuesEqual(args[0], args[1]);
            case 483: return ((HashMap) args[0]).get(args[1]);
            case 482: ((InAppWebView) args[0]).setVerticalScrollbarTrackDrawable((Drawable) args[1]); return null;
            case 481: return Color.parseColor((String) args[0]);
            case 480: return HelperUtils.valuesEqual(args[0], args[1]);
            case 479: return ((HashMap) args[0]).get(args[1]);
            case 478: ((InAppWebView) args[0]).setVerticalScrollbarThumbDrawable((Drawable) args[1]); return null;
            case 477: return Color.parseColor((String) args[0]);
            case 476: return HelperUtils.valuesEqual(args[0], args[1]);
            case 475: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Applies the vertical scrollbar flag, text zoom and zoom support, each with an unboxing step.
     */
    public static Object dispatchWebOp084(Object[] args, int opcode) {
        switch (opcode) {
            case 77: return ((boolean) args[0]);
            case 76: ((InAppWebView) args[0]).setVerticalScrollBarEnabled((Boolean) args[1]); return null;
            case 75: return ((boolean) args[0]);
            case 74: return ((boolean) args[0]);
            // setTextZoom is a percentage with 100 as default, so 150 draws text at one and a half
            // times its size.
            case 73: ((WebSettings) args[0]).setTextZoom((int) args[1]); return null;
            case 72: return ((int) args[0]);
            case 71: ((WebSettings) args[0]).setSupportZoom((Boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Applies scrollbar fading from a map; the flag is unboxed by the primitive cast, so a null
     * throws.
     */
    public static Object dispatchWebOp085(Object[] args, int opcode) {
        switch (opcode) {
            case 449: return ((Integer) args[0]).equals(args[1]);
            case 448: return ((HashMap) args[0]).get(args[1]);
            case 447: ((InAppWebView) args[0]).setScrollbarFadingEnabled((boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Reports a long press. getHitTestResult (612) and HitTestInfo.toMap (613) describe what was
     * hit, getX and getY (615, 616) give the touch point, and invokeMethod (614) sends the data
     * over the channel.
     */
    public static Object dispatchWebOp086(Object[] args, int opcode) {
        switch (opcode) {
            // getX and getY are floats in the view's own coordinates, measured from its left and
            // top edges.
            case 616: return ((MotionEvent) args[0]).getY();
            case 615: return ((MotionEvent) args[0]).getX();
            case 614: ((MethodChannel) args[0]).invokeMethod((String) args[1], args[2]); return null;
            case 613: return ((HitTestInfo) args[0]).toMap();
            case 612: return ((InAppWebView) args[0]).getHitTestResult();
        }
        return null;
    }

    /**
     * Drives pull-to-refresh from touch events. The masked action (618), the parent layout (617,
     * 622), isScrolledToTop and canPullToRefresh (620, 621) decide whether the PullToRefreshLayout
     * is enabled (619, 625), and overscroll mode is switched alongside (623, 627).
     */
    public static Object dispatchWebOp087(Object[] args, int opcode) {
        switch (opcode) {
            case 629: return ((int) args[0]);
            case 628: return ((int) args[0]);
            case 627: ((InAppWebView) args[0]).setOverScrollMode((Integer) args[1]); return null;
            case 626: return ((int) args[0]);
            case 625: ((PullToRefreshLayout) args[0]).setEnabled((Boolean) args[1]); return null;
            case 624: return ((boolean) args[0]);
            case 623: ((InAppWebView) args[0]).setOverScrollMode((Integer) args[1]); return null;
            case 622: return ((InAppWebView) args[0]).getParent();
            case 621: return ((InAppWebView) args[0]).canPullToRefresh();
            case 620: return ((InAppWebView) args[0]).isScrolledToTop();
            case 619: ((PullToRefreshLayout) args[0]).setEnabled((Boolean) args[1]); return null;
            // getActionMasked removes the pointer-index bits, so a second finger touching down
            // reads as ACTION_POINTER_DOWN and not as a combined value.
            case 618: return ((MotionEvent) args[0]).getActionMasked();
            case 617: return ((InAppWebView) args[0]).getParent();
        }
        return null;
    }

    public static Object dispatchWebOp088(Object[] args, int opcode) {
        switch (opcode) {
            // This is a literal replace of every occurrence of args[1].
            case 696: return (((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]));
            // Returns HelperUtils.stringify of args[0].
            case 695: return HelperUtils.stringify(args[0]);
        }
        return null;
    }

    /**
     * Applies whether JavaScript may open windows without a user gesture, after a map lookup and
     * an unboxing.
     */
    public static Object dispatchWebOp089(Object[] args, int opcode) {
        switch (opcode) {
            case 245: return ((HashMap) args[0]).get(args[1]);
            case 244: ((WebSettings) args[0]).setJavaScriptCanOpenWindowsAutomatically((Boolean) args[1]); return null;
            case 243: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * A map lookup, updateScript and unboxing set, with the operand order of opcode 235.
     */
    public static Object dispatchWebOp090(Object[] args, int opcode) {
        switch (opcode) {
            case 242: return ((HashMap) args[0]).get(args[1]);
            case 241: ((InAppWebView) args[0]).updateScript((String) args[1], (Boolean) args[2], (ScriptHandler) args[3]); return null;
            case 240: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Passes a Map to BooleanSettings.restoreFrom and returns its result.
     */
    public static Object dispatchWebOp091(Object[] args, int opcode) {
        switch (opcode) {
            case 653: return ((BooleanSettings) args[0]).restoreFrom((Map) args[1]);
        }
        return null;
    }

    /**
     * Sets the user agent either directly (48) or to the default one, which takes the view's
     * Context (49, 50, 51).
     */
    public static Object dispatchWebOp092(Object[] args, int opcode) {
        switch (opcode) {
            case 51: ((WebSettings) args[0]).setUserAgentString((String) args[1]); return null;
            case 50: return WebSettings.getDefaultUserAgent((Context) args[0]);
            case 49: return ((InAppWebView) args[0]).getContext();
            case 48: ((WebSettings) args[0]).setUserAgentString((String) args[1]); return null;
        }
        return null;
    }

    /**
     * Installs a download listener after a map lookup and an unboxing check; 316 and 317 make the
     * same call.
     */
    public static Object dispatchWebOp093(Object[] args, int opcode) {
        switch (opcode) {
            case 319: return ((boolean) args[0]);
            case 318: return ((HashMap) args[0]).get(args[1]);
            case 317: ((InAppWebView) args[0]).setDownloadListener((DownloadListener) args[1]); return null;
            case 316: ((InAppWebView) args[0]).setDownloadListener((DownloadListener) args[1]); return null;
            case 315: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Clears a Handler's queue and reads a hit-test result.
     */
    public static Object dispatchWebOp094(Object[] args, int opcode) {
        switch (opcode) {
            // A null token removes every pending callback and message for this Handler; a non-null
            // token removes only those whose obj equals it.
            case 716: ((Handler) args[0]).removeCallbacksAndMessages(args[1]); return null;
            case 715: ((Handler) args[0]).removeCallbacksAndMessages(args[1]); return null;
            case 714: return ((InAppWebView) args[0]).getHitTestResult();
        }
        return null;
    }

    /**
     * Applies scrollbar fade delay and scrollbar style from a map, and builds content-blocker
     * objects: getRules reads the rule list, and ActionTypeHolder.fromMap and ResultHolder.fromMap
     * build objects from maps.
     */
    public static Object dispatchWebOp095(Object[] args, int opcode) {
        switch (opcode) {
            case 446: return ((boolean) args[0]);
            // Boolean.equals is true only for another Boolean with the same value; null gives
            // false.
            case 445: return ((Boolean) args[0]).equals(args[1]);
            case 444: return ((HashMap) args[0]).get(args[1]);
            case 443: ((InAppWebView) args[0]).setScrollBarDefaultDelayBeforeFade((Integer) args[1]); return null;
            case 442: return ((int) args[0]);
            case 441: return ((Integer) args[0]).equals(args[1]);
            case 440: return ((HashMap) args[0]).get(args[1]);
            // The style is one of View's SCROLLBARS_INSIDE_OVERLAY, SCROLLBARS_INSIDE_INSET,
            // SCROLLBARS_OUTSIDE_OVERLAY or SCROLLBARS_OUTSIDE_INSET constants.
            case 439: ((InAppWebView) args[0]).setScrollBarStyle((int) args[1]); return null;
            case 438: return ((int) args[0]);
            case 437: return ((Integer) args[0]).equals(args[1]);
            case 436: return ((HashMap) args[0]).get(args[1]);
            case 435: return ((ContentBlockerRules) args[0]).getRules();
            case 434: return ActionTypeHolder.fromMap((Map) args[0]);
            case 433: return ResultHolder.fromMap((Map) args[0]);
        }
        return null;
    }

    /**
     * Reads a string from a Bundle; getString returns null when the key is absent.
     */
    public static Object dispatchWebOp096(Object[] args, int opcode) {
        switch (opcode) {
            case 683: return ((Bundle) args[0]).getString((String) args[1]);
        }
        return null;
    }

    /**
     * The value is a bit set of WebSettings.MENU_ITEM_SHARE (1), MENU_ITEM_WEB_SEARCH (2) and
     * MENU_ITEM_PROCESS_TEXT (4); 3 hides share and web search, and MENU_ITEM_NONE (0) hides
     * nothing.
     */
    public static Object dispatchWebOp097(Object[] args, int opcode) {
        switch (opcode) {
            case 110: ((WebSettings) args[0]).setDisabledActionModeMenuItems((int) args[1]); return null;
        }
        return null;
    }

    /**
     * Sets the layer type and incognito mode.
     */
    public static Object dispatchWebOp098(Object[] args, int opcode) {
        switch (opcode) {
            // The layer type is LAYER_TYPE_NONE (0), LAYER_TYPE_SOFTWARE (1) or
            // LAYER_TYPE_HARDWARE (2); the Paint may be null.
            case 141: ((InAppWebView) args[0]).setLayerType((int) args[1], (Paint) args[2]); return null;
            case 140: return ((boolean) args[0]);
            case 139: ((InAppWebView) args[0]).setIncognito((Boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Looks up args[1] in a HashMap.
     */
    public static Object dispatchWebOp099(Object[] args, int opcode) {
        switch (opcode) {
            case 278: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Returns an Iterator over the JSONObject's key strings.
     */
    public static Object dispatchWebOp100(Object[] args, int opcode) {
        switch (opcode) {
            case 691: return ((JSONObject) args[0]).keys();
        }
        return null;
    }

    /**
     * Returns builder contents and checks a Boolean.
     */
    public static Object dispatchWebOp101(Object[] args, int opcode) {
        switch (opcode) {
            case 545: return ((StringBuilder) args[0]).toString();
            case 544: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Registers a script handler (12), attaches TextViewFix to a WebView with a ConfigCallback
     * (11), asks TextUtil.isSupported about a string (10) and gives a ListSettings its items (9).
     */
    public static Object dispatchWebOp102(Object[] args, int opcode) {
        switch (opcode) {
            case 12: return ((UserContentController) args[0]).addScriptHandler((ScriptHandler) args[1]);
            case 11: TextViewFix.attach((WebView) args[0], (ConfigCallback) args[1]); return null;
            case 10: return TextUtil.isSupported((String) args[0]);
            case 9: ((ListSettings) args[0]).setItems((List) args[1]); return null;
        }
        return null;
    }

    /**
     * Applies zoom support and wide viewport from a map, each after an unboxing check.
     */
    public static Object dispatchWebOp103(Object[] args, int opcode) {
        switch (opcode) {
            case 292: return ((HashMap) args[0]).get(args[1]);
            case 291: ((WebSettings) args[0]).setSupportZoom((Boolean) args[1]); return null;
            case 290: return ((boolean) args[0]);
            case 289: return ((HashMap) args[0]).get(args[1]);
            case 288: ((WebSettings) args[0]).setUseWideViewPort((Boolean) args[1]); return null;
            case 287: return ((boolean) args[0]);
            case 286: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Checks that args[0] is a non-null Integer and returns it.
     */
    public static Object dispatchWebOp104(Object[] args, int opcode) {
        switch (opcode) {
            case 146: return ((int) args[0]);
        }
        return null;
    }

    /**
     * Applies the multiple-windows flag from a map; 311 and 314 are both lookups.
     */
    public static Object dispatchWebOp105(Object[] args, int opcode) {
        switch (opcode) {
            case 314: return ((HashMap) args[0]).get(args[1]);
            case 313: ((WebSettings) args[0]).setSupportMultipleWindows((boolean) args[1]); return null;
            case 312: return ((boolean) args[0]);
            case 311: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Applies cache enabling and the two file-URL access flags, each preceded by its unboxing.
     */
    public static Object dispatchWebOp106(Object[] args, int opcode) {
        switch (opcode) {
            case 93: ((InAppWebView) args[0]).setCacheEnabled((Boolean) args[1]); return null;
            case 92: return ((boolean) args[0]);
            // Universal access lets file URLs read content from any origin, a wider grant than
            // opcode 89's file-only access.
            case 91: ((WebSettings) args[0]).setAllowUniversalAccessFromFileURLs((Boolean) args[1]); return null;
            case 90: return ((boolean) args[0]);
            case 89: ((WebSettings) args[0]).setAllowFileAccessFromFileURLs((Boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Reads the view's Context and unboxes an Integer.
     */
    public static Object dispatchWebOp107(Object[] args, int opcode) {
        switch (opcode) {
            case 661: return ((InAppWebView) args[0]).getContext();
            case 660: return ((int) args[0]);
        }
        return null;
    }

    /**
     * Applies the font families, offscreen pre-raster, initial focus and initial scale, and turns
     * a PreferredContentModeOptionType into its value with toValue.
     */
    public static Object dispatchWebOp108(Object[] args, int opcode) {
        switch (opcode) {
            case 134: return ((PreferredContentModeOptionType) args[0]).toValue();
            case 133: return ((int) args[0]);
            case 132: ((WebSettings) args[0]).setStandardFontFamily((String) args[1]); return null;
            case 131: ((WebSettings) args[0]).setSerifFontFamily((String) args[1]); return null;
            case 130: ((WebSettings) args[0]).setSansSerifFontFamily((String) args[1]); return null;
            // setOffscreenPreRaster(true) lets the view raster content while offscreen, at the
            // cost of extra memory.
            case 129: ((WebSettings) args[0]).setOffscreenPreRaster((Boolean) args[1]); return null;
            case 128: return ((boolean) args[0]);
            case 127: ((WebSettings) args[0]).setNeedInitialFocus((Boolean) args[1]); return null;
            case 126: return ((boolean) args[0]);
            case 125: ((InAppWebView) args[0]).setInitialScale((Integer) args[1]); return null;
        }
        return null;
    }

    /**
     * Posts a Runnable to a Handler; see opcode 509 for the return value.
     */
    public static Object dispatchWebOp109(Object[] args, int opcode) {
        switch (opcode) {
            case 228: return ((Handler) args[0]).post((Runnable) args[1]);
        }
        return null;
    }

    /**
     * Reads settings and context, builds content-blocker objects, and sets renderer priority.
     */
    public static Object dispatchWebOp110(Object[] args, int opcode) {
        switch (opcode) {
            case 179: return ((InAppWebView) args[0]).getSettings();
            case 178: return ((boolean) args[0]);
            case 177: return ((InAppWebView) args[0]).getContext();
            case 176: return ((ContentBlockerRules) args[0]).getRules();
            case 175: return ActionTypeHolder.fromMap((Map) args[0]);
            case 174: return ResultHolder.fromMap((Map) args[0]);
            case 173: return ((ContentBlockerRules) args[0]).getRules();
            // The priority is RENDERER_PRIORITY_WAIVED (0), RENDERER_PRIORITY_BOUND (1) or
            // RENDERER_PRIORITY_IMPORTANT (2); the Boolean says whether it is waived while the
            // view is not visible.
            case 172: ((InAppWebView) args[0]).setRendererPriorityPolicy((Integer) args[1], (Boolean) args[2]); return null;
        }
        return null;
    }

    /**
     * Applies third-party cookie acceptance and session cookie removal from a map, fetching
     * CookieManager before each cookie call.
     */
    public static Object dispatchWebOp111(Object[] args, int opcode) {
        switch (opcode) {
            case 285: ((CookieManager) args[0]).setAcceptThirdPartyCookies((WebView) args[1], (Boolean) args[2]); return null;
            case 284: return ((boolean) args[0]);
            case 283: return CookieManager.getInstance();
            case 282: return ((HashMap) args[0]).get(args[1]);
            // removeSessionCookie deletes only cookies without an expiry, leaving persistent
            // cookies in place.
            case 281: ((CookieManager) args[0]).removeSessionCookie(); return null;
            case 280: return CookieManager.getInstance();
            case 279: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Applies the media playback gesture and Safe Browsing flags.
     */
    public static Object dispatchWebOp112(Object[] args, int opcode) {
        switch (opcode) {
            case 42: ((WebSettings) args[0]).setMediaPlaybackRequiresUserGesture((Boolean) args[1]); return null;
            case 41: return ((boolean) args[0]);
            // setSafeBrowsingEnabled exists from API 26.
            case 40: ((WebSettings) args[0]).setSafeBrowsingEnabled((Boolean) args[1]); return null;
            case 39: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * String and number helpers: HelperUtils.replaceAllText, builder text, rounding, random
     * numbers, formatting and substrings.
     */
    public static Object dispatchWebOp113(Object[] args, int opcode) {
        switch (opcode) {
            case 505: return HelperUtils.replaceAllText((String) args[0], (String) args[1], (String) args[2]);
            case 504: return ((StringBuilder) args[0]).toString();
            // Math.round(double) returns a long and rounds halves up: 2.5 gives 3 and -2.5 gives
            // -2. args[0] must be a Double.
            case 503: return Math.round((double) args[0]);
            // Math.random returns a double from 0 inclusive up to 1 exclusive.
            case 502: return Math.random();
            // args[1] is spread as the varargs array, so format("%s-%d", {"a", 7}) gives "a-7"; a
            // specifier with no matching argument throws MissingFormatArgumentException.
            case 501: return String.format((String) args[0], (Object[]) args[1]);
            // substring takes begin inclusive and end exclusive: "abcdef".substring(1, 4) gives
            // "bcd", and an out-of-range index throws.
            case 500: return ((String) args[0]).substring((Integer) args[1], (Integer) args[2]);
        }
        return null;
    }

    /**
     * Applies the standard and serif font families from a map, after String.equals tests (407,
     * 410) and an Integer comparison (413).
     */
    public static Object dispatchWebOp114(Object[] args, int opcode) {
        switch (opcode) {
            case 414: return ((int) args[0]);
            case 413: return ((Integer) args[0]).equals(args[1]);
            case 412: return ((HashMap) args[0]).get(args[1]);
            case 411: ((WebSettings) args[0]).setStandardFontFamily((String) args[1]); return null;
            case 410: return ((String) args[0]).equals(args[1]);
            case 409: return ((HashMap) args[0]).get(args[1]);
            case 408: ((WebSettings) args[0]).setSerifFontFamily((String) args[1]); return null;
            case 407: return ((String) args[0]).equals(args[1]);
        }
        return null;
    }

    /**
     * Generates a random UUID and renders it as text, as at opcode 496.
     */
    public static Object dispatchWebOp115(Object[] args, int opcode) {
        switch (opcode) {
            case 690: return ((UUID) args[0]).toString();
            case 689: return UUID.randomUUID();
        }
        return null;
    }

    /**
     * Logs an error and prints. PrintAttributes.Builder.build (609) makes the attributes that
     * print (610) needs together with the adapter from opcode 608.
     */
    public static Object dispatchWebOp116(Object[] args, int opcode) {
        switch (opcode) {
            // Log.e returns the number of bytes written, boxed as an Integer.
            case 611: return Log.e((String) args[0], (String) args[1]);
            // print returns the PrintJob and opens the system print flow, using the manager
            // obtained through an Activity at opcode 605.
            case 610: return ((PrintManager) args[0]).print((String) args[1], (PrintDocumentAdapter) args[2], (PrintAttributes) args[3]);
            case 609: return ((PrintAttributes.Builder) args[0]).build();
        }
        return null;
    }

    /**
     * Reads a string's length, characters and builder contents.
     */
    public static Object dispatchWebOp117(Object[] args, int opcode) {
        switch (opcode) {
            case 8: return ((String) args[0]).length();
            case 7: return ((StringBuilder) args[0]).toString();
            case 6: return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * Applies the sans-serif family and offscreen pre-raster from a map.
     */
    public static Object dispatchWebOp118(Object[] args, int opcode) {
        switch (opcode) {
            case 406: return ((HashMap) args[0]).get(args[1]);
            case 405: ((WebSettings) args[0]).setSansSerifFontFamily((String) args[1]); return null;
            case 404: return ((String) args[0]).equals(args[1]);
            case 403: return ((HashMap) args[0]).get(args[1]);
            case 402: ((WebSettings) args[0]).setOffscreenPreRaster((Boolean) args[1]); return null;
            case 401: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Compares a boxed Integer with args[1] by type and value.
     */
    public static Object dispatchWebOp119(Object[] args, int opcode) {
        switch (opcode) {
            case 293: return ((Integer) args[0]).equals(args[1]);
        }
        return null;
    }

    /**
     * Reads and sets the scrollbar fade delay in milliseconds, with Boolean and Integer unboxing
     * beside it.
     */
    public static Object dispatchWebOp120(Object[] args, int opcode) {
        switch (opcode) {
            case 150: return ((boolean) args[0]);
            case 149: return ((int) args[0]);
            case 148: return ((InAppWebView) args[0]).getScrollBarDefaultDelayBeforeFade();
            case 147: ((InAppWebView) args[0]).setScrollBarDefaultDelayBeforeFade((Integer) args[1]); return null;
        }
        return null;
    }

    /**
     * Applies Safe Browsing and the on-screen zoom controls from a map.
     */
    public static Object dispatchWebOp121(Object[] args, int opcode) {
        switch (opcode) {
            case 253: ((WebSettings) args[0]).setSafeBrowsingEnabled((Boolean) args[1]); return null;
            case 252: return ((boolean) args[0]);
            case 251: return ((HashMap) args[0]).get(args[1]);
            // setDisplayZoomControls affects only the built-in zoom controls switched on at opcode
            // 34, 247 or 604.
            case 250: ((WebSettings) args[0]).setDisplayZoomControls((Boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Runs JavaScript (704), creates an id from a random UUID (705, 706), reads the view's
     * callback holder (707) and releases an ActivityConfig (708).
     */
    public static Object dispatchWebOp122(Object[] args, int opcode) {
        switch (opcode) {
            case 708: ((ActivityConfig) args[0]).release(); return null;
            case 707: return ((InAppWebView) args[0]).getCallbackHolder();
            case 706: return ((UUID) args[0]).toString();
            case 705: return UUID.randomUUID();
            case 704: ((InAppWebView) args[0]).evaluateJavascript((String) args[1], (ValueCallback) args[2]); return null;
        }
        return null;
    }

    /**
     * Applies the scrollbar fade duration from a map.
     */
    public static Object dispatchWebOp123(Object[] args, int opcode) {
        switch (opcode) {
            case 452: return ((HashMap) args[0]).get(args[1]);
            case 451: ((InAppWebView) args[0]).setScrollBarFadeDuration((Integer) args[1]); return null;
            case 450: return ((int) args[0]);
        }
        return null;
    }

    /**
     * Applies the vertical scrollbar flag and position from a map, comparing the position as an
     * Integer (453).
     */
    public static Object dispatchWebOp124(Object[] args, int opcode) {
        switch (opcode) {
            case 459: ((InAppWebView) args[0]).setVerticalScrollBarEnabled((Boolean) args[1]); return null;
            case 458: return ((boolean) args[0]);
            case 457: return ((boolean) args[0]);
            case 456: return ((HashMap) args[0]).get(args[1]);
            case 455: ((InAppWebView) args[0]).setVerticalScrollbarPosition((int) args[1]); return null;
            case 454: return ((int) args[0]);
            case 453: return ((Integer) args[0]).equals(args[1]);
        }
        return null;
    }

    /**
     * Clears all stored web data: CookieManager (220, 221), HTTP cache (222), form data (223),
     * WebStorage for every origin (224, 225) and HelperUtils.clearStorage on the view's Context
     * (226, 227).
     */
    public static Object dispatchWebOp125(Object[] args, int opcode) {
        switch (opcode) {
            case 227: return HelperUtils.clearStorage((Context) args[0]);
            case 226: return ((InAppWebView) args[0]).getContext();
            case 225: ((WebStorage) args[0]).deleteAllData(); return null;
            case 224: return WebStorage.getInstance();
            case 223: ((InAppWebView) args[0]).clearFormData(); return null;
            case 222: ((InAppWebView) args[0]).clearCache((boolean) args[1]); return null;
            // removeAllCookie takes no callback, so completion cannot be observed, unlike
            // removeAllCookies at opcode 181.
            case 221: ((CookieManager) args[0]).removeAllCookie(); return null;
            case 220: return CookieManager.getInstance();
        }
        return null;
    }

    /**
     * Applies the fixed and fantasy font families.
     */
    public static Object dispatchWebOp126(Object[] args, int opcode) {
        switch (opcode) {
            case 112: ((WebSettings) args[0]).setFixedFontFamily((String) args[1]); return null;
            case 111: ((WebSettings) args[0]).setFantasyFontFamily((String) args[1]); return null;
        }
        return null;
    }

    /**
     * Sends a Flutter channel message; no reply is awaited.
     */
    public static Object dispatchWebOp127(Object[] args, int opcode) {
        switch (opcode) {
            case 633: return ((boolean) args[0]);
            case 632: ((MethodChannel) args[0]).invokeMethod((String) args[1], args[2]); return null;
        }
        return null;
    }

    /**
     * Checks that args[0] is a non-null Boolean and returns it.
     */
    public static Object dispatchWebOp128(Object[] args, int opcode) {
        switch (opcode) {
            case 654: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Character and length reads on strings and builders; every charAt case throws for an index
     * outside the string.
     */
    public static Object dispatchWebOp129(Object[] args, int opcode) {
        switch (opcode) {
            case 18: return ((StringBuilder) args[0]).toString();
            case 17: return ((String) args[0]).charAt((Integer) args[1]);
            case 16: return ((String) args[0]).charAt((Integer) args[1]);
            case 15: return ((String) args[0]).length();
            case 14: return ((StringBuilder) args[0]).toString();
            case 13: return ((String) args[0]).charAt((Integer) args[1]);
            case 12: return ((String) args[0]).charAt((Integer) args[1]);
            case 11: return ((String) args[0]).length();
            case 10: return ((StringBuilder) args[0]).toString();
            case 9: return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * Checks that args[0] is a non-null Boolean and returns it.
     */
    public static Object dispatchWebOp130(Object[] args, int opcode) {
        switch (opcode) {
            case 2: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Looks up args[1] in a HashMap; null covers both an absent key and a null value.
     */
    public static Object dispatchWebOp131(Object[] args, int opcode) {
        switch (opcode) {
            case 254: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Compares two strings with equals.
     */
    public static Object dispatchWebOp132(Object[] args, int opcode) {
        switch (opcode) {
            case 347: return ((String) args[0]).equals(args[1]);
        }
        return null;
    }

    /**
     * Returns builder contents and checks a Boolean.
     */
    public static Object dispatchWebOp133(Object[] args, int opcode) {
        switch (opcode) {
            case 518: return ((StringBuilder) args[0]).toString();
            case 517: return ((boolean) args[0]);
            case 516: return ((StringBuilder) args[0]).toString();
            case 515: return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Applies the display-zoom-controls flag.
     */
    public static Object dispatchWebOp134(Object[] args, int opcode) {
        switch (opcode) {
            case 36: ((WebSettings) args[0]).setDisplayZoomControls((Boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Two opcodes that each unbox and rebox an Integer.
     */
    public static Object dispatchWebOp135(Object[] args, int opcode) {
        switch (opcode) {
            case 1: return ((int) args[0]);
            case 0: return ((int) args[0]);
        }
        return null;
    }

    /**
     * Applies scrollbar fading after an Integer unboxing.
     */
    public static Object dispatchWebOp136(Object[] args, int opcode) {
        switch (opcode) {
            case 152: return ((int) args[0]);
            case 151: ((InAppWebView) args[0]).setScrollbarFadingEnabled((boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Builds a script with literal replaces (697 to 701), wraps it through
     * UserContentController.wrapScript with a ContentScriptConfig (702), and runs it with
     * evaluateJavascript (703).
     */
    public static Object dispatchWebOp137(Object[] args, int opcode) {
        switch (opcode) {
            // The callback receives the result as a JSON-encoded string, such as "null" or a
            // quoted string, and a null callback discards it.
            case 703: ((InAppWebView) args[0]).evaluateJavascript((String) args[1], (ValueCallback) args[2]); return null;
            case 702: return ((UserContentController) args[0]).wrapScript((String) args[1], (ContentScriptConfig) args[2]);
            case 701: return (((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]));
            case 700: return (((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]));
            case 699: return (((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]));
            case 698: return (((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]));
            case 697: return (((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]));
        }
        return null;
    }

    /**
     * Checks that args[0] is a non-null Boolean and returns it.
     */
    public static Object dispatchWebOp138(Object[] args, int opcode) {
        switch (opcode) {
            case 631: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Applies minimum font sizes, image loading and overview mode from a map, and compares a
     * LayoutAlgorithm; see opcode 117 for the enum comparison.
     */
    public static Object dispatchWebOp139(Object[] args, int opcode) {
        switch (opcode) {
            case 393: return ((HashMap) args[0]).get(args[1]);
            case 392: ((WebSettings) args[0]).setMinimumLogicalFontSize((int) args[1]); return null;
            case 391: return ((int) args[0]);
            case 390: return ((Integer) args[0]).equals(args[1]);
            case 389: return ((HashMap) args[0]).get(args[1]);
            case 388: ((WebSettings) args[0]).setMinimumFontSize((int) args[1]); return null;
            case 387: return ((int) args[0]);
            case 386: return ((Integer) args[0]).equals(args[1]);
            case 385: return ((HashMap) args[0]).get(args[1]);
            case 384: ((WebSettings) args[0]).setLoadsImagesAutomatically((Boolean) args[1]); return null;
            case 383: return ((boolean) args[0]);
            case 382: return ((HashMap) args[0]).get(args[1]);
            case 381: ((WebSettings) args[0]).setLoadWithOverviewMode((Boolean) args[1]); return null;
            case 380: return ((boolean) args[0]);
            case 379: return ((HashMap) args[0]).get(args[1]);
            case 378: return ((WebSettings.LayoutAlgorithm) args[0]).equals(args[1]);
            case 377: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Applies cache enabling and universal file-URL access from a map.
     */
    public static Object dispatchWebOp140(Object[] args, int opcode) {
        switch (opcode) {
            case 332: ((InAppWebView) args[0]).setCacheEnabled((Boolean) args[1]); return null;
            case 331: return ((boolean) args[0]);
            case 330: return ((HashMap) args[0]).get(args[1]);
            case 329: ((WebSettings) args[0]).setAllowUniversalAccessFromFileURLs((Boolean) args[1]); return null;
            case 328: return ((boolean) args[0]);
            case 327: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Applies the vertical scrollbar flag and text zoom; see opcode 73 for the zoom percentage.
     */
    public static Object dispatchWebOp141(Object[] args, int opcode) {
        switch (opcode) {
            case 298: ((InAppWebView) args[0]).setVerticalScrollBarEnabled((Boolean) args[1]); return null;
            case 297: return ((boolean) args[0]);
            case 296: return ((HashMap) args[0]).get(args[1]);
            case 295: ((WebSettings) args[0]).setTextZoom((int) args[1]); return null;
            case 294: return ((int) args[0]);
        }
        return null;
    }

    /**
     * JSONArray.put appends args[1] and returns the same array; after putting "a", toString gives
     * ["a"].
     */
    public static Object dispatchWebOp142(Object[] args, int opcode) {
        switch (opcode) {
            case 499: return ((String) args[0]).length();
            case 498: return ((JSONArray) args[0]).toString();
            case 497: return ((JSONArray) args[0]).put(args[1]);
        }
        return null;
    }

    /**
     * Applies mixed content mode after unboxing; see opcode 83 for the values.
     */
    public static Object dispatchWebOp143(Object[] args, int opcode) {
        switch (opcode) {
            case 310: ((WebSettings) args[0]).setMixedContentMode((int) args[1]); return null;
            case 309: return ((int) args[0]);
        }
        return null;
    }

    /**
     * Applies force dark, fixed and fantasy fonts and disabled menu items from a map, with an
     * equality test before each setter.
     */
    public static Object dispatchWebOp144(Object[] args, int opcode) {
        switch (opcode) {
            case 373: ((WebSettings) args[0]).setForceDark((int) args[1]); return null;
            case 372: return ((int) args[0]);
            case 371: return ((Integer) args[0]).equals(args[1]);
            case 370: return ((HashMap) args[0]).get(args[1]);
            case 369: ((WebSettings) args[0]).setFixedFontFamily((String) args[1]); return null;
            case 368: return ((String) args[0]).equals(args[1]);
            case 367: return ((HashMap) args[0]).get(args[1]);
            case 366: ((WebSettings) args[0]).setFantasyFontFamily((String) args[1]); return null;
            case 365: return ((String) args[0]).equals(args[1]);
            case 364: return ((HashMap) args[0]).get(args[1]);
            case 363: ((WebSettings) args[0]).setDisabledActionModeMenuItems((int) args[1]); return null;
            case 362: return ((int) args[0]);
            case 361: return ((Integer) args[0]).equals(args[1]);
            case 360: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Sets network availability and unboxes an Integer.
     */
    public static Object dispatchWebOp145(Object[] args, int opcode) {
        switch (opcode) {
            case 170: return ((int) args[0]);
            case 169: ((InAppWebView) args[0]).setNetworkAvailable((Boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Checks a Boolean, returns builder text and applies a regex replacement.
     */
    public static Object dispatchWebOp146(Object[] args, int opcode) {
        switch (opcode) {
            case 525: return ((boolean) args[0]);
            case 524: return ((StringBuilder) args[0]).toString();
            case 523: return (((String) args[0]).replaceAll((String) args[1], (String) args[2]));
        }
        return null;
    }

    /**
     * Compiles a regex pattern and sets the layer type and scrollbar style.
     */
    public static Object dispatchWebOp147(Object[] args, int opcode) {
        switch (opcode) {
            case 145: ((InAppWebView) args[0]).setScrollBarStyle((Integer) args[1]); return null;
            case 144: return ((int) args[0]);
            // Pattern.compile throws PatternSyntaxException for an invalid expression, such as "("
            // alone.
            case 143: return Pattern.compile((String) args[0]);
            case 142: ((InAppWebView) args[0]).setLayerType((Integer) args[1], (Paint) args[2]); return null;
        }
        return null;
    }

    /**
     * Applies the default fixed-pitch font size, pinned to 1 through 72.
     */
    public static Object dispatchWebOp148(Object[] args, int opcode) {
        switch (opcode) {
            case 352: ((WebSettings) args[0]).setDefaultFixedFontSize((int) args[1]); return null;
        }
        return null;
    }

    /**
     * Gets a LayoutInflater from the view's Context.
     */
    public static Object dispatchWebOp149(Object[] args, int opcode) {
        switch (opcode) {
            case 656: return LayoutInflater.from((Context) args[0]);
            case 655: return ((InAppWebView) args[0]).getContext();
        }
        return null;
    }

    /**
     * Checks that args[0] is a non-null Boolean and returns it.
     */
    public static Object dispatchWebOp150(Object[] args, int opcode) {
        switch (opcode) {
            case 171: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Checks that args[0] is a non-null Boolean and returns it.
     */
    public static Object dispatchWebOp151(Object[] args, int opcode) {
        switch (opcode) {
            case 88: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Clears every cookie with a completion callback; see opcode 219.
     */
    public static Object dispatchWebOp152(Object[] args, int opcode) {
        switch (opcode) {
            case 182: return CookieManager.getInstance();
            case 181: ((CookieManager) args[0]).removeAllCookies((ValueCallback) args[1]); return null;
        }
        return null;
    }

    public static Object dispatchWebOp153(Object[] args, int opcode) {
        switch (opcode) {
            case 6: ((InAppWebView) args[0]).addJavascriptInterface(args[1], (String) args[2]); return null;
        }
        return null;
    }

    /**
     * Rewrites and applies the user agent. It reads the current agent (594, 597), edits it with
     * literal replaces (595, 596, 598, 599), sets it back (600) and updates the viewport, overview
     * and zoom flags (601 to 603).
     */
    public static Object dispatchWebOp154(Object[] args, int opcode) {
        switch (opcode) {
            case 603: ((WebSettings) args[0]).setSupportZoom((Boolean) args[1]); return null;
            case 602: ((WebSettings) args[0]).setLoadWithOverviewMode((Boolean) args[1]); return null;
            case 601: ((WebSettings) args[0]).setUseWideViewPort((Boolean) args[1]); return null;
            case 600: ((WebSettings) args[0]).setUserAgentString((String) args[1]); return null;
            case 599: return (((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]));
            case 598: return (((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]));
            case 597: return ((WebSettings) args[0]).getUserAgentString();
            case 596: return (((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]));
            case 595: return (((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]));
            case 594: return ((WebSettings) args[0]).getUserAgentString();
            case 593: return ((InAppWebView) args[0]).getSettings();
        }
        return null;
    }

    /**
     * Returns the HorizontalScrollView's child at an index, or null if there is none.
     */
    public static Object dispatchWebOp155(Object[] args, int opcode) {
        switch (opcode) {
            case 652: return ((HorizontalScrollView) args[0]).getChildAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * Ends an ActionMode (646), with a Context read and a Boolean check.
     */
    public static Object dispatchWebOp156(Object[] args, int opcode) {
        switch (opcode) {
            case 648: return ((InAppWebView) args[0]).getContext();
            case 647: return ((boolean) args[0]);
            case 646: ((ActionMode) args[0]).finish(); return null;
        }
        return null;
    }

    /**
     * Applies the geolocation flag from a map.
     */
    public static Object dispatchWebOp157(Object[] args, int opcode) {
        switch (opcode) {
            case 376: ((WebSettings) args[0]).setGeolocationEnabled((Boolean) args[1]); return null;
            case 375: return ((boolean) args[0]);
            case 374: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Sets text on a TextView and adds a view to a LinearLayout.
     */
    public static Object dispatchWebOp158(Object[] args, int opcode) {
        switch (opcode) {
            case 665: ((LinearLayout) args[0]).addView((View) args[1]); return null;
            case 664: ((TextView) args[0]).setText((CharSequence) args[1]); return null;
        }
        return null;
    }

    /**
     * A ViewTreeObserver can be replaced when the view attaches, so isAlive should be checked
     * before listeners are added to it later.
     */
    public static Object dispatchWebOp159(Object[] args, int opcode) {
        switch (opcode) {
            case 666: return ((LinearLayout) args[0]).getViewTreeObserver();
        }
        return null;
    }

    /**
     * Builder text and regex replacements, in the same way as opcode 534.
     */
    public static Object dispatchWebOp160(Object[] args, int opcode) {
        switch (opcode) {
            case 541: return ((StringBuilder) args[0]).toString();
            case 540: return (((String) args[0]).replaceAll((String) args[1], (String) args[2]));
            case 539: return ((StringBuilder) args[0]).toString();
            case 538: return (((String) args[0]).replaceAll((String) args[1], (String) args[2]));
            case 537: return ((StringBuilder) args[0]).toString();
            case 536: return (((String) args[0]).replaceAll((String) args[1], (String) args[2]));
            case 535: return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * The result depends on ContentScriptConfig's own equals, which is identity unless the class
     * overrides it.
     */
    public static Object dispatchWebOp161(Object[] args, int opcode) {
        switch (opcode) {
            case 494: return ((ContentScriptConfig) args[0]).equals(args[1]);
        }
        return null;
    }

    /**
     * Reads blocker rules, compiles a pattern, compares strings, and sets the layer type (427,
     * 428).
     */
    public static Object dispatchWebOp162(Object[] args, int opcode) {
        switch (opcode) {
            case 432: return ((ContentBlockerRules) args[0]).getRules();
            case 431: return Pattern.compile((String) args[0]);
            case 430: return ((String) args[0]).equals(args[1]);
            case 429: return ((HashMap) args[0]).get(args[1]);
            case 428: ((InAppWebView) args[0]).setLayerType((int) args[1], (Paint) args[2]); return null;
            case 427: ((InAppWebView) args[0]).setLayerType((int) args[1], (Paint) args[2]); return null;
            case 426: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * scrollTo sets an absolute position, unlike scrollBy at 592: from scrollY 200, scrollTo(0,
     * 50) ends at 50. 575 and 576 time and start an animator.
     */
    public static Object dispatchWebOp163(Object[] args, int opcode) {
        switch (opcode) {
            case 579: ((InAppWebView) args[0]).scrollTo((Integer) args[1], (Integer) args[2]); return null;
            case 578: return ((int) args[0]);
            case 577: return ((int) args[0]);
            case 576: ((ObjectAnimator) args[0]).start(); return null;
            case 575: return ((ObjectAnimator) args[0]).setDuration((long) args[1]);
        }
        return null;
    }

    /**
     * Applies the default text encoding and font size from a map, each after an equality test.
     */
    public static Object dispatchWebOp164(Object[] args, int opcode) {
        switch (opcode) {
            case 359: ((WebSettings) args[0]).setDefaultTextEncodingName((String) args[1]); return null;
            case 358: return ((String) args[0]).equals(args[1]);
            case 357: return ((HashMap) args[0]).get(args[1]);
            case 356: ((WebSettings) args[0]).setDefaultFontSize((int) args[1]); return null;
            case 355: return ((int) args[0]);
            case 354: return ((Integer) args[0]).equals(args[1]);
            case 353: return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Applies the cursive font family.
     */
    public static Object dispatchWebOp165(Object[] args, int opcode) {
        switch (opcode) {
            case 103: ((WebSettings) args[0]).setCursiveFontFamily((String) args[1]); return null;
        }
        return null;
    }

    /**
     * Sets renderer priority (see opcode 172) after a Boolean check.
     */
    public static Object dispatchWebOp166(Object[] args, int opcode) {
        switch (opcode) {
            case 474: ((InAppWebView) args[0]).setRendererPriorityPolicy((Integer) args[1], (Boolean) args[2]); return null;
            case 473: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Checks that args[0] is a non-null Boolean and returns it.
     */
    public static Object dispatchWebOp167(Object[] args, int opcode) {
        switch (opcode) {
            case 249: return ((boolean) args[0]);
        }
        return null;
    }

    /**
     * Gets a LayoutInflater and inflates a layout, with the rules given at opcode 657.
     */
    public static Object dispatchWebOp168(Object[] args, int opcode) {
        switch (opcode) {
            case 663: return ((LayoutInflater) args[0]).inflate((Integer) args[1], (ViewGroup) args[2], (Boolean) args[3]);
            case 662: return LayoutInflater.from((Context) args[0]);
        }
        return null;
    }

    /**
     * Removes a pending Runnable from the view, with the same result meaning as opcode 720.
     */
    public static Object dispatchWebOp169(Object[] args, int opcode) {
        switch (opcode) {
            case 721: return ((InAppWebView) args[0]).removeCallbacks((Runnable) args[1]);
        }
        return null;
    }

    /**
     * Checks focus (641), forwards a window-focus change to the view (642) and restores focus
     * (643).
     */
    public static Object dispatchWebOp170(Object[] args, int opcode) {
        switch (opcode) {
            case 643: ((InAppWebView) args[0]).restoreFocus(); return null;
            case 642: ((InAppWebView) args[0]).onWindowFocusChanged((Boolean) args[1]); return null;
            case 641: return ((View) args[0]).isFocused();
        }
        return null;
    }

    public static Object dispatchWebOp171(Object[] args, int opcode) {
        switch (opcode) {
            case 35: return ((boolean) args[0]);
            case 34: ((WebSettings) args[0]).setBuiltInZoomControls((Boolean) args[1]); return null;
            case 33: return ((boolean) args[0]);
            case 32: ((WebSettings) args[0]).setJavaScriptCanOpenWindowsAutomatically((Boolean) args[1]); return null;
            case 31: return ((boolean) args[0]);
            case 30: ((WebSettings) args[0]).setJavaScriptEnabled((Boolean) args[1]); return null;
        }
        return null;
    }

    /**
     * Reports history and hides a view. It stores the current URL into a HashMap (559 to 563),
     * sets the LinearLayout's alpha and visibility (564, 565) and sends the map over the channel
     * (568).
     */
    public static Object dispatchWebOp172(Object[] args, int opcode) {
        switch (opcode) {
            case 568: ((MethodChannel) args[0]).invokeMethod((String) args[1], args[2]); return null;
            case 567: return ((int) args[0]);
            case 566: return ((int) args[0]);
            // Visibility is View.VISIBLE (0), INVISIBLE (4) or GONE (8).
            case 565: ((LinearLayout) args[0]).setVisibility((Integer) args[1]); return null;
            // Alpha runs from 0 (transparent) to 1 (opaque), and args[1] must be a Float.
            case 564: ((LinearLayout) args[0]).setAlpha((float) args[1]); return null;
            case 563: return ((HashMap) args[0]).put(args[1], args[2]);
            case 562: return ((int) args[0]);
            case 561: return ((HashMap) args[0]).put(args[1], args[2]);
            case 560: return ((HashMap) args[0]).put(args[1], args[2]);
            case 559: return ((WebHistoryItem) args[0]).getUrl();
        }
        return null;
    }

    /**
     * Closes a custom context menu: reads positions (670, 671), posts work to a Handler (672),
     * removes the menu view (673), hides the menu (674), notifies the channel (675) and calls
     * onContextMenuClosed (676).
     */
    public static Object dispatchWebOp173(Object[] args, int opcode) {
        switch (opcode) {
            case 676: ((InAppWebView) args[0]).onContextMenuClosed(); return null;
            case 675: ((MethodChannel) args[0]).invokeMethod((String) args[1], args[2]); return null;
            case 674: ((InAppWebView) args[0]).hideContextMenu(); return null;
            case 673: ((InAppWebView) args[0]).removeView((View) args[1]); return null;
            case 672: return ((Handler) args[0]).post((Runnable) args[1]);
            case 671: return ((InAppWebView) args[0]).getScrollY();
            case 670: return ((LinearLayout) args[0]).getHeight();
        }
        return null;
    }

    /**
     * Reads the link under focus. obtainMessage (679), requestFocusNodeHref (680), peekData (681)
     * and getString (682) follow the same pattern as opcodes 684 to 688, and 677 and 678 run
     * JavaScript.
     */
    public static Object dispatchWebOp174(Object[] args, int opcode) {
        switch (opcode) {
            case 682: return ((Bundle) args[0]).getString((String) args[1]);
            case 681: return ((Message) args[0]).peekData();
            case 680: ((InAppWebView) args[0]).requestFocusNodeHref((Message) args[1]); return null;
            case 679: return ((Handler) args[0]).obtainMessage();
            case 678: ((InAppWebView) args[0]).evaluateJavascript((String) args[1], (ValueCallback) args[2]); return null;
            case 677: ((InAppWebView) args[0]).evaluateJavascript((String) args[1], (ValueCallback) args[2]); return null;
        }
        return null;
    }

}
