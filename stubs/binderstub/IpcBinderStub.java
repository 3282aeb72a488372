// Stand-in for the ads SDK's AIDL stub of IpcBinder: turns a reply's binder into an IpcBinder.
package binderstub;

import android.os.IBinder;
import android.os.Parcel;

import binder.IpcBinder;

public final class IpcBinderStub implements IpcBinder {
    public final IBinder binder;

    private IpcBinderStub(IBinder binder) {
        this.binder = binder;
    }

    /** Reads the strong binder from the reply, recycles the reply, wraps the binder (null for null). */
    public static IpcBinder asInterface(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder != null ? new IpcBinderStub(binder) : null;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
