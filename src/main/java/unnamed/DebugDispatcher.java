/*
 * Routes an integer code to one string, builder, debugger-check, enum-lookup or process-exit call,
 * applied to the elements of an argument array, and returns the result boxed as Object. Lengths
 * come back as Integer, characters as Character and booleans as Boolean, while void calls and
 * unhandled codes give null. Some codes pass through a second switch state before acting, but that
 * state is a local variable, so calls share nothing and may come in any order. Each array element
 * must already have the type its cast expects, or the cast throws ClassCastException; a null
 * Integer element throws NullPointerException on unboxing.
 */
package unnamed;

/**
 * Dispatch wrappers: each method selects an operation by its numeric code and
 * performs it on the given arguments.
 */
public class DebugDispatcher {

    /**
     * Code 9 returns the builder's text, 7 returns the string's length, and 8 reaches charAt
     * through state 1. For example, params {"abc", 1} with code 8 sets state 1, leaves the switch,
     * loops once more and returns 'b'.
     */
    public static Object builderOrCharLoopOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 9) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    }
                    if (opcode == 8)
                        state = 1;
                    else if (opcode == 7) {
                        return ((String) params[0]).length();
                    } else {
                        return null;
                    }
                    // This break leaves only the switch, not the while loop, so the loop runs
                    // again in the new state; only code 8 gets here.
                    break;

                case 1:
                    // params[1] is unboxed as the index; a negative index, or one not below the
                    // length, throws StringIndexOutOfBoundsException.
                    return ((String) params[0]).charAt((Integer) params[1]);
            }
        }
    }
    /**
     * Code 37 asks the platform whether a debugger is attached right now. Codes 26 to 36 map to
     * length, charAt or builder text in a repeating pattern, and 33 reaches builder text through
     * state 1.
     */
    public static Object debuggerOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 37) {
                        return android.os.Debug.isDebuggerConnected();
                    }
                    if (opcode == 36) return ((java.lang.StringBuilder) params[0]).toString();
                    if (opcode == 35) return ((String) params[0]).charAt((Integer) params[1]);
                    if (opcode == 34) return ((String) params[0]).length();
                    if (opcode == 33) {
                        // continue skips the rest of case 0 and re-enters the switch with state 1.
                        state = 1;
                        continue;
                    }
                    if (opcode == 32) return ((String) params[0]).charAt((Integer) params[1]);
                    if (opcode == 31) {
                        return ((String) params[0]).length();
                    }
                    if (opcode == 30) return ((java.lang.StringBuilder) params[0]).toString();
                    if (opcode == 29) return ((String) params[0]).charAt((Integer) params[1]);
                    if (opcode == 28) {
                        return ((String) params[0]).length();
                    }
                    if (opcode == 27) return ((java.lang.StringBuilder) params[0]).toString();
                    if (opcode == 26) return ((String) params[0]).charAt((Integer) params[1]);
                    // Any code outside 26 to 37 ends here with null.
                    return null;
                case 1:
                    return ((java.lang.StringBuilder) params[0]).toString();
            }
        }
    }
    /**
     * Code 20 returns builder text, 19 reaches charAt through state 1, and every other code
     * returns null.
     */
    public static Object builderOrCharOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 20) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    }
                    if (opcode == 19)
                        state = 1;
                    else {
                        return null;
                    }
                    break;

                case 1:
                    return ((String) params[0]).charAt((Integer) params[1]);
            }
        }
    }
    /**
     * Code 38 ends the process with the status held in params[0]. System.exit does not return
     * normally, so only other codes reach the null return.
     */
    public static Object systemExitOp(Object[] params, int opcode) {

        if (opcode == 38) {
            System.exit((Integer) params[0]);
        }
        return null;
    }
    /**
     * The loop body returns on its first pass for every code, so it never actually repeats.
     */
    public static Object stringSwitchOps(Object[] params, int opcode) {

        while (true) {
            if (opcode == 25) return ((String) params[0]).charAt((Integer) params[1]);
            if (opcode == 24) return ((String) params[0]).length();
            if (opcode == 23) {
                return ((java.lang.StringBuilder) params[0]).toString();
            }
            return null;
        }
    }
    /**
     * Codes 10 to 17 choose length, charAt or builder text. Only code 16 moves to state 1 and
     * returns builder text on the second pass.
     */
    public static Object stringLengthOpsLoop(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 17) {
                        return ((String) params[0]).length();
                    }
                    if (opcode == 16)
                        state = 1;
                    else if (opcode == 15) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    }else if (opcode == 14) {
                        return ((String) params[0]).length();
                    }else if (opcode == 13) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    }else if (opcode == 12) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    }else if (opcode == 11) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    }else if (opcode == 10) {
                        return ((String) params[0]).length();
                    } else {
                        return null;
                    }
                    // Reached only when code 16 has set state 1.
                    break;

                case 1:
                    return ((java.lang.StringBuilder) params[0]).toString();
            }
        }
    }
    /**
     * For any code but 18 the second test breaks out of the loop on its first pass.
     */
    public static Object charAtSingleOp(Object[] params, int opcode) {

        while (true) {
            if (opcode == 18) return ((String) params[0]).charAt((Integer) params[1]);
            if (opcode != 18) break;
        }
        return null;
    }
    /**
     * Codes 0, 2 and 5 report whether a debugger is attached. Codes 1 and 6 exit at once, and 3
     * exits after passing through state 1. Code 4 looks up an enum constant by class and name;
     * Enum.valueOf throws IllegalArgumentException when no constant has that name.
     */
    public static Object exitOrEnumOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 6) {
                        System.exit((Integer) params[0]);
                        // This return only gives the compiler a value; exit does not come back.
                        return null;
                    }
                    if (opcode == 5) {
                        return android.os.Debug.isDebuggerConnected();
                    }
                    if (opcode == 4) {
                        return Enum.valueOf((Class) params[0], (String) params[1]);
                    }
                    if (opcode == 3)
                        state = 1;
                    else if (opcode == 2) {
                        return android.os.Debug.isDebuggerConnected();
                    }else if (opcode == 1) {
                        System.exit((Integer) params[0]);
                        return null;
                    } else if (opcode == 0) {
                        return android.os.Debug.isDebuggerConnected();
                    } else {
                        return null;
                    }
                    break;

                case 1:
                    System.exit((Integer) params[0]);
                    return null;
            }
        }
    }
    /**
     * Code 22 gives charAt and 21 gives length; any other code leaves the loop on its first pass
     * and returns null.
     */
    public static Object stringLengthCharOps(Object[] params, int opcode) {

        while (true) {
            if (opcode == 22) return ((String) params[0]).charAt((Integer) params[1]);
            if (opcode == 21) {
                return ((String) params[0]).length();
            }
            if (opcode != 21) break;
        }
        return null;
    }
}
