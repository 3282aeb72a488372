/*
 * Binder proxy implementing RemoteInterface that passes its binder, cache key and width unchanged
 * to BinderProxy.
 */
package ipc.binder;

import android.os.IBinder;

import app.ipc.RemoteInterface;
import app.ipc2.BinderProxy;

public final class RemoteProxy extends BinderProxy implements RemoteInterface {
    public RemoteProxy(IBinder iBinder, String cacheKey, int width) {
        super(iBinder, cacheKey,  width);
    }
}
