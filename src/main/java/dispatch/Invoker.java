/*
 * Operations 0 to 16 are spread over six static methods by op number: 0-1 flags, 2-5 auth and
 * lookup, 6 the non-null check, 7-9 text, 10-11 chars, and 12-16 the SearchView. Each op must go
 * to the method that holds it, because any other method returns null for it without error.
 * Arguments are cast from args by position, so a wrong type throws ClassCastException.
 */
package dispatch;

import android.webkit.HttpAuthHandler;
import android.widget.SearchView;

import com.selrira.hardening.flutter_hardening.webview.InstanceManager;

import java.util.Objects;

/**
 * Opcode table of HttpAuthHandlerHostApiImpl: each method does the one operation its op names on
 * args and returns the result boxed; a void operation or an op it does not hold gives null.
 */
public class Invoker {

  public static Object invokeForFlag(Object[] args, int op) {
    if (op == 0) return ((HttpAuthHandler) args[0]).useHttpAuthUsernamePassword();
    if (op == 1) return (Boolean) args[0];
    return null;
  }

  public static Object invokeForAuth(Object[] args, int op) {
    // Ops 2 and 3 are void, so they fall through to the null return.
    if (op == 2) ((HttpAuthHandler) args[0]).cancel();
    else if (op == 3) ((HttpAuthHandler) args[0]).proceed((String) args[1], (String) args[2]);
    else if (op == 4) return ((Long) args[0]).longValue();
    else if (op == 5) return ((InstanceManager) args[0]).getInstance((Long) args[1]);
    return null;
  }

  public static Object invokeForHandler(Object[] args, int op) {
    // requireNonNull throws NullPointerException for a null handler, so op 6 never yields null.
    if (op == 6) return Objects.requireNonNull((HttpAuthHandler) args[0]);
    return null;
  }

  public static Object invokeForText(Object[] args, int op) {
    if (op == 7) return ((StringBuilder) args[0]).toString();
    if (op == 8) return ((Integer) args[0]).intValue();
    // An index outside 0 to length minus 1 throws; for example, "abc" with 3.
    if (op == 9) return ((String) args[0]).charAt((Integer) args[1]);
    return null;
  }

  public static Object invokeForChar(Object[] args, int op) {
    if (op == 10) return ((Character) args[0]).charValue();
    if (op == 11) return ((String) args[0]).length();
    return null;
  }

  public static Object invokeForView(Object[] args, int op) {
    if (op == 12) return ((Integer) args[0]).intValue();
    if (op == 13) return ((Boolean) args[0]).booleanValue();
    // Ops 14 and 16 are void and return null, while 12, 13 and 15 only unbox.
    if (op == 14) ((SearchView) args[0]).setIconified((Boolean) args[1]);
    else if (op == 15) return ((Boolean) args[0]).booleanValue();
    else if (op == 16) ((SearchView) args[0]).setQuery((CharSequence) args[1], (Boolean) args[2]);
    return null;
  }
}
