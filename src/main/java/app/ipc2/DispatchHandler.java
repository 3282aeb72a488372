/*
 * Handler bound to a given looper that records an integer mode. In mode 3 messages go through
 * superDispatch, and in every other mode dispatchMessage calls Handler's dispatch directly, so all
 * modes end in the standard callback-or-handleMessage path.
 */
package app.ipc2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DispatchHandler extends Handler {
    public final int mode;

    public DispatchHandler(Looper looper, int i) {
        super(looper);
        this.mode = i;
        switch (i) {
            case 1:
                Looper.getMainLooper();
                break;
            case 2:
                break;
            case 3:
                Looper.getMainLooper();
                break;
            default:
                Looper.getMainLooper();
                break;
        }
    }

    /**
     * Lets callers reach Handler's own dispatch even though this class overrides dispatchMessage.
     */
    public void superDispatch(Message message) {
        super.dispatchMessage(message);
    }

    @Override
    public void dispatchMessage(Message message) {
        switch (this.mode) {
            case 3:
                superDispatch(message);
                break;
            default:
                super.dispatchMessage(message);
                break;
        }
    }

    public DispatchHandler(Looper looper, Handler.Callback callback, int i) {
        super(looper, callback);
        this.mode = i;
    }
}
