/*
 * Gets the X.509 form of a WebView SslCertificate on every API level.
 */
package ma;

import android.net.http.SslCertificate;
import android.os.Build;
import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class HelperUtils {
    // The X.509 certificate behind an SslCertificate; before API 29 it is read from the saved state.
    public static X509Certificate fromSslCertificate(SslCertificate certificate) throws CertificateException {
        // API 29 and up offer getX509Certificate directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return certificate.getX509Certificate();
        // Without encoded bytes under this key in the saved Bundle, the result is null.
        byte[] bytes = SslCertificate.saveState(certificate).getByteArray("x509-certificate");
        if (bytes == null) return null;
        // Malformed bytes make generateCertificate throw CertificateException.
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(bytes));
    }
}
