/*
 * Maps numeric ids to single calls on strings, string builders, SimpleDateFormat, TimeZone,
 * Flutter MethodCall arguments, asset listing and DateFormatHelper, and returns each result boxed
 * as Object. Each method covers one id range and returns null outside it, but id 0 is handled by
 * both invoke0 and invoke0To4 with different results, so the method chosen, not just the id,
 * decides the call. No state is kept between calls. Receiver and arguments are read from args in
 * order.
 */
package unnamed;

import android.content.res.AssetManager;

import io.flutter.plugin.common.MethodCall;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ma.DateFormatHelper;

/**
 * Performs a call selected by a numeric id. The first element of args is the
 * receiver (or the only argument), the following elements are the call's arguments.
 * Ids that a method does not handle yield null.
 */
public class StringDateCallRouter {

    public static Object invoke12To15(Object[] args, int id) {
        // Both loops run once: id 15 is tested in the inner loop, 14 and 13 in the outer loop, and
        // only id 12 leaves the outer loop to reach split; other ids return null.
        for (int index = 0; index != 3; index = 3) {
            for (int loopIndex = 0; loopIndex != 2; loopIndex = 2) {
                if (15 == id) {
                    return ((String) args[0]).length();
                }
            }
            if (14 == id) {
                return ((SimpleDateFormat) args[0]).format((Date) args[1]);
            } else if (13 == id) {
                ((SimpleDateFormat) args[0]).setTimeZone((TimeZone) args[1]);
                // setTimeZone returns nothing, so id 13 yields null just as an unhandled id does;
                // the change stays on the formatter passed in.
                return null;
            } else if (12 != id) {
                return null;
            }
        }
        // split treats args[1] as a regular expression and drops trailing empty strings, for
        // example "a,b,," split on "," gives two elements, "a" and "b".
        return ((String) args[0]).split((String) args[1]);
    }

    /**
     * Id 28 ends the loop and falls through to the charAt after it; ids outside 24 to 29 return
     * null.
     */
    public static Object invoke24To29(Object[] args, int id) {
        int index = 0;
        while (index != 2) {
            if (29 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (28 == id) {
                index = 2;
                continue;
            } else if (27 == id) {
                return ((String) args[0]).length();
            } else if (26 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (25 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (24 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    public static Object invoke5(Object[] args, int id) {
        if (5 == id) {
            // The Long is unboxed and boxed again, so the value returned equals args[0]; a null
            // args[0] throws NullPointerException.
            return ((Long) args[0]).longValue();
        }
        return null;
    }

    /**
     * The IOException from list is declared rather than caught, so it reaches the caller; no other
     * method in this class throws a checked exception.
     */
    public static Object invoke0(Object[] args, int id) throws IOException {
        if (id == 0) {
            return ((AssetManager) args[0]).list((String) args[1]);
        }
        return null;
    }

    /**
     * Id 21 leaves the loop for the charAt below, and id 20 returns the same kind of result from
     * inside it.
     */
    public static Object invoke20To22(Object[] args, int id) {
        int index = 0;
        while (index != 2) {
            if (22 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (21 == id) {
                index = 2;
                continue;
            } else if (20 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * The loop body runs once; id 7 sets index to the bound so the loop ends and the argument
     * lookup after it runs, which makes 7, 9 and 6 act alike.
     */
    public static Object invoke6To11(Object[] args, int id) {
        int index = 0;
        while (index != 3) {
            if (11 == id) {
                // args must hold four elements, in this order: a Long, a String, a Locale and a
                // TimeZone.
                return DateFormatHelper.format((Long) args[0], (String) args[1], (Locale) args[2], (TimeZone) args[3]);
            } else if (10 == id) {
                // TimeZone.getTimeZone returns GMT for an id it does not recognise instead of
                // failing.
                return TimeZone.getTimeZone((String) args[0]);
            } else if (9 == id) {
                // MethodCall.argument returns null when the key is absent, so a null result can
                // also mean a missing key, not only an unhandled id.
                return ((MethodCall) args[0]).argument((String) args[1]);
            } else if (8 == id) {
                return DateFormatHelper.parse((String) args[0]);
            } else if (7 == id) {
                index = 3;
                continue;
            } else if (6 == id) {
                return ((MethodCall) args[0]).argument((String) args[1]);
            }
            return null;
        }
        return ((MethodCall) args[0]).argument((String) args[1]);
    }

    /**
     * Two single-pass loops: id 45 is tested in the inner loop, 44 down to 32 in the outer loop,
     * and 31 and 30 after both loops; any other id returns null.
     */
    public static Object invoke30To45(Object[] args, int id) {
        for (int index = 0; index != 5; index = 5) {
            for (int loopIndex = 0; loopIndex != 2; loopIndex = 2) {
                if (45 == id) {
                    return ((String) args[0]).length();
                }
            }
            if (44 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (43 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (42 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (41 == id) {
                return ((String) args[0]).length();
            } else if (40 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (39 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (38 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (37 == id) {
                return ((String) args[0]).length();
            } else if (36 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (35 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (34 == id) {
                return ((String) args[0]).length();
            } else if (33 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (32 == id) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
        }
        if (31 == id) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (30 == id) {
            return ((String) args[0]).length();
        }
        return null;
    }

    public static Object invoke46(Object[] args, int id) {
        if (46 == id) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * Id 49 ends the loop and reaches the charAt below; ids outside 47 to 50 return null.
     */
    public static Object invoke47To50(Object[] args, int id) {
        int index = 0;
        while (index != 2) {
            if (50 == id) {
                return ((StringBuilder) args[0]).toString();
            } else if (49 == id) {
                index = 2;
                continue;
            } else if (48 == id) {
                return ((String) args[0]).length();
            } else if (47 == id) {
                return ((StringBuilder) args[0]).toString();
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Ids 17 and 16 both give the char at index args[1].
     */
    public static Object invoke16To17(Object[] args, int id) {
        if (17 == id) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (16 == id) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    public static Object invoke23(Object[] args, int id) {
        if (23 == id) {
            return ((String) args[0]).length();
        }
        return null;
    }

    public static Object invoke0To4(Object[] args, int id) {
        if (4 == id) {
            return ((MethodCall) args[0]).argument((String) args[1]);
        } else if (3 == id) {
            // The Integer is unboxed and written in decimal, for example -42 becomes "-42".
            return String.valueOf(((Integer) args[0]).intValue());
        } else if (2 == id) {
            // Ids 2 and 1 both give a Boolean from String.equals, which is false for any argument
            // that is not an equal String.
            return ((String) args[0]).equals(args[1]);
        } else if (1 == id) {
            return ((String) args[0]).equals(args[1]);
        } else if (0 == id) {
            return ((String) args[0]).hashCode();
        }
        return null;
    }

    public static Object invoke18To19(Object[] args, int id) {
        // The single-pass loop only tests id 19; id 18 is checked after it.
        for (int index = 0; index != 2; index = 2) {
            if (19 == id) {
                return ((String) args[0]).length();
            }
        }
        if (18 == id) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }
}
