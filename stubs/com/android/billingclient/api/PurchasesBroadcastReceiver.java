// Stand-in for the billing library's purchase broadcast receiver (only its type is used).
package com.android.billingclient.api;

import android.content.BroadcastReceiver;

public abstract class PurchasesBroadcastReceiver extends BroadcastReceiver {
}
