// Stand-in for the ads SDK's thread check: c(message) throws unless on the main thread.
package s2;

import android.os.Looper;

public final class x_2 {
    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
