package ads.bridge;

import android.content.Context;

import com.google.android.gms.internal.ads.v_2;

public interface AdLoaderFactory {
    /**
     * Returns a v_2 for one ad unit id, using the given version provider.
     */
    v_2 newAdLoader(Context context, String adUnitId, VersionProvider versionProvider);
}
