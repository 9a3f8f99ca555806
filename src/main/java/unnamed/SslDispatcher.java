/*
 * Maps an integer selector and an argument array to one operation and returns its result as an
 * Object. The operations are SSL certificate and error conversion through SslCertificateMapper and
 * SslErrorInfo, equality and hash codes, getClass, and String or StringBuilder access. Selectors 0
 * to 57 are divided among the thirteen methods with no overlap, so each selector has exactly one
 * owning method and every other method returns null for it. The methods share no state. Their
 * casts and array reads expect the argument types and count that the chosen branch uses.
 */
package unnamed;

import android.net.http.SslCertificate;
import android.net.http.SslError;

import com.selrira.hardening.flutter_hardening.inappwebview.types.SslCertificateMapper;
import com.selrira.hardening.flutter_hardening.inappwebview.types.SslErrorInfo;

public class SslDispatcher {
/**
 * Owns selector 1. The SslCertificate is handed to SslCertificateMapper.toMap, and whatever that
 * returns is passed back unchanged.
 */
public static Object dispatchCertificate(Object[] args, int sel) {
    if (1 == sel)
        return SslCertificateMapper.toMap((SslCertificate) args[0]);
    return null;
}

/**
 * Owns only selector 51 and returns the StringBuilder's current text.
 */
public static Object dispatchStringToString(Object[] args, int sel) {
    if (sel == 51) {
        return ((StringBuilder) args[0]).toString();
    }
    return null;
}

/**
 * Owns selectors 52 and 53. charAt yields a boxed Character and length a boxed Integer; for
 * example, args {"ssl", 2} with selector 53 gives 'l'.
 */
public static Object dispatchStringCharAt(Object[] args, int sel) {
    if (sel == 53) {
        return ((String) args[0]).charAt((Integer) args[1]);   // STRING + INT
    }
    if (sel == 52) {
        return ((String) args[0]).length();                    // STRING → INT
    }
    return null;
}

/**
 * Owns selectors 2 to 4. Selectors 4 and 3 both return the runtime class of args[0], with 3
 * reaching it through phase 2, so a null args[0] throws NullPointerException for either. Selector
 * 2 converts an SslError with SslErrorInfo.buildErrorInfo.
 */
public static Object dispatchClassOrSslError(Object[] args, int sel) {
        int phase = 0;
        while (true) {
            switch (phase) {
                case 0:
                    if (4 == sel) {
                        return args[0].getClass();
                    }
                    if (3 == sel) {
                        phase = 2;
                        continue;
                    }
                    if (2 == sel) {
                        return SslErrorInfo.buildErrorInfo((SslError) args[0]);
                    }
                    return null;
                case 2:
                    return args[0].getClass();
            }
        }
    }

/**
 * Owns selectors 5 to 10. Selector 10 is tested first; otherwise the switch break sets step to 1,
 * and the next pass lands in the shared case 1/default block that tests 9 down to 5.
 */
public static Object dispatchEquals(Object[] args, int sel) {

        int step = 0;
        while (true) {
            switch (step) {
                case 0:
                    if (10 == sel) {
                        return ((String) args[0]).hashCode();
                    }
                    break;
                case 1:
                default:
                    // Selectors 9 and 8 call equals on whatever type args[0] has. Selectors 7 to 5
                    // cast to String first, so they throw ClassCastException for any other type. A
                    // null args[1] simply yields false.
                    if (9 == sel) {
                        return args[0].equals(args[1]);
                    }
                    if (8 == sel) {
                        return args[0].equals(args[1]);
                    }
                    if (7 == sel) {
                        return ((String) args[0]).equals(args[1]);
                    }
                    if (6 == sel) {
                        return ((String) args[0]).equals(args[1]);
                    }
                    if (5 == sel) {
                        return ((String) args[0]).equals(args[1]);
                    }
                    return null;
            }
            step = 1;
        }
    }

/**
 * Owns selectors 54 to 57. Selector 56 jumps to case 2 for charAt, and selectors 57 and 54 both
 * return the StringBuilder's text.
 */
public static Object dispatchStringBuilder(Object[] args, int selector) {
        int state = 0;
        while (true) {
            switch (state) {
                case 0:
                    if (57 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (56 == selector) {
                        state = 2;
                        continue;
                    }
                    if (55 == selector) {
                        return ((String) args[0]).length();
                    }
                    if (54 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    return null;
                case 2:
                    return ((String) args[0]).charAt((Integer) args[1]);
            }
        }
    }

/**
 * Owns selectors 18 to 33. Selector 33 is tested on the first pass, and 32 down to 18 after the
 * break sets state to 1. Every branch there returns either toString, charAt or length.
 */
public static Object dispatchStringOps(Object[] args, int selector) {
        int state = 0;
        while (true) {
            switch (state) {
                case 0:
                    if (33 == selector) {
                        return ((String) args[0]).length();
                    }
                    break;
                case 1:
                    if (32 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (31 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (30 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (29 == selector) {
                        return ((String) args[0]).length();
                    }
                    if (28 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (27 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (26 == selector) {
                        return ((String) args[0]).length();
                    }
                    if (25 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (24 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (23 == selector) {
                        return ((String) args[0]).length();
                    }
                    if (22 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (21 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (20 == selector) {
                        return ((String) args[0]).length();
                    }
                    if (19 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (18 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    return null;
            }
            // The second pass always returns, so the loop never runs more than twice.
            state = 1;
        }
    }

/**
 * Owns selector 11 and returns String.hashCode; for example, "a" gives 97.
 */
public static Object dispatchHashCode(Object[] args, int sel) {
    if (11 == sel) {
        return ((String) args[0]).hashCode();
    }
    return null;
}

/**
 * Owns selectors 34 to 37. Selector 37 is tested first and the other three after state becomes 2;
 * selectors 35 and 34 give the same charAt result.
 */
public static Object dispatchCharAtOps(Object[] args, int selector) {
        int state = 0;
        while (true) {
            switch (state) {
                case 0:
                    if (37 == selector) {
                        return ((String) args[0]).length();
                    }
                    break;
                case 2:
                    if (36 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (35 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (34 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    return null;
            }
            state = 2;
        }
    }

/**
 * Owns selectors 38 to 49 with the same two-pass pattern. For example, selector 41 with "hello"
 * returns 5.
 */
public static Object dispatchStringLength(Object[] args, int selector) {
        int state = 0;
        while (true) {
            switch (state) {
                case 0:
                    if (49 == selector) {
                        return ((String) args[0]).length();
                    }
                    break;
                case 2:
                    if (48 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (47 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (46 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (45 == selector) {
                        return ((String) args[0]).length();
                    }
                    if (44 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (43 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (42 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (41 == selector) {
                        return ((String) args[0]).length();
                    }
                    if (40 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (39 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (38 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    return null;
            }
            state = 2;
        }
    }

/**
 * Owns selectors 12 to 17 across three states. State 0 handles 14 to 17 and sends 13 to state 1,
 * so 14 and 13 both return args[0].hashCode() for any object type. Any selector still unmatched
 * breaks out and moves to state 3. There only 12 is tested, and it requires args[0] to be a
 * String.
 */
public static Object dispatchHashCodeObject(Object[] args, int selector) {
        int state = 0;
        while (true) {
            switch (state) {
                case 0:
                    if (17 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (16 == selector) {
                        return ((String) args[0]).length();
                    }
                    if (15 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (14 == selector) {
                        return args[0].hashCode();
                    }
                    if (13 == selector) {
                        state = 1;
                        continue;
                    }
                    break;
                case 1:
                    return args[0].hashCode();
                case 3:
                    if (12 == selector) {
                        return ((String) args[0]).hashCode();
                    }
                    return null;
            }
            state = 3;
        }
    }

/**
 * Owns only selector 50 and returns charAt of args[0] at index args[1].
 */
public static Object dispatchCharAtOnly(Object[] args, int selector) {
    if (50 == selector) {
        return ((String) args[0]).charAt((Integer) args[1]);
    }
    return null;
}

/**
 * Owns selector 0; a null args[0] throws NullPointerException when it is unboxed.
 */
public static Object dispatchIntValue(Object[] args, int sel) {
    if (sel == 0) {
        return ((Integer) args[0]).intValue();
    }
    return null;
}
}
