/*
 * Dispatches an integer selector and an argument array to calls used in WebView handling. The
 * calls are InstanceManager.getInstance lookups, null checks through requireNonNullRet,
 * ConsoleMessage and PermissionRequest getters, and MessageApiDelegate message queries, plus Long,
 * Integer, String and StringBuilder basics. The selector ranges of these methods overlap:
 * dispatchMixed and dispatchIntegerValue both accept 0 to 2, and dispatchStrings and
 * dispatchWebCallOrNull both accept 8 and 9. The same number therefore means different operations
 * depending on which method is called. Each method returns null for selectors it does not handle,
 * and no state is kept between calls.
 */
package unnamed;

import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;

import com.selrira.hardening.flutter_hardening.webview.GeneratedAndroidWebView;
import com.selrira.hardening.flutter_hardening.webview.InstanceManager;

import java.util.Objects;

public class WebViewDispatcher {
/**
 * Owns modes 3 to 11, handled in two stages. The loop handles 9 to 11, with 10 going through state
 * 2 for charAt. Any other mode leaves the switch and then the loop, and is tested by the plain
 * checks below.
 */
public static Object dispatchStrings(Object[] args, int mode) {
        int state = 0;
        while (true) {
            switch (state) {
                case 0:
                    if (11 == mode) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (10 == mode) {
                        state = 2;
                        continue;
                    }
                    if (9 == mode) {
                        return ((String) args[0]).length();
                    }
                    break;
                case 2:
                    return ((String) args[0]).charAt(((Integer) args[1])); // STRING + INT
             }
            // Without this break an unmatched mode would re-enter case 0 forever, because state is
            // still 0.
            break;
        }
        if (8 == mode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (7 == mode) {
            return ((String) args[0]).charAt(((Integer) args[1])); // STRING + INT
        }
        if (6 == mode) {
            return ((String) args[0]).length();
        }
        if (5 == mode) {
            return ((StringBuilder) args[0]).toString();
        }
        if (4 == mode) {
            return ((String) args[0]).charAt(((Integer) args[1])); // STRING + INT
        }
        if (3 == mode) {
            return ((String) args[0]).length();
        }
        return null;
    }

/**
 * Selectors 26 and 28 return args[0] itself after the null check. Selector 27 looks up args[1] in
 * the InstanceManager passed as args[0].
 */
public static Object dispatchWebCall(Object[] args, int kind) {
    switch (kind) {
        case 28:
            return requireNonNullRet(args[0]);
        case 27:
            return ((InstanceManager) args[0]).getInstance(args[1]);
        case 26:
            return requireNonNullRet(args[0]);
        default:
            return null;
    }
}

/**
 * Selector 9 runs the null check on args[0]; selector 8 performs the InstanceManager lookup.
 */
public static Object dispatchWebCallOrNull(Object[] args, int mode) {
    switch (mode) {
        case 9:
            return requireNonNullRet(args[0]);
        case 8:
            return ((InstanceManager) args[0])
                   .getInstance(args[1]);
    }
    return null;
}

/**
 * Selector 37 returns the ConsoleMessage's source id, and selector 36 returns its MessageLevel
 * enum constant.
 */
public static Object consoleMessageInfo(Object[] args,int sel){
        if (37==sel) return ((ConsoleMessage) args[0]).sourceId();
        if (36==sel) return ((ConsoleMessage) args[0]).messageLevel();
        return null;
    }
     
/**
 * Owns only selector 29; args[1] is passed to getInstance uncast.
 */
public static Object invokeWebCall(Object[] args, int selector) {
    if (29 == selector) {
        return ((InstanceManager) args[0]).getInstance(args[1]);
    }
    return null;
}

/**
 * Selector 44 performs the lookup and selector 43 returns args[0] after the null check.
 */
public static Object invokeWebCallChecked(Object[] args, int selector) {
    if (44 == selector) {
        return ((InstanceManager) args[0]).getInstance(args[1]);
    }
    if (43 == selector) {
        return requireNonNullRet(args[0]);
    }
    return null;
}

/**
 * Owns selectors 0 to 7. Selector 0 returns the ordinal of a ConsoleMessage.MessageLevel.
 * Selectors 1, 4 and 6 (through block 2) call getInstance, and 2, 5 and 7 run the null check.
 * Selector 3 unboxes a Long.
 */
public static Object dispatchMixed(Object[] args, int selector) {
        int block = 0;
        while (true) {
            switch (block) {
                case 0:
                    if (7 == selector) {
                        return requireNonNullRet(args[0]);
                    }
                    if (6 == selector) {
                        block = 2;
                        continue;
                    }
                    if (5 == selector) {
                        return requireNonNullRet(args[0]);
                    }
                    if (4 == selector) {
                        return ((InstanceManager) args[0]).getInstance(args[1]);
                    }
                    if (3 == selector) {
                        return ((Long) args[0]).longValue();
                    }
                    if (2 == selector) {
                        return requireNonNullRet(args[0]);
                    }
                    if (1 == selector) {
                        return ((InstanceManager) args[0]).getInstance(args[1]);
                    }
                    if (selector == 0) {
                        return ((ConsoleMessage.MessageLevel) args[0]).ordinal();
                    }
                    return null;
                case 2:
                    return ((InstanceManager) args[0]).getInstance(args[1]);
            }
        }
    }

/**
 * Selector 1 casts args[1] to Long before calling getInstance, so a key of another type throws
 * ClassCastException here, unlike the other lookups in this class.
 */
public static Object dispatchIntegerValue(Object[] args, int selector) {
    switch (selector) {
        case 2:
            return ((StringBuilder) args[0]).toString();
        case 1:
            return ((InstanceManager) args[0])
                    .getInstance((Long) args[1]);
        case 0:
            return ((Integer) args[0]).intValue();
        default:
            return null;
    }
}

/**
 * Selector 42 performs the lookup and selector 41 performs the null check.
 */
public static Object invokeWebCallAlt(Object[] args, int selector) {
    if (42 == selector) {
        return ((InstanceManager) args[0]).getInstance(args[1]);
    }
    if (41 == selector) {
        return requireNonNullRet(args[0]);
    }
    return null;
}

/**
 * Selector 21 performs the lookup and selector 20 performs the null check.
 */
public static Object invokeWebCallCheckedAlt(Object[] args, int selector) {
    if (21 == selector) {
        return ((InstanceManager) args[0]).getInstance(args[1]);
    }
    if (20 == selector) {
        return requireNonNullRet(args[0]);
    }
    return null;
}

/**
 * Owns selectors 30 to 35. Selectors 35 and 33 query a MessageApiDelegate by String key or by Long
 * id. Selectors 34 and 31 (through block 3) read the ConsoleMessage's text and line number.
 * Selector 32 unboxes a Long, and 30 is the null check.
 */
public static Object consoleMessageText(Object[] args, int selector) {
        int block = 0;
        while (true) {
            switch (block) {
                case 0:
                    if (35 == selector) {
                        return ((GeneratedAndroidWebView.MessageApi.MessageApiDelegate) args[0])
                                .getMessageByKey((String) args[1]);
                    }
                    if (34 == selector) {
                        return ((ConsoleMessage) args[0]).message();
                    }
                    if (33 == selector) {
                        return ((GeneratedAndroidWebView.MessageApi.MessageApiDelegate) args[0])
                                .getMessageById((Long) args[1]);
                    }
                    if (32 == selector) {
                        return ((Long) args[0]).longValue();
                    }
                    if (31 == selector) {
                        block = 3;
                        continue;
                    }
                    if (30 == selector) {
                        return requireNonNullRet(args[0]);
                    }
                    return null;
                case 3:
                    return ((ConsoleMessage) args[0]).lineNumber();
            }
        }
    }

/**
 * Owns only selector 38, which asks the MessageApiDelegate in args[0] for a message by the String
 * in args[1].
 */
public static Object dispatchGetMessage(Object[] args, int selector) {
    if (38 == selector)
        return ((GeneratedAndroidWebView.MessageApi.MessageApiDelegate) args[0])
                .getMessage((String) args[1]);
    return null;
}

/**
 * Selector 40 performs an InstanceManager lookup; selector 39 returns everything the delegate's
 * getAllMessages gives.
 */
public static Object dispatchAllMessages(Object[] args, int selector) {
    if (40 == selector) return ((InstanceManager) args[0]).getInstance(args[1]);
    if (39 == selector) return ((GeneratedAndroidWebView.MessageApi.MessageApiDelegate) args[0])
                .getAllMessages();
    return null;
}

/**
 * Owns selectors 45 to 51. Selectors 50 (through block 2) and 49 both return charAt.
 */
public static Object dispatchStringsLong(Object[] args, int selector) {
        int block = 0;
        while (true) {
            switch (block) {
                case 0:
                    if (51 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (50 == selector) {
                        block = 2;
                        continue;
                    }
                    if (49 == selector) {
                        return ((String) args[0]).charAt((Integer) args[1]);
                    }
                    if (48 == selector) {
                        return ((String) args[0]).length();
                    }
                    if (47 == selector) {
                        return ((Long) args[0]).longValue();
                    }
                    if (46 == selector) {
                        return ((InstanceManager) args[0]).getInstance(args[1]);
                    }
                    if (45 == selector) {
                        return requireNonNullRet(args[0]);
                    }
                    return null;
                case 2:
                    return ((String) args[0]).charAt((Integer) args[1]);
            }
        }
    }

/**
 * Owns selectors 10 to 19. Selector 16 returns the PermissionRequest's resource array. Selectors
 * 10, 12, 14, 17 and 19 call getInstance. Selectors 11, 13, 18 and 15 (through state 3) run the
 * null check.
 */
public static Object dispatchPermissionResources(Object[] args, int selector) {

        int state = 0;
        while (true) {
            switch (state) {
                case 0:
                    if (19 == selector) {
                        return ((InstanceManager) args[0]).getInstance(args[1]);
                    }
                    if (18 == selector) {
                        return requireNonNullRet(args[0]);
                    }
                    if (17 == selector) {
                        return ((InstanceManager) args[0]).getInstance(args[1]);
                    }
                    if (16 == selector) {
                        return ((PermissionRequest) args[0]).getResources();
                    }
                    if (15 == selector) {
                        state = 3;
                        continue;
                    }
                    if (14 == selector) {
                        return ((InstanceManager) args[0]).getInstance(args[1]);
                    }
                    if (13 == selector) {
                        return requireNonNullRet(args[0]);
                    }
                    if (12 == selector) {
                        return ((InstanceManager) args[0]).getInstance(args[1]);
                    }
                    if (11 == selector) {
                        return requireNonNullRet(args[0]);
                    }
                    if (10 == selector) {
                        return ((InstanceManager) args[0]).getInstance(args[1]);
                    }
                    return null;
                case 3:
                    return requireNonNullRet(args[0]);
            }
        }
    }

/**
 * Owns selectors 22 to 25. Selectors 25 and 23 perform the lookup, and 24 and 22 run the null
 * check.
 */
public static Object dispatchWebCallPair(Object[] args, int selector) {
    if (25 == selector) {
        return ((InstanceManager) args[0]).getInstance(args[1]);
    }
    if (24 == selector) {
        return requireNonNullRet(args[0]);
    }
    if (23 == selector) {
        return ((InstanceManager) args[0]).getInstance(args[1]);
    }
    if (22 == selector) {
        return requireNonNullRet(args[0]);
    }
    return null;
}

// Returns the argument after checking that it is not null.
private static Object requireNonNullRet(Object value) {
    // Throws NullPointerException when value is null, so every null-check selector above either
    // fails or returns the same reference it was given.
    Objects.requireNonNull(value);
    return value;
}
}
