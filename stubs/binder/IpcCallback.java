// Stand-in for an ads SDK AIDL callback interface: a remote object passed to an ad loader.
package binder;

import android.os.IInterface;

public interface IpcCallback extends IInterface {
}
