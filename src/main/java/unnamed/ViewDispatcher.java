/*
 * Selects an Android view, context, logging, web-view scroll or handler call by integer code and
 * runs it on elements of an argument array. Where there is a result, it is boxed as Object;
 * otherwise null is returned. Two methods send one code through a second switch state, which is
 * local to the call. Element types are checked only by the casts, so a mismatch throws
 * ClassCastException.
 */
package unnamed;

import com.selrira.hardening.flutter_hardening.webview.ContextHolder;

/**
 * Dispatch wrappers: each method selects an operation by its numeric code and
 * performs it on the given arguments.
 */
public class ViewDispatcher {

    /**
     * Code 15 returns builder text, 13 returns length, and 14 reaches charAt through state 1; any
     * other code gives null.
     */
    public static Object contextStringOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 15) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    }
                    if (opcode == 14)
                        state = 1;
                    else if (opcode == 13) {
                        return ((String) params[0]).length();
                    } else {
                        return null;
                    }
                    break;

                case 1:
                    return ((String) params[0]).charAt((Integer) params[1]);
            }
        }
    }
    /**
     * Code 0 writes an error log line and returns Log.e's Integer result, and 1 returns the
     * Context held by a ContextHolder. Code 2 looks up a system service by name, which comes back
     * as a plain Object and is null for a name the platform does not know. Code 3 passes an
     * unboxed focus flag to the view, and 4 asks the input method manager whether that view is its
     * active target.
     */
    public static Object contextAndLogOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 12) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    }
                    if (opcode == 11)
                        state = 1;
                    else if (opcode == 10) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    }else if (opcode == 9) {
                        return ((String) params[0]).length();
                    }else if (opcode == 8) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    }else if (opcode == 7) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    }else if (opcode == 6) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    }else if (opcode == 5) {
                        return ((String) params[0]).length();
                    } else if (opcode == 4) {
                        return ((android.view.inputmethod.InputMethodManager) params[0]).isActive((android.view.View) params[1]);
                    } else if (opcode == 3) {
                        ((android.view.View) params[0]).onWindowFocusChanged((Boolean) params[1]);
                        return null;
                    } else if (opcode == 2) {
                        return ((android.content.Context) params[0]).getSystemService((String) params[1]);
                    } else if (opcode == 1) {
                        return ((ContextHolder) params[0]).getContext();
                    } else if (opcode == 0) {
                        return android.util.Log.e((String) params[0], (String) params[1]);
                    } else {
                        return null;
                    }

                // Case 0 has no break, so code 11 falls through to this case in the same pass.
                case 1:
                    return ((String) params[0]).charAt((Integer) params[1]);
            }
        }
    }
    /**
     * Codes 0 and 2 both return the web view's vertical scroll offset, and 1 runs its scroll check
     * and returns null. The switch has one case that always returns, so the loop never repeats.
     */
    public static Object webViewScrollOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 2) {
                        return ((com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView) params[0]).getScrollY();
                    }
                    if (opcode == 1) {
                        ((com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView) params[0]).checkScroll();
                        return null;
                    } else if (opcode == 0) {
                        return ((com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView) params[0]).getScrollY();
                    } else {
                        return null;
                    }
            }
        }
    }
    /**
     * Code 3 queues the Runnable on the Handler to run after the delay in milliseconds given in
     * params[2]. It returns Handler.postDelayed's boolean result, which is false when the message
     * could not be placed on the queue.
     */
    public static Object handlerPostDelayedOp(Object[] params, int opcode) {

        while (true) {
            if (opcode == 3) {
                return ((android.os.Handler) params[0]).postDelayed((Runnable) params[1], ((Long) params[2]).longValue());
            }
            if (opcode != 3) break;
        }
        return null;
    }
}
