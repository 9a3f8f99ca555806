/*
 * Remote interface that exposes the advertising identifier and whether ad tracking is limited.
 */
package app.adid;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled(boolean include) throws RemoteException;
}
