/*
 * Second binder proxy for creating ad loaders, built like AdLoaderProxy: each call fills a parcel
 * with a callback binder, ad unit id, int format and listener binder in that order, then wraps the
 * binder from the reply.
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

public final class AdLoaderProxyV2 extends BinderProxy {
    public AdLoaderProxyV2(IBinder binder, String interfaceToken, int expectedVersion) {
        super(binder, interfaceToken, expectedVersion);
    }

    public final IpcBinder createAdLoaderWithListeners(IpcCallback callback, String adUnitId, int adFormat, IpcCallback listener) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelWriter.writeInterface(data, callback);
        data.writeString(adUnitId);
        data.writeInt(adFormat);
        ParcelWriter.writeInterface(data, listener);
        
        return IpcBinderStub.asInterface(transactExpectingReply(data, 2));
    }

    /**
     * The parcel layout is identical to createAdLoaderWithListeners; only the transaction code
     * differs, 3 instead of 2, so the remote side alone tells the two apart.
     */
    public final IpcBinder createAdLoaderWithMediation(IpcCallback callback, String adUnitId, int adFormat, IpcCallback listener) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelWriter.writeInterface(data, callback);
        data.writeString(adUnitId);
        data.writeInt(adFormat);
        ParcelWriter.writeInterface(data, listener);
        
        return IpcBinderStub.asInterface(transactExpectingReply(data, 3));
    }
}
