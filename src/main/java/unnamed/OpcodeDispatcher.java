/*
 * Carries out single calls chosen by an integer opcode on values packed into an Object array. The
 * calls cover String and StringBuilder reads, Bundle and Intent lookups, URL and URI parts, OkHttp
 * request and response steps, content-blocker rule queries, and commands on the in-app browser
 * activity, its web view, action bar, progress bar, search view and menu. The method and the
 * opcode together pick the call. The same number means different calls in different methods, so an
 * opcode is only meaningful with its method. Each branch casts args[0], args[1] and so on to the
 * types it needs. A wrong type throws ClassCastException, and a short array throws
 * ArrayIndexOutOfBoundsException. Primitive results come back boxed, and an unmatched opcode or a
 * side-effect-only branch yields null. The class has no fields, so no state carries over between
 * calls.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBar;

import blocker.ActionTypeHolder;
import blocker.ContentBlockerRules;
import blocker.ResultHolder;
import blocker.ResultSource;

import com.selrira.hardening.flutter_hardening.inappwebview.content_blocker.ContentBlockerActionType;
import com.selrira.hardening.flutter_hardening.inappwebview.content_blocker.ContentBlockerTriggerResourceType;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_browser.InAppBrowserActivity;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;
import com.selrira.hardening.flutter_hardening.inappwebview.pull_to_refresh.PullToRefreshLayout;
import com.selrira.hardening.flutter_hardening.inappwebview.types.RequestData;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserContentController;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScript;

import config.MapParser;

import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import prefs.MapConverter;

import session.BrowserSession;

import util.HelperUtils;
import util.ReflectiveInvoker;

/**
 * Opcode-dispatched helpers: each method performs the call selected by {@code opcode}
 * on the values in {@code args} and returns its result, or null.
 * The counter loops only steer control flow.
 */
public class OpcodeDispatcher {

    /**
     * Returns the char at index args[1], boxed as a Character. An index outside 0 to length minus
     * 1 throws StringIndexOutOfBoundsException, and a null Integer in args[1] throws
     * NullPointerException when it is unboxed.
     */
    public static Object readCharAt(Object[] args, int opcode) {
        if (161 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * 156, 153 and 150 all return the String length, 155 and 152 the builder's text, and 154 and
     * 151 a char. The remaining branches act on the browser activity or the web view and return
     * null.
     */
    public static Object browserStringOps(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 4) {
            // The for loop body runs exactly once, because its update sets nc to 2. 156 is
            // therefore just the first opcode tested.
            for (int nc = 0; nc != 2; nc = 2) {
                if (156 == opcode) {
                    return ((String) args[0]).length();
                }
            }
            if (155 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (154 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (153 == opcode) {
                return ((String) args[0]).length();
            }
            if (152 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (151 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (150 == opcode) {
                return ((String) args[0]).length();
            }
            // After dispose, cf becomes 4, the while condition fails and the method returns
            // null.
            if (149 == opcode) {
                ((InAppBrowserActivity) args[0]).dispose();
                cf = 4;
                continue;
            }
            if (148 == opcode) {
                ((InAppBrowserActivity) args[0]).finish();
                return null;
            }
            // 147 loads the URL and then reaches the break below, so the method returns null.
            if (147 == opcode) {
                ((InAppWebView) args[0]).loadUrl((String) args[1]);
            }
            // Every opcode that did not return or set cf ends the while loop here after a single
            // pass, so the loop never repeats.
            break;
        }
        return null;
    }

    /**
     * 123 returns a boxed char at args[1], 122 returns the length and 121 returns the builder's
     * text. Any other opcode gives null without touching args.
     */
    public static Object textCharLength(Object[] args, int opcode) {
        if (123 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (122 == opcode) {
            return ((String) args[0]).length();
        }
        if (121 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Opcodes 24 and 23 both end in getUnlessDomain on args[0]. 23 leaves the loop and the statement
     * after it makes the call, so args[0] must be a ResultHolder for 23 as well.
     */
    public static Object resultEqualsCheck(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (24 == opcode) {
                return ((ResultHolder) args[0]).getUnlessDomain();
            }
            if (23 == opcode) {
                cf = 2;
                continue;
            }
            if (22 == opcode) {
                // String.equals accepts any Object, so a non-String or null args[1] returns false
                // rather than throwing.
                return ((String) args[0]).equals(args[1]);
            }
            // Opcodes other than 24, 23 and 22 return null here, so they never reach the trailing
            // getUnlessDomain call.
            return null;
        }
        return ((ResultHolder) args[0]).getUnlessDomain();
    }

    /**
     * 48 and 47 both return getUnlessTopUrl; 47 reaches it through the statement after the loop. 45 and
     * 44 both return getIfTopUrl.
     */
    public static Object resultPrefixCheck(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (48 == opcode) {
                return ((ResultHolder) args[0]).getUnlessTopUrl();
            }
            if (47 == opcode) {
                cf = 2;
                continue;
            }
            if (46 == opcode) {
                // startsWith throws NullPointerException when the prefix in args[1] is null. An
                // empty prefix always matches.
                return ((String) args[0]).startsWith((String) args[1]);
            }
            if (45 == opcode) {
                return ((ResultHolder) args[0]).getIfTopUrl();
            }
            if (44 == opcode) {
                return ((ResultHolder) args[0]).getIfTopUrl();
            }
            if (43 == opcode) {
                // Unlike 46, this compares the whole string, and a null args[1] yields false.
                return ((String) args[0]).equals(args[1]);
            }
            return null;
        }
        return ((ResultHolder) args[0]).getUnlessTopUrl();
    }

    /**
     * 118 passes both values to HelperUtils.valuesEqual and returns its result. 117 returns null
     * both when the key is absent and when it maps to null, so callers cannot tell those cases
     * apart.
     */
    public static Object mapLookup(Object[] args, int opcode) {
        if (118 == opcode) {
            return HelperUtils.valuesEqual(args[0], args[1]);
        }
        if (117 == opcode) {
            return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * Returns the number of UTF-16 units in the string, boxed as an Integer.
     */
    public static Object stringLengthOf(Object[] args, int opcode) {
        if (160 == opcode) {
            return ((String) args[0]).length();
        }
        return null;
    }

    /**
     * 141 and 138 make the same setVisibility call. 140, 137 and 136 set the progress without the
     * animate flag, and 139 passes args[2] as that flag. Every branch returns null.
     */
    public static Object progressBarUpdate(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (141 == opcode) {
                ((ProgressBar) args[0]).setVisibility((Integer) args[1]);
                // Setting cf to 2 ends the while loop, so 141 also falls through to the final
                // return null.
                cf = 2;
                continue;
            }
            if (140 == opcode) {
                ((ProgressBar) args[0]).setProgress(((Integer) args[1]).intValue());
                return null;
            }
            if (139 == opcode) {
                ((ProgressBar) args[0]).setProgress(((Integer) args[1]).intValue(), ((Boolean) args[2]).booleanValue());
                return null;
            }
            if (138 == opcode) {
                ((ProgressBar) args[0]).setVisibility((Integer) args[1]);
                return null;
            }
            if (137 == opcode) {
                ((ProgressBar) args[0]).setProgress(((Integer) args[1]).intValue());
                return null;
            }
            if (136 == opcode) {
                ((ProgressBar) args[0]).setProgress(((Integer) args[1]).intValue());
            }
            break;
        }
        return null;
    }

    /**
     * Returns the boxed char of args[0] at index args[1]. Indices outside the string throw
     * StringIndexOutOfBoundsException.
     */
    public static Object charAtValue(Object[] args, int opcode) {
        if (216 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * The for loop runs its body once, so the opcodes are simply tested in order from 150 down to
     * 145. 150 and 146 return the length, 149 and 145 the builder text, and 148 and 147 a char.
     */
    public static Object textAccessOne(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (150 == opcode) {
                return ((String) args[0]).length();
            }
        }
        if (149 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (148 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (147 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (146 == opcode) {
            return ((String) args[0]).length();
        }
        if (145 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * 158 and 157 take the same operands and both return the char at args[1]. An unmatched opcode
     * returns null before any cast, so args may then hold anything.
     */
    public static Object charAtFromOperand(Object[] args, int opcode) {
        String str;
        Object index;
        if (158 == opcode) {
            str = (String) args[0];
            index = args[1];
        } else {
            if (157 != opcode) {
                return null;
            }
            str = (String) args[0];
            index = args[1];
        }
        return str.charAt((Integer) index);
    }

    /**
     * The outer and inner for loops each run once, so the opcodes are checked from 264 down to 251
     * inside them and 250 after. Each one returns the String length, the builder text or the char
     * at args[1]. For example, 257 returns ((String) args[0]).length().
     */
    public static Object textProcessingLarge(Object[] args, int opcode) {
        for (int cf = 0; cf != 5; cf = 5) {
            for (int nc = 0; nc != 2; nc = 2) {
                if (264 == opcode) {
                    return ((String) args[0]).length();
                }
            }
            if (263 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (262 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (261 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (260 == opcode) {
                return ((String) args[0]).length();
            }
            if (259 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (258 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (257 == opcode) {
                return ((String) args[0]).length();
            }
            if (256 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (255 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (254 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (253 == opcode) {
                return ((String) args[0]).length();
            }
            if (252 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (251 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
        }
        // 250 is tested only after the single pass of the loops has finished without a match.
        if (250 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * Returns true only for a zero-length string. A string of spaces gives false, and a null
     * args[0] throws NullPointerException.
     */
    public static Object isEmptyText(Object[] args, int opcode) {
        if (54 == opcode) {
            return ((String) args[0]).isEmpty();
        }
        return null;
    }

    /**
     * 29 loads a file into the web view and returns null. 28 and 26 both return the Bundle string
     * for key args[1], and 27 returns the serializable value. 25 sends the Message to its target.
     * Every other opcode returns null.
     */
    public static Object bundleStringAccess(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 3) {
            int nc = 0;
            while (true) {
                if (nc != 2) {
                    if (29 == opcode) {
                        ((InAppWebView) args[0]).loadFile((String) args[1]);
                        // Setting nc to 2 makes the next pass of while(true) skip the opcode tests
                        // and return null, so 29 yields null.
                        nc = 2;
                        continue;
                    }
                    if (28 == opcode) {
                        // Bundle.getString returns null when the key is missing or holds a
                        // non-String value.
                        return ((Bundle) args[0]).getString((String) args[1]);
                    }
                    if (27 == opcode) {
                        return ((Bundle) args[0]).getSerializable((String) args[1]);
                    }
                    if (26 == opcode) {
                        // The break leaves while(true). The outer condition cf != 3 then fails,
                        // and 26 ends at the trailing getString, the same call as 28.
                        cf = 3;
                        break;
                    }
                    if (25 == opcode) {
                        ((Message) args[0]).sendToTarget();
                    }
                }
                return null;
            }
        }
        return ((Bundle) args[0]).getString((String) args[1]);
    }

    /**
     * The for loop runs once. 185 and 181 return the length, 184 the builder text, and 183 and 182
     * the char at args[1].
     */
    public static Object textLengthCheck(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (185 == opcode) {
                return ((String) args[0]).length();
            }
        }
        if (184 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (183 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (182 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (181 == opcode) {
            return ((String) args[0]).length();
        }
        return null;
    }

    /**
     * 192 returns the length, 191 the builder text and 190 the char at args[1]. The one-pass loop
     * only changes where 192 is tested.
     */
    public static Object textSizeCheck(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (192 == opcode) {
                return ((String) args[0]).length();
            }
        }
        if (191 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (190 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * 199 sets cf to 2, which leaves the loop and returns the char at args[1], so args[0] must
     * then be a String. 200 and 198 return directly.
     */
    public static Object textBuildOps(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (200 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (199 == opcode) {
                cf = 2;
                continue;
            }
            if (198 == opcode) {
                return ((String) args[0]).length();
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * 7 leaves the loop and unboxes args[0] as an Integer, then boxes the int again, so a null
     * throws NullPointerException. 6 reads an int from the Bundle, and 5 returns
     * BrowserSession.create on the map in args[1].
     */
    public static Object intValueRead(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (8 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (7 == opcode) {
                cf = 2;
                continue;
            }
            if (6 == opcode) {
                // Bundle.getInt returns 0 when the key is absent or holds another type.
                return ((Bundle) args[0]).getInt((String) args[1]);
            }
            if (5 == opcode) {
                return ((BrowserSession) args[0]).create((Map) args[1]);
            }
            return null;
        }
        return ((Integer) args[0]).intValue();
    }

    /**
     * 199 and 198 both return the char at args[1], and 197 the length.
     */
    public static Object textIndexOps(Object[] args, int opcode) {
        if (199 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (198 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (197 == opcode) {
            return ((String) args[0]).length();
        }
        return null;
    }

    /**
     * The for loop runs once, so 79 to 76 are tested first and 75 afterwards. 78 returns the int
     * that Log.e reports, and 77 returns the exception message, which may be null. 76 prints the
     * stack trace, and 75 closes the Response; both return null.
     */
    public static Object logErrorOps(Object[] args, int opcode) {
        for (int cf = 0; cf != 3; cf = 3) {
            if (79 == opcode) {
                // Delegates to ContentBlockerRules.getResourceTypeFromUrl with the URL string in
                // args[1] and returns whatever it gives.
                return ((ContentBlockerRules) args[0]).getResourceTypeFromUrl((String) args[1]);
            }
            if (78 == opcode) {
                return Log.e((String) args[0], (String) args[1]);
            }
            if (77 == opcode) {
                return ((Exception) args[0]).getMessage();
            }
            if (76 == opcode) {
                ((Exception) args[0]).printStackTrace();
                return null;
            }
        }
        if (75 == opcode) {
            ((Response) args[0]).close();
        }
        return null;
    }

    /**
     * Ten opcodes from 187 to 178 map to three calls. 187, 184 and 180 return the length, 186, 183
     * and 179 the builder text, and 185, 182, 181 and 178 the char at args[1].
     */
    public static Object textOpsTwo(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (187 == opcode) {
                return ((String) args[0]).length();
            }
        }
        if (186 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (185 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (184 == opcode) {
            return ((String) args[0]).length();
        }
        if (183 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (182 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (181 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (180 == opcode) {
            return ((String) args[0]).length();
        }
        if (179 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (178 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * 111, 110 and 109 return startsWith, while 108 and 107 return equals. 106 logs an error and
     * returns Log.e's int, and 105 returns the exception message. 104 prints the stack trace and
     * 103 closes the Response; both return null.
     */
    public static Object prefixLogOps(Object[] args, int opcode) {
        int cf = 0;
        cfLoop: while (cf != 4) {
            int nc = 0;
            while (nc != 3) {
                if (111 == opcode) {
                    return ((String) args[0]).startsWith((String) args[1]);
                }
                if (110 == opcode) {
                    return ((String) args[0]).startsWith((String) args[1]);
                }
                if (109 == opcode) {
                    return ((String) args[0]).startsWith((String) args[1]);
                }
                if (108 == opcode) {
                    return ((String) args[0]).equals(args[1]);
                }
                if (107 == opcode) {
                    // Setting nc to 3 ends the inner loop, so 107 returns the equals result after
                    // it, the same as 108.
                    nc = 3;
                    continue;
                }
                if (106 == opcode) {
                    return Log.e((String) args[0], (String) args[1]);
                }
                if (105 == opcode) {
                    return ((Exception) args[0]).getMessage();
                }
                if (104 == opcode) {
                    ((Exception) args[0]).printStackTrace();
                    // Setting cf to 4 and continuing the labelled loop makes its condition fail,
                    // so 104 ends at the final return null.
                    cf = 4;
                    continue cfLoop;
                }
                if (103 == opcode) {
                    ((Response) args[0]).close();
                }
                // Reached after 103's close and by any unmatched opcode, so both return null.
                return null;
            }
            return ((String) args[0]).equals(args[1]);
        }
        return null;
    }

    /**
     * 4 returns the URL's explicit port, or -1 when none is written, so a default HTTP port does
     * not show up. 3 returns the host, and 2 the user info, which is null when absent.
     */
    public static Object urlParts(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (4 == opcode) {
                return ((URL) args[0]).getPort();
            }
        }
        if (3 == opcode) {
            return ((URL) args[0]).getHost();
        }
        if (2 == opcode) {
            return ((URL) args[0]).getUserInfo();
        }
        return null;
    }

    /**
     * Returns the boxed length of args[0]. Any other opcode yields null.
     */
    public static Object lengthTwo(Object[] args, int opcode) {
        if (189 == opcode) {
            return ((String) args[0]).length();
        }
        return null;
    }

    /**
     * 97 wraps the Intent in a chooser titled by args[1]. 96 adds a String extra and returns the
     * same Intent, so calls can be chained. 95 returns the web view's current URL.
     */
    public static Object intentChooser(Object[] args, int opcode) {
        if (97 == opcode) {
            return Intent.createChooser((Intent) args[0], (CharSequence) args[1]);
        }
        if (96 == opcode) {
            return ((Intent) args[0]).putExtra((String) args[1], (String) args[2]);
        }
        if (95 == opcode) {
            return ((InAppWebView) args[0]).getUrl();
        }
        return null;
    }

    /**
     * The nested loops each run their body at most once. 78 ends the innermost loop, so the method
     * returns canGoBack on args[0], the same as 70. 75 ends the middle loop and runs dispose,
     * returning null. Every other opcode not matched inside reaches cf = 5, which leaves all
     * loops, and only then are 70 to 66 tested.
     */
    public static Object browserNavigation(Object[] args, int opcode) {
        int cf = 0;
        cfLoop: while (cf != 5) {
            int nc = 0;
            ncLoop: while (nc != 4) {
                int ni = 0;
                while (ni != 3) {
                    for (int nx = 0; nx != 2; nx = 2) {
                        // The innermost for loop runs once, so 81 is checked first. It asks the
                        // activity, not the web view, whether it can go forward.
                        if (81 == opcode) {
                            return ((InAppBrowserActivity) args[0]).canGoForward();
                        }
                    }
                    // 80 asks the web view directly, whereas 78 and 70 ask the activity.
                    if (80 == opcode) {
                        return ((InAppWebView) args[0]).canGoBack();
                    }
                    if (79 == opcode) {
                        ((InAppWebView) args[0]).goBack();
                        return null;
                    }
                    if (78 == opcode) {
                        ni = 3;
                        continue;
                    }
                    if (77 == opcode) {
                        ((InAppWebView) args[0]).reload();
                        return null;
                    }
                    if (76 == opcode) {
                        // 76, 73 and 72 unbox args[0] and box it again, so they return the same
                        // Boolean value. A null throws NullPointerException.
                        return ((Boolean) args[0]).booleanValue();
                    }
                    if (75 == opcode) {
                        nc = 4;
                        continue ncLoop;
                    }
                    if (74 == opcode) {
                        ((MethodChannel) args[0]).invokeMethod((String) args[1], args[2]);
                        // invokeMethod sends the method name in args[1] and the arguments in
                        // args[2] over the channel without waiting for a reply.
                        return null;
                    }
                    if (73 == opcode) {
                        return ((Boolean) args[0]).booleanValue();
                    }
                    if (72 == opcode) {
                        return ((Boolean) args[0]).booleanValue();
                    }
                    if (71 == opcode) {
                        ((InAppBrowserActivity) args[0]).goBack();
                        return null;
                    }
                    // No opcode from 81 to 71 matched, so the labelled continue exits all three
                    // loops at once and the checks after them run.
                    cf = 5;
                    continue cfLoop;
                }
                return ((InAppBrowserActivity) args[0]).canGoBack();
            }
            ((InAppBrowserActivity) args[0]).dispose();
            return null;
        }
        if (70 == opcode) {
            return ((InAppBrowserActivity) args[0]).canGoBack();
        }
        if (69 == opcode) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (68 == opcode) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (67 == opcode) {
            ((SearchView) args[0]).setQuery((CharSequence) args[1], (Boolean) args[2]);
            return null;
        }
        if (66 == opcode) {
            // 66 returns the URL that the web view reports, which may be null before anything has
            // loaded.
            return ((InAppWebView) args[0]).getUrl();
        }
        return null;
    }

    /**
     * 218 returns the length and 217 the builder text. Anything else gives null.
     */
    public static Object textLengthTwo(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (218 == opcode) {
                return ((String) args[0]).length();
            }
        }
        if (217 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Returns the boxed char at args[1]. An out-of-range index throws
     * StringIndexOutOfBoundsException.
     */
    public static Object charAtSecond(Object[] args, int opcode) {
        if (120 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * 115 tests the prefix and 114 the suffix. An empty args[1] makes either test true, and a null
     * one throws NullPointerException.
     */
    public static Object startsEndsCheck(Object[] args, int opcode) {
        if (115 == opcode) {
            return ((String) args[0]).startsWith((String) args[1]);
        }
        if (114 == opcode) {
            return ((String) args[0]).endsWith((String) args[1]);
        }
        return null;
    }

    /**
     * Only 133 acts. It sets the query and submits it when args[2] is true, and every opcode
     * returns null.
     */
    public static Object searchQuerySet(Object[] args, int opcode) {
        if (133 == opcode) {
            ((SearchView) args[0]).setQuery((CharSequence) args[1], (Boolean) args[2]);
        }
        return null;
    }

    /**
     * The outer while is left either by 179, which ends the inner loop and returns the char at
     * args[1], or by any opcode the inner tests did not match. That second case sets cf to 5 and
     * drops to the 166 test. The opcodes from 180 to 167 return the length, the builder text or a
     * char.
     */
    public static Object textPieces(Object[] args, int opcode) {
        int cf = 0;
        cfLoop: while (cf != 5) {
            int nc = 0;
            while (nc != 2) {
                if (180 == opcode) {
                    return ((StringBuilder) args[0]).toString();
                }
                if (179 == opcode) {
                    nc = 2;
                    continue;
                }
                if (178 == opcode) {
                    return ((String) args[0]).length();
                }
                if (177 == opcode) {
                    return ((StringBuilder) args[0]).toString();
                }
                if (176 == opcode) {
                    return ((String) args[0]).charAt((Integer) args[1]);
                }
                if (175 == opcode) {
                    return ((String) args[0]).length();
                }
                if (174 == opcode) {
                    return ((StringBuilder) args[0]).toString();
                }
                if (173 == opcode) {
                    return ((String) args[0]).charAt((Integer) args[1]);
                }
                if (172 == opcode) {
                    return ((String) args[0]).charAt((Integer) args[1]);
                }
                if (171 == opcode) {
                    return ((String) args[0]).length();
                }
                if (170 == opcode) {
                    return ((StringBuilder) args[0]).toString();
                }
                if (169 == opcode) {
                    return ((String) args[0]).charAt((Integer) args[1]);
                }
                if (168 == opcode) {
                    return ((String) args[0]).charAt((Integer) args[1]);
                }
                if (167 == opcode) {
                    return ((String) args[0]).length();
                }
                // This is reached on the first pass for every unmatched opcode, so the loops never
                // run a second time.
                cf = 5;
                continue cfLoop;
            }
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (166 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Both for loops run once. The opcodes from 215 to 202 are checked inside them and 201 after,
     * each returning the length, the builder text or the char at args[1]. For example, 208 returns
     * the length of args[0].
     */
    public static Object textParts(Object[] args, int opcode) {
        for (int cf = 0; cf != 5; cf = 5) {
            for (int nc = 0; nc != 2; nc = 2) {
                if (215 == opcode) {
                    return ((String) args[0]).length();
                }
            }
            if (214 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (213 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (212 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (211 == opcode) {
                return ((String) args[0]).length();
            }
            if (210 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (209 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (208 == opcode) {
                return ((String) args[0]).length();
            }
            if (207 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (206 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (205 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (204 == opcode) {
                return ((String) args[0]).length();
            }
            if (203 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (202 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
        }
        if (201 == opcode) {
            return ((String) args[0]).length();
        }
        return null;
    }

    /**
     * 21 tests the suffix and 19 the prefix. 20 replaces every literal occurrence of args[1] with
     * args[2]; it does not use regular expressions.
     */
    public static Object stringMatchOps(Object[] args, int opcode) {
        if (21 == opcode) {
            return ((String) args[0]).endsWith((String) args[1]);
        }
        if (20 == opcode) {
            return ((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]);
        }
        if (19 == opcode) {
            return ((String) args[0]).startsWith((String) args[1]);
        }
        return null;
    }

    /**
     * 158 leaves the loop and returns the char at args[1], the same call as 157. 159 returns the
     * builder text and 156 the length.
     */
    public static Object textReadOne(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (159 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (158 == opcode) {
                cf = 2;
                continue;
            }
            if (157 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (156 == opcode) {
                return ((String) args[0]).length();
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * After the one-pass loop, 176 and 173 return the builder text, 175 and 172 a char, and 174
     * the length.
     */
    public static Object textOpsThree(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (177 == opcode) {
                return ((String) args[0]).length();
            }
        }
        if (176 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (175 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (174 == opcode) {
            return ((String) args[0]).length();
        }
        if (173 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (172 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * 121 sets the background drawable and ends the loop, so it returns null. 120 parses a colour
     * string into its int value. 119 tests for an empty string.
     */
    public static Object actionBarColor(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (121 == opcode) {
                ((ActionBar) args[0]).setBackgroundDrawable((Drawable) args[1]);
                cf = 2;
                continue;
            }
            if (120 == opcode) {
                // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and a set of named
                // colours. Any other string throws IllegalArgumentException.
                return Color.parseColor((String) args[0]);
            }
            if (119 == opcode) {
                return ((String) args[0]).isEmpty();
            }
            // Opcodes other than 121, 120 and 119 break out on the first pass and return null.
            break;
        }
        return null;
    }

    /**
     * Returns the Serializable under key args[1], or null when the key is absent.
     */
    public static Object bundleSerializable(Object[] args, int opcode) {
        if (4 == opcode) {
            return ((Bundle) args[0]).getSerializable((String) args[1]);
        }
        return null;
    }

    /**
     * Returns the builder's current contents as a new String, or null for other opcodes.
     */
    public static Object builderText(Object[] args, int opcode) {
        if (197 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * 187 leaves the loop and ends at the trailing charAt, the same call as 186. 188 returns the
     * builder text.
     */
    public static Object textChunk(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (188 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (187 == opcode) {
                cf = 2;
                continue;
            }
            if (186 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * All three for loops run once, so the opcodes are tested top to bottom. 74 and 71 both close
     * a ResponseBody, and 73 and 70 both call body on the Response.
     */
    public static Object okhttpSplitTrim(Object[] args, int opcode) throws IOException {
        for (int cf = 0; cf != 4; cf = 4) {
            for (int nc = 0; nc != 3; nc = 3) {
                for (int ni = 0; ni != 2; ni = 2) {
                    if (74 == opcode) {
                        ((ResponseBody) args[0]).close();
                        return null;
                    }
                }
                if (73 == opcode) {
                    return ((Response) args[0]).body();
                }
                if (72 == opcode) {
                    ((Response) args[0]).close();
                    return null;
                }
            }
            if (71 == opcode) {
                ((ResponseBody) args[0]).close();
                return null;
            }
            if (70 == opcode) {
                return ((Response) args[0]).body();
            }
            if (69 == opcode) {
                // trim removes leading and trailing characters at or below U+0020, not every
                // Unicode whitespace.
                return ((String) args[0]).trim();
            }
        }
        if (68 == opcode) {
            return ((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]);
        }
        if (67 == opcode) {
            return ((String) args[0]).contains((CharSequence) args[1]);
        }
        if (66 == opcode) {
            return ((String) args[0]).trim();
        }
        if (65 == opcode) {
            // split treats args[1] as a regular expression and drops trailing empty strings. For
            // example, "a,b,," split on "," gives two elements.
            return ((String) args[0]).split((String) args[1]);
        }
        if (64 == opcode) {
            // Returns the header named args[1], or args[2] when the response lacks it.
            return ((Response) args[0]).header((String) args[1], (String) args[2]);
        }
        if (63 == opcode) {
            // bytes reads the whole body into memory and may throw IOException. An OkHttp body can
            // be consumed only once.
            return ((ResponseBody) args[0]).bytes();
        }
        return null;
    }

    /**
     * Returns the last value of header args[1], or null when the response has none.
     */
    public static Object okhttpRequest(Object[] args, int opcode) {
        if (91 == opcode) {
            return ((Response) args[0]).header((String) args[1]);
        }
        return null;
    }

    /**
     * Returns the boxed char at args[1], or null for other opcodes.
     */
    public static Object charAtThird(Object[] args, int opcode) {
        if (265 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * 53 hides the action bar and returns null. 52 unboxes and reboxes args[0].
     */
    public static Object actionBarHide(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (53 == opcode) {
                ((ActionBar) args[0]).hide();
                return null;
            }
        }
        if (52 == opcode) {
            return ((Boolean) args[0]).booleanValue();
        }
        return null;
    }

    /**
     * 95 replaces literal text, 94 tests containment, 93 trims, and 92 splits on a regular
     * expression. For example, "a.b" split on "." gives an empty array, because the dot matches
     * every character.
     */
    public static Object stringSplitting(Object[] args, int opcode) {
        if (95 == opcode) {
            return ((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]);
        }
        if (94 == opcode) {
            return ((String) args[0]).contains((CharSequence) args[1]);
        }
        if (93 == opcode) {
            return ((String) args[0]).trim();
        }
        if (92 == opcode) {
            return ((String) args[0]).split((String) args[1]);
        }
        return null;
    }

    /**
     * 126 returns the length, 125 the builder text and 124 the char at args[1]. The one-pass loop
     * changes no result.
     */
    public static Object textSegment(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (126 == opcode) {
                return ((String) args[0]).length();
            }
        }
        if (125 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (124 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * 104 hides the activity and 99 reloads it. 103 returns args[0] as a Boolean, 102 does a map
     * lookup, and 100 converts a map. 101 applies options to the web view. Unmatched opcodes leave
     * both loops and reach the 98 test.
     */
    public static Object browserActions(Object[] args, int opcode) {
        int cf = 0;
        cfLoop: while (cf != 4) {
            int nc = 0;
            while (nc != 3) {
                for (int ni = 0; ni != 2; ni = 2) {
                    if (104 == opcode) {
                        ((InAppBrowserActivity) args[0]).hide();
                        return null;
                    }
                }
                if (103 == opcode) {
                    return ((Boolean) args[0]).booleanValue();
                }
                if (102 == opcode) {
                    return ((HashMap) args[0]).get(args[1]);
                }
                if (101 == opcode) {
                    // Ending the inner loop with nc set to 3 runs applyOptions below. For 101,
                    // args[0] must therefore be an InAppWebView, args[1] a MapConverter and
                    // args[2] a HashMap.
                    nc = 3;
                    continue;
                }
                if (100 == opcode) {
                    return ((MapConverter) args[0]).convert((Map) args[1]);
                }
                if (99 == opcode) {
                    ((InAppBrowserActivity) args[0]).reload();
                    return null;
                }
                // The labelled continue makes cf != 4 false, skipping applyOptions and going
                // straight to the 98 check.
                cf = 4;
                continue cfLoop;
            }
            ((InAppWebView) args[0]).applyOptions((MapConverter) args[1], (HashMap) args[2]);
            return null;
        }
        if (98 == opcode) {
            ((InAppBrowserActivity) args[0]).startActivity((Intent) args[1]);
        }
        return null;
    }

    /**
     * 83 asks the web view whether it can go forward, and 82 navigates forward. Both act on the
     * web view, not the activity.
     */
    public static Object browserForward(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (83 == opcode) {
                return ((InAppWebView) args[0]).canGoForward();
            }
        }
        if (82 == opcode) {
            ((InAppWebView) args[0]).goForward();
        }
        return null;
    }

    /**
     * 12 reads the resource types from a ResultHolder and 11 the trigger from a ResultSource, so
     * args[0] must match the opcode.
     */
    public static Object resultSourceValue(Object[] args, int opcode) {
        if (12 == opcode) {
            return ((ResultHolder) args[0]).getResourceTypes();
        }
        if (11 == opcode) {
            return ((ResultSource) args[0]).getTrigger();
        }
        return null;
    }

    /**
     * Returns the builder text for 141 only.
     */
    public static Object builderOutput(Object[] args, int opcode) {
        if (141 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Returns the URL's path, which is empty rather than null when the URL has none.
     */
    public static Object urlPath(Object[] args, int opcode) {
        if (5 == opcode) {
            return ((URL) args[0]).getPath();
        }
        return null;
    }

    /**
     * The for loop runs once. 13 to 10 return directly and any other opcode except 9 returns null.
     * 9 survives the check, the loop update ends the loop, and the activity's content view is set
     * from the layout id in args[1].
     */
    public static Object activityView(Object[] args, int opcode) {
        for (int cf = 0; cf != 3; cf = 3) {
            if (13 == opcode) {
                // findViewById returns null when no view with that id is in the current hierarchy.
                return ((InAppBrowserActivity) args[0]).findViewById((Integer) args[1]);
            }
            if (12 == opcode) {
                return ((MapParser) args[0]).parse((Map) args[1]);
            }
            if (11 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (10 == opcode) {
                return ((Bundle) args[0]).getSerializable((String) args[1]);
            }
            if (9 != opcode) {
                return null;
            }
        }
        ((InAppBrowserActivity) args[0]).setContentView(((Integer) args[1]).intValue());
        return null;
    }

    /**
     * 112 calls setDisplayShowTitleEnabled and ends the innermost loop, which returns null. 109
     * ends the middle loop, so setMax runs with args[1], the same call as 108. Other unmatched
     * opcodes leave all loops and are tested against 106 and 105.
     */
    public static Object progressMax(Object[] args, int opcode) {
        int cf = 0;
        cfLoop: while (cf != 4) {
            int nc = 0;
            ncLoop: while (nc != 3) {
                int ni = 0;
                while (ni != 2) {
                    if (112 == opcode) {
                        ((ActionBar) args[0]).setDisplayShowTitleEnabled((Boolean) args[1]);
                        ni = 2;
                        continue;
                    }
                    if (111 == opcode) {
                        // 111 and 107 unbox args[0] and box it again, so both return the same
                        // Boolean. 110 and 106 both do the HashMap lookup.
                        return ((Boolean) args[0]).booleanValue();
                    }
                    if (110 == opcode) {
                        return ((HashMap) args[0]).get(args[1]);
                    }
                    if (109 == opcode) {
                        nc = 3;
                        continue ncLoop;
                    }
                    if (108 == opcode) {
                        ((ProgressBar) args[0]).setMax((Integer) args[1]);
                        return null;
                    }
                    if (107 == opcode) {
                        return ((Boolean) args[0]).booleanValue();
                    }
                    cf = 4;
                    continue cfLoop;
                }
                return null;
            }
            ((ProgressBar) args[0]).setMax((Integer) args[1]);
            return null;
        }
        if (106 == opcode) {
            return ((HashMap) args[0]).get(args[1]);
        }
        if (105 == opcode) {
            ((InAppBrowserActivity) args[0]).show();
        }
        return null;
    }

    /**
     * 29 leaves the loop and returns getLoadType, while 30 returns getIfTopUrl; both need a ResultHolder
     * in args[0].
     */
    public static Object resultDomainCheck(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (30 == opcode) {
                return ((ResultHolder) args[0]).getIfTopUrl();
            }
            if (29 == opcode) {
                cf = 2;
                continue;
            }
            if (28 == opcode) {
                // 28 compares whole strings, 27 tests the suffix and 25 the prefix.
                return ((String) args[0]).equals(args[1]);
            }
            if (27 == opcode) {
                return ((String) args[0]).endsWith((String) args[1]);
            }
            if (26 == opcode) {
                // This replaces each literal occurrence of args[1] with args[2] and returns a new
                // String.
                return ((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]);
            }
            if (25 == opcode) {
                return ((String) args[0]).startsWith((String) args[1]);
            }
            return null;
        }
        return ((ResultHolder) args[0]).getLoadType();
    }

    /**
     * 135 and 134 make the same setQuery call. 135 ends through cf and 134 through the break, and
     * both return null.
     */
    public static Object searchSetQuery(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (135 == opcode) {
                ((SearchView) args[0]).setQuery((CharSequence) args[1], (Boolean) args[2]);
                cf = 2;
                continue;
            }
            if (134 == opcode) {
                ((SearchView) args[0]).setQuery((CharSequence) args[1], (Boolean) args[2]);
            }
            break;
        }
        return null;
    }

    /**
     * 161 sets cf to 3, leaves the loop and returns the char at args[1], as 165 and 164 do. 163
     * and 160 return the length, and 162 and 159 the builder text.
     */
    public static Object charStep(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 3) {
            if (165 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (164 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (163 == opcode) {
                return ((String) args[0]).length();
            }
            if (162 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (161 == opcode) {
                cf = 3;
                continue;
            }
            if (160 == opcode) {
                return ((String) args[0]).length();
            }
            if (159 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * 139 and 135 return the length, 138 the builder text, and 137 and 136 the char at args[1].
     */
    public static Object lengthAt(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (139 == opcode) {
                return ((String) args[0]).length();
            }
        }
        if (138 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (137 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (136 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (135 == opcode) {
            return ((String) args[0]).length();
        }
        return null;
    }

    /**
     * 61 calls setTitle and ends the innermost loop, returning null. 58 ends the middle loop, so
     * setTitle runs with args[1], the same call as 61. Other unmatched opcodes go straight to the
     * 55 test.
     */
    public static Object actionBarTitle(Object[] args, int opcode) {
        int cf = 0;
        cfLoop: while (cf != 4) {
            int nc = 0;
            ncLoop: while (nc != 3) {
                int ni = 0;
                while (ni != 2) {
                    if (61 == opcode) {
                        ((ActionBar) args[0]).setTitle((CharSequence) args[1]);
                        ni = 2;
                        continue;
                    }
                    if (60 == opcode) {
                        // Returns the title of the page currently shown in the web view, which can
                        // be null.
                        return ((InAppWebView) args[0]).getTitle();
                    }
                    if (59 == opcode) {
                        return ((String) args[0]).isEmpty();
                    }
                    if (58 == opcode) {
                        nc = 3;
                        continue ncLoop;
                    }
                    if (57 == opcode) {
                        return ((String) args[0]).isEmpty();
                    }
                    if (56 == opcode) {
                        ((ActionBar) args[0]).setBackgroundDrawable((Drawable) args[1]);
                        return null;
                    }
                    cf = 4;
                    continue cfLoop;
                }
                return null;
            }
            ((ActionBar) args[0]).setTitle((CharSequence) args[1]);
            return null;
        }
        if (55 == opcode) {
            // Only 55 parses a colour, and it throws IllegalArgumentException for an unrecognised
            // string.
            return Color.parseColor((String) args[0]);
        }
        return null;
    }

    /**
     * Replaces every literal occurrence of args[1] in args[0] with args[2]. A null in either
     * argument throws NullPointerException.
     */
    public static Object replaceText(Object[] args, int opcode) {
        if (1 == opcode) {
            return ((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]);
        }
        return null;
    }

    /**
     * 38 returns the scheme, or null for a relative URI. 37 returns the port, or -1 when none is
     * given.
     */
    public static Object uriScheme(Object[] args, int opcode) {
        if (38 == opcode) {
            return ((URI) args[0]).getScheme();
        }
        if (37 == opcode) {
            return ((URI) args[0]).getPort();
        }
        return null;
    }

    /**
     * 24 hands args[1] to the transport and returns null. 21 ends the middle loop and sets the
     * scripts, and 18 ends every loop and returns the serializable, the same call as 17. The
     * opcodes from 23 to 15 other than 21 and 18 return a single lookup or conversion. 14 stops
     * the refresh indicator and returns null.
     */
    public static Object webViewSetup(Object[] args, int opcode) {
        int cf = 0;
        cfLoop: while (cf != 4) {
            int nc = 0;
            while (nc != 3) {
                int ni = 0;
                while (true) {
                    if (ni != 2) {
                        if (24 == opcode) {
                            ((WebView.WebViewTransport) args[0]).setWebView((WebView) args[1]);
                            // With ni at 2, the next pass of while(true) skips every test and
                            // returns null.
                            ni = 2;
                            continue;
                        }
                        if (23 == opcode) {
                            return ((Integer) args[0]).intValue();
                        }
                        if (22 == opcode) {
                            // getSupportActionBar returns null when the activity's theme provides
                            // no action bar.
                            return ((InAppBrowserActivity) args[0]).getSupportActionBar();
                        }
                        if (21 == opcode) {
                            nc = 3;
                            // This break leaves while(true). Because nc is now 3, the enclosing
                            // loop ends too and setScripts runs with the List in args[1].
                            break;
                        }
                        if (20 == opcode) {
                            return UserScript.fromMap((Map) args[0]);
                        }
                        if (19 == opcode) {
                            return ((MapConverter) args[0]).convert((Map) args[1]);
                        }
                        if (18 == opcode) {
                            cf = 4;
                            continue cfLoop;
                        }
                        if (17 == opcode) {
                            return ((Bundle) args[0]).getSerializable((String) args[1]);
                        }
                        if (16 == opcode) {
                            return ((Bundle) args[0]).getString((String) args[1]);
                        }
                        if (15 == opcode) {
                            return ((InAppBrowserActivity) args[0]).findViewById((Integer) args[1]);
                        }
                        if (14 == opcode) {
                            ((PullToRefreshLayout) args[0]).stopRefresh();
                        }
                    }
                    return null;
                }
            }
            ((UserContentController) args[0]).setScripts((List) args[1]);
            return null;
        }
        return ((Bundle) args[0]).getSerializable((String) args[1]);
    }

    /**
     * Returns the domain flag that getIfDomain reports for the ResultHolder in args[0].
     */
    public static Object resultBoolean(Object[] args, int opcode) {
        if (17 == opcode) {
            return ((ResultHolder) args[0]).getIfDomain();
        }
        return null;
    }

    /**
     * Returns the action of the ResultSource in args[0], or null for other opcodes.
     */
    public static Object resultAccessor(Object[] args, int opcode) {
        if (13 == opcode) {
            return ((ResultSource) args[0]).getAction();
        }
        return null;
    }

    /**
     * 34 ends the inner loop and waits on a CountDownLatch. 32 ends both loops and returns the web
     * view's looper, so args[0] must match each path. 35, 33 and 31 return directly.
     */
    public static Object handlerPost(Object[] args, int opcode) throws InterruptedException {
        int cf = 0;
        cfLoop: while (cf != 3) {
            int nc = 0;
            while (nc != 2) {
                if (35 == opcode) {
                    return ((ResultHolder) args[0]).getLoadType();
                }
                if (34 == opcode) {
                    nc = 2;
                    continue;
                }
                if (33 == opcode) {
                    // post returns true when the Runnable was queued, and false when the handler's
                    // looper is quitting.
                    return ((Handler) args[0]).post((Runnable) args[1]);
                }
                if (32 == opcode) {
                    cf = 3;
                    continue cfLoop;
                }
                if (31 == opcode) {
                    return ((ResultHolder) args[0]).getUnlessTopUrl();
                }
                return null;
            }
            ((CountDownLatch) args[0]).await();
            return null;
        }
        return ((InAppWebView) args[0]).getWebViewLooper();
    }

    /**
     * Both for loops run once, so the opcodes from 249 to 236 are tried first and those from 235
     * to 222 after. Each returns the length, the builder text or the char at args[1]. For example,
     * 233 returns the char at args[1].
     */
    public static Object textMore(Object[] args, int opcode) {
        for (int cf = 0; cf != 5; cf = 5) {
            for (int nc = 0; nc != 2; nc = 2) {
                if (249 == opcode) {
                    return ((String) args[0]).length();
                }
            }
            if (248 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (247 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (246 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (245 == opcode) {
                return ((String) args[0]).length();
            }
            if (244 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (243 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (242 == opcode) {
                return ((String) args[0]).length();
            }
            if (241 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (240 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (239 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (238 == opcode) {
                return ((String) args[0]).length();
            }
            if (237 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (236 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
        }
        if (235 == opcode) {
            return ((String) args[0]).length();
        }
        if (234 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (233 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (232 == opcode) {
            return ((String) args[0]).length();
        }
        if (231 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (230 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (229 == opcode) {
            return ((String) args[0]).length();
        }
        if (228 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (227 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (226 == opcode) {
            return ((String) args[0]).length();
        }
        if (225 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (224 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (223 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (222 == opcode) {
            return ((String) args[0]).length();
        }
        return null;
    }

    /**
     * 144 and 143 both return the char at args[1], and 142 the length.
     */
    public static Object charAtLiteTwo(Object[] args, int opcode) {
        if (144 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (143 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (142 == opcode) {
            return ((String) args[0]).length();
        }
        return null;
    }

    /**
     * Returns the boxed char at args[1] for 140 only.
     */
    public static Object charAtFour(Object[] args, int opcode) {
        if (140 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * 133 leaves the loop and returns the char at args[1], the same as 130 and 127. 134, 131 and
     * 128 return the builder text, and 132 and 129 the length.
     */
    public static Object builderOps(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (134 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (133 == opcode) {
                cf = 2;
                continue;
            }
            if (132 == opcode) {
                return ((String) args[0]).length();
            }
            if (131 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (130 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (129 == opcode) {
                return ((String) args[0]).length();
            }
            if (128 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (127 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Returns the Response body for 62. It can be read only once and must be closed.
     */
    public static Object responseBody(Object[] args, int opcode) {
        if (62 == opcode) {
            return ((Response) args[0]).body();
        }
        return null;
    }

    /**
     * Returns the String under key args[1], or null when it is missing.
     */
    public static Object bundleString(Object[] args, int opcode) {
        if (33 == opcode) {
            return ((Bundle) args[0]).getString((String) args[1]);
        }
        return null;
    }

    /**
     * 124 leaves the loop and returns whether args[0] as a String is empty. 126 and 122 both do
     * the HashMap lookup, and 125 sets the action bar title and returns null.
     */
    public static Object mixedLookup(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 3) {
            for (int nc = 0; nc != 2; nc = 2) {
                if (127 == opcode) {
                    return ((Boolean) args[0]).booleanValue();
                }
            }
            if (126 == opcode) {
                return ((HashMap) args[0]).get(args[1]);
            }
            if (125 == opcode) {
                ((ActionBar) args[0]).setTitle((CharSequence) args[1]);
                return null;
            }
            if (124 == opcode) {
                cf = 3;
                continue;
            }
            if (123 == opcode) {
                return HelperUtils.valuesEqual(args[0], args[1]);
            }
            if (122 == opcode) {
                return ((HashMap) args[0]).get(args[1]);
            }
            return null;
        }
        return ((String) args[0]).isEmpty();
    }

    /**
     * 86 leaves the loop and calls head on args[0] as a Request.Builder.
     */
    public static Object contentBlockerOps(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 3) {
            if (90 == opcode) {
                return ((Response) args[0]).header((String) args[1]);
            }
            if (89 == opcode) {
                // newCall only prepares the request. Nothing is sent until the returned Call is
                // executed or enqueued.
                return ((OkHttpClient) args[0]).newCall((Request) args[1]);
            }
            if (88 == opcode) {
                return HelperUtils.getHttpClient();
            }
            if (87 == opcode) {
                return ((Request.Builder) args[0]).build();
            }
            if (86 == opcode) {
                cf = 3;
                continue;
            }
            if (85 == opcode) {
                // url rejects a string that is not a valid HTTP or HTTPS URL with
                // IllegalArgumentException, and returns the same builder.
                return ((Request.Builder) args[0]).url((String) args[1]);
            }
            if (84 == opcode) {
                return ((String) args[0]).startsWith((String) args[1]);
            }
            if (83 == opcode) {
                return ((String) args[0]).startsWith((String) args[1]);
            }
            if (82 == opcode) {
                // Returns what ContentBlockerRules.isBlocked decides for the web view in args[1],
                // the URL in args[2] and the resource type in args[3].
                return ((ContentBlockerRules) args[0])
                        .isBlocked((InAppWebView) args[1], (String) args[2], (ContentBlockerTriggerResourceType) args[3]);
            }
            if (81 == opcode) {
                return ((ContentBlockerRules) args[0]).getResourceTypeFromContentType((String) args[1]);
            }
            return null;
        }
        // head switches the builder to the HEAD method and returns it. The request still has to be
        // built.
        return ((Request.Builder) args[0]).head();
    }

    /**
     * 57 leaves the loop and ends in the literal replace at the bottom, so args[0] must then be a
     * String with two CharSequences after it. Of the other opcodes, 61 to 58 cover client, builder
     * and call steps, and 56 to 53 return single results.
     */
    public static Object webViewLooper(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 3) {
            if (61 == opcode) {
                return ((OkHttpClient) args[0]).newCall((Request) args[1]);
            }
            if (60 == opcode) {
                return HelperUtils.getHttpClient();
            }
            if (59 == opcode) {
                return ((Request.Builder) args[0]).build();
            }
            if (58 == opcode) {
                return ((Request.Builder) args[0]).url((String) args[1]);
            }
            if (57 == opcode) {
                cf = 3;
                continue;
            }
            if (56 == opcode) {
                return ((String) args[0]).equals(args[1]);
            }
            if (55 == opcode) {
                return ((Handler) args[0]).post((Runnable) args[1]);
            }
            if (54 == opcode) {
                return ((InAppWebView) args[0]).getWebViewLooper();
            }
            if (53 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            return null;
        }
        return ((String) args[0]).replace((CharSequence) args[1], (CharSequence) args[2]);
    }

    /**
     * Returns getIfDomain of the ResultHolder for 18 only.
     */
    public static Object resultBooleanTwo(Object[] args, int opcode) {
        if (18 == opcode) {
            return ((ResultHolder) args[0]).getIfDomain();
        }
        return null;
    }

    /**
     * 52 returns the action type and 50 the selector. 49 tests a prefix. 51 leaves the loop and
     * returns the ordinal of the enum in args[0].
     */
    public static Object actionTypeOps(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (52 == opcode) {
                return ((ActionTypeHolder) args[0]).getType();
            }
            if (51 == opcode) {
                cf = 2;
                continue;
            }
            if (50 == opcode) {
                return ((ActionTypeHolder) args[0]).getSelector();
            }
            if (49 == opcode) {
                return ((String) args[0]).startsWith((String) args[1]);
            }
            return null;
        }
        // ordinal is the zero-based position of the constant in its enum declaration, so
        // reordering ContentBlockerActionType constants changes this number.
        return ((ContentBlockerActionType) args[0]).ordinal();
    }

    /**
     * 49 sets the maximum and ends the inner loop, so it returns null like 48. 47 unboxes args[0].
     * Every other opcode leaves both loops and is checked against 46 down to 34.
     */
    public static Object browserCommands(Object[] args, int opcode) {
        int cf = 0;
        cfLoop: while (cf != 3) {
            int nc = 0;
            while (nc != 2) {
                if (49 == opcode) {
                    ((ProgressBar) args[0]).setMax((Integer) args[1]);
                    nc = 2;
                    continue;
                }
                if (48 == opcode) {
                    ((ProgressBar) args[0]).setMax((Integer) args[1]);
                    return null;
                }
                if (47 == opcode) {
                    return ((Boolean) args[0]).booleanValue();
                }
                cf = 3;
                continue cfLoop;
            }
            return null;
        }
        if (46 == opcode) {
            return ((InAppBrowserActivity) args[0]).findViewById((Integer) args[1]);
        }
        if (45 == opcode) {
            ((InAppBrowserActivity) args[0]).show();
            return null;
        }
        if (44 == opcode) {
            ((InAppBrowserActivity) args[0]).hide();
            return null;
        }
        if (43 == opcode) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (42 == opcode) {
            ((InAppWebView) args[0]).prepare();
            return null;
        }
        if (41 == opcode) {
            ((MethodChannel) args[0]).invokeMethod((String) args[1], args[2]);
            return null;
        }
        if (40 == opcode) {
            ((InAppBrowserActivity) args[0]).notifyBrowserCreated();
            return null;
        }
        if (39 == opcode) {
            ((InAppWebView) args[0]).loadRequest((RequestData) args[1]);
            return null;
        }
        if (38 == opcode) {
            return RequestData.fromMap((Map) args[0]);
        }
        if (37 == opcode) {
            ((InAppWebView) args[0])
                    .loadDataWithBaseURL((String) args[1], (String) args[2], (String) args[3], (String) args[4], (String) args[5]);
            return null;
        }
        if (36 == opcode) {
            // 36, 35 and 34 all return the Bundle String for key args[1].
            return ((Bundle) args[0]).getString((String) args[1]);
        }
        if (35 == opcode) {
            return ((Bundle) args[0]).getString((String) args[1]);
        }
        if (34 == opcode) {
            return ((Bundle) args[0]).getString((String) args[1]);
        }
        return null;
    }

    /**
     * The nested for loops run once, so 116, 115 and 114 are tested first and 113 afterwards. 116
     * shows the action bar and 115 hides it.
     */
    public static Object actionBarToggle(Object[] args, int opcode) {
        for (int cf = 0; cf != 3; cf = 3) {
            for (int nc = 0; nc != 2; nc = 2) {
                if (116 == opcode) {
                    ((ActionBar) args[0]).show();
                    return null;
                }
            }
            if (115 == opcode) {
                ((ActionBar) args[0]).hide();
                return null;
            }
            if (114 == opcode) {
                return ((Boolean) args[0]).booleanValue();
            }
        }
        if (113 == opcode) {
            return ((HashMap) args[0]).get(args[1]);
        }
        return null;
    }

    /**
     * 15 builds a Matcher over args[1] and 16 runs it. matches succeeds only when the whole input
     * fits the pattern. 14 returns the URL filter held by a ResultHolder.
     */
    public static Object regexMatch(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (16 == opcode) {
                return ((Matcher) args[0]).matches();
            }
        }
        if (15 == opcode) {
            return ((Pattern) args[0]).matcher((CharSequence) args[1]);
        }
        if (14 == opcode) {
            return ((ResultHolder) args[0]).getUrlFilter();
        }
        return null;
    }

    /**
     * 102 and 98 both close a ResponseBody, and 101 and 97 both return the Response body. 100 maps
     * a content type to a resource type. 99 ends the inner loop and closes the Response itself.
     * Unmatched opcodes fall through to the trim test.
     */
    public static Object responseClose(Object[] args, int opcode) {
        int cf = 0;
        cfLoop: while (cf != 4) {
            int nc = 0;
            while (nc != 3) {
                for (int ni = 0; ni != 2; ni = 2) {
                    if (102 == opcode) {
                        ((ResponseBody) args[0]).close();
                        return null;
                    }
                }
                if (101 == opcode) {
                    return ((Response) args[0]).body();
                }
                if (100 == opcode) {
                    return ((ContentBlockerRules) args[0]).getResourceTypeFromContentType((String) args[1]);
                }
                if (99 == opcode) {
                    nc = 3;
                    continue;
                }
                if (98 == opcode) {
                    ((ResponseBody) args[0]).close();
                    return null;
                }
                if (97 == opcode) {
                    return ((Response) args[0]).body();
                }
                cf = 4;
                continue cfLoop;
            }
            ((Response) args[0]).close();
            return null;
        }
        if (96 == opcode) {
            return ((String) args[0]).trim();
        }
        return null;
    }

    /**
     * 65 sets focusability and ends the inner loop, so it returns null. 64 unboxes args[0], and 63
     * inflates menu resource args[1] into args[2]. Other opcodes exit to the 62 test.
     */
    public static Object menuInflate(Object[] args, int opcode) {
        int cf = 0;
        cfLoop: while (cf != 3) {
            int nc = 0;
            while (nc != 2) {
                if (65 == opcode) {
                    ((SearchView) args[0]).setFocusable(((Boolean) args[1]).booleanValue());
                    nc = 2;
                    continue;
                }
                if (64 == opcode) {
                    return ((Boolean) args[0]).booleanValue();
                }
                if (63 == opcode) {
                    ((MenuInflater) args[0]).inflate((Integer) args[1], (Menu) args[2]);
                    return null;
                }
                cf = 3;
                continue cfLoop;
            }
            return null;
        }
        if (62 == opcode) {
            // Returns the activity's MenuInflater for use with 63.
            return ((InAppBrowserActivity) args[0]).getMenuInflater();
        }
        return null;
    }

    /**
     * 206 leaves the loop and returns the char at args[1]. 207, 204 and 200 return the builder
     * text, 205 and 201 the length, and 203 and 202 a char.
     */
    public static Object textPeek(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (207 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (206 == opcode) {
                cf = 2;
                continue;
            }
            if (205 == opcode) {
                return ((String) args[0]).length();
            }
            if (204 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (203 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (202 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (201 == opcode) {
                return ((String) args[0]).length();
            }
            if (200 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Returns the isBlocked result for 80 with the same argument layout as contentBlockerOps 82.
     */
    public static Object contentBlockerRule(Object[] args, int opcode) {
        if (80 == opcode) {
            return ((ContentBlockerRules) args[0])
                    .isBlocked((InAppWebView) args[1], (String) args[2], (ContentBlockerTriggerResourceType) args[3]);
        }
        return null;
    }

    /**
     * 41 leaves the loop and returns the same equals comparison as 40. 42 returns the load type.
     */
    public static Object resultDetail(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (42 == opcode) {
                return ((ResultHolder) args[0]).getLoadType();
            }
            if (41 == opcode) {
                cf = 2;
                continue;
            }
            if (40 == opcode) {
                return ((String) args[0]).equals(args[1]);
            }
            return null;
        }
        return ((String) args[0]).equals(args[1]);
    }

    /**
     * 132 sets the progress and ends the inner loop, so it returns null. 131 sets the title and
     * 130 tests for an empty string. Other opcodes exit both loops and reach 129 or 128.
     */
    public static Object progressAndOptions(Object[] args, int opcode) {
        int cf = 0;
        cfLoop: while (cf != 3) {
            int nc = 0;
            while (nc != 2) {
                if (132 == opcode) {
                    ((ProgressBar) args[0]).setProgress(((Integer) args[1]).intValue());
                    nc = 2;
                    continue;
                }
                if (131 == opcode) {
                    ((ActionBar) args[0]).setTitle((CharSequence) args[1]);
                    return null;
                }
                if (130 == opcode) {
                    return ((String) args[0]).isEmpty();
                }
                cf = 3;
                continue cfLoop;
            }
            return null;
        }
        if (129 == opcode) {
            // Returns what BrowserSession.loadFrom gives for the activity in args[1].
            return ((BrowserSession) args[0]).loadFrom((InAppBrowserActivity) args[1]);
        }
        if (128 == opcode) {
            return ((InAppWebView) args[0]).getOptions();
        }
        return null;
    }

    /**
     * Returns the load type of the ResultHolder for 39.
     */
    public static Object resultDetailTwo(Object[] args, int opcode) {
        if (39 == opcode) {
            return ((ResultHolder) args[0]).getLoadType();
        }
        return null;
    }

    /**
     * 32 logs args[1] with the stack trace of args[2] and returns Log.e's int. 30 prints the
     * IOException's trace and returns null.
     */
    public static Object ioErrorLog(Object[] args, int opcode) {
        if (32 == opcode) {
            return Log.e((String) args[0], (String) args[1], (Throwable) args[2]);
        }
        if (31 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (30 == opcode) {
            ((IOException) args[0]).printStackTrace();
        }
        return null;
    }

    /**
     * 9 leaves the loop and returns the URI port, or -1 when none is given. 10 and 8 also need a
     * URI, while 7 and 6 read the reference and query of a URL. Each returns null when that part
     * is absent.
     */
    public static Object uriParts(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (10 == opcode) {
                return ((URI) args[0]).getScheme();
            }
            if (9 == opcode) {
                cf = 2;
                continue;
            }
            if (8 == opcode) {
                return ((URI) args[0]).getHost();
            }
            if (7 == opcode) {
                return ((URL) args[0]).getRef();
            }
            if (6 == opcode) {
                return ((URL) args[0]).getQuery();
            }
            return null;
        }
        return ((URI) args[0]).getPort();
    }

    /**
     * 119 and 116 return the length, 118 the builder text and 117 the char at args[1].
     */
    public static Object textTail(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (119 == opcode) {
                return ((String) args[0]).length();
            }
        }
        if (118 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (117 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (116 == opcode) {
            return ((String) args[0]).length();
        }
        return null;
    }

    /**
     * 267 returns the builder text. Every opcode except 266 returns null inside the loop. 266
     * finishes the one pass and returns the char at args[1].
     */
    public static Object textCursor(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (267 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (266 != opcode) {
                return null;
            }
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Returns the URI host, which is null when the URI has no parsable server authority.
     */
    public static Object uriHost(Object[] args, int opcode) {
        if (36 == opcode) {
            return ((URI) args[0]).getHost();
        }
        return null;
    }

    /**
     * 51 calls setDisplayShowTitleEnabled, leaves the loop and returns null.
     */
    public static Object actionBarFlag(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (51 == opcode) {
                ((ActionBar) args[0]).setDisplayShowTitleEnabled((Boolean) args[1]);
                cf = 2;
                continue;
            }
            if (50 == opcode) {
                // 50 unboxes args[0] and boxes it again. Any other opcode except 51 breaks and
                // returns null.
                return ((Boolean) args[0]).booleanValue();
            }
            break;
        }
        return null;
    }

    /**
     * 195 leaves the loop and returns the char at args[1], as 194, 191 and 188 do. 196, 192 and
     * 189 return the builder text, and 193 and 190 the length.
     */
    public static Object textCursorTwo(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (196 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (195 == opcode) {
                cf = 2;
                continue;
            }
            if (194 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (193 == opcode) {
                return ((String) args[0]).length();
            }
            if (192 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (191 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (190 == opcode) {
                return ((String) args[0]).length();
            }
            if (189 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (188 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Splits args[0] around matches of the regular expression args[1] when the opcode is 0.
     */
    public static Object splitText(Object[] args, int opcode) {
        if (opcode == 0) {
            return ((String) args[0]).split((String) args[1]);
        }
        return null;
    }

    /**
     * 146 sets the WebViewClient and ends the loop, so it returns null like 145, which sets the
     * WebChromeClient. 144 removes a child view, 143 returns the web view's parent, and 142
     * disposes the ReflectiveInvoker.
     */
    public static Object webViewClients(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (146 == opcode) {
                ((InAppWebView) args[0]).setWebViewClient((WebViewClient) args[1]);
                cf = 2;
                continue;
            }
            if (145 == opcode) {
                ((InAppWebView) args[0]).setWebChromeClient((WebChromeClient) args[1]);
                return null;
            }
            if (144 == opcode) {
                ((ViewGroup) args[0]).removeView((View) args[1]);
                return null;
            }
            if (143 == opcode) {
                // getParent returns null once the web view has been detached, for example after a
                // 144 removal.
                return ((InAppWebView) args[0]).getParent();
            }
            if (142 == opcode) {
                ((ReflectiveInvoker) args[0]).dispose();
            }
            break;
        }
        return null;
    }

    /**
     * 220 leaves the loop and returns the char at args[1], the same call as 219. 221 returns the
     * builder text.
     */
    public static Object textPeekTwo(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (221 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (220 == opcode) {
                cf = 2;
                continue;
            }
            if (219 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * 196 and 193 return the char at args[1], 195 the length and 194 the builder text.
     */
    public static Object textReadTwo(Object[] args, int opcode) {
        if (196 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (195 == opcode) {
            return ((String) args[0]).length();
        }
        if (194 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (193 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * 154 leaves the loop and returns the char at args[1], as 151 does. 155 and 152 return the
     * builder text and 153 the length.
     */
    public static Object textChunkTwo(Object[] args, int opcode) {
        int cf = 0;
        while (cf != 2) {
            if (155 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (154 == opcode) {
                cf = 2;
                continue;
            }
            if (153 == opcode) {
                return ((String) args[0]).length();
            }
            if (152 == opcode) {
                return ((StringBuilder) args[0]).toString();
            }
            if (151 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * 0 returns the activity's Intent and 1 its extras Bundle, which is null when there are none.
     * 3 and 2 then read Strings from that Bundle.
     */
    public static Object intentExtras(Object[] args, int opcode) {
        if (3 == opcode) {
            return ((Bundle) args[0]).getString((String) args[1]);
        }
        if (2 == opcode) {
            return ((Bundle) args[0]).getString((String) args[1]);
        }
        if (1 == opcode) {
            return ((Intent) args[0]).getExtras();
        }
        if (opcode == 0) {
            return ((InAppBrowserActivity) args[0]).getIntent();
        }
        return null;
    }

    /**
     * The one-pass loop only moves where 171 is tested. 171, 167 and 163 return the length, 170,
     * 166 and 162 the builder text, and 169, 168, 165 and 164 a char.
     */
    public static Object textScan(Object[] args, int opcode) {
        for (int cf = 0; cf != 2; cf = 2) {
            if (171 == opcode) {
                return ((String) args[0]).length();
            }
        }
        if (170 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (169 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (168 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (167 == opcode) {
            return ((String) args[0]).length();
        }
        if (166 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (165 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (164 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (163 == opcode) {
            return ((String) args[0]).length();
        }
        if (162 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * 113 compares for equality and 112 tests a prefix. Both box the boolean as the return value,
     * and other opcodes return null.
     */
    public static Object equalsPrefix(Object[] args, int opcode) {
        boolean result;
        if (113 == opcode) {
            result = ((String) args[0]).equals(args[1]);
        } else {
            if (112 != opcode) {
                return null;
            }
            result = ((String) args[0]).startsWith((String) args[1]);
        }
        return result;
    }

    /**
     * 87 prints the stack trace and sets cf to 4, which ends the loop and returns null. Other
     * unmatched opcodes break out the same way. 91 and 86 both return whether
     * startActivityIfNeeded launched an activity, and 90 and 85 both replace all Intent flags.
     */
    public static Object intentLaunch(Object[] args, int opcode) {
        try {
            int cf = 0;
            while (cf != 4) {
                if (94 == opcode) {
                    // setType also clears any data URI set earlier on the Intent, and returns the
                    // same Intent.
                    return ((Intent) args[0]).setType((String) args[1]);
                }
                if (93 == opcode) {
                    ((InAppBrowserActivity) args[0]).goForward();
                    return null;
                }
                if (92 == opcode) {
                    ((InAppBrowserActivity) args[0]).goBack();
                    return null;
                }
                if (91 == opcode) {
                    return ((InAppBrowserActivity) args[0])
                            .startActivityIfNeeded((Intent) args[1], ((Integer) args[2]).intValue());
                }
                if (90 == opcode) {
                    return ((Intent) args[0]).setFlags((Integer) args[1]);
                }
                if (89 == opcode) {
                    return Log.d((String) args[0], (String) args[1]);
                }
                if (88 == opcode) {
                    return ((ClassNotFoundException) args[0]).getMessage();
                }
                if (87 == opcode) {
                    ((ClassNotFoundException) args[0]).printStackTrace();
                    cf = 4;
                    continue;
                }
                if (86 == opcode) {
                    return ((InAppBrowserActivity) args[0])
                            .startActivityIfNeeded((Intent) args[1], ((Integer) args[2]).intValue());
                }
                if (85 == opcode) {
                    return ((Intent) args[0]).setFlags((Integer) args[1]);
                }
                if (84 == opcode) {
                    // Class.forName loads and initialises the named class and throws the checked
                    // ClassNotFoundException when it is absent.
                    return Class.forName((String) args[0]);
                }
                break;
            }
            return null;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves the method unchanged through rethrow, even
            // though the method declares no exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at run time and thrown
        // propagates as it is. The RuntimeException return type exists only so callers can write
        // throw rethrow(...).
        throw (T) thrown;
    }

}
