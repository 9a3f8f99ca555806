/*
 * Maps numeric ids to single calls on strings, string builders, booleans, regex patterns, arrays
 * and the ContentBlockerTriggerResourceType enum, and returns each result boxed as Object. Each
 * static method covers one contiguous id range, no two ranges overlap, and an id outside a
 * method's range gives null, so the caller must pick the method whose range holds the id. No state
 * is kept between calls. Receiver and arguments are read from args in order, so a wrong type, a
 * short array or a null receiver raises the usual runtime exception instead of returning null.
 */
package unnamed;

import com.selrira.hardening.flutter_hardening.inappwebview.content_blocker.ContentBlockerTriggerResourceType;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Performs a call selected by a numeric id. The first element of args is the
 * receiver (or the only argument), the following elements are the call's arguments.
 * Ids that a method does not handle yield null.
 */
public class MiscCallRouter {

    /**
     * Id 38 gives the string's length boxed as Integer, for example 3 for "abc".
     */
    public static Object invoke38(Object[] args, int id) {
        if (38 == id) {
            return ((String) args[0]).length();
        }
        return null;
    }

    public static Object invoke0To2(Object[] args, int id) {
        // The loop body runs exactly once and only lets id 2 be tested before the other checks;
        // ids 2 and 1 both unbox the Boolean and box it again, so the same value comes back.
        for (int index = 0; index != 2; index = 2) {
            if (2 == id) {
                return ((Boolean) args[0]).booleanValue();
            }
        }
        if (1 == id) {
            return ((Boolean) args[0]).booleanValue();
        } else if (0 == id) {
            // A pattern string that is not a valid regular expression throws
            // PatternSyntaxException here instead of returning null.
            return Pattern.compile((String) args[0]);
        }
        return null;
    }

    public static Object invoke33(Object[] args, int id) {
        if (33 == id) {
            // toString builds a new String from the builder's current contents, so later appends
            // to the builder do not change the returned value.
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    public static Object invoke23To24(Object[] args, int id) {
        // Id 24 boxes the char at index args[1] as a Character, for example 'b' for "abc" and 1;
        // an index below zero or at or past the length throws StringIndexOutOfBoundsException.
        if (24 == id) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (23 != id) {
            return null;
        }
        return ((String) args[0]).length();
    }

    public static Object invoke43(Object[] args, int id) {
        if (43 == id) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * The loop body runs once. Each id from 25 to 32 returns directly, except 28, which sets index
     * to 3 so the loop ends and the charAt after it runs. An id outside the range returns null
     * from inside the loop.
     */
    public static Object invoke25To32(Object[] args, int id) {
        int index = 0;
        while (index != 3) {
            if (32 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (31 == id) {
                return ((String) args[0]).length();
            } else if (30 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (29 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (28 == id) {
                // Setting index to the loop bound ends the loop, which is the only way control
                // reaches the charAt below.
                index = 3;
                continue;
            } else if (27 == id) {
                return ((String) args[0]).length();
            } else if (26 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (25 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            return null;
        }
        // Reached only for id 28, which therefore gives the same kind of result as ids 25, 29 and
        // 32.
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Same single-pass shape as the method above: id 53 ends the loop and is served by the charAt
     * after it, and ids outside 45 to 54 return null.
     */
    public static Object invoke45To54(Object[] args, int id) {
        int index = 0;
        while (index != 2) {
            if (54 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (53 == id) {
                index = 2;
                continue;
            } else if (52 == id) {
                return ((String) args[0]).length();
            } else if (51 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (50 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (49 == id) {
                return ((String) args[0]).length();
            } else if (48 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (47 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (46 == id) {
                return ((String) args[0]).length();
            } else if (45 == id) {
                return ((StringBuilder) args[0]).toString();
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Id 57 leaves the loop and reaches the charAt below; 58, 56 and 55 return inside it.
     */
    public static Object invoke55To58(Object[] args, int id) {
        int index = 0;
        while (index != 2) {
            if (58 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (57 == id) {
                index = 2;
                continue;
            } else if (56 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (55 == id) {
                return ((String) args[0]).length();
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Id 63 is the one that ends the loop and falls through to the charAt after it.
     */
    public static Object invoke59To64(Object[] args, int id) {
        int index = 0;
        while (index != 2) {
            if (64 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (63 == id) {
                index = 2;
                continue;
            } else if (62 == id) {
                return ((String) args[0]).length();
            } else if (61 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (60 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (59 == id) {
                return ((String) args[0]).length();
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    public static Object invoke39To42(Object[] args, int id) {
        // The single-pass loop only tests id 42; ids 41 to 39 are checked after it.
        for (int index = 0; index != 2; index = 2) {
            if (42 == id) {
                return ((String) args[0]).length();
            }
        }
        if (41 == id) {
            return ((StringBuilder) args[0]).toString();
        } else if (40 == id) {
            // Ids 40 and 39 do the same thing, reading the char at args[1].
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (39 == id) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    public static Object invoke6To10(Object[] args, int id) {
        if (10 == id) {
            // For ids 10 and 8 the argument is passed to equals uncast, so a value of another type
            // gives false instead of a ClassCastException.
            return ((Boolean) args[0]).equals(args[1]);
        } else if (9 == id) {
            return args[0].equals(args[1]);
        } else if (8 == id) {
            return ((String) args[0]).equals(args[1]);
        } else if (7 == id) {
            // Ids 7 and 6 both return the receiver's runtime class; a null receiver throws
            // NullPointerException.
            return args[0].getClass();
        } else if (6 == id) {
            return args[0].getClass();
        }
        return null;
    }

    /**
     * Id 72 ends the loop and is served by the charAt at the end; the other ids from 65 to 73
     * return inside the loop.
     */
    public static Object invoke65To73(Object[] args, int id) {
        int index = 0;
        while (index != 2) {
            if (73 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (72 == id) {
                index = 2;
                continue;
            } else if (71 == id) {
                return ((String) args[0]).length();
            } else if (70 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (69 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (68 == id) {
                return ((String) args[0]).length();
            } else if (67 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (66 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (65 == id) {
                return ((String) args[0]).length();
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * The first pass, with index 0, tests only id 13. Any other id sets index to 2 and loops
     * again, so the second pass tests 12 and then 11, and any id outside 11 to 13 returns null.
     * Each result is an Integer hash code.
     */
    public static Object invoke11To13(Object[] args, int id) {
        Object result = null;
        int index = 0;
        while (true) {
            if (index != 2) {
                if (13 != id) {
                    index = 2;
                    continue;
                }
                // Boolean.hashCode is 1231 for true and 1237 for false.
                result = ((Boolean) args[0]).hashCode();
            } else if (12 == id) {
                result = args[0].hashCode();
            } else {
                if (11 != id) {
                    return null;
                }
                // The string hash sums each char times a power of 31, for example "ab" gives 97 *
                // 31 + 98 = 3105.
                result = ((String) args[0]).hashCode();
            }
            return result;
        }
    }

    public static Object invoke14(Object[] args, int id) {
        if (14 == id) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    public static Object invoke3To4(Object[] args, int id) {
        if (4 == id) {
            // Id 4 ignores args; values() builds a new array on each call, so a caller may change
            // it without changing the enum.
            return ContentBlockerTriggerResourceType.values();
        } else if (3 == id) {
            return ContentBlockerTriggerResourceType.fromValue((String) args[0]);
        }
        return null;
    }

    /**
     * Id 21 is the one that ends the loop and falls through to the charAt below.
     */
    public static Object invoke15To22(Object[] args, int id) {
        int index = 0;
        while (index != 2) {
            if (22 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (21 == id) {
                index = 2;
                continue;
            } else if (20 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (19 == id) {
                return ((String) args[0]).length();
            } else if (18 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (17 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (16 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (15 == id) {
                return ((String) args[0]).length();
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Id 36 leaves the loop and reaches the charAt after it; ids outside 34 to 37 return null.
     */
    public static Object invoke34To37(Object[] args, int id) {
        int index = 0;
        while (index != 2) {
            if (37 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (36 == id) {
                index = 2;
                continue;
            } else if (35 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (34 == id) {
                return ((String) args[0]).length();
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    public static Object invoke44(Object[] args, int id) {
        if (44 == id) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    public static Object invoke5(Object[] args, int id) {
        if (5 == id) {
            // Arrays.asList wraps the array without copying, so the list has a fixed size and set
            // writes through to the array; an args[0] that is not an object array throws
            // ClassCastException.
            return Arrays.asList((Object[]) args[0]);
        }
        return null;
    }
}
