package app.ipc;

import android.os.IInterface;

/**
 * Marks a remote object of this package.
 */
public interface RemoteInterface extends IInterface {
}
