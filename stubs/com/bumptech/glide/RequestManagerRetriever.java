// Stand-in for Glide's RequestManagerRetriever: a request manager for a context.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManagerRetriever {
    private final Glide glide;

    RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /**
     * Makes a new manager on each call; Glide reuses one per lifecycle.
     */
    public RequestManager get(Context context) {
        return new RequestManager(glide, context);
    }
}
