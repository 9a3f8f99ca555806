/*
 * Dispatches integer codes to string and builder reads, search-field and web-view calls, and debug
 * logging, each applied to elements of an argument array. Results are boxed as Object, and void
 * calls or unmatched codes return null. Several methods use a loop or switch that leaves early
 * with break, so that a code reaches a charAt placed after the loop. Argument types are enforced
 * only by casts at run time.
 */
package unnamed;

/**
 * Dispatch wrappers: each method selects an operation by its numeric code and
 * performs it on the given arguments.
 */
public class StringDispatcher {

    /**
     * The loop tests only code 14. Any other code breaks out at once and is matched by the checks
     * that follow, so 13 gives builder text and 12 gives charAt.
     */
    public static Object stringLengthAndChars(Object[] params, int opcode) {
        while (true) {
            if (opcode == 14) return ((String) params[0]).length();
            if (opcode != 14) break;
        }
        if (opcode == 13) return ((java.lang.StringBuilder) params[0]).toString();
        if (opcode == 12) return ((String) params[0]).charAt((Integer) params[1]);
        return null;
    }
    /**
     * As in the method above, only 32 is handled inside the loop. Codes 28 to 31 are matched after
     * the break.
     */
    public static Object stringAndBuilderOps(Object[] params, int opcode) {
        while (true) {
            if (opcode == 32) return ((String) params[0]).length();
            if (opcode != 32) break;
        }
        if (opcode == 31) return ((java.lang.StringBuilder) params[0]).toString();
        if (opcode == 30) return ((String) params[0]).charAt((Integer) params[1]);
        if (opcode == 29) return ((String) params[0]).length();
        if (opcode == 28) return ((java.lang.StringBuilder) params[0]).toString();
        return null;
    }
    /**
     * Code 0 returns the search field's current query as a CharSequence, and 3 sets its text along
     * with a submit flag. Code 2 returns the web view's URL, 1 reports whether a string is empty,
     * and 4 and 5 return length and charAt.
     */
    public static Object searchViewOps(Object[] params, int opcode) {
        while (true) {
            if (opcode == 5) return ((String) params[0]).charAt((Integer) params[1]);
            if (opcode == 4) return ((String) params[0]).length();
            // The submit flag is unboxed from params[2], so it must be a non-null Boolean.
            if (opcode == 3) { ((android.widget.SearchView) params[0]).setQuery((java.lang.CharSequence) params[1], (Boolean) params[2]);    return null;}
            if (opcode == 2) return ((com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView) params[0]).getUrl();
            if (opcode == 1) return ((String) params[0]).isEmpty();
            if (opcode == 0) return ((android.widget.SearchView) params[0]).getQuery();
            break;
        }
        return null;
    }
    /**
     * Code 5 writes a debug log line with tag params[0] and message params[1], and returns the
     * Integer result of Log.d. Code 3 asks the web view to load the URL in params[1].
     */
    public static Object webViewLogOps(Object[] params, int opcode) {
        while (true) {
            if (opcode == 6) return ((String) params[0]).length();
            if (opcode == 5) return android.util.Log.d((String) params[0], (String) params[1]);
            if (opcode == 4) return ((java.lang.StringBuilder) params[0]).toString();
            if (opcode == 3) { ((com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView) params[0]).loadUrl((String) params[1]);    return null;}
            break;
        }
        return null;
    }
    /**
     * Code 46 returns builder text. Code 45 breaks out of the loop to the charAt after it, and
     * every other code returns null; for example, params {"ok", 0} with code 45 returns 'o'.
     */
    public static Object builderToStringOps(Object[] params, int opcode) {
        while (true) {
            if (opcode == 46) return ((java.lang.StringBuilder) params[0]).toString();
            if (opcode == 45) break;
            return null;
        }
        return ((String) params[0]).charAt((Integer) params[1]);
    }
    /**
     * Code 7 breaks to the charAt after the loop, so it behaves the same as codes 8 and 11.
     */
    public static Object charAtOps(Object[] params, int opcode) {
        while (true) {
            if (opcode == 11) return ((String) params[0]).charAt((Integer) params[1]);
            if (opcode == 10) return ((String) params[0]).length();
            if (opcode == 9) return ((java.lang.StringBuilder) params[0]).toString();
            if (opcode == 8) return ((String) params[0]).charAt((Integer) params[1]);
            if (opcode == 7) break;
            return null;
        }
        return ((String) params[0]).charAt((Integer) params[1]);
    }
    /**
     * Only code 26 returns charAt; every other code gives null.
     */
    public static Object charAtSingle(Object[] params, int opcode) {
        if (opcode == 26) return ((String) params[0]).charAt((Integer) params[1]);
        return null;
    }
    /**
     * Code 40 sets state 3 and continues, and the next pass returns charAt. Every case-0 path
     * returns or continues, so each call ends within two passes.
     */
    public static Object charAtWithLoop(Object[] params, int opcode) {
        int state = 0;
        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 44) return ((String) params[0]).charAt((Integer) params[1]);
                    if (opcode == 43) return ((String) params[0]).length();
                    if (opcode == 42) return ((java.lang.StringBuilder) params[0]).toString();
                    if (opcode == 41) return ((String) params[0]).charAt((Integer) params[1]);
                    if (opcode == 40) { state = 3; continue;}
                    if (opcode == 39) return ((String) params[0]).length();
                    if (opcode == 38) return ((java.lang.StringBuilder) params[0]).toString();
                    return null;
                case 3:
                    return ((String) params[0]).charAt((Integer) params[1]);
            }
            break;
        }
        return null;
    }
    /**
     * Code 7 returns builder text. For code 6, the inner break leaves the switch and the outer
     * break leaves the loop, so it reaches the charAt below; any other code returns null.
     */
    public static Object builderOrChar(Object[] params, int opcode) {
        while (true) {
            switch (opcode) {
                case 7:
                    return ((java.lang.StringBuilder) params[0]).toString();
                case 6:
                    break;
                default:
                    return null;
            }
            break;
        }
        return ((String) params[0]).charAt((Integer) params[1]);
    }
    /**
     * Codes 0 and 2 return builder text. Code 1 moves to state 2, where the web view evaluates the
     * script in params[1] and passes its result to the callback in params[2].
     */
    public static Object webViewJsOps(Object[] params, int opcode) {
        int state = 0;
        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 2) return ((java.lang.StringBuilder) params[0]).toString();
                    switch (opcode) {
                        case 1:
                            state = 2;
                            continue;
                        case 0:
                            return ((java.lang.StringBuilder) params[0]).toString();
                        default:
                            // This break leaves only the inner switch, so unmatched codes then
                            // reach the return null just after it.
                            break;
                    }
                    return null;
                case 2:
                    ((com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView) params[0]).evaluateJavascript((String) params[1], (android.webkit.ValueCallback<java.lang.String>) params[2]);
                    return null;
            }
            break;
        }
        return null;
    }
    /**
     * Code 17 returns builder text, 15 returns charAt directly, and 16 reaches the same charAt on
     * a second pass through state 1.
     */
    public static Object builderOrCharLoop(Object[] params, int opcode) {
        int state = 0;
        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 17) return ((java.lang.StringBuilder) params[0]).toString();
                    if (opcode == 16) { state = 1; continue;}
                    if (opcode == 15) return ((String) params[0]).charAt((Integer) params[1]);
                    return null;
                case 1:
                    return ((String) params[0]).charAt((Integer) params[1]);
            }
            break;
        }
        return null;
    }
    /**
     * Only code 27 returns charAt; every other code gives null.
     */
    public static Object charAtSingleAlt(Object[] params, int opcode) {
        if (opcode == 27) return ((String) params[0]).charAt((Integer) params[1]);
        return null;
    }
    /**
     * The loop only handles code 25. Codes 18 to 24 are then matched one by one below it, and any
     * code outside 18 to 25 gives null.
     */
    public static Object stringLengthOps(Object[] params, int opcode) {
        while (true) {
            if (opcode == 25) return ((String) params[0]).length();
            if (opcode != 25) break;
        }
        if (opcode == 24) {
            return ((java.lang.StringBuilder) params[0]).toString();
        }
        if (opcode == 23) return ((String) params[0]).charAt((Integer) params[1]);
        if (opcode == 22) return ((String) params[0]).length();
        if (opcode == 21) return ((java.lang.StringBuilder) params[0]).toString();
        if (opcode == 20) return ((String) params[0]).charAt((Integer) params[1]);
        if (opcode == 19) return ((String) params[0]).charAt((Integer) params[1]);
        if (opcode == 18) return ((String) params[0]).length();
        return null;
    }
    /**
     * Codes 33 and 36 break out of the loop and return the charAt below, the same result that 37
     * gives inside the loop. Code 35 gives length, 34 gives builder text, and other codes give
     * null.
     */
    public static Object charAtLoopOps(Object[] params, int opcode) {
        while (true) {
            if (opcode == 37) return ((String) params[0]).charAt((Integer) params[1]);
            if (opcode == 36) {
                break;
            }
            if (opcode == 35) return ((String) params[0]).length();
            if (opcode == 34) return ((java.lang.StringBuilder) params[0]).toString();
            if (opcode == 33) break;
            return null;
        }
        return ((String) params[0]).charAt((Integer) params[1]);
    }
}
