/*
 * Maps integer codes to string and builder reads, native library loading, debugger checks, process
 * exit, stack-trace printing and a native log call, each applied to elements of an argument array.
 * Results are boxed as Object, and void calls or unknown codes return null. A few codes reach
 * their action through a second switch state held in a local variable, so methods keep no shared
 * state between calls. Casts and unboxing throw if an element has the wrong type or a required
 * Integer is null.
 */
package unnamed;

/**
 * Dispatch wrappers: each method selects an operation by its numeric code and
 * performs it on the given arguments.
 */
public class NativeDispatcher {

    /**
     * Codes 32 to 38 select charAt, length or builder text. Code 34 is the only one routed through
     * state 1, where it ends in charAt.
     */
    public static Object stringCharOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 38) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    }
                    if (opcode == 37) return ((String) params[0]).charAt((Integer) params[1]);
                    if (opcode == 36) return ((String) params[0]).length();
                    if (opcode == 35) return ((java.lang.StringBuilder) params[0]).toString();
                    if (opcode == 34)
                        state = 1;
                    else if (opcode == 33) {
                        return ((String) params[0]).length();
                    } else if (opcode == 32) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    } else {
                        return null;
                    }
                    // The break leaves only the switch; the loop then runs case 1.
                    break;

                case 1:
                    return ((String) params[0]).charAt((Integer) params[1]);
            }
        }
    }
    /**
     * Code 4 loads a native library by name through System.loadLibrary, which throws
     * UnsatisfiedLinkError when it cannot be found. Codes 0 and 2 report whether a debugger is
     * attached, 1 exits at once, and 3 exits through state 1.
     */
    public static Object loadLibraryOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 4) {
                        System.loadLibrary((String) params[0]);
                        // loadLibrary has no result, so null is returned to the caller.
                        return null;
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
     * Code 8 writes the Throwable in params[0] to the PrintWriter in params[1], code 9 returns a
     * StringWriter's text, and 7 exits. To read a trace as text, the caller must print it with
     * code 8 first, into a PrintWriter that writes to that StringWriter, and only then read it
     * with code 9.
     */
    public static Object printStackOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 9) {
                        return ((java.io.StringWriter) params[0]).toString();
                    }
                    if (opcode == 8)
                        state = 1;
                    else if (opcode == 7) {
                        System.exit((Integer) params[0]);
                        return null;
                    } else {
                        return null;
                    }
                    break;

                case 1:
                    ((Throwable) params[0]).printStackTrace((java.io.PrintWriter) params[1]);
                    return null;
            }
        }
    }
    /**
     * The switch has only case 0, and every path in it returns on the first pass, so the loop
     * never repeats.
     */
    public static Object stringCharLoopOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 31) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    }
                    if (opcode == 30) return ((String) params[0]).charAt((Integer) params[1]);
                    if (opcode == 29) return ((String) params[0]).length();
                    if (opcode == 28) return ((java.lang.StringBuilder) params[0]).toString();
                    if (opcode == 27) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    }
                    return null;
            }
        }
    }
    /**
     * Codes 21 to 26 choose length, charAt or builder text; code 25 reaches builder text through
     * state 1.
     */
    public static Object builderStringOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 26) {
                        return ((String) params[0]).length();
                    }
                    if (opcode == 25)
                        state = 1;
                    else if (opcode == 24) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    } else if (opcode == 23) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    } else if (opcode == 22) {
                        return ((String) params[0]).length();
                    } else if (opcode == 21) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    } else {
                        return null;
                    }
                    break;

                case 1:
                    return ((java.lang.StringBuilder) params[0]).toString();
            }
        }
    }
    /**
     * Code 41 exits with the status in params[0], 40 reports whether a debugger is attached, and
     * 39 returns builder text; any other code breaks out on the first pass.
     */
    public static Object exitOrDebugOps(Object[] params, int opcode) {

        while (true) {
            if (opcode == 41) {
                System.exit((Integer) params[0]);
                return null;
            }
            if (opcode == 40) {
                return android.os.Debug.isDebuggerConnected();
            }
            if (opcode == 39) {
                return ((java.lang.StringBuilder) params[0]).toString();
            }
            if (opcode != 39) break;
        }
        return null;
    }
    /**
     * Codes 10 to 17 cover builder text, length, charAt and one native log call. Code 11 unboxes
     * params[0] as an int and passes it, with the message in params[1], to NativeInterface.log.
     */
    public static Object nativeLogOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 17) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    }
                    if (opcode == 16)
                        state = 1;
                    else if (opcode == 15) {
                        return ((String) params[0]).length();
                    }else if (opcode == 14) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    }else if (opcode == 13) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    }else if (opcode == 12) {
                        return ((String) params[0]).length();
                    } else if (opcode == 11) {
                        com.selrira.androidloader.NativeInterface.log(((Integer) params[0]).intValue(), (String) params[1]);
                        return null;
                    } else if (opcode == 10) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    } else {
                        return null;
                    }

                // Case 0 has no break, so code 16, after setting state 1, falls straight through
                // to this case in the same pass and returns charAt.
                case 1:
                    return ((String) params[0]).charAt((Integer) params[1]);
            }
        }
    }
    /**
     * The loop handles only code 6 and exits on the first pass. After it, code 5 loads the named
     * library, and all other codes return null.
     */
    public static Object loadLibOrDebugOps(Object[] params, int opcode) {

        while (true) {
            if (opcode == 6) {
                return android.os.Debug.isDebuggerConnected();
            }
            if (opcode != 6) break;
        }
        if (opcode == 5)
            System.loadLibrary((String) params[0]);
        return null;
    }
    /**
     * Codes 19 and 20 both return charAt and 18 returns length; the loop returns on its first pass
     * for every code.
     */
    public static Object charAtLengthOps(Object[] params, int opcode) {

        while (true) {
            if (opcode == 20) return ((String) params[0]).charAt((Integer) params[1]);
            if (opcode == 19) return ((String) params[0]).charAt((Integer) params[1]);
            if (opcode == 18) {
                return ((String) params[0]).length();
            }
            return null;
        }
    }
}
