/*
 * Wraps a binder so a filled parcel can be sent to the remote side and the reply parcel handed
 * back to the caller.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy of a remote object.
 */
public final class RemoteProxy implements RemoteInterface, IInterface
{

	/*
	 * Remote binder
	 */
	public final IBinder binder;

	public RemoteProxy(IBinder remote)
	{
		binder = remote;
	}

	public final Parcel transact(Parcel sinkFrame, int flags) throws RemoteException
	{
		Parcel reply = Parcel.obtain();
		try
		{
			// The flags argument is sent as the transaction code and the request parcel is
			// recycled in every case. The reply is recycled only when a runtime exception is
			// rethrown; otherwise the caller owns it.
			binder.transact(flags, sinkFrame, reply, 0);
			reply.readException();
		}
		catch (RuntimeException runtime)
		{
			reply.recycle();
			throw runtime;
		}
		finally
		{
			sinkFrame.recycle();
		}
		return reply;
	}

	/*
	 * Inherited methods
	 */
	@Override
	public final IBinder asBinder() { return binder; }

}
