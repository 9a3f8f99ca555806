/*
 * Routes a call, given as an argument array and an integer selector, to one fixed operation on
 * those arguments and returns the result boxed as an Object. The operations are String length,
 * charAt or hashCode, StringBuilder toString, the byte-array helpers of java.util.Arrays, unboxing
 * and getClass. The selectors 0 to 36 are split among the six methods with no overlap, so a caller
 * must pass each selector to the method that owns it. Any other selector makes a method return
 * null. No state is shared between calls, and a wrong argument type or too short an array surfaces
 * as the usual ClassCastException or ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.util.Arrays;

public class ArrayDispatcher {
/**
 * Owns selectors 9 to 14. State 0 tests 14, then the switch break sets state to 2 and the second
 * pass tests 13 down to 9, so the loop runs at most twice. For example, selector 12 with args
 * {"abc", 1} returns the boxed char 'b', and selector 11 returns the same.
 */
public static Object dispatchStringLengthOps(Object[] args, int selector) {
        int state = 0;
        while (true) {
            switch (state) {
                case 0:
                    if (14 == selector) {
                        return ((String) args[0]).length();
                    }
                    break;
                case 2:
                    if (13 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (12 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (11 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (10 == selector) {
                        return ((String) args[0]).length();
                    }
                    if (9 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    return null;
            }
            // Runs only after state 0 fails to match, and state 2 always returns, so this
            // assignment happens at most once per call.
            state = 2;
        }
    }

/**
 * Owns selectors 0 to 8. Selector 7 detours through pc 2 and returns the String's hashCode, and
 * every other branch returns on the first pass.
 */
public static Object dispatchArrayOps(Object[] args, int sel) {

        int pc = 0;
        for (;;) {
        switch (pc) {
            case 0:
                // Arrays.toString gives "null" and Arrays.hashCode gives 0 for a null byte array,
                // so selectors 8 and 6 accept a null args[0] without throwing.
                if (8 == sel) {
                    return Arrays.toString((byte[]) args[0]);
                }
                if (7 == sel) {
                    pc = 2;
                    continue;
                }
                if (6 == sel) {
                    return Arrays.hashCode((byte[]) args[0]);
                }
                if (5 == sel) {
                    return ((String) args[0]).equals(args[1]);
                }
                // Arrays.equals compares length and contents, so two distinct arrays {1, 2} and
                // {1, 2} give true, and two nulls also give true.
                if (4 == sel) {
                    return Arrays.equals((byte[]) args[0], (byte[]) args[1]);
                }
                if (3 == sel) {
                    return args[0].getClass();
                }
                if (2 == sel) {
                    return args[0].getClass();
                }
                if (1 == sel) {
                    return ((Boolean) args[0]).booleanValue();
                }
                // Unboxing a null Integer here, or a null Boolean for selector 1, throws
                // NullPointerException rather than returning null.
                if (0 == sel) {
                    return ((Integer) args[0]).intValue();
                }
                return null;
            case 2:
                return ((String) args[0]).hashCode();
        }
        }
    }
    

/**
 * Owns selectors 19 to 27. Selector 27 is tested on the first pass, and 26 down to 19 on the
 * second pass after the break sets state to 2. The second pass repeats the cycle toString, charAt,
 * length.
 */
public static Object dispatchCharAtLength(Object[] args, int selector) {
        int state = 0;
        while (true) {
            switch (state) {
                case 0:
                    if (27 == selector) {
                        return ((String) args[0]).length();
                    }
                    break;
                case 2:
                    if (26 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (25 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (24 == selector) {
                        return ((String) args[0]).length();
                    }
                    if (23 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (22 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (21 == selector) {
                        return ((String) args[0]).length();
                    }
                    if (20 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (19 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    return null;
            }
            state = 2;
        }
    }

/**
 * Owns selectors 28 to 36, all tested on the pc 0 pass. Selector 35 sets pc to 1 and continues, so
 * it returns charAt just like 34, 31 and 28.
 */
public static Object dispatchStringBuilderOps(Object[] args, int selector) {

        int pc = 0;
        for (;;) {
            if (pc == 0) {
                if (36 == selector) return ((StringBuilder) args[0]).toString();
                if (35 == selector) { pc = 1; continue; }
                if (34 == selector) return ((String) args[0]).charAt((Integer) args[1]);
                if (33 == selector) return ((String) args[0]).length();
                if (32 == selector) return ((StringBuilder) args[0]).toString();
                if (31 == selector) return ((String) args[0]).charAt((Integer) args[1]);
                if (30 == selector) return ((String) args[0]).length();
                if (29 == selector) return ((StringBuilder) args[0]).toString();
                if (28 == selector) return ((String) args[0]).charAt((Integer) args[1]);
                return null;
            } else if (pc == 1) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
        }
    }

/**
 * Owns only selector 18. charAt throws StringIndexOutOfBoundsException when args[1] is negative or
 * not below the string length.
 */
public static Object dispatchCharAtOnly(Object[] args, int selector){
    if (18==selector) {
        return ((String) args[0]).charAt((Integer) args[1]); 
    }
    return null;
}

/**
 * Owns selectors 15 to 17, tested in a single pass with no state variable.
 */
public static Object dispatchLengthOrCharAt(Object[] args, int sel) {
        if (sel == 17) {
            return ((String) args[0]).length();
        }
        if (16 == sel) {
            return ((StringBuilder) args[0]).toString();
        }
        if (15 == sel) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }
}
