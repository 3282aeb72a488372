/*
 * Thin static wrappers, each making exactly one platform call: JobInfo storage and battery
 * constraints, broadcast receiver registration with flags, and a notification channel for offline
 * ad notifications. None of them checks the API level itself, so any version guard belongs to the
 * caller.
 */
package app.ipc2;

import com.android.billingclient.api.PurchasesBroadcastReceiver;

import com.google.android.gms.internal.ads.ListenerBroadcastReceiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.internal.ads.AdsBroadcastReceiver;

// The flag value 4 passed to registerReceiver is Context.RECEIVER_NOT_EXPORTED.
public abstract class SystemApiHelper {
    public static void requireStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    /**
     * Registers the ads receiver with the not-exported flag, so only broadcasts from this app
     * reach it.
     */
    public static void registerPrivateReceiver(Context context, AdsBroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerBillingReceiver(Context context, PurchasesBroadcastReceiver receiver, IntentFilter intentFilter, int i) {
        // Only senders holding the billing-library broadcast permission can deliver to this
        // receiver. The null scheduler makes onReceive run on the main thread, and i carries the
        // caller's export flags.
        context.registerReceiver(receiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, i);
    }

    public static void registerLocalReceiver(Context context, AdsBroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static NotificationChannel createOfflineChannel(int i) {
        // Uses the same channel id that getOfflineChannel looks up; i is the channel importance.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", i);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created on the manager.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static Intent registerStickyReceiver(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing stays registered. The call only returns the current sticky
        // broadcast that matches the filter, or null if there is none.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void doNothing() {
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void registerUnexportedReceiver(Context context, AdsBroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerReceiverWithFlags(Context context, PurchasesBroadcastReceiver receiver, IntentFilter intentFilter, int i) {
        // Unlike the ads wrappers, which always pass the not-exported flag, this one takes its
        // export flags from the caller.
        context.registerReceiver(receiver, intentFilter, i);
    }

    public static void registerListenerReceiver(Context context, ListenerBroadcastReceiver l, IntentFilter intentFilter) {
        context.registerReceiver(l, intentFilter, 4);
    }
}
