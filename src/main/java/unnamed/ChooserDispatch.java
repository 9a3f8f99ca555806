/*
 * Forwards single calls from packed argument arrays. Each static method reads an int kind and
 * casts the elements of args to the types that call expects, then returns the boxed result. Kinds
 * are split across the methods with no overlap: dispatchBridge takes 0–2, dispatchChooser 3–4 and
 * dispatchFileParams 5–26. A kind a method does not handle gives null.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebChromeClient;

import com.selrira.hardening.flutter_hardening.webview.HandlerHost;
import com.selrira.hardening.flutter_hardening.webview.InstanceManager;
import com.selrira.hardening.flutter_hardening.webview.RequestParams;

import java.util.Arrays;

// Each kind selects one wrapped call on the packed arguments
public class ChooserDispatch {
    
    /**
     * Handles kinds 5–26. Wrong element types throw ClassCastException, and a short args array
     * throws ArrayIndexOutOfBoundsException. Primitive results are autoboxed, so kinds like 8
     * return an Integer equal to the one passed in.
     */
    public static Object dispatchFileParams(Object[] args, int kind) {
        if (kind == 5) {
            // The char result is boxed to Character; an index outside 0..length-1 throws
            // StringIndexOutOfBoundsException.
            return ((String) (args[0])).charAt((Integer) (args[1]));
        }
        if (kind == 6) {
            return ((Character) (args[0])).charValue();
        }
        if (kind == 7) {
            return ((String) (args[0])).length();
        }
        if (kind == 8) {
            return ((Integer) (args[0])).intValue();
        }
        if (kind == 9) {
            return ((WebChromeClient.FileChooserParams) (args[0])).getFilenameHint();
        }
        if (kind == 10) {
            return ((WebChromeClient.FileChooserParams) (args[0])).getMode();
        }
        if (kind == 11) {
            return ((Integer) (args[0])).intValue();
        }
        if (kind == 12) {
            // Arrays.asList returns a fixed-size list backed by the given array, so writes through
            // it change the array, and add or remove throw.
            return Arrays.asList((Object[])(args[0]));
        }
        if (kind == 13) {
            return ((WebChromeClient.FileChooserParams) (args[0])).getAcceptTypes();
        }
        if (kind == 14) {
            return ((Boolean) (args[0])).booleanValue();
        }
        if (kind == 15) {
            return ((Boolean) (args[0])).booleanValue();
        }
        if (kind == 16) {
            return ((WebChromeClient.FileChooserParams) (args[0])).isCaptureEnabled();
        }
        if (kind == 17) {
            return ((Boolean) (args[0])).booleanValue();
        }
        if (kind == 18) {
            return ((Long) (args[0])).longValue();
        }
        if (kind == 19) {
            return ((Long) (args[0])).longValue();
        }
        if (kind == 20) {
            return ((InstanceManager) (args[0])).containsInstance(args[1]);
        }
        if (kind == 21) {
            return ((Long) (args[0])).longValue();
        }
        if (kind == 22) {
            return ((InstanceManager) (args[0])).getIdentifier(args[1]);
        }
        if (kind == 23) {
            return ((Boolean) (args[0])).booleanValue();
        }
        if (kind == 24) {
            // args[1] is spread as the varargs array, so its elements fill the format specifiers
            // in order.
            return String.format((String) (args[0]), (Object[]) (args[1]));
        }
        if (kind == 25) {
            return ((Integer) (args[0])).intValue();
        }
        if (kind == 26) {
            return ((Integer) (args[0])).intValue();
        }
        // The null here cannot be told apart from a handled call that itself returned null.
        return null;
    }

    /**
     * Only kinds 3 and 4 are handled here.
     */
    public static Object dispatchChooser(Object[] args, int kind) {
        if (kind == 3) {
            return ((StringBuilder) (args[0])).toString();
        }
        if (kind == 4) {
            return ((Integer) (args[0])).intValue();
        }
        return null;
    }

    public static Object dispatchBridge(Object[] args, int kind) {
        if (kind == 0) {
            // Argument order is handler, request params, string, then Handler, matching the
            // positions in args.
            return ((HandlerHost.SampleHandler) (args[0])).getHandlerHost((RequestParams) (args[1]), (String) (args[2]), (Handler) (args[3]));
        }
        if (kind == 1) {
            return ((Long) (args[0])).longValue();
        }
        if (kind == 2) {
            ((InstanceManager) (args[0])).addInstance(args[1], (Long) (args[2]));
            // addInstance has no result to pass back, so kind 2 always yields null.
            return null;
        }
        return null;
    }

}
