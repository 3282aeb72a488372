// Stand-in for the billing library's purchase broadcast receiver (only its type is used).
package Y0;

import android.content.BroadcastReceiver;

public abstract class u_2 extends BroadcastReceiver {
}
