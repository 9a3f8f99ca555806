/*
 * Runs single operations chosen by a numeric opcode. Each public static method takes an argument
 * array and an int, casts the array entries to the types that opcode expects, and makes one
 * library or handler call, boxing any primitive result into Object. Void calls and opcodes a
 * method does not list both give null, so a null result does not show whether an opcode matched.
 * Opcode numbers are local to each method: 18 is StringBuilder.toString in builderToString but
 * String.charAt in stringOpsMixed. No fields exist, so no state is shared between methods or
 * calls.
 */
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
import com.selrira.hardening.flutter_hardening.webview.ContextHolder;
import com.selrira.hardening.flutter_hardening.webview.HandlerBinder;
import com.selrira.hardening.flutter_hardening.webview.InstanceManager;
import com.selrira.hardening.flutter_hardening.webview.RequestArgs;
import com.selrira.hardening.flutter_hardening.webview.WebViewCallbacks.BooleanCallback;
import com.selrira.hardening.flutter_hardening.webview.WebViewCallbacks.FlagCallback;
import com.selrira.hardening.flutter_hardening.webview.WebViewCallbacks.RequestCallback;
import com.selrira.webviewproxy.PinningProxy;
import pinning.PinningCallback;
import proxyerror.ErrorListener;

/**
 * Callers must pick the method and the opcode together; a wrong-typed entry throws
 * ClassCastException and too short an array throws ArrayIndexOutOfBoundsException.
 */
public class CallDispatcher {

    /**
     * Handles only opcode 18 and returns the builder's current contents as a new String.
     */
    public static Object builderToString(Object[] args, int opcode) {
        if (18 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    public static Object textLengthOrBuilderString(Object[] args, int opcode) {
        // The body runs exactly once, because the update sets i to 2; it only places the opcode 38
        // test ahead of the opcode 37 test.
        for (int i = 0; i != 2; i = 2) {
            if (38 == opcode) {
                // The length comes back boxed as an Integer.
                return ((String) args[0]).length();
            }
        }
        if (37 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Opcodes 8 to 14 each dispose one handler type and 15 to 17 read from a String. Opcode 11 is
     * the only case that leaves the outer loop through its state variable instead of returning
     * directly, yet it also ends in null.
     */
    public static Object runTaskActions(Object[] args, int opcode) {
        int state = 0;
        while (state != 4) {
            // Runs once for each pass of the outer loop; opcodes 14 to 17 are matched here and
            // every other opcode falls through to the chain below.
            for (int i = 0; i != 3; i = 3) {
                if (17 == opcode) {
                    // Opcodes 17 and 16 both return the char at the Integer index in args[1],
                    // boxed as Character; an index outside the string throws
                    // StringIndexOutOfBoundsException.
                    return ((String) args[0]).charAt((Integer) args[1]);
                } else if (16 == opcode) {
                    return ((String) args[0]).charAt((Integer) args[1]);
                } else if (15 == opcode) {
                    return ((String) args[0]).length();
                } else if (14 == opcode) {
                    ((ScriptHandler) args[0]).dispose();
                    return null;
                }
            }
            if (13 == opcode) {
                ((ActionHandler) args[0]).dispose();
                return null;
            } else if (12 == opcode) {
                ((ControlHandler) args[0]).dispose();
                return null;
            } else if (11 == opcode) {
                ((ItemRunner) args[0]).dispose();
                // Trace for opcode 11: the inner loop matches nothing, the ItemRunner is disposed,
                // state becomes 4, the while condition fails and the final return null is reached.
                state = 4;
                continue;
            } else if (10 == opcode) {
                ((ViewHandler) args[0]).dispose();
                return null;
            } else if (9 == opcode) {
                ((StateHandler) args[0]).dispose();
                return null;
            } else if (8 == opcode) {
                ((EventHandler) args[0]).dispose();
                return null;
            } else {
                // Any opcode outside 8 to 17 ends here, so the outer loop never makes a second
                // pass.
                return null;
            }
        }
        return null;
    }

    /**
     * Opcode 32 is the only one that leaves the loop; it then reads args[0] as a String and
     * args[1] as an Integer index and returns that char.
     */
    public static Object stringAccessOps(Object[] args, int opcode) {
        int state = 0;
        while (state != 2) {
            if (33 == opcode) {
                return ((StringBuilder) args[0]).toString();
            } else if (32 == opcode) {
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
        // Reached only by opcode 32; for example args {"abc", 1} returns 'b'.
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Opcode 0 removes from the list in args[0] every element contained in args[1] and returns a
     * boxed boolean that is true when the list changed.
     */
    public static Object removeAllFromList(Object[] args, int opcode) {
        if (opcode == 0) {
            return ((ArrayList) args[0]).removeAll((Collection) args[1]);
        }
        return null;
    }

    /**
     * Opcode 9 leaves the loop and reads a field value through reflection, 8 sets the field's
     * accessibility flag from a boxed Boolean, and 10 returns an iterator over an ArrayList.
     * Field.get can throw IllegalAccessException, which this method declares.
     */
    public static Object reflectFieldAccess(Object[] args, int opcode) throws IllegalAccessException {
        int state = 0;
        while (state != 2) {
            if (10 == opcode) {
                return ((ArrayList) args[0]).iterator();
            } else if (9 == opcode) {
                state = 2;
                continue;
            } else if (8 == opcode) {
                ((Field) args[0]).setAccessible(((Boolean) args[1]).booleanValue());
                return null;
            } else {
                return null;
            }
        }
        // Reached only by opcode 9; args[1] is the object whose field is read, ignored when the
        // field is static.
        return ((Field) args[0]).get(args[1]);
    }

    /**
     * Opcodes 8 to 11 return boxed hash codes and 6 and 7 return boxed equality results;
     * String.equals with a non-String args[1] gives false instead of throwing.
     */
    public static Object hashAndEqualsOps(Object[] args, int opcode) {
        // Runs once, only to test opcode 11 before the chain below.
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
            return ((String) args[0]).equals(args[1]);
        } else {
            return null;
        }
    }

    /**
     * Opcodes 35 and 36 perform the same charAt; 34 returns the String's length.
     */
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

    /**
     * Opcode 7 disposes a TaskHandler and 6 a ResultHandler; these and every other opcode return
     * null.
     */
    public static Object invokeCallbacks(Object[] args, int opcode) {
        for (int i = 0; i != 2; i = 2) {
            if (7 == opcode) {
                ((TaskHandler) args[0]).dispose();
                return null;
            }
        }
        if (6 == opcode) {
            ((ResultHandler) args[0]).dispose();
        }
        return null;
    }

    /**
     * Opcode 41 returns Boolean.FALSE whatever Class object is passed; args[0] is still cast, so a
     * non-Class argument throws ClassCastException.
     */
    public static Object classFlagCheck(Object[] args, int opcode) {
        if (41 == opcode) {
            Class receiver = (Class) args[0];
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Opcode 34 leaves the loop and falls to the charAt at the end; 35 and 33 return inside it.
     */
    public static Object stringBuilderOps(Object[] args, int opcode) {
        int state = 0;
        while (state != 2) {
            if (35 == opcode) {
                return ((StringBuilder) args[0]).toString();
            } else if (34 == opcode) {
                state = 2;
                continue;
            } else if (33 == opcode) {
                return ((String) args[0]).length();
            } else {
                return null;
            }
        }
        // Reached only by opcode 34.
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Covers opcodes 13 to 24 with three repeated operations: String length, charAt at an Integer
     * index, and StringBuilder.toString. Which one an opcode maps to follows the chain below, not
     * any pattern in the numbers.
     */
    public static Object stringOpsMixed(Object[] args, int opcode) {
        // Runs once, only to test opcode 24 first.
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

    /**
     * Opcode 15 ends the inner loop and appends args[1] to the ArrayList in args[0], returning the
     * boxed result of ArrayList.add. Opcode 13 sets the field's accessibility and exits both
     * loops, reaching the final null. The other listed opcodes return inside the inner loop.
     */
    public static Object fieldAndListOps(Object[] args, int opcode) throws IllegalAccessException, NoSuchFieldException {
        int state = 0;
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
                    continue outer;
                } else if (12 == opcode) {
                    // Class.getField finds public fields only, inherited ones included, and throws
                    // NoSuchFieldException when no field has that name.
                    return ((Class) args[0]).getField((String) args[1]);
                } else if (11 == opcode) {
                    // Returns the runtime class; a null args[0] throws NullPointerException.
                    return args[0].getClass();
                } else {
                    return null;
                }
            }
            // Reached only by opcode 15.
            return ((ArrayList) args[0]).add(args[1]);
        }
        return null;
    }

    /**
     * Reads one member of a FlutterPluginBinding: 0 the Flutter assets, 1 the application context,
     * 3 the platform view registry, and 2, by leaving the loop, the binary messenger.
     */
    public static Object flutterBindingGetters(Object[] args, int opcode) {
        int state = 0;
        while (state != 2) {
            if (3 == opcode) {
                return ((FlutterPlugin.FlutterPluginBinding) args[0]).getPlatformViewRegistry();
            } else if (2 == opcode) {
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

    /**
     * Opcode 39 hits continue, which runs the update i = 2 and ends the loop, so it reaches the
     * final charAt; any opcode other than 39 or 40 returns null inside the loop.
     */
    public static Object stringOrBuilderOps(Object[] args, int opcode) {
        for (int i = 0; i != 2; i = 2) {
            if (40 == opcode) {
                return ((StringBuilder) args[0]).toString();
            } else if (39 == opcode) {
                continue;
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Opcodes 3 and 7 both look up a field declared directly on the given class, public or not but
     * not inherited; 4 and 5 set accessibility and read a value, 1 and 2 test and iterate an
     * ArrayList, and 6 returns the runtime class of args[0].
     */
    public static Object declaredFieldLookup(Object[] args, int opcode) throws IllegalAccessException, NoSuchFieldException {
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
            return ((ArrayList) args[0]).isEmpty();
        } else {
            return null;
        }
    }

    /**
     * Opcode 1 passes the Integer in args[0] to UserScriptInjectionTime.fromNativeValue; opcode 0
     * unboxes it and returns an equal boxed Integer, throwing NullPointerException when args[0] is
     * null.
     */
    public static Object integerOps(Object[] args, int opcode) {
        for (int i = 0; i != 2; i = 2) {
            if (1 == opcode) {
                return UserScriptInjectionTime.fromNativeValue((Integer) args[0]);
            }
        }
        if (opcode == 0) {
            return ((Integer) args[0]).intValue();
        }
        return null;
    }

    /**
     * Opcode 5 disposes a SessionHandler and 4 a DateFormatHelper; every path returns null.
     */
    public static Object invokeActions(Object[] args, int opcode) {
        for (int i = 0; i != 2; i = 2) {
            if (5 == opcode) {
                ((SessionHandler) args[0]).dispose();
                return null;
            }
        }
        if (4 == opcode) {
            ((DateFormatHelper) args[0]).dispose();
        }
        return null;
    }

    /**
     * Same shape as stringOrBuilderOps, with 26 for toString and 25 for the charAt after the loop.
     */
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

    /**
     * Opcodes 3 and 4 both return args[0].getClass(), which throws NullPointerException on null;
     * opcode 2 builds a ContentScriptConfig from a raw Map.
     */
    public static Object equalsOrClassOps(Object[] args, int opcode) {
        if (5 == opcode) {
            return ((String) args[0]).equals(args[1]);
        } else if (4 == opcode) {
            return args[0].getClass();
        } else if (3 == opcode) {
            return args[0].getClass();
        } else if (2 == opcode) {
            return ContentScriptConfig.fromMap((Map) args[0]);
        } else {
            return null;
        }
    }

    /**
     * Opcode 0 sends a call over a Flutter MethodChannel with method name args[1] and arguments
     * args[2], passing no result callback; opcode 2 leaves the loop for the charAt at the end.
     */
    public static Object invokeChannelMethod(Object[] args, int opcode) {
        int state = 0;
        while (state != 2) {
            if (3 == opcode) {
                return ((StringBuilder) args[0]).toString();
            } else if (2 == opcode) {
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

    /**
     * Opcode 0 cancels a JavaScript prompt result, so the page gets no entered value.
     */
    public static Object cancelPrompt(Object[] args, int opcode) {
        if (opcode == 0) {
            ((JsPromptResult) args[0]).cancel();
        }
        return null;
    }

    /**
     * Handles only opcode 32.
     */
    public static Object builderToStringB(Object[] args, int opcode) {
        if (32 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Opcode 17 writes a warning to the Android log with tag args[0] and message args[1] and
     * returns the int from Log.w, boxed; 18 to 20 read from a String.
     */
    public static Object logWarnOps(Object[] args, int opcode) {
        if (20 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (19 == opcode) {
            return ((String) args[0]).charAt((Integer) args[1]);
        } else if (18 == opcode) {
            return ((String) args[0]).length();
        } else if (17 == opcode) {
            return Log.w((String) args[0], (String) args[1]);
        } else {
            return null;
        }
    }

    /**
     * Handles only opcode 12.
     */
    public static Object builderToStringC(Object[] args, int opcode) {
        if (12 == opcode) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Handles 21 to 30 with the same three String and StringBuilder operations as stringOpsMixed,
     * under its own numbers.
     */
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


  /**
   * Opcode 11 may return null once the referent has been collected; 13 removes pending posts of
   * that Runnable from the Handler's queue; 10 returns null both for a missing key and for a key
   * mapped to null.
   */
  public static Object mapLookup(Object[] args, int op) {
    if (op == 9) return ((Long) args[0]).longValue();
    if (op == 10) return ((java.util.HashMap<?, ?>) args[0]).get(args[1]);
    if (op == 11) return ((java.lang.ref.WeakReference<?>) args[0]).get();
    if (op == 12) return ((java.util.WeakHashMap<?, ?>) args[0]).containsKey(args[1]);
    if (op == 13) { ((android.os.Handler) args[0]).removeCallbacks((Runnable) args[1]); return null; }
    return null;
  }

  /**
   * Opcodes 0 and 6 both return the context's AssetManager and 4 and 5 both the application
   * context; 1 returns the main thread's Looper.
   */
  public static Object contextAccess(Object[] args, int op) {
    if (op == 0) return ((android.content.Context) args[0]).getAssets();
    if (op == 1) return ((android.content.Context) args[0]).getMainLooper();
    if (op == 2) return ((FlutterPlugin.FlutterPluginBinding) args[0]).getBinaryMessenger();
    if (op == 3) return ((FlutterPlugin.FlutterPluginBinding) args[0]).getPlatformViewRegistry();
    if (op == 4) return ((FlutterPlugin.FlutterPluginBinding) args[0]).getApplicationContext();
    if (op == 5) return ((FlutterPlugin.FlutterPluginBinding) args[0]).getApplicationContext();
    if (op == 6) return ((android.content.Context) args[0]).getAssets();
    return null;
  }

  /**
   * Opcode 0 returns a fixed-size List backed by the given array, so writes through the list
   * change the array and add or remove throws UnsupportedOperationException.
   */
  public static Object asListOf(Object[] args, int op) {
    if (op == 0) return java.util.Arrays.asList((Object[]) args[0]);
    return null;
  }

  /**
   * Opcode 28 tells whether the map holds the key, even when it is mapped to null.
   */
  public static Object mapContainsKey(Object[] args, int op) {
    if (op == 28) return ((java.util.HashMap<?, ?>) args[0]).containsKey(args[1]);
    return null;
  }

  /**
   * Opcodes 24 and 25 perform the same charAt.
   */
  public static Object charAtOrToString(Object[] args, int op) {
    if (op == 24) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 25) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 26) return ((StringBuilder) args[0]).toString();
    return null;
  }

  /**
   * Opcodes 15 to 23 repeat String length, charAt and StringBuilder.toString in a fixed order.
   */
  public static Object stringLengthOrCharAt(Object[] args, int op) {
    if (op == 15) return ((String) args[0]).length();
    if (op == 16) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 17) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 18) return ((StringBuilder) args[0]).toString();
    if (op == 19) return ((String) args[0]).length();
    if (op == 20) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 21) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 22) return ((StringBuilder) args[0]).toString();
    if (op == 23) return ((String) args[0]).length();
    return null;
  }

  /**
   * Opcode 0 passes args[1] to InstanceManager.getIdentifier and returns its result.
   */
  public static Object instanceManagerGet(Object[] args, int op) {
    if (op == 0) return ((InstanceManager) args[0]).getIdentifier(args[1]);
    return null;
  }

  /**
   * Clears a map for 14 to 17, removes a key for 20 to 22 returning the previous value or null,
   * polls a ReferenceQueue for 19 without blocking, schedules a Runnable for 24 and formats a
   * string for 26.
   */
  public static Object mapRemoveOrClear(Object[] args, int op) {
    if (op == 14) { ((java.util.WeakHashMap<?, ?>) args[0]).clear(); return null; }
    if (op == 15) { ((java.util.HashMap<?, ?>) args[0]).clear(); return null; }
    if (op == 16) { ((java.util.HashMap<?, ?>) args[0]).clear(); return null; }
    if (op == 17) { ((java.util.HashMap<?, ?>) args[0]).clear(); return null; }
    if (op == 18) return ((InstanceManager) args[0]).releaseCollected();
    if (op == 19) return ((java.lang.ref.ReferenceQueue<?>) args[0]).poll();
    if (op == 20) return ((java.util.HashMap<?, ?>) args[0]).remove(args[1]);
    if (op == 21) return ((java.util.HashMap<?, ?>) args[0]).remove(args[1]);
    if (op == 22) return ((java.util.HashMap<?, ?>) args[0]).remove(args[1]);
    if (op == 23) return ((Long) args[0]).longValue();
    // Returns boxed true when the Runnable was queued; the delay in args[2] is unboxed from Long,
    // so a null delay throws NullPointerException.
    if (op == 24) return ((android.os.Handler) args[0]).postDelayed((Runnable) args[1], (Long) args[2]);
    if (op == 25) return ((Long) args[0]).longValue();
    // args[1] must already be an Object[]; it is passed as the varargs array itself, so ("%d-%d",
    // new Object[]{1, 2}) gives "1-2".
    if (op == 26) return String.format((String) args[0], (Object[]) args[1]);
    if (op == 27) return ((Long) args[0]).longValue();
    return null;
  }

  /**
   * Opcode 7 returns the binding's FlutterAssets and 8 calls close on the InstanceManager.
   */
  public static Object instanceManagerRelease(Object[] args, int op) {
    if (op == 7) return ((FlutterPlugin.FlutterPluginBinding) args[0]).getFlutterAssets();
    if (op == 8) { ((InstanceManager) args[0]).close(); return null; }
    return null;
  }

  /**
   * Opcode 13 clears every cookie through the CookieManager call that takes no callback; 14
   * unboxes a Long.
   */
  public static Object cookieRemoveAll(Object[] args, int op) {
    if (op == 13) { ((android.webkit.CookieManager) args[0]).removeAllCookie(); return null; }
    if (op == 14) return ((Long) args[0]).longValue();
    return null;
  }

  /**
   * Opcodes 51 to 61 repeat StringBuilder.toString, String length and charAt.
   */
  public static Object stringOps(Object[] args, int op) {
    if (op == 51) return ((StringBuilder) args[0]).toString();
    if (op == 52) return ((String) args[0]).length();
    if (op == 53) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 54) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 55) return ((StringBuilder) args[0]).toString();
    if (op == 56) return ((String) args[0]).length();
    if (op == 57) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 58) return ((StringBuilder) args[0]).toString();
    if (op == 59) return ((String) args[0]).length();
    if (op == 60) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 61) return ((StringBuilder) args[0]).toString();
    return null;
  }

  /**
   * Opcode 39 returns the result of InstanceManager.releaseCollected and 40 the int from Log.w; 41
   * to 50 are String length, charAt and StringBuilder.toString.
   */
  public static Object logWarnOrStringOps(Object[] args, int op) {
    if (op == 39) return ((InstanceManager) args[0]).releaseCollected();
    if (op == 40) return android.util.Log.w((String) args[0], (String) args[1]);
    if (op == 41) return ((String) args[0]).length();
    if (op == 42) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 43) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 44) return ((StringBuilder) args[0]).toString();
    if (op == 45) return ((String) args[0]).length();
    if (op == 46) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 47) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 48) return ((StringBuilder) args[0]).toString();
    if (op == 49) return ((String) args[0]).length();
    if (op == 50) return ((String) args[0]).charAt((Integer) args[1]);
    return null;
  }

  /**
   * Opcode 14 calls clear on the InstanceManager, 15 unboxes a Long and 16 returns a String's
   * length.
   */
  public static Object stringLengthOrRelease(Object[] args, int op) {
    if (op == 14) { ((InstanceManager) args[0]).clear(); return null; }
    if (op == 15) return ((Long) args[0]).longValue();
    if (op == 16) return ((String) args[0]).length();
    return null;
  }

  /**
   * Opcode 1 asks the InstanceManager for an identifier; 2 unboxes a Long.
   */
  public static Object longOrInstanceGet(Object[] args, int op) {
    if (op == 1) return ((InstanceManager) args[0]).getIdentifier(args[1]);
    if (op == 2) return ((Long) args[0]).longValue();
    return null;
  }

  /**
   * Opcode 8 returns args[0] unchanged or throws NullPointerException when it is null; 9 unboxes a
   * Boolean.
   */
  public static Object booleanOrRequireNonNull(Object[] args, int op) {
    if (op == 8) return java.util.Objects.requireNonNull(args[0]);
    if (op == 9) return ((Boolean) args[0]).booleanValue();
    return null;
  }

  /**
   * Opcode 1 returns the exception's detail message, which can be null.
   */
  public static Object ioMessage(Object[] args, int op) {
    if (op == 1) return ((java.io.IOException) args[0]).getMessage();
    return null;
  }

  /**
   * Opcode 0 hands RequestArgs to a RequestCallback and returns its result; 2 passes an object and
   * a Long identifier to InstanceManager.addInstance; 4 and 5 install an ErrorListener and a
   * PinningCallback on PinningProxy.Companion; 7 fetches an instance by Long identifier.
   */
  public static Object pinningOrHandler(Object[] args, int op) {
    if (op == 0) return ((RequestCallback) args[0]).handle((RequestArgs) args[1]);
    if (op == 1) return ((Long) args[0]).longValue();
    if (op == 2) { ((InstanceManager) args[0]).addInstance(args[1], (Long) args[2]); return null; }
    if (op == 3) return android.os.Looper.getMainLooper();
    if (op == 4) { ((PinningProxy.Companion) args[0]).setErrorListener((ErrorListener) args[1]); return null; }
    if (op == 5) { ((PinningProxy.Companion) args[0]).setPinningCallback((PinningCallback) args[1]); return null; }
    if (op == 6) return ((Long) args[0]).longValue();
    if (op == 7) return ((InstanceManager) args[0]).getInstance((Long) args[1]);
    return null;
  }

  /**
   * Opcode 34 stores args[2] under args[1] and returns the previous value for that key, or null
   * when there was none.
   */
  public static Object mapPut(Object[] args, int op) {
    if (op == 33) return ((Long) args[0]).longValue();
    if (op == 34) return ((java.util.HashMap<Object, Object>) args[0]).put(args[1], args[2]);
    if (op == 35) return ((Long) args[0]).longValue();
    return null;
  }

  /**
   * Opcodes 0 and 1 both call getIdentifier; 5 returns the substring from index args[1] up to but
   * not including args[2], so ("hello", 1, 3) gives "el".
   */
  public static Object stringSubstringOrInstance(Object[] args, int op) {
    if (op == 0) return ((InstanceManager) args[0]).getIdentifier(args[1]);
    if (op == 1) return ((InstanceManager) args[0]).getIdentifier(args[1]);
    if (op == 2) return ((Long) args[0]).longValue();
    if (op == 3) return ((Integer) args[0]).intValue();
    if (op == 4) return ((Integer) args[0]).intValue();
    if (op == 5) return ((String) args[0]).substring((Integer) args[1], (Integer) args[2]);
    if (op == 6) return ((String) args[0]).length();
    if (op == 7) return ((Integer) args[0]).intValue();
    return null;
  }

  /**
   * Opcode 5 removes all cookies and reports the outcome through the ValueCallback in args[1]; 6
   * unboxes a Boolean.
   */
  public static Object cookieRemoveAllWithCallback(Object[] args, int op) {
    if (op == 5) { ((android.webkit.CookieManager) args[0]).removeAllCookies((android.webkit.ValueCallback<Boolean>) args[1]); return null; }
    if (op == 6) return ((Boolean) args[0]).booleanValue();
    return null;
  }

  /**
   * Opcodes 9 and 10 both return the application context; 11 hands a Context to a ContextHolder
   * and 13 a Handler to a HandlerBinder; 12 returns the context's main Looper.
   */
  public static Object contextOrHandlerHost(Object[] args, int op) {
    if (op == 9) return ((FlutterPlugin.FlutterPluginBinding) args[0]).getApplicationContext();
    if (op == 10) return ((FlutterPlugin.FlutterPluginBinding) args[0]).getApplicationContext();
    if (op == 11) { ((ContextHolder) args[0]).attachContext((android.content.Context) args[1]); return null; }
    if (op == 12) return ((android.content.Context) args[0]).getMainLooper();
    if (op == 13) { ((HandlerBinder) args[0]).setHandler((android.os.Handler) args[1]); return null; }
    return null;
  }

  /**
   * Opcode 32 stores into a WeakHashMap, whose key is held only weakly and drops out once nothing
   * else refers to it; 30 formats in the same way as mapRemoveOrClear opcode 26.
   */
  public static Object weakMapPut(Object[] args, int op) {
    if (op == 30) return String.format((String) args[0], (Object[]) args[1]);
    if (op == 31) return ((Long) args[0]).longValue();
    if (op == 32) return ((java.util.WeakHashMap<Object, Object>) args[0]).put(args[1], args[2]);
    return null;
  }

  /**
   * Opcode 11 sets third-party cookie acceptance for the WebView in args[1], unboxing args[2], so
   * a null flag throws NullPointerException; 12 reports whether any cookies are stored.
   */
  public static Object cookieAcceptThirdParty(Object[] args, int op) {
    if (op == 7) return ((Long) args[0]).longValue();
    if (op == 8) return ((InstanceManager) args[0]).getInstance((Long) args[1]);
    if (op == 9) return java.util.Objects.requireNonNull(args[0]);
    if (op == 10) return ((Boolean) args[0]).booleanValue();
    if (op == 11) { ((android.webkit.CookieManager) args[0]).setAcceptThirdPartyCookies((android.webkit.WebView) args[1], (Boolean) args[2]); return null; }
    if (op == 12) return ((android.webkit.CookieManager) args[0]).hasCookies();
    return null;
  }

  /**
   * Opcode 1 queues args[1] to run after args[2] milliseconds and returns whether it was queued.
   */
  public static Object handlerPostDelayed(Object[] args, int op) {
    if (op == 1) return ((android.os.Handler) args[0]).postDelayed((Runnable) args[1], (Long) args[2]);
    return null;
  }

  /**
   * Opcode 0 returns the Looper of the application's main thread; args is not read.
   */
  public static Object mainLooper(Object[] args, int op) {
    if (op == 0) return android.os.Looper.getMainLooper();
    return null;
  }

  /**
   * Opcode 3 removes a key and returns its previous value, 4 reads from a WeakHashMap and 5 stores
   * into a HashMap.
   */
  public static Object mapOps(Object[] args, int op) {
    if (op == 2) return ((Long) args[0]).longValue();
    if (op == 3) return ((java.util.HashMap<?, ?>) args[0]).remove(args[1]);
    if (op == 4) return ((java.util.WeakHashMap<?, ?>) args[0]).get(args[1]);
    if (op == 5) return ((java.util.HashMap<Object, Object>) args[0]).put(args[1], args[2]);
    return null;
  }

  /**
   * Opcodes 36 and 38 perform the same HashMap put, each returning the previous value or null.
   */
  public static Object mapPutOps(Object[] args, int op) {
    if (op == 36) return ((java.util.HashMap<Object, Object>) args[0]).put(args[1], args[2]);
    if (op == 37) return ((Long) args[0]).longValue();
    if (op == 38) return ((java.util.HashMap<Object, Object>) args[0]).put(args[1], args[2]);
    return null;
  }

  public static Object longValue(Object[] args, int op) {
    if (op == 29) return ((Long) args[0]).longValue();
    return null;
  }

  /**
   * Opcodes 13 and 14 both post a Runnable to the Handler's thread and return whether it was
   * queued; 10 passes a Boolean to BooleanCallback.onResult and 12 to FlagCallback.setFlag.
   */
  public static Object handlerPostOrCallback(Object[] args, int op) {
    if (op == 10) { ((BooleanCallback) args[0]).onResult((Boolean) args[1]); return null; }
    if (op == 11) return ((Boolean) args[0]).booleanValue();
    if (op == 12) { ((FlagCallback) args[0]).setFlag((Boolean) args[1]); return null; }
    if (op == 13) return ((android.os.Handler) args[0]).post((Runnable) args[1]);
    if (op == 14) return ((android.os.Handler) args[0]).post((Runnable) args[1]);
    return null;
  }

  /**
   * Opcode 8 compares two Strings ignoring case, so "Abc" and "aBC" give true; 13 unboxes a
   * Character and 11 and 15 an Integer.
   */
  public static Object charOrStringOps(Object[] args, int op) {
    if (op == 8) return ((String) args[0]).equalsIgnoreCase((String) args[1]);
    if (op == 9) return ((Boolean) args[0]).booleanValue();
    if (op == 10) return ((StringBuilder) args[0]).toString();
    if (op == 11) return ((Integer) args[0]).intValue();
    if (op == 12) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 13) return ((Character) args[0]).charValue();
    if (op == 14) return ((String) args[0]).length();
    if (op == 15) return ((Integer) args[0]).intValue();
    return null;
  }

  /**
   * Opcode 15 fetches an instance by Long identifier and 16 rejects a null args[0] with
   * NullPointerException.
   */
  public static Object requireNonNullOrInstance(Object[] args, int op) {
    if (op == 15) return ((InstanceManager) args[0]).getInstance((Long) args[1]);
    if (op == 16) return java.util.Objects.requireNonNull(args[0]);
    if (op == 17) return ((String) args[0]).length();
    if (op == 18) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 19) return ((StringBuilder) args[0]).toString();
    return null;
  }

  /**
   * Opcode 17 reads a char at an Integer index and 18 returns a builder's contents.
   */
  public static Object stringCharAt(Object[] args, int op) {
    if (op == 17) return ((String) args[0]).charAt((Integer) args[1]);
    if (op == 18) return ((StringBuilder) args[0]).toString();
    return null;
  }

  /**
   * Opcode 7 returns the runtime class of args[0], throwing NullPointerException on null.
   */
  public static Object getClassOf(Object[] args, int op) {
    if (op == 6) return ((InstanceManager) args[0]).getIdentifier(args[1]);
    if (op == 7) return args[0].getClass();
    if (op == 8) return ((StringBuilder) args[0]).toString();
    return null;
  }

  /**
   * Opcode 2 returns the host of a java.net.URI, which is null when the URI has none; 3 passes two
   * Strings to PinningProxy.Companion.addPin; 1 registers an instance under a Long identifier.
   */
  public static Object uriHostOrPinning(Object[] args, int op) {
    if (op == 0) return ((Long) args[0]).longValue();
    if (op == 1) { ((InstanceManager) args[0]).addInstance(args[1], (Long) args[2]); return null; }
    if (op == 2) return ((java.net.URI) args[0]).getHost();
    if (op == 3) { ((PinningProxy.Companion) args[0]).addPin((String) args[1], (String) args[2]); return null; }
    if (op == 4) return java.util.Objects.requireNonNull(args[0]);
    return null;
  }
}
