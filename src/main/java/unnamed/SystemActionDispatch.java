/*
 * Groups static dispatchers that map an integer code to one of a few process or UI actions. The
 * main ones report whether a debugger is attached, as a boxed Boolean, or end the process with the
 * exit status in args[0]. Some methods also inflate a layout, count down a latch, fetch a
 * context's main executor, show a biometric dialog or read strings. Codes a method does not test
 * return null, and each method reads its own codes, so one number can mean exit in one method and
 * a debugger check in another.
 */
package unnamed;

import android.content.Context;
import android.os.Debug;

/**
 * Dispatch stubs for system and UI operations.
 */
public class SystemActionDispatch {
    /** Checks for a debugger or exits, by opcode. */
    public static Object systemExitOrDebugCheck(Object[] args, int opCode) {
        // Codes 3 and 1 exit and codes 2 and 0 check for a debugger; the nested negations only
        // route to those two actions.
        if (3 != opCode) {
            if (2 == opCode) {
                return Debug.isDebuggerConnected();
            }
            if (1 != opCode) {
                if (0 == opCode) {
                    return Debug.isDebuggerConnected();
                }
                return null;
            }
            System.exit((java.lang.Integer) args[0]);
            // System.exit does not return normally, so this return exists only for the compiler.
            return null;
        }
        System.exit((java.lang.Integer) args[0]);
        return null;
    }

    /** Inflates a layout, checks for a debugger or exits, by opcode. */
    public static Object inflateLayoutOrExit(Object[] args, int opCode) {
        // The three passes repeat the same tests, so any code other than 4 to 7 falls through to
        // the check for 3 after them.
        for (int i = 0; i != 3; i++) {
            if (7 == opCode) {
                return Debug.isDebuggerConnected();
            }
            if (6 == opCode) {
                // With a non-null parent, the inflated view is attached to it and the parent is
                // returned; with null, the new view itself is returned.
                return ((android.view.LayoutInflater) args[0]).inflate(
                    (java.lang.Integer) args[1], (android.view.ViewGroup) args[2]);
            }
            if (5 == opCode) {
                System.exit((Integer) args[0]);
                return null;
            }
            if (4 == opCode) {
                return Debug.isDebuggerConnected();
            }
        }
        if (3 == opCode) {
            System.exit((Integer) args[0]);
            return null;
        }
        return null;
    }

    /** Compares opcodes and exits for selected values. */
    public static Object debuggerOrExitCode(Object[] args, int opCode) {
        // Odd codes 5, 3 and 1 exit; even codes 4, 2 and 0 check for a debugger.
        if (5 != opCode) {
            if (4 == opCode) {
                return Debug.isDebuggerConnected();
            }
            if (3 == opCode) {
                System.exit((java.lang.Integer) args[0]);
                return null;
            }
            if (2 == opCode) {
                return Debug.isDebuggerConnected();
            }
            if (1 != opCode) {
                if (0 == opCode) {
                    return Debug.isDebuggerConnected();
                }
                return null;
            }
            System.exit((java.lang.Integer) args[0]);
            return null;
        }
        System.exit((java.lang.Integer) args[0]);
        return null;
    }

    /** Dispatches exit, debugger, string, latch and dialog operations. */
    public static Object dialogLatchOrStrings(Object[] args, int opCode) {
        // Codes 8 to 11 are tested in the inner loop and 5 to 7 in the outer one, so an unmatched
        // code runs twelve idle passes before code 4 is checked.
        for (int i = 0; i != 4; i++) {
            for (int j = 0; j != 3; j++) {
                if (11 == opCode) {
                    System.exit((java.lang.Integer) args[0]);
                    return null;
                }
                if (10 == opCode) {
                    return Debug.isDebuggerConnected();
                }
                if (9 == opCode) {
                    return ((java.lang.StringBuilder) args[0]).toString();
                }
                if (8 == opCode) {
                    return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
                }
            }
            if (7 == opCode) {
                return ((java.lang.String) args[0]).length();
            }
            if (6 == opCode) {
                ((java.util.concurrent.CountDownLatch) args[0]).countDown();
                return null;
            }
            if (5 == opCode) {
                // ContextCompat returns an executor that runs tasks on the main thread of the
                // given context.
                return androidx.core.content.ContextCompat.getMainExecutor((Context) args[0]);
            }
        }
        // Reached only after all twelve passes, so code 4 is the last one tested; it and any other
        // unmatched code return null.
        if (4 == opCode) {
            ((com.example.ksmastercontrollerwrapperdart.biometric.BiometricDialog) args[0])
                .showNow((androidx.fragment.app.FragmentManager) args[1], (java.lang.String) args[2]);
        }
        return null;
    }

    /** Exits on opcode 10 or checks for a debugger on opcode 9. */
    public static Object exitOnTen(Object[] args, int opCode) {
        if (10 == opCode) {
            System.exit((java.lang.Integer) args[0]);
            return null;
        }
        if (9 == opCode) {
            return Debug.isDebuggerConnected();
        }
        return null;
    }

    /** Exits on selected opcode or runs debugger check. */
    public static Object exitOrDebuggerByCode(Object[] args, int opCode) {
        // Across the loop and the checks after it, odd codes 7 to 17 exit and even codes 6 to 16
        // check for a debugger; codes 6 to 10 are reached only after four idle passes.
        for (int i = 0; i != 4; i++) {
            if (17 == opCode) {
                System.exit((java.lang.Integer) args[0]);
                return null;
            }
            if (16 == opCode) {
                return Debug.isDebuggerConnected();
            }
            if (15 == opCode) {
                System.exit((java.lang.Integer) args[0]);
                return null;
            }
            if (14 == opCode) {
                return Debug.isDebuggerConnected();
            }
            if (13 == opCode) {
                System.exit((java.lang.Integer) args[0]);
                return null;
            }
            if (12 == opCode) {
                return Debug.isDebuggerConnected();
            }
            if (11 == opCode) {
                System.exit((java.lang.Integer) args[0]);
                return null;
            }
        }
        if (10 == opCode) {
            return Debug.isDebuggerConnected();
        }
        if (9 == opCode) {
            System.exit((java.lang.Integer) args[0]);
            return null;
        }
        if (8 == opCode) {
            return Debug.isDebuggerConnected();
        }
        if (7 == opCode) {
            System.exit((java.lang.Integer) args[0]);
            return null;
        }
        if (6 == opCode) {
            return Debug.isDebuggerConnected();
        }
        return null;
    }

    /** Checks for a debugger on opcodes 0 and 2, exits on opcode 1. */
    public static Object debuggerCheckOrExit(Object[] args, int opCode) {
        for (int i = 0; i != 2; i++) {
            if (2 == opCode) {
                return Debug.isDebuggerConnected();
            }
            if (1 == opCode) {
                System.exit((java.lang.Integer) args[0]);
                // This break and the null below serve only the compiler, since exit does not
                // return normally; codes other than 0 to 2 leave through the return null inside
                // the loop.
                break;
            }
            if (0 == opCode) {
                return Debug.isDebuggerConnected();
            }
            return null;
        }
        return null;
    }

    /** Exits only for opcode 8. */
    public static Object exitOnEight(Object[] args, int opCode) {
        if (8 == opCode) {
            // Other codes do nothing, and the method returns null for all of them.
            System.exit((java.lang.Integer) args[0]);
        }
        return null;
    }
}
