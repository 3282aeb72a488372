// Stand-in for AndroidX core's ResourcesCompat font loading.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class ResourcesCompat {
    // Loads the font resource id; the remaining arguments (style, callback, flags) are not needed
    // for a synchronous load.
    public static Typeface getFont(Context context, int id, TypedValue value, int style, Object callback,
            boolean fromLayout, boolean cachedOnly) {
        return context.getResources().getFont(id);
    }
}
