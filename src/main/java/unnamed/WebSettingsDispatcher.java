/*
 * Maps an integer marker and an argument array onto one concrete operation and hands back its
 * boxed result. The operations are: unboxing a Boolean or Integer; reading a WebSettings or
 * InAppWebView getter; String charAt, length, equals or hashCode; StringBuilder toString; JsResult
 * confirm or cancel; error logging; or asking a JsDialogHandler to show a dialog. Every method is
 * static and keeps no state, so calls share nothing and may come in any order. The caller must
 * pair each method with a marker from that method's own set, because numbers repeat across
 * methods: marker 2 unboxes a Boolean in unbox0To2, confirms a prompt in prompt0To2 and unboxes an
 * Integer in jsDialog2To9. Arguments are read by position and cast without checks, so a wrong type
 * throws ClassCastException and a null that gets unboxed or dereferenced throws
 * NullPointerException. A void operation answers null, just as an unhandled marker does.
 */
package unnamed;

import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ChannelRegistrar;
import com.selrira.hardening.flutter_hardening.inappwebview.types.PreferredContentModeOptionType;

import java.util.Map;

import prefs.JsDialogHandler;
import prefs.MapConverter;

/**
 * Indirect call dispatchers: each method performs the operation selected by the
 * given opcode on the given arguments and returns its (boxed) result, or null
 * for an opcode it does not handle.
 */
public class WebSettingsDispatcher {
    /**
     * Even markers 146 and 148 unbox a Boolean and 150 unboxes an Integer, while 147 and 149 read
     * a WebSettings getter. The result is therefore a reboxed Boolean or Integer, and any marker
     * outside 146 to 150 returns null.
     */
    public static Object settings146To150(Object[] args, int marker) {
        // The body runs exactly once, because the update sets i to 2 and the test then fails; the
        // loop only fixes the order in which markers are tested and changes no result.
        for (int i = 0; i != 2; i = 2) {
            if (150 == marker) {
                // The int is autoboxed straight back into an Integer, so the value passes through
                // once the cast has checked its type; a null args[0] throws NullPointerException
                // while unboxing.
                return ((Integer) args[0]).intValue();
            }
        }
        if (149 == marker) {
            return ((WebSettings) args[0]).getMinimumFontSize();
        }
        if (148 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (147 == marker) {
            return ((WebSettings) args[0]).getMediaPlaybackRequiresUserGesture();
        }
        if (146 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        return null;
    }

    /**
     * Every marker from 13 to 27 is a pass-through unboxing: 23 expects an Integer and each other
     * marker a Boolean. For example, marker 20 with args {Boolean.TRUE} returns TRUE, while marker
     * 12 or 28 falls past all tests and returns null.
     */
    public static Object unbox13To27(Object[] args, int marker) {
        // Both nested loops run their bodies once, so they do not alter which branch a marker
        // reaches; 27 is simply tested first.
        for (int i = 0; i != 5; i = 5) {
            for (int i2 = 0; i2 != 2; i2 = 2) {
                if (27 == marker) {
                    return ((Boolean) args[0]).booleanValue();
                }
            }
            if (26 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (25 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (24 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (23 == marker) {
                return ((Integer) args[0]).intValue();
            }
            if (22 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (21 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (20 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (19 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (18 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (17 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (16 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (15 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (14 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
        }
        if (13 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        return null;
    }

    /**
     * Markers 274 to 297 each select one of three operations: charAt(args[1]) giving a Character,
     * length giving an Integer, or StringBuilder.toString. The outer loop makes at most two
     * passes. Markers 284 to 297 are tested by the inner loop on the first pass, and every other
     * marker leaves both loops to the tests that follow.
     */
    public static Object chars274To297(Object[] args, int marker) {
        int i = 0;
        outer: while (i != 5) {
            int i2 = 0;
            while (i2 != 3) {
                if (297 == marker) {
                    // charAt throws StringIndexOutOfBoundsException when args[1] is negative or
                    // not below the length, and a null args[1] throws NullPointerException while
                    // unboxing to the index.
                    return ((String) args[0]).charAt((Integer) args[1]);
                }
                if (296 == marker) {
                    return ((String) args[0]).length();
                }
                if (295 == marker) {
                    return ((StringBuilder) args[0]).toString();
                }
                if (294 == marker) {
                    return ((String) args[0]).charAt((Integer) args[1]);
                }
                if (293 == marker) {
                    // Marker 293 ends only the inner loop, so control drops to the charAt return
                    // after it; with args {"abc", 1} it yields 'b'.
                    i2 = 3;
                    continue;
                }
                if (292 == marker) {
                    return ((String) args[0]).length();
                }
                if (291 == marker) {
                    return ((StringBuilder) args[0]).toString();
                }
                if (290 == marker) {
                    return ((String) args[0]).charAt((Integer) args[1]);
                }
                if (289 == marker) {
                    return ((String) args[0]).charAt((Integer) args[1]);
                }
                if (288 == marker) {
                    return ((String) args[0]).length();
                }
                if (287 == marker) {
                    return ((StringBuilder) args[0]).toString();
                }
                if (286 == marker) {
                    return ((String) args[0]).charAt((Integer) args[1]);
                }
                if (285 == marker) {
                    return ((String) args[0]).charAt((Integer) args[1]);
                }
                if (284 == marker) {
                    return ((String) args[0]).length();
                }
                // No inner marker matched, so i becomes 5 and continue outer ends the outer loop.
                // Marker 280, for instance, then reaches its length test below, while marker 300
                // matches nothing and returns null.
                i = 5;
                continue outer;
            }
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (283 == marker) {
            return ((StringBuilder) args[0]).toString();
        }
        if (282 == marker) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (281 == marker) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (280 == marker) {
            return ((String) args[0]).length();
        }
        if (279 == marker) {
            return ((StringBuilder) args[0]).toString();
        }
        if (278 == marker) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (277 == marker) {
            return ((String) args[0]).length();
        }
        if (276 == marker) {
            return ((StringBuilder) args[0]).toString();
        }
        if (275 == marker) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (274 == marker) {
            return ((String) args[0]).length();
        }
        return null;
    }

    /**
     * Markers 234 and 235 both compute args[0].equals(args[1]) as a Boolean. A null args[1] gives
     * false and a null args[0] throws NullPointerException. Any other marker returns null before
     * reading either argument.
     */
    public static Object equals234To235(Object[] args, int marker) {
        String first;
        Object second;
        if (235 == marker) {
            first = (String) args[0];
            second = args[1];
        } else {
            if (234 != marker) {
                return null;
            }
            first = (String) args[0];
            second = args[1];
        }
        return first.equals(second);
    }

    /**
     * Marker 22 returns args[0].charAt(args[1]) boxed as a Character, 21 the String length as an
     * Integer and 20 the StringBuilder contents as a String; other markers return null.
     */
    public static Object chars20To22(Object[] args, int marker) {
        if (22 == marker) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (21 == marker) {
            return ((String) args[0]).length();
        }
        if (20 == marker) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Marker 11 returns a String length, and marker 10 forwards a WebView, a message String, a
     * JsResult and two further Strings from args[1] to args[5] to JsDialogHandler.showJsDialog.
     * That call is void, so marker 10 returns null exactly like an unknown marker, and callers
     * cannot tell the two apart by the result.
     */
    public static Object jsDialog10To11(Object[] args, int marker) {
        for (int i = 0; i != 2; i = 2) {
            if (11 == marker) {
                return ((String) args[0]).length();
            }
        }
        if (10 == marker) {
            ((JsDialogHandler) args[0]).showJsDialog((WebView) args[1], (String) args[2], (JsResult) args[3], (String) args[4], (String) args[5]);
        }
        return null;
    }

    /**
     * Only marker 28 is handled: it unboxes and reboxes a Boolean, and any other marker gives
     * null.
     */
    public static Object unbox28(Object[] args, int marker) {
        if (28 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        return null;
    }

    /**
     * Each marker from 90 to 112 ends in the same String.equals call at the bottom; the loops only
     * decide where first and second get assigned. On the first outer pass the inner loop serves 99
     * to 112 and breaks out of outer directly. An unmatched marker sets i to 5, and the second
     * outer pass tests 90 to 98 or returns null.
     */
    public static Object equals90To112(Object[] args, int marker) {
        int i = 0;
        String first;
        Object second;
        outer: while (true) {
            // This branch is reached only on the second outer pass, after the inner loop found no
            // marker from 99 to 112.
            if (i == 5) {
                if (98 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (97 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (96 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (95 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (94 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (93 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (92 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (91 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else {
                    if (90 != marker) {
                        return null;
                    }
                    first = (String) args[0];
                    second = args[1];
                }
                // The plain break leaves the outer loop with both operands assigned, so every path
                // into the equals call below has first and second set.
                break;
            }
            int i2 = 0;
            while (i2 != 3) {
                if (112 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (111 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (110 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (109 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (108 == marker) {
                    // Marker 108 leaves the inner loop without assigning, so the assignment right
                    // after the loop supplies the same operands the other markers use.
                    i2 = 3;
                    continue;
                }
                if (107 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (106 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (105 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (104 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (103 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (102 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (101 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (100 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (99 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                i = 5;
                continue outer;
            }
            first = (String) args[0];
            second = args[1];
            break;
        }
        // first must be non-null or this throws NullPointerException; marker 95 with {"a", "a"}
        // returns TRUE, and with {"a", null} returns FALSE.
        return first.equals(second);
    }

    /**
     * Marker 34 returns StringBuilder.toString and 32 the String length. Marker 33 sets i to 2 to
     * leave the loop and is served by the charAt return after it. Any other marker returns null
     * from inside the loop on its first pass.
     */
    public static Object chars32To34(Object[] args, int marker) {
        int i = 0;
        while (i != 2) {
            if (34 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            if (33 == marker) {
                i = 2;
                continue;
            }
            if (32 == marker) {
                return ((String) args[0]).length();
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Markers 258 to 265 choose charAt, length or toString on args[0]. Marker 261 has no branch of
     * its own in the loop; it exits and takes the charAt return at the end. The loop never
     * repeats, because each path either returns or sets i to 3.
     */
    public static Object chars258To265(Object[] args, int marker) {
        int i = 0;
        while (i != 3) {
            if (265 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (264 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (263 == marker) {
                return ((String) args[0]).length();
            }
            if (262 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            if (261 == marker) {
                i = 3;
                continue;
            }
            if (260 == marker) {
                return ((String) args[0]).length();
            }
            if (259 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            if (258 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Only marker 69 is handled: it returns args[0].equals(args[1]) as a Boolean; other markers
     * return null.
     */
    public static Object equals69(Object[] args, int marker) {
        if (69 == marker) {
            return ((String) args[0]).equals(args[1]);
        }
        return null;
    }

    /**
     * Marker 256 returns StringBuilder.toString, and any marker other than 255 returns null inside
     * the loop, so only 255 gets past it. Marker 255 with {"xyz", 2} returns 'z'.
     */
    public static Object chars255To256(Object[] args, int marker) {
        for (int i = 0; i != 2; i = 2) {
            if (256 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            if (255 != marker) {
                return null;
            }
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Only marker 89 compares args[0] with args[1] through String.equals; any other marker returns
     * null.
     */
    public static Object equals89(Object[] args, int marker) {
        if (89 == marker) {
            return ((String) args[0]).equals(args[1]);
        }
        return null;
    }

    /**
     * Markers 12 to 19 map to charAt, length or toString on args[0]. Marker 15 sets i to 3 to exit
     * the loop and is served by the charAt return below, so 15 and 19 both produce a Character
     * read at index args[1].
     */
    public static Object chars12To19(Object[] args, int marker) {
        int i = 0;
        while (i != 3) {
            if (19 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (18 == marker) {
                return ((String) args[0]).length();
            }
            if (17 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            if (16 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (15 == marker) {
                i = 3;
                continue;
            }
            if (14 == marker) {
                return ((String) args[0]).length();
            }
            if (13 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            if (12 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Marker 232 returns String.hashCode as an Integer, 231 unboxes a Boolean and 229 an Integer.
     * Marker 230 returns whatever InAppWebView.getRendererPriorityWaivedWhenNotVisible yields,
     * boxed.
     */
    public static Object webView229To232(Object[] args, int marker) {
        for (int i = 0; i != 2; i = 2) {
            if (232 == marker) {
                return ((String) args[0]).hashCode();
            }
        }
        if (231 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (230 == marker) {
            return ((InAppWebView) args[0]).getRendererPriorityWaivedWhenNotVisible();
        }
        if (229 == marker) {
            return ((Integer) args[0]).intValue();
        }
        return null;
    }

    /**
     * This uses the same two-pass routing as the 90 to 112 method. The inner loop on the first
     * outer pass serves 73 to 86, and 82 exits it to the shared assignment after the loop. Any
     * other marker sets i to 5, and the second pass serves 70 to 72 or returns null. Each handled
     * marker ends in args[0].equals(args[1]).
     */
    public static Object equals70To86(Object[] args, int marker) {
        int i = 0;
        String first;
        Object second;
        outer: while (true) {
            if (i == 5) {
                if (72 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (71 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else {
                    if (70 != marker) {
                        return null;
                    }
                    first = (String) args[0];
                    second = args[1];
                }
                break;
            }
            int i2 = 0;
            while (i2 != 3) {
                if (86 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (85 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (84 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (83 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (82 == marker) {
                    i2 = 3;
                    continue;
                }
                if (81 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (80 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (79 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (78 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (77 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (76 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (75 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (74 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                if (73 == marker) {
                    first = (String) args[0];
                    second = args[1];
                    break outer;
                }
                i = 5;
                continue outer;
            }
            first = (String) args[0];
            second = args[1];
            break;
        }
        return first.equals(second);
    }

    /**
     * Only marker 29 is handled: it unboxes a Boolean and reboxes it; other markers return null.
     */
    public static Object unbox29(Object[] args, int marker) {
        if (29 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        return null;
    }

    /**
     * Marker 257 returns the length of the String in args[0] as an Integer; others return null.
     */
    public static Object chars257(Object[] args, int marker) {
        if (257 == marker) {
            return ((String) args[0]).length();
        }
        return null;
    }

    /**
     * Markers 157, 159, 161 and 163 read WebSettings zoom and database flags: built-in zoom
     * controls, zoom support, display zoom controls and database access. Even markers 158 to 164
     * unbox a Boolean and 156 unboxes an Integer, and anything outside 156 to 164 gives null.
     */
    public static Object settings156To164(Object[] args, int marker) {
        for (int i = 0; i != 2; i = 2) {
            if (164 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
        }
        if (163 == marker) {
            return ((WebSettings) args[0]).getDatabaseEnabled();
        }
        if (162 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (161 == marker) {
            return ((WebSettings) args[0]).getDisplayZoomControls();
        }
        if (160 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (159 == marker) {
            return ((WebSettings) args[0]).supportZoom();
        }
        if (158 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (157 == marker) {
            return ((WebSettings) args[0]).getBuiltInZoomControls();
        }
        if (156 == marker) {
            return ((Integer) args[0]).intValue();
        }
        return null;
    }

    /**
     * Marker 12 unboxes a Boolean and 11 an Integer. Marker 10 returns whatever
     * PreferredContentModeOptionType.toValue gives, and a null args[0] there throws
     * NullPointerException.
     */
    public static Object contentMode10To12(Object[] args, int marker) {
        for (int i = 0; i != 2; i = 2) {
            if (12 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
        }
        if (11 == marker) {
            return ((Integer) args[0]).intValue();
        }
        if (10 == marker) {
            return ((PreferredContentModeOptionType) args[0]).toValue();
        }
        return null;
    }

    /**
     * Only marker 213 is handled, as Boolean pass-through; other markers return null.
     */
    public static Object unbox213(Object[] args, int marker) {
        if (213 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        return null;
    }

    /**
     * The first pass accepts only 179, which reads getAllowUniversalAccessFromFileURLs; any other
     * marker sets i to 2 and is tested again. On the second pass, 178 unboxes a Boolean, 177 reads
     * getAllowFileAccessFromFileURLs, and the rest, such as 176, return null. The boolean local
     * holds whichever value was chosen, whatever its name.
     */
    public static Object settings177To179(Object[] args, int marker) {
        int i = 0;
        while (true) {
            boolean allowUniversalAccessFromFileURLs;
            if (i != 2) {
                if (179 != marker) {
                    i = 2;
                    continue;
                }
                allowUniversalAccessFromFileURLs = ((WebSettings) args[0]).getAllowUniversalAccessFromFileURLs();
            } else if (178 == marker) {
                // Unboxing here throws NullPointerException for a null args[0] before the value is
                // reboxed on return.
                allowUniversalAccessFromFileURLs = (Boolean) args[0];
            } else {
                if (177 != marker) {
                    return null;
                }
                allowUniversalAccessFromFileURLs = ((WebSettings) args[0]).getAllowFileAccessFromFileURLs();
            }
            return allowUniversalAccessFromFileURLs;
        }
    }

    /**
     * Marker 142 returns the WebSettings user-agent String and 140 the result of
     * MapConverter.toMap. Marker 141 sets i to 2, leaves the loop and returns the WebSettings
     * obtained from an InAppWebView. Other markers return null on the first pass.
     */
    public static Object settings140To142(Object[] args, int marker) {
        int i = 0;
        while (i != 2) {
            if (142 == marker) {
                return ((WebSettings) args[0]).getUserAgentString();
            }
            if (141 == marker) {
                i = 2;
                continue;
            }
            if (140 == marker) {
                return ((MapConverter) args[0]).toMap();
            }
            return null;
        }
        return ((InAppWebView) args[0]).getSettings();
    }

    /**
     * Only marker 87 runs String.equals on args[0] and args[1]; other markers return null.
     */
    public static Object equals87(Object[] args, int marker) {
        if (87 == marker) {
            return ((String) args[0]).equals(args[1]);
        }
        return null;
    }

    /**
     * Markers 23 to 31 cycle through charAt, length and toString. Marker 30 exits the loop and is
     * answered by the charAt at the end, which takes its index from args[1]. Unknown markers
     * return null inside the loop.
     */
    public static Object chars23To31(Object[] args, int marker) {
        int i = 0;
        while (i != 2) {
            if (31 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            if (30 == marker) {
                i = 2;
                continue;
            }
            if (29 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (28 == marker) {
                return ((String) args[0]).length();
            }
            if (27 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            if (26 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (25 == marker) {
                return ((String) args[0]).length();
            }
            if (24 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            if (23 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Markers 9 and 8 unbox a Boolean and 7 unboxes an Integer; the one-pass loop only tests 9
     * first, and other markers return null.
     */
    public static Object unbox7To9(Object[] args, int marker) {
        for (int i = 0; i != 2; i = 2) {
            if (9 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
        }
        if (8 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (7 == marker) {
            return ((Integer) args[0]).intValue();
        }
        return null;
    }

    /**
     * Only marker 212 is handled: it returns WebSettings.getSaveFormData boxed as a Boolean.
     */
    public static Object settings212(Object[] args, int marker) {
        if (212 == marker) {
            return ((WebSettings) args[0]).getSaveFormData();
        }
        return null;
    }

    /**
     * Only marker 47 is handled, as Boolean pass-through; other markers return null.
     */
    public static Object unbox47(Object[] args, int marker) {
        if (47 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        return null;
    }

    /**
     * Marker 1 unboxes an Integer and marker 0 a Boolean. These numbers mean something else in
     * unbox0To2 and prompt0To2.
     */
    public static Object unbox0To1(Object[] args, int marker) {
        for (int i = 0; i != 2; i = 2) {
            if (1 == marker) {
                return ((Integer) args[0]).intValue();
            }
        }
        if (marker == 0) {
            return ((Boolean) args[0]).booleanValue();
        }
        return null;
    }

    /**
     * Only marker 273 is handled: it returns the StringBuilder contents as a String.
     */
    public static Object chars273(Object[] args, int marker) {
        if (273 == marker) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Only marker 88 runs String.equals on args[0] and args[1]; other markers return null.
     */
    public static Object equals88(Object[] args, int marker) {
        if (88 == marker) {
            return ((String) args[0]).equals(args[1]);
        }
        return null;
    }

    /**
     * Marker 166 unboxes a Boolean on the first pass. Any other marker sets i to 2 and is tested
     * again on the second pass, where 165 reads getDomStorageEnabled and the rest return null.
     */
    public static Object settings165To166(Object[] args, int marker) {
        int i = 0;
        while (true) {
            boolean booleanValue;
            if (i != 2) {
                if (166 != marker) {
                    i = 2;
                    continue;
                }
                booleanValue = (Boolean) args[0];
            } else {
                if (165 != marker) {
                    return null;
                }
                booleanValue = ((WebSettings) args[0]).getDomStorageEnabled();
            }
            return booleanValue;
        }
    }

    /**
     * Seven markers read WebSettings getters: 192, 190, 188, 187, 185, 183 and 181, so the result
     * may be a String, an Integer or a Boolean. Markers 180, 182 and 184 unbox a Boolean and 186
     * and 189 an Integer. Marker 191 leaves the loop and reaches the Integer unboxing at the end.
     */
    public static Object settings180To192(Object[] args, int marker) {
        int i = 0;
        while (i != 2) {
            if (192 == marker) {
                return ((WebSettings) args[0]).getDefaultTextEncodingName();
            }
            if (191 == marker) {
                i = 2;
                continue;
            }
            if (190 == marker) {
                return ((WebSettings) args[0]).getDefaultFontSize();
            }
            if (189 == marker) {
                return ((Integer) args[0]).intValue();
            }
            if (188 == marker) {
                return ((WebSettings) args[0]).getDefaultFixedFontSize();
            }
            if (187 == marker) {
                return ((WebSettings) args[0]).getCursiveFontFamily();
            }
            if (186 == marker) {
                return ((Integer) args[0]).intValue();
            }
            if (185 == marker) {
                return ((WebSettings) args[0]).getCacheMode();
            }
            if (184 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (183 == marker) {
                return ((WebSettings) args[0]).getBlockNetworkLoads();
            }
            if (182 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (181 == marker) {
                return ((WebSettings) args[0]).getBlockNetworkImage();
            }
            if (180 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            return null;
        }
        return ((Integer) args[0]).intValue();
    }

    /**
     * Markers 31 and 30 both unbox args[0] as a Boolean: 31 on the first pass, and 30 after i is
     * set to 2. Any other marker returns null on the second pass.
     */
    public static Object unbox30To31(Object[] args, int marker) {
        int i = 0;
        while (true) {
            Object value;
            if (i != 2) {
                if (31 != marker) {
                    i = 2;
                    continue;
                }
                value = args[0];
            } else {
                if (30 != marker) {
                    return null;
                }
                value = args[0];
            }
            return ((Boolean) value).booleanValue();
        }
    }

    /**
     * Marker 6 is accepted on the first pass. Markers 5, 4 and 3 are accepted after i is set to 2,
     * and all four unbox args[0] as a Boolean through the shared return. Other markers return
     * null.
     */
    public static Object unbox3To6(Object[] args, int marker) {
        int i = 0;
        while (true) {
            Object value;
            if (i != 2) {
                if (6 != marker) {
                    i = 2;
                    continue;
                }
                value = args[0];
            } else if (5 == marker) {
                value = args[0];
            } else if (4 == marker) {
                value = args[0];
            } else {
                if (3 != marker) {
                    return null;
                }
                value = args[0];
            }
            return ((Boolean) value).booleanValue();
        }
    }

    /**
     * Markers 170 and 168 unbox args[0] as a Boolean and share the assignment after the if chain.
     * Marker 169 reads getSafeBrowsingEnabled and 167 getUseWideViewPort, each leaving the loop
     * with break. The first pass accepts only 170; every other marker is sorted out on the second
     * pass.
     */
    public static Object settings167To170(Object[] args, int marker) {
        int i = 0;
        boolean safeBrowsingEnabled;
        while (true) {
            Object value;
            if (i != 2) {
                if (170 != marker) {
                    i = 2;
                    continue;
                }
                value = args[0];
            } else {
                if (169 == marker) {
                    safeBrowsingEnabled = ((WebSettings) args[0]).getSafeBrowsingEnabled();
                    break;
                }
                if (168 != marker) {
                    if (167 == marker) {
                        safeBrowsingEnabled = ((WebSettings) args[0]).getUseWideViewPort();
                        break;
                    }
                    return null;
                }
                value = args[0];
            }
            // Only 170 and 168 reach this line, and a null or non-Boolean args[0] fails here.
            safeBrowsingEnabled = (Boolean) value;
            break;
        }
        return safeBrowsingEnabled;
    }

    /**
     * Markers 139 and 138 both return args[0].equals(args[1]); any other marker returns null
     * without touching args.
     */
    public static Object equals138To139(Object[] args, int marker) {
        String first;
        Object second;
        if (139 == marker) {
            first = (String) args[0];
            second = args[1];
        } else {
            if (138 != marker) {
                return null;
            }
            first = (String) args[0];
            second = args[1];
        }
        return first.equals(second);
    }

    /**
     * Markers 216, 218, 220, 222, 224, 226 and 228 read over-scroll, scroll-bar and
     * renderer-priority values from an InAppWebView, and 214 reads supportMultipleWindows from
     * WebSettings. Markers 215 and 225 unbox a Boolean and the other odd markers unbox an Integer.
     * The nested one-pass loops only make 228 the first test.
     */
    public static Object webView214To228(Object[] args, int marker) {
        for (int i = 0; i != 5; i = 5) {
            for (int i2 = 0; i2 != 2; i2 = 2) {
                if (228 == marker) {
                    return ((InAppWebView) args[0]).getRendererRequestedPriority();
                }
            }
            if (227 == marker) {
                return ((Integer) args[0]).intValue();
            }
            if (226 == marker) {
                return ((InAppWebView) args[0]).getScrollBarFadeDuration();
            }
            if (225 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (224 == marker) {
                return ((InAppWebView) args[0]).isScrollbarFadingEnabled();
            }
            if (223 == marker) {
                return ((Integer) args[0]).intValue();
            }
            if (222 == marker) {
                return ((InAppWebView) args[0]).getScrollBarDefaultDelayBeforeFade();
            }
            if (221 == marker) {
                return ((Integer) args[0]).intValue();
            }
            if (220 == marker) {
                return ((InAppWebView) args[0]).getVerticalScrollbarPosition();
            }
            if (219 == marker) {
                return ((Integer) args[0]).intValue();
            }
            if (218 == marker) {
                return ((InAppWebView) args[0]).getScrollBarStyle();
            }
            if (217 == marker) {
                return ((Integer) args[0]).intValue();
            }
            if (216 == marker) {
                return ((InAppWebView) args[0]).getOverScrollMode();
            }
            if (215 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
        }
        if (214 == marker) {
            return ((WebSettings) args[0]).supportMultipleWindows();
        }
        return null;
    }

    /**
     * Only marker 145 is handled: it returns WebSettings.getJavaScriptCanOpenWindowsAutomatically
     * boxed.
     */
    public static Object settings145(Object[] args, int marker) {
        if (145 == marker) {
            return ((WebSettings) args[0]).getJavaScriptCanOpenWindowsAutomatically();
        }
        return null;
    }

    /**
     * All ten markers from 128 to 137 compare args[0] with args[1] through String.equals. Marker
     * 133 sets i to 3 and loops once more, landing in the else branch that assigns the same
     * operands. Any other marker returns null from the innermost else.
     */
    public static Object equals128To137(Object[] args, int marker) {
        int i = 0;
        while (true) {
            String first;
            Object second;
            if (i != 3) {
                if (137 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (136 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (135 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (134 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else {
                    if (133 == marker) {
                        i = 3;
                        continue;
                    }
                    if (132 == marker) {
                        first = (String) args[0];
                        second = args[1];
                    } else if (131 == marker) {
                        first = (String) args[0];
                        second = args[1];
                    } else if (130 == marker) {
                        first = (String) args[0];
                        second = args[1];
                    } else if (129 == marker) {
                        first = (String) args[0];
                        second = args[1];
                    } else {
                        if (128 != marker) {
                            return null;
                        }
                        first = (String) args[0];
                        second = args[1];
                    }
                }
            } else {
                first = (String) args[0];
                second = args[1];
            }
            return first.equals(second);
        }
    }

    /**
     * Only marker 239 is handled: it returns the String length as an Integer.
     */
    public static Object chars239(Object[] args, int marker) {
        if (239 == marker) {
            return ((String) args[0]).length();
        }
        return null;
    }

    /**
     * Markers 176 and 174 unbox args[0] as a Boolean, 175 reads getAllowFileAccess and 173
     * getAllowContentAccess. Only 176 is taken on the first pass; the rest are resolved after i
     * becomes 2, and unknown markers return null.
     */
    public static Object settings173To176(Object[] args, int marker) {
        int i = 0;
        boolean allowFileAccess;
        while (true) {
            Object value;
            if (i != 2) {
                if (176 != marker) {
                    i = 2;
                    continue;
                }
                value = args[0];
            } else {
                if (175 == marker) {
                    allowFileAccess = ((WebSettings) args[0]).getAllowFileAccess();
                    break;
                }
                if (174 != marker) {
                    if (173 == marker) {
                        allowFileAccess = ((WebSettings) args[0]).getAllowContentAccess();
                        break;
                    }
                    return null;
                }
                value = args[0];
            }
            allowFileAccess = (Boolean) value;
            break;
        }
        return allowFileAccess;
    }

    /**
     * Marker 237 hands a ChannelRegistrar to MapConverter.convert and returns its result as is.
     * Marker 236 boxes the ordinal of a WebSettings.LayoutAlgorithm constant.
     */
    public static Object converters236To238(Object[] args, int marker) {
        if (238 == marker) {
            // args[1] is passed to convert as a raw Map, and whatever convert returns is passed
            // back unchanged.
            return ((MapConverter) args[0]).convert((Map) args[1]);
        }
        if (237 == marker) {
            return ((MapConverter) args[0]).convert((ChannelRegistrar) args[1]);
        }
        if (236 == marker) {
            // ordinal() is the constant's zero-based declaration index, so the number follows the
            // platform enum's declaration order.
            return ((WebSettings.LayoutAlgorithm) args[0]).ordinal();
        }
        return null;
    }

    /**
     * Marker 155 returns WebSettings.getTextZoom. Markers 153 and 151 report whether horizontal
     * and vertical scroll bars are enabled on an InAppWebView, and 154 and 152 unbox a Boolean.
     */
    public static Object scrollBars151To155(Object[] args, int marker) {
        for (int i = 0; i != 2; i = 2) {
            if (155 == marker) {
                return ((WebSettings) args[0]).getTextZoom();
            }
        }
        if (154 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (153 == marker) {
            return ((InAppWebView) args[0]).isHorizontalScrollBarEnabled();
        }
        if (152 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (151 == marker) {
            return ((InAppWebView) args[0]).isVerticalScrollBarEnabled();
        }
        return null;
    }

    /**
     * Markers 55, 54 and 53 unbox a Boolean, while 52 and 51 unbox an Integer; any other marker
     * returns null.
     */
    public static Object unbox51To55(Object[] args, int marker) {
        for (int i = 0; i != 2; i = 2) {
            if (55 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
        }
        if (54 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (53 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (52 == marker) {
            return ((Integer) args[0]).intValue();
        }
        if (51 == marker) {
            return ((Integer) args[0]).intValue();
        }
        return null;
    }

    /**
     * Marker 241 returns StringBuilder.toString. Every marker except 240 returns null inside the
     * loop, so only 240 reaches the charAt call after it.
     */
    public static Object chars240To241(Object[] args, int marker) {
        for (int i = 0; i != 2; i = 2) {
            if (241 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            if (240 != marker) {
                return null;
            }
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * The odd markers from 197 to 209 read WebSettings values: force-dark mode, layout algorithm,
     * overview mode, automatic image loading, minimum logical font size, offscreen
     * pre-rasterisation and sans-serif family. Marker 200 turns a LayoutAlgorithm into its
     * constant name, 206 and 198 unbox an Integer, and 204 and 202 unbox a Boolean. Marker 208
     * exits to the Boolean unboxing after the loop.
     */
    public static Object settings197To209(Object[] args, int marker) {
        int i = 0;
        while (i != 2) {
            if (209 == marker) {
                return ((WebSettings) args[0]).getSansSerifFontFamily();
            }
            if (208 == marker) {
                i = 2;
                continue;
            }
            if (207 == marker) {
                return ((WebSettings) args[0]).getOffscreenPreRaster();
            }
            if (206 == marker) {
                return ((Integer) args[0]).intValue();
            }
            if (205 == marker) {
                return ((WebSettings) args[0]).getMinimumLogicalFontSize();
            }
            if (204 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (203 == marker) {
                return ((WebSettings) args[0]).getLoadsImagesAutomatically();
            }
            if (202 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (201 == marker) {
                return ((WebSettings) args[0]).getLoadWithOverviewMode();
            }
            if (200 == marker) {
                // name() gives the declared constant name as a String, unaffected by any toString
                // override.
                return ((WebSettings.LayoutAlgorithm) args[0]).name();
            }
            if (199 == marker) {
                // The LayoutAlgorithm constant itself is returned here, not a number or name.
                return ((WebSettings) args[0]).getLayoutAlgorithm();
            }
            if (198 == marker) {
                return ((Integer) args[0]).intValue();
            }
            if (197 == marker) {
                return ((WebSettings) args[0]).getForceDark();
            }
            return null;
        }
        return ((Boolean) args[0]).booleanValue();
    }

    /**
     * Markers 113 to 122 all end in args[0].equals(args[1]). Marker 118 sets i to 3 and takes a
     * second pass into the else branch, which assigns the same operands; unknown markers return
     * null.
     */
    public static Object equals113To122(Object[] args, int marker) {
        int i = 0;
        while (true) {
            String first;
            Object second;
            if (i != 3) {
                if (122 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (121 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (120 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (119 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else {
                    if (118 == marker) {
                        i = 3;
                        continue;
                    }
                    if (117 == marker) {
                        first = (String) args[0];
                        second = args[1];
                    } else if (116 == marker) {
                        first = (String) args[0];
                        second = args[1];
                    } else if (115 == marker) {
                        first = (String) args[0];
                        second = args[1];
                    } else if (114 == marker) {
                        first = (String) args[0];
                        second = args[1];
                    } else {
                        if (113 != marker) {
                            return null;
                        }
                        first = (String) args[0];
                        second = args[1];
                    }
                }
            } else {
                first = (String) args[0];
                second = args[1];
            }
            return first.equals(second);
        }
    }

    /**
     * Marker 144 unboxes a Boolean on the first pass. On the second pass, 143 reads
     * getJavaScriptEnabled and any other marker returns null.
     */
    public static Object settings143To144(Object[] args, int marker) {
        int i = 0;
        while (true) {
            boolean booleanValue;
            if (i != 2) {
                if (144 != marker) {
                    i = 2;
                    continue;
                }
                booleanValue = (Boolean) args[0];
            } else {
                if (143 != marker) {
                    return null;
                }
                booleanValue = ((WebSettings) args[0]).getJavaScriptEnabled();
            }
            return booleanValue;
        }
    }

    /**
     * Markers 242 to 254 choose charAt, length or toString. Marker 250 has no branch inside the
     * loop: it sets i to 3 and takes the charAt return after the loop.
     */
    public static Object chars242To254(Object[] args, int marker) {
        int i = 0;
        while (i != 3) {
            if (254 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (253 == marker) {
                return ((String) args[0]).length();
            }
            if (252 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            if (251 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (250 == marker) {
                i = 3;
                continue;
            }
            if (249 == marker) {
                return ((String) args[0]).length();
            }
            if (248 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            if (247 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (246 == marker) {
                return ((String) args[0]).length();
            }
            if (245 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            if (244 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (243 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (242 == marker) {
                return ((String) args[0]).length();
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Marker 172 unboxes an Integer on the first pass, and 171 reads getMixedContentMode on the
     * second; any other marker returns null.
     */
    public static Object settings171To172(Object[] args, int marker) {
        int i = 0;
        while (true) {
            int intValue;
            if (i != 2) {
                if (172 != marker) {
                    i = 2;
                    continue;
                }
                // Assigning to the int local auto-unboxes, so a null args[0] throws
                // NullPointerException here.
                intValue = (Integer) args[0];
            } else {
                if (171 != marker) {
                    return null;
                }
                intValue = ((WebSettings) args[0]).getMixedContentMode();
            }
            return intValue;
        }
    }

    /**
     * Marker 35 unboxes an Integer, while 34, 33 and 32 unbox a Boolean; other markers return
     * null.
     */
    public static Object unbox32To35(Object[] args, int marker) {
        for (int i = 0; i != 2; i = 2) {
            if (35 == marker) {
                return ((Integer) args[0]).intValue();
            }
        }
        if (34 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (33 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (32 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        return null;
    }

    /**
     * Markers 9 and 5 call JsResult.cancel and 4 calls confirm, each returning null. Marker 8 logs
     * args[1] at error level with args[0] as tag and returns the boxed int from Log.e. Marker 7
     * returns StringBuilder.toString, and 3 and 2 unbox an Integer. Marker 6 leaves the loop for
     * the showJsDialog call after it, which reads six array elements.
     */
    public static Object jsDialog2To9(Object[] args, int marker) {
        int i = 0;
        while (i != 3) {
            for (int i2 = 0; i2 != 2; i2 = 2) {
                if (9 == marker) {
                    ((JsResult) args[0]).cancel();
                    return null;
                }
            }
            if (8 == marker) {
                return Log.e((String) args[0], (String) args[1]);
            }
            if (7 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            // Setting i to 3 ends the while loop, so control skips the remaining tests and goes to
            // the dialog call that follows it.
            if (6 == marker) {
                i = 3;
                continue;
            }
            if (5 == marker) {
                ((JsResult) args[0]).cancel();
                return null;
            }
            if (4 == marker) {
                ((JsResult) args[0]).confirm();
                return null;
            }
            if (3 == marker) {
                return ((Integer) args[0]).intValue();
            }
            if (2 == marker) {
                return ((Integer) args[0]).intValue();
            }
            return null;
        }
        ((JsDialogHandler) args[0]).showJsDialog((WebView) args[1], (String) args[2], (JsResult) args[3], (String) args[4], (String) args[5]);
        // Marker 6 answers null once the dialog call returns, the same as the void JsResult
        // markers and unknown markers.
        return null;
    }

    /**
     * Markers 124 to 127 assign the operands on the first pass. Marker 123 sets i to 3 and is
     * assigned in the else branch on the second pass. Both routes end in String.equals, and other
     * markers return null.
     */
    public static Object equals123To127(Object[] args, int marker) {
        int i = 0;
        while (true) {
            String first;
            Object second;
            if (i != 3) {
                if (127 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (126 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else if (125 == marker) {
                    first = (String) args[0];
                    second = args[1];
                } else {
                    if (124 != marker) {
                        if (123 == marker) {
                            i = 3;
                            continue;
                        }
                        return null;
                    }
                    first = (String) args[0];
                    second = args[1];
                }
            } else {
                first = (String) args[0];
                second = args[1];
            }
            return first.equals(second);
        }
    }

    /**
     * Markers 266 to 272 pick charAt, length or toString. Marker 268 exits the loop and is served
     * by the charAt return after it, so it behaves like 271 and 272.
     */
    public static Object chars266To272(Object[] args, int marker) {
        int i = 0;
        while (i != 3) {
            if (272 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (271 == marker) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (270 == marker) {
                return ((String) args[0]).length();
            }
            if (269 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            if (268 == marker) {
                i = 3;
                continue;
            }
            if (267 == marker) {
                return ((String) args[0]).length();
            }
            if (266 == marker) {
                return ((StringBuilder) args[0]).toString();
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Markers 59 to 68 compare Strings with equals, 58 returns String.hashCode as an Integer, and
     * 57 and 56 unbox a Boolean. Marker 64 sets i to 3 and reaches the equals return after the
     * loop.
     */
    public static Object equals56To68(Object[] args, int marker) {
        int i = 0;
        while (i != 3) {
            if (68 == marker) {
                return ((String) args[0]).equals(args[1]);
            }
            if (67 == marker) {
                return ((String) args[0]).equals(args[1]);
            }
            if (66 == marker) {
                return ((String) args[0]).equals(args[1]);
            }
            if (65 == marker) {
                return ((String) args[0]).equals(args[1]);
            }
            if (64 == marker) {
                i = 3;
                continue;
            }
            if (63 == marker) {
                return ((String) args[0]).equals(args[1]);
            }
            if (62 == marker) {
                return ((String) args[0]).equals(args[1]);
            }
            if (61 == marker) {
                return ((String) args[0]).equals(args[1]);
            }
            if (60 == marker) {
                return ((String) args[0]).equals(args[1]);
            }
            if (59 == marker) {
                return ((String) args[0]).equals(args[1]);
            }
            if (58 == marker) {
                return ((String) args[0]).hashCode();
            }
            if (57 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            if (56 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
            return null;
        }
        return ((String) args[0]).equals(args[1]);
    }

    /**
     * Markers 46, 45, 44, 41, 40 and 39 unbox a Boolean, while 43, 42, 38, 37 and 36 unbox an
     * Integer; any other marker returns null.
     */
    public static Object unbox36To46(Object[] args, int marker) {
        for (int i = 0; i != 2; i = 2) {
            if (46 == marker) {
                return ((Boolean) args[0]).booleanValue();
            }
        }
        if (45 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (44 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (43 == marker) {
            return ((Integer) args[0]).intValue();
        }
        if (42 == marker) {
            return ((Integer) args[0]).intValue();
        }
        if (41 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (40 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (39 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (38 == marker) {
            return ((Integer) args[0]).intValue();
        }
        if (37 == marker) {
            return ((Integer) args[0]).intValue();
        }
        if (36 == marker) {
            return ((Integer) args[0]).intValue();
        }
        return null;
    }

    /**
     * Marker 2 is accepted on the first pass, and 1 and 0 after i is set to 2; all three unbox
     * args[0] as a Boolean, and other markers return null.
     */
    public static Object unbox0To2(Object[] args, int marker) {
        int i = 0;
        while (true) {
            Object value;
            if (i != 2) {
                if (2 != marker) {
                    i = 2;
                    continue;
                }
                value = args[0];
            } else if (1 == marker) {
                value = args[0];
            } else {
                if (marker != 0) {
                    return null;
                }
                value = args[0];
            }
            return ((Boolean) value).booleanValue();
        }
    }

    /**
     * Marker 0 returns the text of an EditText as an Editable, not a String. Marker 1 calls
     * toString on any object, so it can turn that Editable into the String that marker 2 passes to
     * JsPromptResult.confirm as the prompt's answer.
     */
    public static Object prompt0To2(Object[] args, int marker) {
        int i = 0;
        while (i != 2) {
            if (2 == marker) {
                ((JsPromptResult) args[0]).confirm((String) args[1]);
                // After confirming, i is set to 2 so the loop ends and null is returned; an
                // unknown marker takes the break below and gets the same null.
                i = 2;
                continue;
            }
            if (1 == marker) {
                return args[0].toString();
            }
            if (marker == 0) {
                return ((EditText) args[0]).getText();
            }
            break;
        }
        return null;
    }

    /**
     * Marker 50 unboxes an Integer, while 49 and 48 unbox a Boolean; other markers return null.
     */
    public static Object unbox48To50(Object[] args, int marker) {
        for (int i = 0; i != 2; i = 2) {
            if (50 == marker) {
                return ((Integer) args[0]).intValue();
            }
        }
        if (49 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        if (48 == marker) {
            return ((Boolean) args[0]).booleanValue();
        }
        return null;
    }

    /**
     * Only marker 233 is handled: it returns args[0].equals(args[1]) as a Boolean.
     */
    public static Object equals233(Object[] args, int marker) {
        if (233 == marker) {
            return ((String) args[0]).equals(args[1]);
        }
        return null;
    }

    /**
     * Marker 211 returns the WebSettings standard font family and 210 the serif family, both as
     * Strings; other markers return null.
     */
    public static Object settings210To211(Object[] args, int marker) {
        if (211 == marker) {
            return ((WebSettings) args[0]).getStandardFontFamily();
        }
        if (210 == marker) {
            return ((WebSettings) args[0]).getSerifFontFamily();
        }
        return null;
    }

    /**
     * Marker 196 returns the fixed font family, 194 unboxes an Integer and 193 reads
     * getDisabledActionModeMenuItems. Marker 195 sets i to 2 and is answered after the loop with
     * the fantasy font family.
     */
    public static Object settings193To196(Object[] args, int marker) {
        int i = 0;
        while (i != 2) {
            if (196 == marker) {
                return ((WebSettings) args[0]).getFixedFontFamily();
            }
            if (195 == marker) {
                i = 2;
                continue;
            }
            if (194 == marker) {
                return ((Integer) args[0]).intValue();
            }
            if (193 == marker) {
                return ((WebSettings) args[0]).getDisabledActionModeMenuItems();
            }
            return null;
        }
        return ((WebSettings) args[0]).getFantasyFontFamily();
    }
}
