/*
 * Checks that AdvertisingIdProxy gets its answers from a Binder through the parcel protocol. A
 * local Binder plays the remote service: it enforces the interface token, then writes either an
 * exception or a no-exception header followed by the value. The tests cover the id string, the
 * limit flag both ways, and an exception written by the service coming back out of the proxy call.
 */
package app.adid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdProxyTest {
  private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

  /** Plays the remote service: checks the token, answers 1 with its id and 2 with its limit flag. */
  private static Binder service(String id, boolean limited) {
    return new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The proxy must write this same token first, or enforceInterface rejects the transaction.
        data.enforceInterface(DESCRIPTOR);
        // A null id makes every transaction, whatever its code, answer with a written exception
        // instead of a value.
        if (id == null) {
          reply.writeException(new IllegalStateException("no id"));
          return true;
        }
        reply.writeNoException();
        if (code == 1) {
          reply.writeString(id);
        } else {
          reply.writeInt(limited ? 1 : 0);
        }
        return true;
      }
    };
  }

  @Test
  public void returnsTheIdAndTheLimitFlagFromTheBinder() throws RemoteException {
    AdvertisingIdProxy proxy = new AdvertisingIdProxy(service("38400000-8cf0-11bd-b23e-10b96e40000d", true));
    assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", proxy.getId());
    assertTrue(proxy.isLimitAdTrackingEnabled(false));
    // Passing true still yields false here, so the argument does not override what the service
    // answers.
    assertFalse(new AdvertisingIdProxy(service("id", false)).isLimitAdTrackingEnabled(true));
  }

  @Test
  public void rethrowsTheExceptionTheServiceWrites() throws RemoteException {
    try {
      new AdvertisingIdProxy(service(null, false)).getId();
      fail();
    } catch (IllegalStateException expected) {
      // The proxy reads the written exception and rethrows it with the service's own message.
      assertEquals("no id", expected.getMessage());
    }
  }
}
