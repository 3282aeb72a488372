// Stand-in for the ads SDK's internal receiver (only its type is used).
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;

public abstract class AdsBroadcastReceiver extends BroadcastReceiver {
}
