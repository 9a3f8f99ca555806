/*
 * Maps an argument array and a numeric id to one String, StringBuilder or enum operation and
 * returns the result boxed as Object, or null when the method does not handle that id. Ids 0 to 28
 * are split so each is handled by exactly one of the five methods: 0–5, 6–7, 8–13, 14 and 15–28.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

import com.selrira.hardening.flutter_hardening.inappwebview.content_blocker.ContentBlockerActionType;

public class ArrayOperationDispatcher {
    /**
     * The loop body runs once, since every path returns. The casts expect args[0] to be a String
     * or StringBuilder and args[1] an Integer index. A wrong type throws ClassCastException, and
     * an index outside the string throws StringIndexOutOfBoundsException.
     */
    public static Object dispatchCharAtOrLength(Object[] args, int id) {
        while(true) {
            if(13 == id) return ((String)args[0]).charAt((Integer)args[1]);
            if(12 == id) return ((String)args[0]).length();
            if(11 == id) return ((StringBuilder)args[0]).toString();
            if(10 == id) return ((String)args[0]).charAt((Integer)args[1]);
            if(9 == id) return ((String)args[0]).length();
            if(8 == id) return ((StringBuilder)args[0]).toString();
            return null;
        }
    }

    /**
     * The equality ids return a boxed Boolean. Id 2 returns a fresh array of the enum constants on
     * each call. Id 0 throws IllegalArgumentException when args[1] names no constant of the enum
     * class in args[0].
     */
    public static Object dispatchEnumOrEquals(Object[] args, int id) {
        while(true) {
            if(5 == id) return ((String)args[0]).length();
            if(4 == id) return ((StringBuilder)args[0]).toString();
            if(3 == id) return ((String)args[0]).equals(args[1]);
            if(2 == id) return ContentBlockerActionType.values();
            if(1 == id) return ((String)args[0]).equals(args[1]);
            if(0 == id) return Enum.valueOf((Class) args[0], (String) args[1]);
            return null;
        }
    }

    public static Object dispatchCharAt(Object[] args, int id) {
        while(true) {
            if(28 == id) return ((StringBuilder)args[0]).toString();
            if(27 == id) return ((String)args[0]).charAt((Integer)args[1]);
            if(26 == id) return ((String)args[0]).charAt((Integer)args[1]);
            if(25 == id) return ((String)args[0]).length();
            if(24 == id) return ((StringBuilder)args[0]).toString();
            if(23 == id) return ((String)args[0]).charAt((Integer)args[1]);
            if(22 == id) return ((String)args[0]).charAt((Integer)args[1]);
            if(21 == id) return ((String)args[0]).length();
            if(20 == id) return ((StringBuilder)args[0]).toString();
            if(19 == id) return ((String)args[0]).charAt((Integer)args[1]);
            if(18 == id) return ((String)args[0]).length();
            if(17 == id) return ((StringBuilder)args[0]).toString();
            if(16 == id) return ((String)args[0]).charAt((Integer)args[1]);
            if(15 == id) return ((String)args[0]).length();
            return null;
        }
    }

    public static Object dispatchToString(Object[] args, int id) {
        while(true) {
            if(14 == id) return ((StringBuilder) args[0]).toString();
            return null;
        }
    }

    public static Object dispatchCharAtSwapped(Object[] args, int id) {
        while(true) {
            if(7 == id) return ((String)args[0]).charAt((Integer)args[1]);
            if(6 == id) return ((String)args[0]).charAt((Integer)args[1]);
            return null;
        }
    }
}
