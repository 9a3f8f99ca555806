package com.selrira.hardening.flutter_hardening.inappwebview.types;

import android.net.http.SslCertificate;

import java.util.HashMap;
import java.util.Map;

/** An SslCertificate as the map Dart reads: issuer, subject and validity dates (epoch ms). */
public class SslCertificateMapper {
    public static Map<String, Object> toMap(SslCertificate certificate) {
        if (certificate == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("issuedBy", certificate.getIssuedBy().getDName());
        map.put("issuedTo", certificate.getIssuedTo().getDName());
        map.put("validNotBeforeDate", certificate.getValidNotBeforeDate().getTime());
        map.put("validNotAfterDate", certificate.getValidNotAfterDate().getTime());
        return map;
    }
}
