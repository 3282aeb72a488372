// Stand-in for the ads SDK's ad signals: b collects a signal string for a context, d adds it to a
// page address.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class Y4 {
    public interface Collector {
        String c(Context context);
    }

    public final Collector b;

    public Y4(Collector b) {
        this.b = b;
    }

    public static Uri d(Uri uri, String signals) throws Z4 {
        if (signals == null || signals.isEmpty()) {
            throw new Z4("No ad signals");
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }
}
