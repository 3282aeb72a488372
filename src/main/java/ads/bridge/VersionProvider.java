/*
 * Declares local and remote lookups of an int version by name.
 */
package ads.bridge;

import android.content.Context;

public interface VersionProvider {

    int getLocalVersion(Context context, String name);

    int getRemoteVersion(Context context, String name, boolean flag);

}
