package com.selrira.hardening.flutter_hardening.inappwebview.types;

import android.net.http.SslCertificate;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import ma.HelperUtils;

// An SslCertificate as a map for Dart: issuer, subject, validity (epoch ms) and the DER bytes.
public class SslCertificateMapper {
    public static Map<String, Object> toMap(SslCertificate certificate) {
        if (certificate == null) return null;
        Map<String, Object> map = new HashMap<>();
        map.put("issuedBy", toMap(certificate.getIssuedBy()));
        map.put("issuedTo", toMap(certificate.getIssuedTo()));
        map.put("validNotAfterDate", certificate.getValidNotAfterDate() != null ? certificate.getValidNotAfterDate().getTime() : null);
        map.put("validNotBeforeDate", certificate.getValidNotBeforeDate() != null ? certificate.getValidNotBeforeDate().getTime() : null);
        byte[] encoded = null;
        try {
            X509Certificate x509 = HelperUtils.fromSslCertificate(certificate);
            if (x509 != null) encoded = x509.getEncoded();
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("x509Certificate", encoded);
        return map;
    }

    private static Map<String, Object> toMap(SslCertificate.DName name) {
        if (name == null) return null;
        Map<String, Object> map = new HashMap<>();
        map.put("CName", name.getCName());
        map.put("DName", name.getDName());
        map.put("OName", name.getOName());
        map.put("UName", name.getUName());
        return map;
    }
}
