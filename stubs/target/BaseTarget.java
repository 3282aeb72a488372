// Stand-in for Glide's CustomTarget: receives a loaded resource.
package target;

import android.graphics.drawable.Drawable;

public abstract class BaseTarget {
    /**
     * Gets no Transition, unlike CustomTarget.onResourceReady.
     */
    public abstract void onResourceReady(Object resource);

    /** The load gave nothing (or its resource is gone). */
    public abstract void onLoadCleared(Drawable placeholder);
}
