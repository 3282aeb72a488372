// Stand-in for the ads SDK's listener receiver (only its type is used).
package Z1;

import android.content.BroadcastReceiver;

public abstract class L extends BroadcastReceiver {
}
