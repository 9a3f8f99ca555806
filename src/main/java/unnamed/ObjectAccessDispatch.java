/*
 * Groups static dispatchers that each take an argument array and an integer code, cast args[0]
 * (and args[1] where an index is needed) to the expected type, and make one call on String,
 * StringBuilder, Long, Date, X509Certificate, SslCertificate or its DName, or the in-app web view.
 * Results come back boxed as Object, and calls with no result, or a code a method does not test,
 * return null. Codes can repeat across methods, so the method chosen decides what a code means. A
 * wrong argument type surfaces as a ClassCastException from the cast.
 */
package unnamed;

import android.net.http.SslCertificate;

import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Date;

import ma.HelperUtils;

/**
 * Dispatches object accessors by operation code.
 */
public class ObjectAccessDispatch {
    /** Dispatches character or length access by opcode. */
    public static Object stringCharAtOrLength(Object[] args, int opCode) {
        // Code 30 returns the char at index args[1], boxed as Character, and code 29 the length; a
        // null index fails on unboxing.
        if (30 == opCode) {
            return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
        }
        if (29 == opCode) {
            return ((java.lang.String) args[0]).length();
        }
        return null;
    }

    /** Dispatches X509 certificate encoding access methods. */
    public static Object certificateEncodingAccess(Object[] args, int opCode) {
        // The nested loops only shape control flow: every path leaves during the first inner pass.
        // Any throwable, including the checked exception getEncoded can throw, is rethrown
        // unchanged through sneakyThrow.
        try {
            outer:
            for (int i = 0; i != 3; i++) {
                for (int j = 0; j != 2; j++) {
                    if (14 == opCode) {
                        return ((X509Certificate) args[0]).getEncoded();
                    }
                    if (13 == opCode) {
                        // Code 13 leaves the inner loop and reaches the helper call below, which
                        // receives args[0] cast to SslCertificate.
                        break;
                    }
                    if (12 == opCode) {
                        ((CertificateEncodingException) args[0]).printStackTrace();
                        return null;
                    }
                    if (11 == opCode) {
                        // Code 11 leaves both loops and encodes args[0] as an X509 certificate,
                        // the same call that code 14 makes.
                        break outer;
                    }
                    if (10 == opCode) {
                        return ((SslCertificate) args[0]).getX509Certificate();
                    }
                    if (9 == opCode) {
                        return ((SslCertificate.DName) args[0]).getUName();
                    }
                    if (8 == opCode) {
                        return ((SslCertificate.DName) args[0]).getOName();
                    }
                    if (7 == opCode) {
                        return ((SslCertificate.DName) args[0]).getDName();
                    }
                    if (6 == opCode) {
                        return ((SslCertificate.DName) args[0]).getCName();
                    }
                    if (5 == opCode) {
                        return ((SslCertificate) args[0]).getIssuedTo();
                    }
                    if (4 == opCode) {
                        // Codes 4 and 9 make the same call.
                        return ((SslCertificate.DName) args[0]).getUName();
                    }
                    // Codes below 4 or above 14 end here with null.
                    return null;
                }
                return HelperUtils.fromSslCertificate((SslCertificate) args[0]);
            }
            return ((X509Certificate) args[0]).getEncoded();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    
    /** Calls hide() on the in-app web view for opcode 0. */
    public static Object hideInAppWebView(Object[] args, int opCode) {
        // Any code other than 0 does nothing, and every code returns null.
        if (0 == opCode) {
            ((InAppWebView) args[0]).hide();
        }
        return null;
    }
    
    /** Dispatches certificate date and exception accessors. */
    public static Object certificateDateInfo(Object[] args, int opCode) {
        // The loop changes nothing: code 17 returns the date in epoch milliseconds as a boxed
        // Long, and any other code falls through both passes to the checks below.
        for (int i = 0; i != 2; i++) {
            if (17 == opCode) {
                return ((Date) args[0]).getTime();
            }
        }
        if (16 == opCode) {
            return ((SslCertificate) args[0]).getValidNotAfterDate();
        }
        // Code 15 prints the exception's stack trace and, like any unmatched code, returns null.
        if (15 == opCode) {
            ((CertificateEncodingException) args[0]).printStackTrace();
        }
        return null;
    }
    
    /** Dispatches DName or SslCertificate field access. */
    public static Object distinguishedNameFields(Object[] args, int opCode) {
        for (int i = 0; i != 2; i++) {
            if (3 == opCode) {
                return ((SslCertificate.DName) args[0]).getOName();
            }
            if (2 == opCode) {
                // Code 2 skips both passes and reaches the final getDName call; codes other than 0
                // to 3 return null on the first pass.
                continue;
            }
            if (1 == opCode) {
                return ((SslCertificate.DName) args[0]).getCName();
            }
            if (0 == opCode) {
                return ((SslCertificate) args[0]).getIssuedBy();
            }
            return null;
        }
        return ((SslCertificate.DName) args[0]).getDName();
    }

    /** Dispatches StringBuilder or String operations. */
    public static Object stringBuilderAndCharAt(Object[] args, int opCode) {
        for (int i = 0; i != 2; i++) {
            if (28 == opCode) {
                return ((java.lang.StringBuilder) args[0]).toString();
            }
            if (27 == opCode) {
                // Code 27 skips both passes and ends at the charAt call after the loop; codes 23
                // and 26 make that same call directly, as codes 24 and 28 do with toString.
                continue;
            }
            if (26 == opCode) {
                return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
            }
            if (25 == opCode) {
                return ((java.lang.String) args[0]).length();
            }
            if (24 == opCode) {
                return ((java.lang.StringBuilder) args[0]).toString();
            }
            if (23 == opCode) {
                return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
            }
            return null;
        }
        return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
    }

    /** Retrieves a character via explicit opcodes. */
    public static Object charAtByCode(Object[] args, int opCode) {
        // Codes 41 and 40 are handled identically.
        if (41 == opCode) {
            return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
        }
        if (40 == opCode) {
            return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
        }
        return null;
    }

    /** Dispatches string length or builder access. */
    public static Object stringLengthAndBuilder(Object[] args, int opCode) {
        // Code 39 returns on the first pass; any other code makes the loop run twice without
        // effect before reaching the checks below.
        for (int i = 0; i != 2; i++) {
            if (39 == opCode) {
                return ((java.lang.String) args[0]).length();
            }
        }
        if (38 == opCode) {
            return ((java.lang.StringBuilder) args[0]).toString();
        }
        if (37 == opCode) {
            return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
        }
        if (36 == opCode) {
            return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
        }
        return null;
    }

    /** Dispatches Long or String conversions. */
    public static Object longAndLengthValues(Object[] args, int opCode) {
        for (int i = 0; i != 2; i++) {
            if (22 == opCode) {
                return ((java.lang.String) args[0]).length();
            }
        }
        if (21 == opCode) {
            // Codes 21 and 20 unbox args[0] and return it boxed again as a Long with the same
            // value.
            return ((java.lang.Long) args[0]).longValue();
        }
        if (20 == opCode) {
            return ((java.lang.Long) args[0]).longValue();
        }
        return null;
    }

    /** Dispatches date accessor stubs. */
    public static Object certificateNotBeforeDate(Object[] args, int opCode) {
        for (int i = 0; i != 2; i++) {
            // Code 19 gives the epoch milliseconds of args[0]; code 18 returns the certificate's
            // not-before date.
            if (19 == opCode) {
                return ((Date) args[0]).getTime();
            }
        }
        if (18 == opCode) {
            return ((SslCertificate) args[0]).getValidNotBeforeDate();
        }
        return null;
    }

    /** Dispatches string conversions by opcode. */
    public static Object stringLengthOrBuilder(Object[] args, int opCode) {
        for (int i = 0; i != 2; i++) {
            // Codes 46 and 43 give the length, 45 and 42 the builder's text, and 44 a character.
            if (46 == opCode) {
                return ((java.lang.String) args[0]).length();
            }
        }
        if (45 == opCode) {
            return ((java.lang.StringBuilder) args[0]).toString();
        }
        if (44 == opCode) {
            return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
        }
        if (43 == opCode) {
            return ((java.lang.String) args[0]).length();
        }
        if (42 == opCode) {
            return ((java.lang.StringBuilder) args[0]).toString();
        }
        return null;
    }

    /** Dispatches StringBuilder or length by opcode. */
    public static Object stringBuilderOrLength(Object[] args, int opCode) {
        for (int i = 0; i != 2; i++) {
            // Codes 35 and 32 give the length, 34 and 31 the builder's text, and 33 a character.
            if (35 == opCode) {
                return ((java.lang.String) args[0]).length();
            }
        }
        if (34 == opCode) {
            return ((java.lang.StringBuilder) args[0]).toString();
        }
        if (33 == opCode) {
            return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
        }
        if (32 == opCode) {
            return ((java.lang.String) args[0]).length();
        }
        if (31 == opCode) {
            return ((java.lang.StringBuilder) args[0]).toString();
        }
        return null;
    }

    /** Dispatches character retrieval by opcode. */
    public static Object stringCharAt(Object[] args, int opCode) {
        for (int i = 0; i != 2; i++) {
            if (49 == opCode) {
                return ((java.lang.StringBuilder) args[0]).toString();
            }
            if (48 == opCode) {
                // Code 48 skips both passes to reach the charAt call after the loop, giving the
                // same result as code 47.
                continue;
            }
            if (47 == opCode) {
                return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
            }
            return null;
        }
        return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
    }

    /** Dispatches character or length operations. */
    public static Object stringCharsAndLength(Object[] args, int opCode) {
        for (int i = 0; i != 2; i++) {
            if (53 == opCode) {
                return ((java.lang.StringBuilder) args[0]).toString();
            }
            if (52 == opCode) {
                // Code 52 skips both passes to reach the charAt call after the loop, giving the
                // same result as code 51; an index outside the string throws
                // StringIndexOutOfBoundsException.
                continue;
            }
            if (51 == opCode) {
                return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
            }
            if (50 == opCode) {
                return ((java.lang.String) args[0]).length();
            }
            return null;
        }
        return ((java.lang.String) args[0]).charAt((java.lang.Integer) args[1]);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable is thrown as is.
        // The method never returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
