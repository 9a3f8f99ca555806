/*
 * Forwards single String, StringBuilder and Flutter MethodCall operations from packed argument
 * arrays. Each method checks the int kind, casts args to the needed types and returns the boxed
 * result, or null for kinds it does not handle. Kinds 0–14 are spread across the five methods with
 * no overlap.
 */
package unnamed;

import io.flutter.plugin.common.MethodCall;

import text.TextUtil;

// Each kind selects one wrapped call on the packed arguments
public class StringDispatch {

    /**
     * Only kind 14 is handled here.
     */
    public static Object dispatchBuilder(Object[] args, int kind) {
        if (kind == 14) {
            return ((StringBuilder) (args[0])).toString();
        }
        return null;
    }
    
    /**
     * Kinds 0 and 1 give a String's hash and its equality test against args[1].
     */
    public static Object dispatchEquals(Object[] args, int kind) {
        if (kind == 0) {
            return ((String) (args[0])).hashCode();
        }
        if (kind == 1) {
            // The result is false when args[1] is null or not a String with the same characters.
            return ((String) (args[0])).equals(args[1]);
        }
        return null;
    }

    /**
     * Kinds 5 and 8 perform the same length call, and kinds 6 and 9 the same charAt; they differ
     * only in kind number.
     */
    public static Object dispatchStringA(Object[] args, int kind) {
        if (kind == 5) {
            return ((String) (args[0])).length();
        }
        if (kind == 6) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 7) {
            return ((StringBuilder) (args[0])).toString();
        }
        if (kind == 8) {
            return ((String) (args[0])).length();
        }
        if (kind == 9) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        return null;
    }

    public static Object dispatchArgument(Object[] args, int kind) {
        if (kind == 2) {
            // MethodCall.argument looks up the named argument and returns null when it is absent.
            return ((MethodCall) (args[0])).argument((String) (args[1]));
        }
        if (kind == 3) {
            return TextUtil.convert((String) (args[0]));
        }
        if (kind == 4) {
            return ((Boolean) (args[0])).booleanValue();
        }
        return null;
    }

    /**
     * Kinds 12 and 13 are the same charAt operation under two numbers.
     */
    public static Object dispatchStringB(Object[] args, int kind) {
        if (kind == 10) {
            return ((StringBuilder) (args[0])).toString();
        }
        if (kind == 11) {
            return ((String) (args[0])).length();
        }
        if (kind == 12) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 13) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        return null;
    }

}
