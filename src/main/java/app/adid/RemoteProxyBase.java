/*
 * Base for binder proxies. It stamps each request with the interface token and runs synchronous
 * transactions, then returns the reply for the caller to read and recycle.
 */
package app.adid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected RemoteProxyBase(IBinder binder, String interfaceName) {
        this.remote = binder;
        this.descriptor = interfaceName;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel newRequestParcel() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(descriptor);
        return p;
    }

    protected final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // Rethrows any exception that the service wrote into the reply, before the caller
            // reads any values.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException ex) {
            // The reply is recycled here because the caller never receives it when the call fails.
            reply.recycle();
            throw ex;
        } finally {
            data.recycle();
        }
    }
}
