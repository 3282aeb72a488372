// Stand-in for the ads SDK's ad signals: the collector gives a signal string for a context,
// appendTo adds it to a page address.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class AdSignals {
    public interface Collector {
        String collect(Context context);
    }

    public final Collector collector;

    public AdSignals(Collector collector) {
        this.collector = collector;
    }

    public static Uri appendTo(Uri uri, String signals) throws AdSignalsException {
        if (signals == null || signals.isEmpty()) {
            throw new AdSignalsException("No ad signals");
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
