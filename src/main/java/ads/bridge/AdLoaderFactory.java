package ads.bridge;

import android.content.Context;

import com.google.android.gms.internal.ads.RemoteAdLoader;

public interface AdLoaderFactory {
    /**
     * Returns a RemoteAdLoader for one ad unit id, using the given version provider.
     */
    RemoteAdLoader newAdLoader(Context context, String adUnitId, VersionProvider versionProvider);
}
