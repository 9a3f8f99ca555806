/*
 * Forwards single String, StringBuilder and byte-array operations from packed argument arrays,
 * selected by an int kind. Kinds 0–39 are split across eight methods with no overlap. Many numbers
 * repeat the same operation, such as length, charAt or toString. Each method returns the boxed
 * result, or null when the kind is not one of its own.
 */
package unnamed;

// Each kind selects one wrapped call on the packed arguments
public class StringOpsDispatch {
    
    /**
     * Handles kinds 8–17. Arrays.toString renders a byte array as "[1, 2]" and a null array as
     * "null".
     */
    public static Object dispatchArrayToString(Object[] args, int kind) {
        if (kind == 8) {
            return java.util.Arrays.toString((byte[]) (args[0]));
        }
        if (kind == 9) {
            return ((StringBuilder) (args[0])).toString();
        }
        if (kind == 10) {
            return ((String) (args[0])).length();
        }
        if (kind == 11) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 12) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 13) {
            return ((StringBuilder) (args[0])).toString();
        }
        if (kind == 14) {
            return ((String) (args[0])).length();
        }
        if (kind == 15) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 16) {
            return ((StringBuilder) (args[0])).toString();
        }
        if (kind == 17) {
            return ((String) (args[0])).length();
        }
        return null;
    }

    /**
     * Arrays.equals is true when both arrays are null or match element by element; Arrays.hashCode
     * returns 0 for a null array.
     */
    public static Object dispatchHash(Object[] args, int kind) {
        if (kind == 4) {
            return java.util.Arrays.equals((byte[]) (args[0]), (byte[]) (args[1]));
        }
        if (kind == 5) {
            return ((String) (args[0])).hashCode();
        }
        if (kind == 6) {
            return ((String) (args[0])).hashCode();
        }
        if (kind == 7) {
            return java.util.Arrays.hashCode((byte[]) (args[0]));
        }
        return null;
    }

    public static Object dispatchIndexed(Object[] args, int kind) {
        if (kind == 25) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 26) {
            return ((StringBuilder) (args[0])).toString();
        }
        if (kind == 27) {
            return ((String) (args[0])).length();
        }
        if (kind == 28) {
            // Casting Object to int unboxes through Integer, so args[1] must be an Integer or the
            // cast throws ClassCastException.
            return ((String) (args[0])).charAt((int) (args[1]));
        }
        if (kind == 29) {
            return ((StringBuilder) (args[0])).toString();
        }
        if (kind == 30) {
            return ((String) (args[0])).length();
        }
        if (kind == 31) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 32) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 33) {
            return ((StringBuilder) (args[0])).toString();
        }
        if (kind == 34) {
            return ((String) (args[0])).length();
        }
        if (kind == 35) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 36) {
            return ((StringBuilder) (args[0])).toString();
        }
        if (kind == 37) {
            return ((String) (args[0])).length();
        }
        return null;
    }

    public static Object dispatchCharAt(Object[] args, int kind) {
        if (kind == 38) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 39) {
            return ((StringBuilder) (args[0])).toString();
        }
        return null;
    }

    public static Object dispatchLength(Object[] args, int kind) {
        if (kind == 18) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 19) {
            return ((StringBuilder) (args[0])).toString();
        }
        if (kind == 20) {
            return ((String) (args[0])).length();
        }
        return null;
    }

    public static Object dispatchToString(Object[] args, int kind) {
        if (kind == 21) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 22) {
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 23) {
            return ((StringBuilder) (args[0])).toString();
        }
        if (kind == 24) {
            return ((String) (args[0])).length();
        }
        return null;
    }

    /**
     * Kinds 0 and 1 both return the runtime class of args[0] and throw NullPointerException when
     * it is null.
     */
    public static Object dispatchClass(Object[] args, int kind) {
        if (kind == 0) {
            return args[0].getClass();
        }
        if (kind == 1) {
            return args[0].getClass();
        }
        if (kind == 2) {
            return ((String) (args[0])).equals(args[1]);
        }
        return null;
    }

    /**
     * Only kind 3, a String equality test, is handled here.
     */
    public static Object dispatchEqualsOp(Object[] args, int kind) {
        if (kind == 3) {
            return ((String) (args[0])).equals(args[1]);
        }
        return null;
    }

}
