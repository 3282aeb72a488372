/*
 * Holds FLAG_MUTABLE on API 31 and above, where a PendingIntent must declare its mutability, and 0
 * on earlier levels.
 */
package app.ipc2;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
}
