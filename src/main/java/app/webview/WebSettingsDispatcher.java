/*
 * Routes numbered operations to Android WebView objects. Each static method takes an argument
 * array and an operation number, casts the arguments to the types that number expects, and then
 * does one of four things: calls a WebSettings setter, grants or denies a PermissionRequest, looks
 * up or registers an object in an InstanceManager, or returns an unwrapped or null-checked
 * argument. No state is kept between calls, and everything arrives through args. An operation
 * number only means something together with the method chosen: 0, 1, 2, 3 and 4 each appear in two
 * methods with different effects.
 */
package app.webview;

import android.webkit.PermissionRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selrira.hardening.flutter_hardening.webview.InstanceManager;
import com.selrira.hardening.flutter_hardening.webview.WebViewApi;

import java.util.Objects;

/**
 * Static call table: each method handles a range of numbered operations on
 * WebView settings, permission requests and the instance manager, and returns
 * null for numbers outside its range.
 */
public class WebSettingsDispatcher {

	/**
	 * Casts args[0] to WebSettings and args[1] to Boolean. A null Boolean throws
	 * NullPointerException when unboxed for the primitive-boolean setter, and a wrong type throws
	 * ClassCastException.
	 */
	public static Object dispatchDomStorage(Object[] args, int method) {
		if (method == 10) {
			WebSettings settings = (WebSettings) args[0];
			settings.setDomStorageEnabled((Boolean) args[1]);
		}

		// Reached both after the setter runs and for any other number, so the result cannot tell a
		// performed call from an unhandled one.
		return null;
	}

	public static Object dispatchNonNull(Object[] args, int method) {
		if (method == 2) {
			Object value = args[0];
			// Throws NullPointerException for a null argument and otherwise returns the same
			// reference unchanged.
			Objects.requireNonNull(value);
			return value;
		}
		return null;
	}

	public static Object dispatchBridgeCall(Object[] args, int method) {
		if (method == 9) {
			// Unboxes and reboxes, so the result is still a Boolean, but a null args[0] fails here
			// with NullPointerException instead of passing through.
			return ((Boolean) args[0]).booleanValue();
		} else if (method == 8) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		} else if (method == 7) {
			// Looks up an object in the given InstanceManager by the Long identifier in args[1].
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		} else if (method == 6) {
			return ((Long) args[0]).longValue();
		} else if (method == 5) {
			((InstanceManager) args[0]).addInstance(args[1], (Long) args[2]);
			// Registration has no result, so null follows addInstance with args[1] as the object
			// and args[2] as its Long identifier.
			return null;
		} else if (method == 4) {
			return ((Long) args[0]).longValue();
		} else if (method == 3) {
			// args[0] must be a WebViewApi.Proxy and args[1] a WebView, and whatever wrap returns
			// is passed back as is.
			return ((WebViewApi.Proxy) args[0]).wrap((WebView) args[1]);
		}
		return null;
	}

	/**
	 * Uses 1 and 2, which dispatchBridgeLong and dispatchNonNull map to different operations.
	 */
	public static Object dispatchPermissionDeny(Object[] args, int method) {
		if (method == 2) {
			return ((Long) args[0]).longValue();
		} else if (method == 1) {
			((PermissionRequest) args[0]).deny();
		}
		return null;
	}

	/**
	 * Same lookup and Long unwrap as cases 7 and 6 of dispatchBridgeCall, reached here under 1 and
	 * 0.
	 */
	public static Object dispatchBridgeLong(Object[] args, int method) {
		if (method == 1) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		} else if (method == 0) {
			return ((Long) args[0]).longValue();
		}
		return null;
	}

	/**
	 * Same null check and lookup as cases 8 and 7 of dispatchBridgeCall, reached here under 4 and
	 * 3.
	 */
	public static Object dispatchNonNullOrBridge(Object[] args, int method) {
		if (method == 4) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		} else if (method == 3) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		}
		return null;
	}

	/**
	 * args[1] must be a String array, and it is handed to grant on the request in args[0].
	 */
	public static Object dispatchPermissionGrant(Object[] args, int method) {
		if (method == 0) {
			((PermissionRequest) args[0]).grant((String[]) args[1]);
		}
		return null;
	}

	/**
	 * Handles 58 and 59, continuing the zoom block that dispatchDisplayZoom leaves off at 57.
	 */
	public static Object dispatchBuiltInZoom(Object[] args, int method) {
		if (method == 59) {
			WebSettings settings = (WebSettings) args[0];
			settings.setBuiltInZoomControls((Boolean) args[1]);
			return null;
		} else if (method == 58) {
			return ((Boolean) args[0]).booleanValue();
		}
		return null;
	}

	/**
	 * Covers 60 to 72: 63 and 64 handle file access and 68 and 69 handle text zoom, alongside the
	 * repeated lookup, unwrap and null-check cases.
	 */
	public static Object dispatchTextZoom(Object[] args, int method) {
		if (method == 72) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		} else if (method == 71) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		} else if (method == 70) {
			return ((Long) args[0]).longValue();
		} else if (method == 69) {
			WebSettings settings = (WebSettings) args[0];
			// setTextZoom takes an int, so args[1] must already be an Integer; a Long here throws
			// ClassCastException even if its value fits.
			settings.setTextZoom((Integer) args[1]);
			return null;
		} else if (method == 68) {
			// Narrows a Long to int by keeping its low 32 bits, so 150L gives 150 and 4294967446L
			// also gives 150. The result is an Integer, the type that case 69 casts its second
			// argument to.
			return ((Long) args[0]).intValue();
		} else if (method == 67) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		} else if (method == 66) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		} else if (method == 65) {
			return ((Long) args[0]).longValue();
		} else if (method == 64) {
			WebSettings settings = (WebSettings) args[0];
			settings.setAllowFileAccess((Boolean) args[1]);
			return null;
		} else if (method == 63) {
			return ((Boolean) args[0]).booleanValue();
		} else if (method == 62) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		} else if (method == 61) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		} else if (method == 60) {
			return ((Long) args[0]).longValue();
		}
		return null;
	}

	/**
	 * Numbers 44 to 49; 50 is handled separately in dispatchLongValue.
	 */
	public static Object dispatchWideViewPort(Object[] args, int method) {
		if (method == 49) {
			WebSettings settings = (WebSettings) args[0];
			settings.setUseWideViewPort((Boolean) args[1]);
			return null;
		} else if (method == 48) {
			return ((Boolean) args[0]).booleanValue();
		} else if (method == 47) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		} else if (method == 46) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		} else if (method == 45) {
			return ((Long) args[0]).longValue();
		} else if (method == 44) {
			WebSettings settings = (WebSettings) args[0];
			// Unlike the other setter branches, this one does not return inside the branch and
			// falls through to the final return null.
			settings.setLoadWithOverviewMode((Boolean) args[1]);
		}
		return null;
	}

	public static Object dispatchLongValue(Object[] args, int method) {
		if (method == 50) {
			return ((Long) args[0]).longValue();
		}
		return null;
	}

	/**
	 * Covers 51 to 57 with lookup, unwrap, null-check and display-zoom cases.
	 */
	public static Object dispatchDisplayZoom(Object[] args, int method) {
		if (method == 57) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		} else if (method == 56) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		} else if (method == 55) {
			return ((Long) args[0]).longValue();
		} else if (method == 54) {
			WebSettings settings = (WebSettings) args[0];
			settings.setDisplayZoomControls((Boolean) args[1]);
			return null;
		} else if (method == 53) {
			return ((Boolean) args[0]).booleanValue();
		} else if (method == 52) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		} else if (method == 51) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		}
		return null;
	}

	/**
	 * Covers the contiguous block 32 to 43, which lies between dispatchUserAgent's 11 to 31 and
	 * dispatchWideViewPort's 44 to 49.
	 */
	public static Object dispatchSupportZoom(Object[] args, int method) {
		if (method == 43) {
			return ((Boolean) args[0]).booleanValue();
		} else if (method == 42) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		} else if (method == 41) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		} else if (method == 40) {
			return ((Long) args[0]).longValue();
		} else if (method == 39) {
			WebSettings settings = (WebSettings) args[0];
			settings.setSupportZoom((Boolean) args[1]);
			return null;
		} else if (method == 38) {
			return ((Boolean) args[0]).booleanValue();
		} else if (method == 37) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		} else if (method == 36) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		} else if (method == 35) {
			return ((Long) args[0]).longValue();
		} else if (method == 34) {
			WebSettings settings = (WebSettings) args[0];
			settings.setMediaPlaybackRequiresUserGesture((Boolean) args[1]);
			return null;
		} else if (method == 33) {
			return ((Boolean) args[0]).booleanValue();
		} else if (method == 32) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		}
		return null;
	}

	/**
	 * This is the only case in the class that reads a setting rather than writing one.
	 */
	public static Object getUserAgent(Object[] args, int method) {
		if (method == 73) {
			WebSettings settings = (WebSettings) args[0];

			// The string goes back to the caller exactly as WebSettings returns it.
			return settings.getUserAgentString();
		}
		return null;
	}

	/**
	 * Handles 11 through 31 in repeating runs of instance lookup, Long unwrap, setter, Boolean
	 * unwrap and null check. These cover the user agent, JavaScript, multiple-window and
	 * window-opening settings.
	 */
	public static Object dispatchUserAgent(Object[] args, int method) {
		if (method == 31) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		} else if (method == 30) {
			return ((Long) args[0]).longValue();
		} else if (method == 29) {
			WebSettings settings = (WebSettings) args[0];
			// Casting null to String succeeds, so a null args[1] reaches setUserAgentString
			// unchanged.
			settings.setUserAgentString((String) args[1]);
			return null;
		} else if (method == 28) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		} else if (method == 27) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		} else if (method == 26) {
			return ((Long) args[0]).longValue();
		} else if (method == 25) {
			WebSettings settings = (WebSettings) args[0];
			settings.setJavaScriptEnabled((Boolean) args[1]);
			return null;
		} else if (method == 24) {
			return ((Boolean) args[0]).booleanValue();
		} else if (method == 23) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		} else if (method == 22) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		} else if (method == 21) {
			return ((Long) args[0]).longValue();
		} else if (method == 20) {
			WebSettings settings = (WebSettings) args[0];
			settings.setSupportMultipleWindows((Boolean) args[1]);
			return null;
		} else if (method == 19) {
			return ((Boolean) args[0]).booleanValue();
		} else if (method == 18) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		} else if (method == 17) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		} else if (method == 16) {
			return ((Long) args[0]).longValue();
		} else if (method == 15) {
			WebSettings settings = (WebSettings) args[0];
			settings.setJavaScriptCanOpenWindowsAutomatically((Boolean) args[1]);
			return null;
		} else if (method == 14) {
			return ((Boolean) args[0]).booleanValue();
		} else if (method == 13) {
			Object value = args[0];
			Objects.requireNonNull(value);
			return value;
		} else if (method == 12) {
			return ((InstanceManager) args[0]).getInstance((Long) args[1]);
		} else if (method == 11) {
			return ((Long) args[0]).longValue();
		}
		// Any number outside 11 to 31 ends here with null.
		return null;
	}
}
