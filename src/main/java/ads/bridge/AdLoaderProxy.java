/*
 * Client-side binder proxy that asks a remote service to create ad loaders. Each method takes a
 * parcel from newParcelWithToken and writes a callback binder, the ad unit id and further
 * arguments into it in a fixed order. It then sends the parcel under a transaction code and wraps
 * the binder from the reply with IpcBinderStub.asInterface. The receiving side must read the
 * fields in the same order, so argument order here is part of the wire format.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.IpcBinder;
import binder.IpcCallback;
import binderstub.IpcBinderStub;
import app.ipc2.BinderProxy;
import parcel.ParcelWriter;

public final class AdLoaderProxy extends BinderProxy {
    public AdLoaderProxy(IBinder binder, String interfaceToken, int expectedVersion) {
        super(binder, interfaceToken, expectedVersion);
    }

    /**
     * Uses transaction code 2; createAdLoaderSimple writes the same three fields and differs only
     * in using code 4.
     */
    public final IpcBinder createAdLoader(IpcCallback callback, String adUnitId, int adFormat) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelWriter.writeInterface(data, callback);
        data.writeString(adUnitId);
        data.writeInt(adFormat);
        
        return IpcBinderStub.asInterface(transactExpectingReply(data, 2));
    }

    public final IpcBinder createAdLoaderSimple(IpcCallback callback, String adUnitId, int adFormat) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelWriter.writeInterface(data, callback);
        data.writeString(adUnitId);
        data.writeInt(adFormat);
        
        return IpcBinderStub.asInterface(transactExpectingReply(data, 4));
    }

    public final IpcBinder createAdLoaderWithListener(IpcCallback callback, String adUnitId, int adFormat, IpcCallback listener) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelWriter.writeInterface(data, callback);
        data.writeString(adUnitId);
        data.writeInt(adFormat);
        ParcelWriter.writeInterface(data, listener);
        
        return IpcBinderStub.asInterface(transactExpectingReply(data, 8));
    }

    /**
     * The boolean travels as an int, 1 for true and 0 for false, followed by the long, all under
     * code 7.
     */
    public final IpcBinder createAdLoaderWithFlag(IpcCallback callback, String adUnitId, boolean flag, long timestamp) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelWriter.writeInterface(data, callback);
        data.writeString(adUnitId);
        data.writeInt(flag ? 1 : 0);
        data.writeLong(timestamp);
        
        return IpcBinderStub.asInterface(transactExpectingReply(data, 7));
    }
}
