/*
 * Builds one X.509 certificate from the Base64 DER in CERT and checks two dispatchers against it
 * under Robolectric. SslDispatcher opcode 1 should turn an SslCertificate into a map: its issuedTo
 * and issuedBy entries are maps of name parts, validNotAfterDate is epoch milliseconds, and
 * x509Certificate holds the DER bytes. ObjectAccessDispatch opcode 13 reads an object from an
 * SslCertificate, and opcode 14 encodes it back to the same DER bytes. Opcode 0 of
 * hideInAppWebView sets a web view to GONE.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.http.SslCertificate;
import android.util.Base64;
import android.view.View;
import com.selrira.hardening.flutter_hardening.inappwebview.in_app_webview.InAppWebView;
import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// SslDispatcher and ObjectAccessDispatch on a real certificate (EC, CN=example.test, O=Example Org).
@RunWith(RobolectricTestRunner.class)
public class SslDispatchTest {
  static final String CERT = "MIIBrzCCAVWgAwIBAgIUOOdiCv8I5g9btf/CLcx+jHOWNUgwCgYIKoZIzj0EAwIwLTEVMBMGA1UEAwwMZXhhbXBsZS50ZXN0MRQwEgYDVQQKDAtFeGFtcGxlIE9yZzAeFw0yNjEyMTUwNzA2MzVaFw0zNjEyMTIwNzA2MzVaMC0xFTATBgNVBAMMDGV4YW1wbGUudGVzdDEUMBIGA1UECgwLRXhhbXBsZSBPcmcwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQqZtdjlO4Wp1tG/rFu/8pMHqu/NTgS77BwtghElHUqK+Kcxb4g1Mgb4zCvwFzWHugsKFW2NvBLL/lKxYi00wk0o1MwUTAdBgNVHQ4EFgQUwm6uWCaaU6ngnUfG9E8F2+XXifIwHwYDVR0jBBgwFoAUwm6uWCaaU6ngnUfG9E8F2+XXifIwDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiBm8nCUmgScv1YWHgdlMO69lSANnUYiOB1+Xm+cOLo0egIhAIUbuEyl0+R74VI0qu/bDlvqc3KNT7nEvcgS1YfVPqWv";

  private static X509Certificate certificate() throws Exception {
    return (X509Certificate) CertificateFactory.getInstance("X.509")
        .generateCertificate(new ByteArrayInputStream(Base64.decode(CERT, Base64.DEFAULT)));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void sslDispatcherMapsTheCertificate() throws Exception {
    X509Certificate x509 = certificate();
    Map<String, Object> map = (Map<String, Object>) SslDispatcher.dispatchCertificate(
        new Object[] {new SslCertificate(x509)}, 1);
    assertEquals("example.test", ((Map<String, Object>) map.get("issuedTo")).get("CName"));
    assertEquals("Example Org", ((Map<String, Object>) map.get("issuedBy")).get("OName"));
    // The cast needs the map value to be a Long, so a Date or Integer there throws. Both sides are
    // compared in whole seconds, so 1000 ms and 1999 ms both count as 1 and a value cut to the
    // second still matches.
    assertEquals(x509.getNotAfter().getTime() / 1000, (long) (Long) map.get("validNotAfterDate") / 1000);
    // getEncoded() gives the certificate's DER bytes, so the map must carry those bytes unchanged.
    assertArrayEquals(x509.getEncoded(), (byte[]) map.get("x509Certificate"));
  }

  @Test
  public void objectAccessDispatchReadsTheX509AndHidesTheWebView() throws Exception {
    X509Certificate x509 = certificate();
    SslCertificate ssl = new SslCertificate(x509);
    Object read = ObjectAccessDispatch.certificateEncodingAccess(new Object[] {ssl}, 13);
    assertArrayEquals(x509.getEncoded(),
        (byte[]) ObjectAccessDispatch.certificateEncodingAccess(new Object[] {read}, 14));
    // The web view is built on the application context, not an activity.
    InAppWebView webView = new InAppWebView(RuntimeEnvironment.getApplication());
    ObjectAccessDispatch.hideInAppWebView(new Object[] {webView}, 0);
    assertEquals(View.GONE, webView.getVisibility());
  }
}
