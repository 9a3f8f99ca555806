/*
 * Selects a method by integer code and runs it on elements of an argument array. The calls include
 * string and builder reads, Boolean unboxing, class lookup, and the hashCode, equals and URL of a
 * RequestData. Results are boxed as Object, with null for codes a method does not handle. Any
 * routing state is local to one call, so no state is shared between calls. A wrong element type
 * throws ClassCastException, and calling through a null element throws NullPointerException.
 */
package unnamed;

import com.selrira.hardening.flutter_hardening.inappwebview.types.RequestData;

/**
 * Dispatch wrappers: each method selects an operation by its numeric code and
 * performs it on the given arguments.
 */
public class ObjectDispatcher {

    /**
     * Only code 28 returns a value, the string's length; any other code breaks out on the first
     * pass and gets null.
     */
    public static Object stringLengthSingle(Object[] params, int opcode) {

        while (true) {
            if (opcode == 28) {
                return ((String) params[0]).length();
            }
            if (opcode != 28) break;
        }
        return null;
    }
    /**
     * Only code 39 returns a value, the builder's text; any other code gets null.
     */
    public static Object builderSingle(Object[] params, int opcode) {

        while (true) {
            if (opcode == 39) return ((java.lang.StringBuilder) params[0]).toString();
            if (opcode != 39) break;
        }
        return null;
    }
    /**
     * Codes 29 to 37 choose charAt, length or builder text. Code 34 takes the state-1 path and
     * still ends in charAt.
     */
    public static Object stringCharLoopOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 37) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    }
                    if (opcode == 36) return ((String) params[0]).length();
                    if (opcode == 35) return ((java.lang.StringBuilder) params[0]).toString();
                    if (opcode == 34)
                        state = 1;
                    else if (opcode == 33) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    }else if (opcode == 32) {
                        return ((String) params[0]).length();
                    }else if (opcode == 31) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    }else if (opcode == 30) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    }else if (opcode == 29) {
                        return ((String) params[0]).charAt((Integer) params[1]);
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
     * Codes 4 and 5 both return the runtime class of params[0]. Code 6 compares a RequestData with
     * params[1] by its equals, 7 returns its hash code, 8 returns builder text, 9 returns length
     * through state 1, and 10 returns charAt.
     */
    public static Object objectOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 10) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    }
                    if (opcode == 9)
                        state = 1;
                    else if (opcode == 8) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    }else if (opcode == 7) {
                        return ((RequestData) params[0]).hashCode();
                    }else if (opcode == 6) {
                        // params[1] is passed to equals uncast, so it may be of any type or null.
                        return ((RequestData) params[0]).equals(params[1]);
                    }else if (opcode == 5) {
                        return params[0].getClass();
                    }else if (opcode == 4) {
                        return params[0].getClass();
                    } else {
                        return null;
                    }
                    break;

                case 1:
                    return ((String) params[0]).length();
            }
        }
    }
    /**
     * Codes 1 to 3 unbox a Boolean and box it again, so a null element throws NullPointerException
     * instead of returning null.
     */
    public static Object booleanOps(Object[] params, int opcode) {

        while (true) {
            if (opcode == 3) {
                return ((Boolean) params[0]).booleanValue();
            }
            if (opcode == 2) {
                return ((Boolean) params[0]).booleanValue();
            }
            if (opcode == 1)
                return ((Boolean) params[0]).booleanValue();
            else if (opcode == 0) {
                // This returns RequestData's URL unchanged. Any opcode outside 0..3 breaks to
                // the null.
                return ((RequestData) params[0]).getUrl();
            } else {
                break;
            }
        }
        return null;
    }
    /**
     * Codes 11 to 27 cycle through charAt, length and builder text. Code 26 alone takes state 1:
     * for example, params {"xyz", 2} with code 26 returns 'z' on the second pass.
     */
    public static Object typeValueLoopOps(Object[] params, int opcode) {

        int state = 0;

        while (true) {
            switch (state) {
                case 0:
                    if (opcode == 27) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    }
                    if (opcode == 26)
                        state = 1;
                    else if (opcode == 25) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    } else if (opcode == 24) {
                        return ((String) params[0]).length();
                    } else if (opcode == 23) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    } else if (opcode == 22) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    } else if (opcode == 21) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    } else if (opcode == 20) {
                        return ((String) params[0]).length();
                    } else if (opcode == 19) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    } else if (opcode == 18) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    } else if (opcode == 17) {
                        return ((String) params[0]).length();
                    } else if (opcode == 16) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    } else if (opcode == 15) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    } else if (opcode == 14) {
                        return ((String) params[0]).charAt((Integer) params[1]);
                    } else if (opcode == 13) {
                        return ((String) params[0]).length();
                    } else if (opcode == 12) {
                        return ((java.lang.StringBuilder) params[0]).toString();
                    } else if (opcode == 11) {
                        return ((String) params[0]).charAt((Integer) params[1]);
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
     * Only code 38 returns charAt; every other code returns null.
     */
    public static Object charAtSingleTypes(Object[] params, int opcode) {

        while (true) {
            if (opcode == 38) return ((String) params[0]).charAt((Integer) params[1]);
            if (opcode != 38) break;
        }
        return null;
    }
}
