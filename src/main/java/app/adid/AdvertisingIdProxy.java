/*
 * Binder proxy that calls the Advertising ID service. Each method starts a request through the
 * base class, sends it with its own transaction code, reads one value from the reply and then
 * recycles the reply, which it owns.
 */
package app.adid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends RemoteProxyBase implements AdvertisingIdService {
    AdvertisingIdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = this.transactAndRead(1, this.newRequestParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled(boolean include) throws RemoteException {
        Parcel request = this.newRequestParcel();
        // The boolean argument is the only payload written after the interface token.
        ParcelUtils.writeBoolean(request, include);
        Parcel reply = this.transactAndRead(2, request);
        boolean limited = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return limited;
    }
}
