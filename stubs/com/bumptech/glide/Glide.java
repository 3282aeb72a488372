// Stand-in for Glide's Glide: one instance per process, handing out request managers.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static Glide instance;
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    /**
     * The context is ignored here; Glide configures itself from the application context.
     */
    public static synchronized Glide get(Context context) {
        if (instance == null) instance = new Glide();
        return instance;
    }

    public static RequestManager with(Context context) {
        return get(context).requestManagerRetriever.get(context);
    }
}
