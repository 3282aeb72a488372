// Stand-in for the ads SDK's listener receiver (only its type is used).
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;

public abstract class ListenerBroadcastReceiver extends BroadcastReceiver {
}
