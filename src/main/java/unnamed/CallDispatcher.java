package unnamed;

import android.util.Log;
import android.webkit.JsPromptResult;

import app.config.TaskHandler;
import app.webview.ViewHandler;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ContentScriptConfig;
import com.selrira.hardening.flutter_hardening.inappwebview.types.UserScriptInjectionTime;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import handlers.ActionHandler;
import handlers.ControlHandler;
import handlers.DateFormatHelper;
import handlers.EventHandler;
import handlers.ItemRunner;
import handlers.StateHandler;
import results.ResultHandler;
import session.SessionHandler;
import scripts.ScriptHandler;

/**
 * Each method picks one operation by opcode, casts args to the types that operation needs and
 * returns the result boxed. Void calls and unmatched opcodes return null, so a caller cannot tell
 * them apart. A wrong arg type or count throws ClassCastException or
 * ArrayIndexOutOfBoundsException.
 */
public class CallDispatcher {

    /**
     * Only opcode 18 is handled; any other value returns null without reading args.
     */
    public static Object builderToString(Object[] args, int opcode) {
        if (18 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    public static Object textLengthOrBuilderString(Object[] args, int opcode) {
        // This loop body runs at most once, because the update sets i to 2. Opcode 38 returns
        // here; every other opcode falls through to the checks below.
        for (int i = 0; i != 2; i = 2) {
            if (38 == opcode) {
                return ((String) args[0]).length();
            }
        }
        if (37 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Opcodes 8 to 17 each have one branch. Opcodes 8 to 14 call a void method and hand back null.
     */
    public static Object runTaskActions(Object[] args, int opcode) {
        int state = 0;
        while (state != 4) {
            // Runs once. Only opcodes 14 to 17 are matched inside; the rest go on to the checks
            // below.
            for (int i = 0; i != 3; i = 3) {
                if (17 == opcode) {
                    // charAt throws StringIndexOutOfBoundsException unless 0 <= args[1] < length.
                    // A null args[1] throws NullPointerException when it is unboxed.
                    return ((String) args[0]).charAt((Integer) args[1]);
                } else if (16 == opcode) {
                    return ((String) args[0]).charAt((Integer) args[1]);
                } else if (15 == opcode) {
                    return ((String) args[0]).length();
                } else if (14 == opcode) {
                    ((ScriptHandler) args[0]).e();
                    return null;
                }
            }
            if (13 == opcode) {
                ((ActionHandler) args[0]).a();
                return null;
            } else if (12 == opcode) {
                ((ControlHandler) args[0]).c();
                return null;
            } else if (11 == opcode) {
                ((ItemRunner) args[0]).M();
                // Opcode 11 leaves the loop instead of returning, which still ends in the null
                // return below.
                state = 4;
                continue;
            } else if (10 == opcode) {
                ((ViewHandler) args[0]).c();
                return null;
            } else if (9 == opcode) {
                ((StateHandler) args[0]).c();
                return null;
            } else if (8 == opcode) {
                ((EventHandler) args[0]).d();
                return null;
            } else {
                return null;
            }
        }
        return null;
    }

    public static Object stringAccessOps(Object[] args, int opcode) {
        int state = 0;
        while (state != 2) {
            if (33 == opcode) {
                return ((StringBuilder) args[0]).toString();
            } else if (32 == opcode) {
                // Opcode 32 exits the loop so the charAt after it runs. args must then hold a
                // String and an Integer index.
                state = 2;
                continue;
            } else if (31 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (30 == opcode) {
                return ((String) args[0]).length();
            } else if (29 == opcode) {
                return ((StringBuilder) args[0]).toString();
            } else if (28 == opcode) {
                return ((String) args[0]).charAt((Integer) args[1]);
            } else if (27 == opcode) {
                return ((String) args[0]).length();
            } else {
                return null;
            }
        }
        // Reached only for opcode 32.
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    public static Object removeAllFromList(Object[] args, int opcode) {
        if (opcode == 0) {
            // Returns true only when the list changed.
            return ((ArrayList) args[0]).removeAll((Collection) args[1]);
        }
        return null;
    }

    public static Object reflectFieldAccess(Object[] args, int opcode) throws IllegalAccessException {
        int state = 0;
        while (state != 2) {
            if (10 == opcode) {
                return ((ArrayList) args[0]).iterator();
            } else if (9 == opcode) {
                // Opcode 9 reads the field through the call after the loop. args[1] is the
                // instance to read from and is ignored for a static field.
                state = 2;
                continue;
            } else if (8 == opcode) {
                ((Field) args[0]).setAccessible(((Boolean) args[1]).booleanValue());
                return null;
            } else {
                return null;
            }
        }
        return ((Field) args[0]).get(args[1]);
    }

    public static Object hashAndEqualsOps(Object[] args, int opcode) {
        // Runs once; only opcode 11 is matched inside.
        for (int i = 0; i != 2; i = 2) {
            if (11 == opcode) {
                return ((ContentScriptConfig) args[0]).hashCode();
            }
        }
        if (10 == opcode) {
            return ((UserScriptInjectionTime) args[0]).hashCode();
        } else if (9 == opcode) {
            return ((String) args[0]).hashCode();
        } else if (8 == opcode) {
            return ((String) args[0]).hashCode();
        } else if (7 == opcode) {
            return ((ContentScriptConfig) args[0]).equals(args[1]);
        } else if (6 == opcode) {
            // String.equals gives false for a null or non-String args[1].
            return ((String) args[0]).equals(args[1]);
        } else {
            return null;
        }
    }

    public static Object stringCharAtOps(Object[] args, int opcode) {
        if (36 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (35 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (34 == opcode) {
            return ((String) args[0]).length();
        } else {
            return null;
        }
    }

    public static Object invokeCallbacks(Object[] args, int opcode) {
        for (int i = 0; i != 2; i = 2) {
            if (7 == opcode) {
                ((TaskHandler) args[0]).g();
                return null;
            }
        }
        if (6 == opcode) {
            ((ResultHandler) args[0]).h();
        }
        return null;
    }

    public static Object classFlagCheck(Object[] args, int opcode) {
        // For opcode 41 the result is always false, whatever class is passed. args[0] must still
        // be a Class or the cast throws.
        if (41 == opcode) {
            Class receiver = (Class) args[0];
            return Boolean.FALSE;
        }
        return null;
    }

    public static Object stringBuilderOps(Object[] args, int opcode) {
        int state = 0;
        while (state != 2) {
            if (35 == opcode) {
                return ((StringBuilder) args[0]).toString();
            } else if (34 == opcode) {
                // Opcode 34 leaves the loop so the charAt below runs.
                state = 2;
                continue;
            } else if (33 == opcode) {
                return ((String) args[0]).length();
            } else {
                return null;
            }
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    public static Object stringOpsMixed(Object[] args, int opcode) {
        for (int i = 0; i != 2; i = 2) {
            if (24 == opcode) {
                return ((String) args[0]).length();
            }
        }
        if (23 == opcode) {
            return ((StringBuilder) args[0]).toString();
        } else if (22 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (21 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (20 == opcode) {
            return ((String) args[0]).length();
        } else if (19 == opcode) {
            return ((StringBuilder) args[0]).toString();
        } else if (18 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (17 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (16 == opcode) {
            return ((String) args[0]).length();
        } else if (15 == opcode) {
            return ((StringBuilder) args[0]).toString();
        } else if (14 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (13 == opcode) {
            return ((String) args[0]).length();
        } else {
            return null;
        }
    }

    public static Object fieldAndListOps(Object[] args, int opcode) throws IllegalAccessException, NoSuchFieldException {
        int state = 0;
        // Opcode 15 leaves only the inner loop and reaches the list add. Opcode 13 sets the
        // accessible flag, then leaves both loops and returns null.
        outer: while (state != 3) {
            int inner = 0;
            while (inner != 2) {
                if (16 == opcode) {
                    return ((StringBuilder) args[0]).toString();
                } else if (15 == opcode) {
                    inner = 2;
                    continue;
                } else if (14 == opcode) {
                    return ((Field) args[0]).get(args[1]);
                } else if (13 == opcode) {
                    ((Field) args[0]).setAccessible(((Boolean) args[1]).booleanValue());
                    state = 3;
                    // State is now 3, so the outer loop ends and the method returns null.
                    continue outer;
                } else if (12 == opcode) {
                    // getField sees public fields only, inherited ones included. Any other name
                    // throws NoSuchFieldException.
                    return ((Class) args[0]).getField((String) args[1]);
                } else if (11 == opcode) {
                    return args[0].getClass();
                } else {
                    return null;
                }
            }
            // Reached only for opcode 15. ArrayList.add always returns true.
            return ((ArrayList) args[0]).add(args[1]);
        }
        return null;
    }

    public static Object flutterBindingGetters(Object[] args, int opcode) {
        int state = 0;
        while (state != 2) {
            if (3 == opcode) {
                return ((FlutterPlugin.FlutterPluginBinding) args[0]).getPlatformViewRegistry();
            } else if (2 == opcode) {
                // Opcode 2 returns the binary messenger through the call after the loop.
                state = 2;
                continue;
            } else if (1 == opcode) {
                return ((FlutterPlugin.FlutterPluginBinding) args[0]).getApplicationContext();
            } else if (opcode == 0) {
                return ((FlutterPlugin.FlutterPluginBinding) args[0]).getFlutterAssets();
            } else {
                return null;
            }
        }
        return ((FlutterPlugin.FlutterPluginBinding) args[0]).getBinaryMessenger();
    }

    public static Object charAtOp(Object[] args, int opcode) {
        if (31 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    public static Object stringOrBuilderOps(Object[] args, int opcode) {
        for (int i = 0; i != 2; i = 2) {
            if (40 == opcode) {
                return ((StringBuilder) args[0]).toString();
            } else if (39 == opcode) {
                // Opcode 39 continues, which ends the one-pass loop and reaches the charAt below.
                // Any other opcode except 40 returns null inside the loop.
                continue;
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    public static Object declaredFieldLookup(Object[] args, int opcode) throws IllegalAccessException, NoSuchFieldException {
        // Runs once. Opcodes 3 and 7 both use getDeclaredField. It finds fields of any visibility
        // declared on that class, but not inherited ones.
        for (int i = 0; i != 3; i = 3) {
            if (7 == opcode) {
                return ((Class) args[0]).getDeclaredField((String) args[1]);
            } else if (6 == opcode) {
                return args[0].getClass();
            } else if (5 == opcode) {
                return ((Field) args[0]).get(args[1]);
            } else if (4 == opcode) {
                ((Field) args[0]).setAccessible(((Boolean) args[1]).booleanValue());
                return null;
            }
        }
        if (3 == opcode) {
            return ((Class) args[0]).getDeclaredField((String) args[1]);
        } else if (2 == opcode) {
            return ((ArrayList) args[0]).iterator();
        } else if (1 == opcode) {
            // True when the list has no elements.
            return ((ArrayList) args[0]).isEmpty();
        } else {
            return null;
        }
    }

    public static Object integerOps(Object[] args, int opcode) {
        for (int i = 0; i != 2; i = 2) {
            if (1 == opcode) {
                return UserScriptInjectionTime.h((Integer) args[0]);
            }
        }
        if (opcode == 0) {
            // A null args[0] throws NullPointerException on unboxing.
            return ((Integer) args[0]).intValue();
        }
        return null;
    }

    public static Object invokeActions(Object[] args, int opcode) {
        for (int i = 0; i != 2; i = 2) {
            if (5 == opcode) {
                ((SessionHandler) args[0]).d();
                return null;
            }
        }
        if (4 == opcode) {
            ((DateFormatHelper) args[0]).a();
        }
        return null;
    }

    public static Object stringOrBuilderOpsB(Object[] args, int opcode) {
        for (int i = 0; i != 2; i = 2) {
            if (26 == opcode) {
                return ((StringBuilder) args[0]).toString();
            } else if (25 == opcode) {
                continue;
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    public static Object equalsOrClassOps(Object[] args, int opcode) {
        if (5 == opcode) {
            return ((String) args[0]).equals(args[1]);
        } else if (4 == opcode) {
            return args[0].getClass();
        } else if (3 == opcode) {
            return args[0].getClass();
        } else if (2 == opcode) {
            return ContentScriptConfig.a((Map) args[0]);
        } else {
            return null;
        }
    }

    public static Object invokeChannelMethod(Object[] args, int opcode) {
        int state = 0;
        while (state != 2) {
            if (3 == opcode) {
                return ((StringBuilder) args[0]).toString();
            } else if (2 == opcode) {
                // Opcode 2 falls through to the charAt after the loop.
                state = 2;
                continue;
            } else if (1 == opcode) {
                return ((String) args[0]).length();
            } else if (opcode == 0) {
                ((MethodChannel) args[0]).invokeMethod((String) args[1], args[2]);
                return null;
            } else {
                return null;
            }
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    public static Object cancelPrompt(Object[] args, int opcode) {
        // Only opcode 0 cancels the prompt; other values do nothing.
        if (opcode == 0) {
            ((JsPromptResult) args[0]).cancel();
        }
        return null;
    }

    public static Object builderToStringB(Object[] args, int opcode) {
        if (32 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    public static Object logWarnOps(Object[] args, int opcode) {
        if (20 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (19 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (18 == opcode) {
            return ((String) args[0]).length();
        } else if (17 == opcode) {
            // Log.w returns the number of bytes written, boxed as an Integer.
            return Log.w((String) args[0], (String) args[1]);
        } else {
            return null;
        }
    }

    public static Object builderToStringC(Object[] args, int opcode) {
        if (12 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    public static Object stringOpsExtended(Object[] args, int opcode) {
        for (int i = 0; i != 2; i = 2) {
            if (30 == opcode) {
                return ((String) args[0]).length();
            }
        }
        if (29 == opcode) {
            return ((StringBuilder) args[0]).toString();
        } else if (28 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (27 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (26 == opcode) {
            return ((String) args[0]).length();
        } else if (25 == opcode) {
            return ((StringBuilder) args[0]).toString();
        } else if (24 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (23 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (22 == opcode) {
            return ((String) args[0]).length();
        } else if (21 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }
}
