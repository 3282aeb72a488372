// Stand-in for the ads SDK's internal receiver (only its type is used).
package S0;

import android.content.BroadcastReceiver;

public abstract class d_2 extends BroadcastReceiver {
}
