/*
 * Converts one certificate into a map of plain values for a channel reply. Every value comes from
 * the statically imported dispatcher. Each op takes a one-element array holding either the
 * certificate or an object an earlier op returned, so op 0's result feeds ops 1-4 and op 5's
 * result feeds ops 6-9. A failure while getting the encoded bytes is caught and leaves that entry
 * null. Exceptions from every other step escape to the caller.
 */
package com.selrira.hardening.flutter_hardening.inappwebview.types;

import android.net.http.SslCertificate;
import android.os.Build;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static unnamed.ObjectAccessDispatch.*;

// An SslCertificate as a map for Dart: issuer, subject, the DER bytes and validity (epoch ms), read
// through ObjectAccessDispatch's ops 0-19 in their order.
public class SslCertificateMapper {
    /**
     * A null certificate gives a null map rather than an empty one, so callers can tell a missing
     * certificate from one whose fields all read as null.
     */
    public static Map<String, Object> toMap(SslCertificate certificate) {
        if (certificate == null) return null;
        Map<String, Object> map = new HashMap<>();
        Object issuedBy = distinguishedNameFields(new Object[]{certificate}, 0);
        map.put("issuedBy", toMap(distinguishedNameFields(new Object[]{issuedBy}, 1), distinguishedNameFields(new Object[]{issuedBy}, 2),
                distinguishedNameFields(new Object[]{issuedBy}, 3), certificateEncodingAccess(new Object[]{issuedBy}, 4)));
        Object issuedTo = certificateEncodingAccess(new Object[]{certificate}, 5);
        map.put("issuedTo", toMap(certificateEncodingAccess(new Object[]{issuedTo}, 6), certificateEncodingAccess(new Object[]{issuedTo}, 7),
                certificateEncodingAccess(new Object[]{issuedTo}, 8), certificateEncodingAccess(new Object[]{issuedTo}, 9)));
        // Stays null when the chosen branch's x509 lookup returns null or either of its ops
        // throws, so the x509Certificate key below is still written, with a null value.
        Object encoded = null;
        // getEncoded's CertificateEncodingException comes through the dispatcher undeclared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                Object x509 = certificateEncodingAccess(new Object[]{certificate}, 10);
                if (x509 != null) encoded = certificateEncodingAccess(new Object[]{x509}, 11);
            } catch (Exception e) {
                // The op's result is dropped and execution carries on with encoded still null.
                certificateEncodingAccess(new Object[]{e}, 12);
            }
        } else {
            try {
                Object x509 = certificateEncodingAccess(new Object[]{certificate}, 13);
                if (x509 != null) encoded = certificateEncodingAccess(new Object[]{x509}, 14);
            } catch (Exception e) {
                certificateDateInfo(new Object[]{e}, 15);
            }
        }
        map.put("x509Certificate", encoded);
        Date notAfter = (Date) certificateDateInfo(new Object[]{certificate}, 16);
        // A null date stores null instead of passing it to op 17.
        map.put("validNotAfterDate", notAfter != null ? certificateDateInfo(new Object[]{notAfter}, 17) : null);
        Date notBefore = (Date) certificateNotBeforeDate(new Object[]{certificate}, 18);
        map.put("validNotBeforeDate", notBefore != null ? certificateNotBeforeDate(new Object[]{notBefore}, 19) : null);
        return map;
    }

    /**
     * All four keys are always present, nulls included, so issuedBy and issuedTo always have the
     * same shape.
     */
    private static Map<String, Object> toMap(Object cName, Object dName, Object oName, Object uName) {
        Map<String, Object> map = new HashMap<>();
        map.put("CName", cName);
        map.put("DName", dName);
        map.put("OName", oName);
        map.put("UName", uName);
        return map;
    }
}
