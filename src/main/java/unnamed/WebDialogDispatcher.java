/*
 * Dispatches JavaScript dialog handling and small String operations by opcode, in the same form as
 * CallDispatcher: each static method casts entries of an Object[] to the types an opcode expects,
 * makes one call and returns the boxed result or null. Dialog results are settled with
 * JsResult.confirm or cancel, and confirm dialogs are passed on to a JsDialogHandler. Opcode
 * numbers only mean something inside the method that tests them.
 */
package unnamed;

import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebView;
import prefs.JsDialogHandler;

public class WebDialogDispatcher {

    public static Object builderToStringD(Object[] args, int opcode) {
        if (38 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Opcode 0 confirms the JavaScript dialog result, reporting a positive choice back to the
     * page.
     */
    public static Object confirmResult(Object[] args, int opcode) {
        if (opcode == 0) {
            ((JsResult) args[0]).confirm();
        }
        return null;
    }

    /**
     * Opcodes 1, 2 and 3 unbox args[0] as an Integer, 4 confirms and 5 cancels a JsResult. A
     * second pass happens only when the first finds none of 3, 4 or 5, and that pass checks 2 and
     * 1. Trace for 2: state 0, no match, state becomes 3, continue; the next pass reaches value =
     * args[0] and returns its int boxed. Any other opcode returns null on that second pass.
     */
    public static Object intFromResult(Object[] args, int opcode) {
        int state = 0;
        while (true) {
            Object value;
            if (state != 3) {
                for (int i = 0; i != 2; i = 2) {
                    if (5 == opcode) {
                        ((JsResult) args[0]).cancel();
                        return null;
                    }
                }
                if (4 == opcode) {
                    ((JsResult) args[0]).confirm();
                    return null;
                } else if (3 != opcode) {
                    state = 3;
                    continue;
                } else {
                    value = args[0];
                }
            } else if (2 == opcode) {
                value = args[0];
            } else if (1 != opcode) {
                return null;
            } else {
                value = args[0];
            }
            // A null args[0] throws NullPointerException and a non-Integer one ClassCastException.
            return ((Integer) value).intValue();
        }
    }

    public static Object charAtDialogOp(Object[] args, int opcode) {
        if (37 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * Opcodes 25 to 36 map onto the same three String and StringBuilder operations.
     */
    public static Object stringOpsDialog(Object[] args, int opcode) {
        for (int i = 0; i != 2; i = 2) {
            if (36 == opcode) {
                return ((String) args[0]).length();
            }
        }
        if (35 == opcode) {
            return ((StringBuilder) args[0]).toString();
        } else if (34 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (33 == opcode) {
            return ((String) args[0]).length();
        } else if (32 == opcode) {
            return ((StringBuilder) args[0]).toString();
        } else if (31 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (30 == opcode) {
            return ((String) args[0]).length();
        } else if (29 == opcode) {
            return ((StringBuilder) args[0]).toString();
        } else if (28 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (27 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (26 == opcode) {
            return ((String) args[0]).length();
        } else if (25 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Opcode 20 is the only one that leaves the loop, and it reads a char at the end.
     */
    public static Object charAtLoop(Object[] args, int opcode) {
        int state = 0;
        while (state != 3) {
            if (24 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (23 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (22 == opcode) {
                return ((String) args[0]).length();
            } else if (21 == opcode) {
                return ((StringBuilder) args[0]).toString();
            } else if (20 == opcode) {
                state = 3;
                continue;
            } else if (19 == opcode) {
                return ((String) args[0]).length();
            } else if (18 == opcode) {
                return ((StringBuilder) args[0]).toString();
            } else if (17 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (16 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (15 == opcode) {
                return ((String) args[0]).length();
            } else if (14 == opcode) {
                return ((StringBuilder) args[0]).toString();
            } else if (13 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (12 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (11 == opcode) {
                return ((String) args[0]).length();
            } else {
                return null;
            }
        }
        // Reached only by opcode 20.
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Opcodes 10 and 6 both pass seven args to showConfirmDialog in this order: handler, WebView,
     * String, JsResult, then three Strings. Both end by returning null.
     */
    public static Object handleJsConfirm(Object[] args, int opcode) {
        int state = 0;
        outer: while (state != 3) {
            int inner = 0;
            while (inner != 2) {
                if (10 == opcode) {
                    ((JsDialogHandler) args[0]).showConfirmDialog((WebView) args[1], (String) args[2], (JsResult) args[3], (String) args[4], (String) args[5], (String) args[6]);
                    // break leaves only the inner loop, so opcode 10 reaches the return null below
                    // without testing the later opcodes.
                    break;
                } else if (9 == opcode) {
                    ((JsResult) args[0]).cancel();
                    return null;
                } else if (8 == opcode) {
                    // Opcode 8 logs an error with tag args[0] and message args[1] and returns the
                    // int from Log.e, boxed.
                    return Log.e((String) args[0], (String) args[1]);
                } else {
                    // Remaining opcodes are handled after the loop.
                    state = 3;
                    continue outer;
                }
            }
            return null;
        }
        // Only opcodes other than 8, 9 and 10 get here.
        if (7 == opcode) {
            return ((StringBuilder) args[0]).toString();
        } else if (6 == opcode) {
            ((JsDialogHandler) args[0]).showConfirmDialog((WebView) args[1], (String) args[2], (JsResult) args[3], (String) args[4], (String) args[5], (String) args[6]);
        }
        return null;
    }

    /**
     * Opcode 0 unboxes a Boolean, throwing NullPointerException when args[0] is null.
     */
    public static Object unboxBoolean(Object[] args, int opcode) {
        if (opcode == 0) {
            return ((Boolean) args[0]).booleanValue();
        }
        return null;
    }
}
