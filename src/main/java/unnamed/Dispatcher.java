/*
 * Each op unboxes a value or applies one String, StringBuilder or char step to args, and the
 * result is boxed again on return. Several numbers share a step: 3, 4, 7, 11 and 15 all unbox an
 * Integer.
 */
package unnamed;

/**
 * Opcode table of GeolocationPermissionsCallbackFlutterApiWrapper: each method does the one string
 * or unboxing step its op names and returns the result boxed; an op it does not hold gives null.
 */
public class Dispatcher {

  public static Object dispatchCall(Object[] args, int op) {
    if (op == 3 || op == 4 || op == 7) return ((Integer) args[0]).intValue();
    // Arguments are cast directly, so a wrong type throws ClassCastException; for example, args
    // {"abcdef", 1, 3} with op 5 give "bc".
    if (op == 5) return ((String) args[0]).substring((Integer) args[1], (Integer) args[2]);
    if (op == 6) return ((String) args[0]).length();
    return null;
  }

  public static Object dispatchValue(Object[] args, int op) {
    if (op == 8) return ((String) args[0]).equals(args[1]);
    if (op == 9) return ((Boolean) args[0]).booleanValue();
    if (op == 10) return ((StringBuilder) args[0]).toString();
    if (op == 11 || op == 15) return ((Integer) args[0]).intValue();
    if (op == 12) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 13) return ((Character) args[0]).charValue();
    if (op == 14) return ((String) args[0]).length();
    return null;
  }
}
