// Stand-in for the ads SDK's ad signals: b collects a signal string for a context, d adds it to a
// page address.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class AdSignals {
    public interface Collector {
        String c(Context context);
    }

    public final Collector b;

    public AdSignals(Collector b) {
        this.b = b;
    }

    public static Uri d(Uri uri, String signals) throws AdSignalsException {
        if (signals == null || signals.isEmpty()) {
            throw new AdSignalsException("No ad signals");
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
