/*
 * Dispatches process lifecycle events to MyApplication: only ON_START, outside the on-any pass,
 * reaches onMoveToForeground. When a MethodCallsLogger is given, bit 1 in its "onMoveToForeground"
 * entry marks the call as made, so a repeat dispatch with the same logger is skipped.
 */
package com.torsara.BlackAestheticWallpapers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

public class MyApplication_LifecycleAdapter {
    public final MyApplication mReceiver;

    public MyApplication_LifecycleAdapter(MyApplication myApplication) {
        this.mReceiver = myApplication;
    }

    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (hasLogger) {
                    // Dispatch only once per event when a logger tracks the calls
                    HashMap calledMethods = logger.mCalledMethods;
                    Integer previous = (Integer) calledMethods.get("onMoveToForeground");
                    int mask;
                    if (previous != null) {
                        mask = previous;
                    } else {
                        mask = 0;
                    }
                    // Example: with no entry the mask is 0, so the call goes through and 1 is
                    // stored; a later dispatch reads 1, sees the bit and returns.
                    boolean alreadyCalled = (mask & 1) != 0;
                    calledMethods.put("onMoveToForeground", mask | 1);
                    if (alreadyCalled) {
                        return;
                    }
                }
                this.mReceiver.onMoveToForeground();
            }
        }
    }
}
