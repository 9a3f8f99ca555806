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

    public static Object invoke38(Object[] args, int id) {
        Object result = null;
        if (38 == id) {
            String a = (String) args[0];
            result = a.length();
            return result;
        }
        return null;
    }

    public static Object invoke0To2(Object[] args, int id) {
        Object result = null;
        for (int index = 0; index != 2; index = 2) {
            if (2 == id) {
                // Ids 1 and 2 both unbox a Boolean and hand it back. A null argument throws
                // NullPointerException.
                result = ((Boolean) args[0]).booleanValue();
                return result;
            }
        }
        if (1 == id) {
            result = ((Boolean) args[0]).booleanValue();
            return result;
        } else if (0 == id) {
            String str = (String) args[0];
            // The pattern is compiled with default flags. An invalid expression throws
            // PatternSyntaxException, and a null string throws NullPointerException.
            result = Pattern.compile(str);
            return result;
        }
        return null;
    }

    public static Object invoke33(Object[] args, int id) {
        Object result = null;
        if (33 == id) {
            StringBuilder builder = (StringBuilder) args[0];
            result = builder.toString();
            return result;
        }
        return null;
    }

    /**
     * Id 24 reads a character. Id 23 fails the second test, skips the early return and falls
     * through to the length below. Every other id returns null.
     */
    public static Object invoke23To24(Object[] args, int id) {
        Object result = null;
        if (24 == id) {
            String str1 = (String) args[0];
            int a = (Integer) args[1];
            // A null index fails unboxing with NullPointerException. An index outside 0 to length
            // minus 1 throws StringIndexOutOfBoundsException. The char comes back boxed as a
            // Character.
            result = str1.charAt(a);
            return result;
        } else if (23 != id) {
            return null;
        }
        result = ((String) args[0]).length();
        return result;
    }

    public static Object invoke43(Object[] args, int id) {
        Object result = null;
        if (43 == id) {
            String str1 = (String) args[0];
            int a = (Integer) args[1];
            result = str1.charAt(a);
            return result;
        }
        return null;
    }

    /**
     * Every branch in the loop returns except id 28. Ids 26 and 30 give the same toString, and 27
     * and 31 the same length.
     */
    public static Object invoke25To32(Object[] args, int id) {
        Object result = null;
        int index = 0;
        while (index != 3) {
            if (32 == id) {
                String str = (String) args[0];
                int a = (Integer) args[1];
                result = str.charAt(a);
                return result;
            } else if (31 == id) {
                result = ((String) args[0]).length();
                return result;
            } else if (30 == id) {
                StringBuilder builder = (StringBuilder) args[0];
                result = builder.toString();
                return result;
            } else if (29 == id) {
                String str = (String) args[0];
                int a = (Integer) args[1];
                result = str.charAt(a);
                return result;
            } else if (28 == id) {
                // Setting index to 3 ends the loop, so id 28 does not return null. It reads a
                // character below, just as 25, 29 and 32 do.
                index = 3;
                continue;
            } else if (27 == id) {
                result = ((String) args[0]).length();
                return result;
            } else if (26 == id) {
                StringBuilder builder = (StringBuilder) args[0];
                result = builder.toString();
                return result;
            } else if (25 == id) {
                String str = (String) args[0];
                int a = (Integer) args[1];
                result = str.charAt(a);
                return result;
            }
            return null;
        }
        result = ((String) args[0]).charAt((Integer) args[1]);
        return result;
    }

    /**
     * Ids 45 to 54 repeat three operations (toString, length and charAt). Only 53 exits the loop
     * without returning.
     */
    public static Object invoke45To54(Object[] args, int id) {
        Object result = null;
        int index = 0;
        while (index != 2) {
            if (54 == id) {
                StringBuilder builder = (StringBuilder) args[0];
                result = builder.toString();
                return result;
            } else if (53 == id) {
                // Id 53 leaves the loop the same way and reads a character below instead of
                // returning null.
                index = 2;
                continue;
            } else if (52 == id) {
                result = ((String) args[0]).length();
                return result;
            } else if (51 == id) {
                StringBuilder builder = (StringBuilder) args[0];
                result = builder.toString();
                return result;
            } else if (50 == id) {
                String str = (String) args[0];
                int a = (Integer) args[1];
                result = str.charAt(a);
                return result;
            } else if (49 == id) {
                result = ((String) args[0]).length();
                return result;
            } else if (48 == id) {
                StringBuilder builder = (StringBuilder) args[0];
                result = builder.toString();
                return result;
            } else if (47 == id) {
                String str = (String) args[0];
                int a = (Integer) args[1];
                result = str.charAt(a);
                return result;
            } else if (46 == id) {
                result = ((String) args[0]).length();
                return result;
            } else if (45 == id) {
                StringBuilder builder = (StringBuilder) args[0];
                result = builder.toString();
                return result;
            }
            return null;
        }
        result = ((String) args[0]).charAt((Integer) args[1]);
        return result;
    }

    public static Object invoke55To58(Object[] args, int id) {
        Object result = null;
        int index = 0;
        while (index != 2) {
            if (58 == id) {
                StringBuilder builder = (StringBuilder) args[0];
                result = builder.toString();
                return result;
            } else if (57 == id) {
                // Id 57 leaves the loop and takes the charAt path below.
                index = 2;
                continue;
            } else if (56 == id) {
                String str = (String) args[0];
                int a = (Integer) args[1];
                result = str.charAt(a);
                return result;
            } else if (55 == id) {
                result = ((String) args[0]).length();
                return result;
            }
            return null;
        }
        result = ((String) args[0]).charAt((Integer) args[1]);
        return result;
    }

    public static Object invoke59To64(Object[] args, int id) {
        Object result = null;
        int index = 0;
        while (index != 2) {
            if (64 == id) {
                StringBuilder builder = (StringBuilder) args[0];
                result = builder.toString();
                return result;
            } else if (63 == id) {
                // Id 63 leaves the loop and takes the charAt path below.
                index = 2;
                continue;
            } else if (62 == id) {
                result = ((String) args[0]).length();
                return result;
            } else if (61 == id) {
                StringBuilder builder = (StringBuilder) args[0];
                result = builder.toString();
                return result;
            } else if (60 == id) {
                String str = (String) args[0];
                int a = (Integer) args[1];
                result = str.charAt(a);
                return result;
            } else if (59 == id) {
                result = ((String) args[0]).length();
                return result;
            }
            return null;
        }
        result = ((String) args[0]).charAt((Integer) args[1]);
        return result;
    }

    public static Object invoke39To42(Object[] args, int id) {
        Object result = null;
        // The loop body runs once, because the update sets index to its bound. Ids 39 and 40 both
        // read a character.
        for (int index = 0; index != 2; index = 2) {
            if (42 == id) {
                result = ((String) args[0]).length();
                return result;
            }
        }
        if (41 == id) {
            StringBuilder builder = (StringBuilder) args[0];
            result = builder.toString();
            return result;
        } else if (40 == id) {
            String str1 = (String) args[0];
            int a = (Integer) args[1];
            result = str1.charAt(a);
            return result;
        } else if (39 == id) {
            String str1 = (String) args[0];
            int a = (Integer) args[1];
            result = str1.charAt(a);
            return result;
        }
        return null;
    }

    public static Object invoke6To10(Object[] args, int id) {
        Object result = null;
        if (10 == id) {
            Boolean b = (Boolean) args[0];
            // The result is true only when args[1] is a Boolean with the same value. A null
            // args[1] gives false rather than an exception.
            result = b.equals(args[1]);
            return result;
        } else if (9 == id) {
            // This calls the receiver's own equals, so the rule depends on its type. A null
            // receiver throws NullPointerException.
            result = args[0].equals(args[1]);
            return result;
        } else if (8 == id) {
            String str = (String) args[0];
            result = str.equals(args[1]);
            return result;
        } else if (7 == id) {
            // Returns the runtime class, for example String.class for "x", whatever type the
            // caller declared. Ids 6 and 7 behave identically.
            result = args[0].getClass();
            return result;
        } else if (6 == id) {
            result = args[0].getClass();
            return result;
        }
        return null;
    }

    public static Object invoke65To73(Object[] args, int id) {
        Object result = null;
        int index = 0;
        while (index != 2) {
            if (73 == id) {
                StringBuilder out1 = (StringBuilder) args[0];
                result = out1.toString();
                return result;
            } else if (72 == id) {
                // Id 72 leaves the loop and takes the charAt path below.
                index = 2;
                continue;
            } else if (71 == id) {
                String out3 = (String) args[0];
                result = out3.length();
                return result;
            } else if (70 == id) {
                StringBuilder out1 = (StringBuilder) args[0];
                result = out1.toString();
                return result;
            } else if (69 == id) {
                String out3 = (String) args[0];
                int out4 = (Integer) args[1];
                result = out3.charAt(out4);
                return result;
            } else if (68 == id) {
                String out3 = (String) args[0];
                result = out3.length();
                return result;
            } else if (67 == id) {
                StringBuilder out7 = (StringBuilder) args[0];
                result = out7.toString();
                return result;
            } else if (66 == id) {
                String out5 = (String) args[0];
                int out6 = (Integer) args[1];
                result = out5.charAt(out6);
                return result;
            } else if (65 == id) {
                String out5 = (String) args[0];
                result = out5.length();
                return result;
            }
            return null;
        }
        result = ((String) args[0]).charAt((Integer) args[1]);
        return result;
    }

    /**
     * The loop makes at most two passes. On the first pass only id 13 is handled: it hashes the
     * Boolean, giving 1231 for true and 1237 for false. Any other id sets index to 2 and loops
     * again, and the second pass handles 12 and 11.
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
                Boolean b = (Boolean) args[0];
                result = b.hashCode();
            } else if (12 == id) {
                // Id 12 calls the runtime class's own hashCode, so args[0] may be of any type but
                // must not be null.
                result = args[0].hashCode();
            } else {
                if (11 != id) {
                    return null;
                }
                // Id 11 casts first, so a value that is not a String throws ClassCastException
                // here.
                result = ((String) args[0]).hashCode();
            }
            return result;
        }
    }

    public static Object invoke14(Object[] args, int id) {
        Object result = null;
        if (14 == id) {
            StringBuilder result1 = (StringBuilder) args[0];
            result = result1.toString();
            return result;
        }
        return null;
    }

    public static Object invoke3To4(Object[] args, int id) {
        Object result = null;
        if (4 == id) {
            // An enum's values() builds a new array on every call, so changing the returned array
            // leaves the enum constants untouched.
            result = ContentBlockerTriggerResourceType.values();
            return result;
        } else if (3 == id) {
            result = ContentBlockerTriggerResourceType.fromValue((String) args[0]);
            return result;
        }
        return null;
    }

    public static Object invoke15To22(Object[] args, int id) {
        Object result = null;
        int index = 0;
        while (index != 2) {
            if (22 == id) {
                StringBuilder builder = (StringBuilder) args[0];
                result = builder.toString();
                return result;
            } else if (21 == id) {
                // Id 21 leaves the loop and takes the charAt path below.
                index = 2;
                continue;
            } else if (20 == id) {
                String str = (String) args[0];
                int a = (Integer) args[1];
                result = str.charAt(a);
                return result;
            } else if (19 == id) {
                result = ((String) args[0]).length();
                return result;
            } else if (18 == id) {
                StringBuilder builder = (StringBuilder) args[0];
                result = builder.toString();
                return result;
            } else if (17 == id) {
                String str = (String) args[0];
                int a = (Integer) args[1];
                result = str.charAt(a);
                return result;
            } else if (16 == id) {
                String str = (String) args[0];
                int a = (Integer) args[1];
                result = str.charAt(a);
                return result;
            } else if (15 == id) {
                result = ((String) args[0]).length();
                return result;
            }
            return null;
        }
        result = ((String) args[0]).charAt((Integer) args[1]);
        return result;
    }

    public static Object invoke34To37(Object[] args, int id) {
        Object result = null;
        int index = 0;
        while (index != 2) {
            if (37 == id) {
                StringBuilder builder = (StringBuilder) args[0];
                result = builder.toString();
                return result;
            } else if (36 == id) {
                // Id 36 leaves the loop and takes the charAt path below.
                index = 2;
                continue;
            } else if (35 == id) {
                String str = (String) args[0];
                int a = (Integer) args[1];
                result = str.charAt(a);
                return result;
            } else if (34 == id) {
                result = ((String) args[0]).length();
                return result;
            }
            return null;
        }
        result = ((String) args[0]).charAt((Integer) args[1]);
        return result;
    }

    public static Object invoke44(Object[] args, int id) {
        Object result = null;
        if (44 == id) {
            String o1 = (String) args[0];
            int o2 = (Integer) args[1];
            result = o1.charAt(o2);
            return result;
        }
        return null;
    }

    public static Object invoke5(Object[] args, int id) {
        Object result = null;
        if (5 == id) {
            Object[] da = (Object[]) args[0];
            // The list has a fixed size and is backed by the array. set writes through to the
            // array, while add and remove throw UnsupportedOperationException. A null args[0]
            // throws NullPointerException.
            result = Arrays.asList(da);
            return result;
        }
        return null;
    }
}
