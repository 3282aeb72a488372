// Stand-in for an ads SDK AIDL interface: the ad loader a remote factory returns.
package binder;

import android.os.IInterface;

public interface IpcBinder extends IInterface {
}
