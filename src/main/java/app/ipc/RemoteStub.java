package app.ipc;

import android.os.Binder;
import android.os.IInterface;

/**
 * Helper class for implementing a remote object.
 */
public abstract class RemoteStub extends Binder implements RemoteInterface, IInterface
{

    /*
     * Public static constants
     */
    public static final int TRANSACTION_CODE = 0;

}
