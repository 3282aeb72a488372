/*
 * Wraps a remote IBinder and an interface descriptor so callers can build request parcels and send
 * Binder transactions through them. A caller first gets a parcel from newRequestParcel or
 * newParcelWithToken, which already carries the descriptor token. It then writes its arguments and
 * passes the parcel, with a transaction code, to one of the transact methods. Every transact
 * method recycles the request parcel itself, so the caller must not touch it afterwards. The three
 * two-way variants return a reply parcel that the caller owns and must recycle, while
 * transactSafely and transactOneWay consume the reply themselves or ask for none.
 */
package app.ipc2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
    public final int kind;
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder binder, String str, int i) {
        this.kind = i;
        this.remote = binder;
        this.descriptor = str;
    }

    public Parcel newRequestParcel() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        return parcelObtain;
    }

    /**
     * Sends synchronously with flag 0. readException rethrows any exception the remote side wrote
     * into the reply. On a RuntimeException the reply is recycled before it is rethrown, so a
     * reply is returned only on success.
     */
    public Parcel transactExpectingReply(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public Parcel newParcelWithToken() {
        switch (this.kind) {
            case 1:
                Parcel parcelObtain = Parcel.obtain();
                parcelObtain.writeInterfaceToken(this.descriptor);
                return parcelObtain;
            default:
                Parcel parcelObtain2 = Parcel.obtain();
                parcelObtain2.writeInterfaceToken(this.descriptor);
                return parcelObtain2;
        }
    }

    /**
     * Same contract as transactExpectingReply: the request is always recycled, and the returned
     * reply belongs to the caller.
     */
    public Parcel transactWithReply(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Same contract again: the request is always recycled, and on a RuntimeException the reply is
     * recycled and never returned.
     */
    public Parcel transactAndReadReply(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            case 2:
                return this.remote;
            default:
                return this.remote;
        }
    }

    /**
     * Runs a two-way call but keeps no reply, and both parcels are recycled in finally. Any
     * Throwable, including the checked RemoteException, leaves through rethrow as an unchecked
     * throw, which is why the method declares nothing.
     */
    public void transactSafely(Parcel parcel, int i) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, parcelObtain, 0);
                parcelObtain.readException();
                return;
            } finally {
                parcel.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void transactOneWay(Parcel parcel, int i) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting for the remote
            // side and passes no reply parcel.
            this.remote.transact(i, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
