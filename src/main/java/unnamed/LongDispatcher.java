/*
 * Unwraps a Long, or runs one of a small fixed set of String, StringBuilder and InstanceManager
 * calls picked by an integer selector. Each method returns the boxed result, or null for a
 * selector it does not handle. dispatchLongValue owns selector 0 and dispatchLongAndWebCall owns
 * selectors 1 to 6, so the two cover 0 to 6 without overlap.
 */
package unnamed;

import com.selrira.hardening.flutter_hardening.webview.InstanceManager;

public class LongDispatcher {
public static Object dispatchLongValue(Object[] args, int sel) {
    if (sel == 0) {
        return ((Long) args[0]).longValue();
    }
    return null;
}

/**
 * Selector 5 moves to case 2 and returns charAt of args[0] at index args[1]. Selectors 1 and 3
 * both return the unboxed long.
 */
public static Object dispatchLongAndWebCall(Object[] args, int selector) {
        int sw = 0;
        while (true) {
            switch (sw) {
                case 0:
                    if (6 == selector) {
                        return ((StringBuilder) args[0]).toString();
                    }
                    if (5 == selector) {
                        sw = 2;
                        continue;
                    }
                    if (4 == selector) {
                        return ((String) args[0]).length();
                    }
                    if (3 == selector) {
                        return ((Long) args[0]).longValue();
                    }
                    if (2 == selector) {
                        return ((InstanceManager) args[0]).getInstance(args[1]);
                    }
                    if (1 == selector) {
                        return ((Long) args[0]).longValue();
                    }
                    return null;
                case 2:
                    return ((String) args[0]).charAt((Integer) args[1]);
            }
        }
    }
}
