/*
 * Performs single operations on WebView request, response and error data chosen by an integer
 * code, and turns an Android SslError into a small map for reporting. Each dispatch method takes
 * an argument array and a code, runs the matching cast-and-call, and returns null for any code it
 * does not handle. Across the methods, every code from 0 to 81 except 46 to 48 is handled by
 * exactly one of them. buildErrorInfo reads the public static key and message strings. The static
 * initializer fills these in once, when the class is first initialized, so they are set before any
 * static method here can run.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.WebResourceError;
import android.webkit.WebResourceResponse;

import com.selrira.hardening.flutter_hardening.webview.GeneratedAndroidWebView;
import com.selrira.hardening.flutter_hardening.webview.InstanceManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Although it extends SslError, the class is used only through its static members here. The
 * protected constructor limits direct construction to subclasses and this package.
 */
public class SslErrorInfo extends SslError {

  /**
   * Map keys used by buildErrorInfo: errorTypeKey maps to the primary error code and messageKey to
   * the chosen message. The fields are public and not final, so a reassignment changes what later
   * calls put into the map.
   */
  public static String messageKey;
  public static String errorTypeKey;
  /**
   * One message per SslError primary error type, selected in buildErrorInfo's switch; an unmatched
   * type gets null instead.
   */
  public static String untrustedMessage;
  public static String notYetValidMessage;
  public static String invalidMessage;
  public static String idMismatchMessage;
  public static String expiredMessage;
  public static String dateInvalidMessage;

  // Call indirection helpers: each performs the operation selected by code on inputArgument.
  public static Object dispatchResponseCall(Object[] inputArgument, int code)
  {
      // Codes 17 to 26 handle the request data builder and the response status. A wrong element
      // type raises ClassCastException, and a null where a Long or Boolean is unboxed raises
      // NullPointerException, so callers must place the right objects at indexes 0 and 1.
      if (code == 26)
      {
            return ((GeneratedAndroidWebView.WebResourceResponseData.Builder)inputArgument[0]).build();
      }
      if (code == 25)
      {
            // Returns whatever the builder's setter returns. The status code must already be boxed
            // as a Long, so an Integer at index 1 fails the cast.
            return ((GeneratedAndroidWebView.WebResourceResponseData.Builder)inputArgument[0]).setStatusCode((Long)inputArgument[1]);
      }
      if (code == 24)
      {
            // Unboxes and reboxes the Long, which leaves the value unchanged but throws
            // NullPointerException when index 0 holds null.
            return ((Long)inputArgument[0]).longValue();
      }
      if (code == 23)
      {
            // WebResourceResponse.getStatusCode gives an int, so the result comes back boxed as an
            // Integer, not a Long.
            return ((WebResourceResponse)inputArgument[0]).getStatusCode();
      }
      if (code == 22)
      {
            return ((GeneratedAndroidWebView.WebResourceRequestData.Builder)inputArgument[0]).build();
      }
      if (code == 21)
      {
            return ((GeneratedAndroidWebView.WebResourceRequestData.Builder)inputArgument[0]).setIsRedirect((Boolean)inputArgument[1]);
      }
      if (code == 20)
      {
            return ((Boolean)inputArgument[0]).booleanValue();
      }
      if (code == 19)
      {
            return ((GeneratedAndroidWebView.WebResourceRequestData.Builder)inputArgument[0]).setRequestHeaders((Map)inputArgument[1]);
      }
      if (code == 18)
      {
            return ((GeneratedAndroidWebView.WebResourceRequestData.Builder)inputArgument[0]).setMethod((String)inputArgument[1]);
      }
      if (code == 17)
      {
            return ((GeneratedAndroidWebView.WebResourceRequestData.Builder)inputArgument[0]).setHasGesture((Boolean)inputArgument[1]);
      }
      // Any code outside 17 to 26 ends here, so a null result cannot tell an unknown code apart
      // from a call that itself returned null.
      return null;
  }

  /**
   * Codes 5 to 9 work on androidx WebResourceErrorCompat values and on the error data builder. As
   * in the other dispatchers, index 0 holds the receiver and index 1, where used, the argument.
   */
  public static Object dispatchSettingsCall(Object[] inputArgument, int code)
  {
      if (code == 9)
      {
            return ((androidx.webkit.WebResourceErrorCompat)inputArgument[0]).getErrorCode();
      }
      if (code == 8)
      {
            return ((GeneratedAndroidWebView.WebResourceErrorData.Builder)inputArgument[0]).setErrorCode((Long)inputArgument[1]);
      }
      if (code == 7)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      if (code == 6)
      {
            // getDescription returns a CharSequence; passing it to the String-typed setter at code
            // 10 or 4 needs an actual String, or that cast fails.
            return ((androidx.webkit.WebResourceErrorCompat)inputArgument[0]).getDescription();
      }
      if (code == 5)
      {
            return ((GeneratedAndroidWebView.WebResourceErrorData.Builder)inputArgument[0]).build();
      }
      return null;
  }

  /**
   * Codes 33 to 36 mix a non-null check, InstanceManager identifier lookups and Long unboxing.
   */
  public static Object dispatchTransferCall(Object[] inputArgument, int code)
  {
      if (code == 36)
      {
            // Returns the very object it was given after Objects.requireNonNull, which throws
            // NullPointerException for null.
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      if (code == 35)
      {
            // Passes index 1 to the InstanceManager at index 0 and returns its result unchanged;
            // codes 33 and 35 run identical code.
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 34)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      if (code == 33)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      return null;
  }

  /**
   * Codes 10 to 16 cover Boolean unboxing, the URL and main-frame setters on the request builder,
   * Uri to String, and the error data builder.
   */
  public static Object dispatchBooleanCall(Object[] inputArgument, int code)
  {
      if (code == 16)
      {
            return ((Boolean)inputArgument[0]).booleanValue();
      }
      if (code == 15)
      {
            return ((GeneratedAndroidWebView.WebResourceRequestData.Builder)inputArgument[0]).setIsForMainFrame((Boolean)inputArgument[1]);
      }
      if (code == 14)
      {
            return ((Boolean)inputArgument[0]).booleanValue();
      }
      if (code == 13)
      {
            return ((GeneratedAndroidWebView.WebResourceRequestData.Builder)inputArgument[0]).setUrl((String)inputArgument[1]);
      }
      if (code == 12)
      {
            // Uri.toString yields the URI as text, the String form that the String-typed setUrl at
            // code 13 takes.
            return ((Uri)inputArgument[0]).toString();
      }
      if (code == 11)
      {
            return ((GeneratedAndroidWebView.WebResourceErrorData.Builder)inputArgument[0]).build();
      }
      if (code == 10)
      {
            return ((GeneratedAndroidWebView.WebResourceErrorData.Builder)inputArgument[0]).setDescription((String)inputArgument[1]);
      }
      return null;
  }

  /**
   * Codes 37 to 45 repeat a three-step pattern three times: a Long unbox, an identifier lookup,
   * then a non-null check. For example, codes 40 and 43 behave the same as 37.
   */
  public static Object dispatchNullableCall(Object[] inputArgument, int code)
  {
      if (code == 45)
      {
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      if (code == 44)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 43)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      if (code == 42)
      {
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      if (code == 41)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 40)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      if (code == 39)
      {
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      if (code == 38)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 37)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      return null;
  }

  /**
   * Codes 2 to 4 touch the framework WebResourceError and the error data builder. Code 2 calls the
   * same setter as code 8, and code 4 the same as code 10.
   */
  public static Object dispatchErrorDescription(Object[] inputArgument, int code)
  {
      if (code == 4)
      {
            return ((GeneratedAndroidWebView.WebResourceErrorData.Builder)inputArgument[0]).setDescription((String)inputArgument[1]);
      }
      if (code == 3)
      {
            // The framework getDescription returns a CharSequence, which need not be a String.
            return ((WebResourceError)inputArgument[0]).getDescription();
      }
      if (code == 2)
      {
            return ((GeneratedAndroidWebView.WebResourceErrorData.Builder)inputArgument[0]).setErrorCode((Long)inputArgument[1]);
      }
      return null;
  }

  /**
   * Codes 29 and 32 unbox a Long, code 30 does a lookup and code 31 a non-null check.
   */
  public static Object dispatchLongCall(Object[] inputArgument, int code)
  {
      if (code == 32)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      if (code == 31)
      {
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      if (code == 30)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 29)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      return null;
  }

  /**
   * Codes 59 to 77 form the largest range. Apart from code 77, which unboxes an Integer, every
   * branch is a Long unbox, an identifier lookup or a non-null check, in repeating groups; codes
   * 60 and 62 both do lookups.
   */
  public static Object dispatchMixedCall(Object[] inputArgument, int code)
  {
      if (code == 77)
      {
            // An Integer at index 0 is required here; a Long would fail the cast.
            return ((Integer)inputArgument[0]).intValue();
      }
      if (code == 76)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      if (code == 75)
      {
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      if (code == 74)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 73)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      if (code == 72)
      {
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      if (code == 71)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 70)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      if (code == 69)
      {
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      if (code == 68)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 67)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      if (code == 66)
      {
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      if (code == 65)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 64)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      if (code == 63)
      {
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      if (code == 62)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 61)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      if (code == 60)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 59)
      {
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      return null;
  }

  /**
   * Codes 49 to 58. Code 53 is the only Boolean unbox in this method, while codes 49 and 52 unbox
   * Longs.
   */
  public static Object dispatchObjectCall(Object[] inputArgument, int code)
  {
      if (code == 58)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 57)
      {
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      if (code == 56)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 55)
      {
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      if (code == 54)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 53)
      {
            return ((Boolean)inputArgument[0]).booleanValue();
      }
      if (code == 52)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      if (code == 51)
      {
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      if (code == 50)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      if (code == 49)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      return null;
  }

  /**
   * Codes 0 and 1 are the lowest. Code 0 returns the framework error code as a boxed Integer.
   */
  public static Object dispatchErrorCode(Object[] inputArgument, int code)
  {
      if (code == 1)
      {
            return ((Long)inputArgument[0]).longValue();
      }
      if (code == 0)
      {
            return ((WebResourceError)inputArgument[0]).getErrorCode();
      }
      return null;
  }

  /**
   * Codes 78 to 81 support reading strings character by character and finishing a StringBuilder.
   */
  public static Object dispatchStringCall(Object[] inputArgument, int code)
  {
      if (code == 81)
      {
            return ((StringBuilder)inputArgument[0]).toString();
      }
      if (code == 80)
      {
            // The Integer index is unboxed and the char comes back boxed as a Character. For "abc"
            // and index 1 the result is 'b'; an index outside 0 to length minus 1 throws
            // StringIndexOutOfBoundsException.
            return ((String)inputArgument[0]).charAt((Integer)inputArgument[1]);
      }
      if (code == 79)
      {
            return ((String)inputArgument[0]).length();
      }
      if (code == 78)
      {
            return ((Integer)inputArgument[0]).intValue();
      }
      return null;
  }

  /**
   * Codes 27 and 28 are a lookup and a non-null check, the same pair found in the larger
   * dispatchers.
   */
  public static Object dispatchRequireCall(Object[] inputArgument, int code)
  {
      if (code == 28)
      {
            Object value = inputArgument[0];
            Objects.requireNonNull(value);
            return value;
      }
      if (code == 27)
      {
            return ((InstanceManager)inputArgument[0]).getIdentifier(inputArgument[1]);
      }
      return null;
  }

  /**
   * Returns null for a null error; otherwise it builds the map even when no message matches.
   * getPrimaryError reports one error when several are set. Example: a primary error of
   * SSL_UNTRUSTED gives errorTypeKey mapped to that constant and messageKey mapped to
   * untrustedMessage.
   */
  public static Map<String, Object> buildErrorInfo(SslError sslErr)
  {
    if (sslErr == null)
    {
      return null;
    }
    int primary = sslErr.getPrimaryError();
    String msg;
    switch (primary)
    {
      case SSL_NOTYETVALID:
        msg = SslErrorInfo.notYetValidMessage;
        break;
      case SSL_EXPIRED:
        msg = expiredMessage;
        break;
      case SSL_IDMISMATCH:
        msg = idMismatchMessage;
        break;
      case SSL_UNTRUSTED:
        msg = untrustedMessage;
        break;
      case SSL_DATE_INVALID:
        msg = dateInvalidMessage;
        break;
      case SSL_INVALID:
        msg = invalidMessage;
        break;
      // Any value outside the six cases still yields a map, with a null message, which HashMap
      // stores as a null value.
      default:
        msg = null;
        break;
    }
    Map<String, Object> errorInfo = new HashMap<>();
    // primary is autoboxed to Integer, so readers of the map must expect an Integer rather than a
    // Long.
    errorInfo.put(SslErrorInfo.errorTypeKey, primary);
    errorInfo.put(SslErrorInfo.messageKey, msg);
    return errorInfo;
  }

  /**
   * Passes error code 0 and no certificate to the SslError constructor. This class declares no
   * instance fields, so nothing else is set.
   */
  protected SslErrorInfo()
  {
    super(0, (SslCertificate) null);
  }

  // Decodes the obfuscated string constants.
  static
  {
    String hiddenInfo1 = "";
    String hiddenInfo2 = "";
    String scrambledMessageKey = new String();
    // Each pass adds the value 2 shifted left by the index to the first string's character, then
    // XORs the sum with the second string's character at the same index, since + binds tighter
    // than ^. At index 0 the addend is 2 and at index 3 it is 16; shift distances are taken modulo
    // 32, so the pattern wraps.
    for (int err = 0; err < hiddenInfo1.length(); err++)
    {
      // hiddenInfo2 must be at least as long as hiddenInfo1, or charAt throws. The cast to char
      // keeps the low 16 bits of the int result.
      scrambledMessageKey = scrambledMessageKey + (char) (hiddenInfo1.charAt(err) + (2 << err) ^ hiddenInfo2.charAt(err));
    }
    messageKey = scrambledMessageKey;

    hiddenInfo1 = "";
    hiddenInfo2 = "";
    String carInit = new String();
    // A plain XOR of the two strings position by position, with the same length rule as above.
    for (int err = 0; err < hiddenInfo1.length(); err++)
    {
      carInit = carInit + (char) (hiddenInfo1.charAt(err) ^ hiddenInfo2.charAt(err));
    }
    errorTypeKey = carInit;

    // Each float is cast to int, which truncates toward zero, so a value like 12.9 becomes 12.
    // That int is XORed with the key literal's character at the same index and cast back to char.
    // The loop runs a fixed 40 times, so the literal must hold at least 40 characters or charAt
    // throws StringIndexOutOfBoundsException.
    float[] hiddenInfo3 = new float[40];
    hiddenInfo3[0] = 99.90821F;
    hiddenInfo3[1] = 11.39763F;
    hiddenInfo3[2] = 75.51082F;
    hiddenInfo3[3] = 49.33775F;
    hiddenInfo3[4] = 44.076828F;
    hiddenInfo3[5] = 98.76808F;
    hiddenInfo3[6] = 96.51558F;
    hiddenInfo3[7] = 16.029037F;
    hiddenInfo3[8] = 10.493644F;
    hiddenInfo3[9] = 59.079967F;
    hiddenInfo3[10] = 87.516266F;
    hiddenInfo3[11] = 71.70282F;
    hiddenInfo3[12] = 54.44667F;
    hiddenInfo3[13] = 51.736973F;
    hiddenInfo3[14] = 36.018402F;
    hiddenInfo3[15] = 64.544685F;
    hiddenInfo3[16] = 78.01423F;
    hiddenInfo3[17] = 68.70623F;
    hiddenInfo3[18] = 61.766304F;
    hiddenInfo3[19] = 98.2124F;
    hiddenInfo3[20] = 73.28924F;
    hiddenInfo3[21] = 65.41475F;
    hiddenInfo3[22] = 9.293568F;
    hiddenInfo3[23] = 79.116745F;
    hiddenInfo3[24] = 55.55731F;
    hiddenInfo3[25] = 88.72527F;
    hiddenInfo3[26] = 35.51477F;
    hiddenInfo3[27] = 1.915474F;
    hiddenInfo3[28] = 87.27277F;
    hiddenInfo3[29] = 19.604435F;
    hiddenInfo3[30] = 0.5947049F;
    hiddenInfo3[31] = 15.043131F;
    hiddenInfo3[32] = 23.624554F;
    hiddenInfo3[33] = 77.45996F;
    hiddenInfo3[34] = 11.718301F;
    hiddenInfo3[35] = 57.06482F;
    hiddenInfo3[36] = 12.934445F;
    hiddenInfo3[37] = 99.01635F;
    hiddenInfo3[38] = 33.824314F;
    hiddenInfo3[39] = 35.586266F;
    String hiddenInfoABC = new String();
    // Each concatenation makes a new String, so building n characters copies on the order of n
    // squared characters; the counts here are small.
    for (int carDev = 0; carDev < 40; carDev++)
    {
      hiddenInfoABC = hiddenInfoABC + (char) ((int) hiddenInfo3[carDev] ^ "".charAt(carDev));
    }
    untrustedMessage = hiddenInfoABC;

    // Same truncate-and-XOR scheme as above, with 32 entries and a 32-pass loop.
    float[] abc = new float[32];
    abc[0] = 81.11814F;
    abc[1] = 26.677557F;
    abc[2] = 99.508F;
    abc[3] = 14.56669F;
    abc[4] = 75.98443F;
    abc[5] = 75.23368F;
    abc[6] = 56.86671F;
    abc[7] = 57.493282F;
    abc[8] = 74.19835F;
    abc[9] = 41.092407F;
    abc[10] = 71.19006F;
    abc[11] = 29.629436F;
    abc[12] = 99.73115F;
    abc[13] = 76.649254F;
    abc[14] = 39.3395F;
    abc[15] = 2.1763496F;
    abc[16] = 35.08081F;
    abc[17] = 14.117318F;
    abc[18] = 3.7093832F;
    abc[19] = 62.53804F;
    abc[20] = 39.253838F;
    abc[21] = 76.1299F;
    abc[22] = 84.56906F;
    abc[23] = 30.404425F;
    abc[24] = 22.292225F;
    abc[25] = 92.95512F;
    abc[26] = 29.505861F;
    abc[27] = 57.65793F;
    abc[28] = 7.92023F;
    abc[29] = 59.334656F;
    abc[30] = 27.923319F;
    abc[31] = 18.012884F;
    String notValidMessage = new String();
    for (int carDev = 0; carDev < 32; carDev++)
    {
      notValidMessage = notValidMessage + (char) ((int) abc[carDev] ^ "".charAt(carDev));
    }
    notYetValidMessage = notValidMessage;

    // Same scheme with 24 entries; the loop count must match the array length or indexing throws.
    float[] hiddenInfo4 = new float[24];
    hiddenInfo4[0] = 87.6655F;
    hiddenInfo4[1] = 31.861439F;
    hiddenInfo4[2] = 74.45863F;
    hiddenInfo4[3] = 16.843899F;
    hiddenInfo4[4] = 92.29863F;
    hiddenInfo4[5] = 100.14007F;
    hiddenInfo4[6] = 40.03518F;
    hiddenInfo4[7] = 38.523514F;
    hiddenInfo4[8] = 43.980484F;
    hiddenInfo4[9] = 76.08369F;
    hiddenInfo4[10] = 45.564346F;
    hiddenInfo4[11] = 44.26565F;
    hiddenInfo4[12] = 56.211117F;
    hiddenInfo4[13] = 96.39898F;
    hiddenInfo4[14] = 78.64784F;
    hiddenInfo4[15] = 82.98794F;
    hiddenInfo4[16] = 27.08034F;
    hiddenInfo4[17] = 81.5227F;
    hiddenInfo4[18] = 14.2484455F;
    hiddenInfo4[19] = 14.528141F;
    hiddenInfo4[20] = 19.163536F;
    hiddenInfo4[21] = 48.954536F;
    hiddenInfo4[22] = 71.49872F;
    hiddenInfo4[23] = 69.744965F;
    String csb = new String();
    for (int carDev = 0; carDev < 24; carDev++)
    {
      csb = csb + (char) ((int) hiddenInfo4[carDev] ^ "".charAt(carDev));
    }
    invalidMessage = csb;

    // Same scheme with 17 entries.
    float[] errMess = new float[17];
    errMess[0] = 79.34459F;
    errMess[1] = 31.685888F;
    errMess[2] = 5.229501F;
    errMess[3] = 10.987337F;
    errMess[4] = 77.394104F;
    errMess[5] = 39.18779F;
    errMess[6] = 37.64285F;
    errMess[7] = 88.96468F;
    errMess[8] = 87.66949F;
    errMess[9] = 98.09941F;
    errMess[10] = 55.148502F;
    errMess[11] = 45.962036F;
    errMess[12] = 43.554333F;
    errMess[13] = 54.472893F;
    errMess[14] = 56.000317F;
    errMess[15] = 45.67461F;
    errMess[16] = 13.864629F;
    String strdat = new String();
    for (int carDev = 0; carDev < 17; carDev++)
    {
      strdat = strdat + (char) ((int) errMess[carDev] ^ "".charAt(carDev));
    }
    idMismatchMessage = strdat;

    // Reusing csb leaves invalidMessage unaffected, because it still refers to the earlier
    // immutable String. Here two literals are XORed index by index for a fixed 27 characters, so
    // both must be at least that long.
    csb = new String();
    for (int carDev = 0; carDev < 27; carDev++)
    {
      csb = csb + (char) ("".charAt(carDev) ^ "".charAt(carDev));
    }
    expiredMessage = csb;

    // Same two-literal XOR, for 38 characters.
    csb = new String();
    for (int carDev = 0; carDev < 38; carDev++)
    {
      csb = csb + (char) ("".charAt(carDev) ^ "".charAt(carDev));
    }
    dateInvalidMessage = csb;
  }
}
