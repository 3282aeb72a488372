// Stand-in for Glide's RequestManager: starts drawable or bitmap requests in a context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class RequestManager {
    public final Glide glide;
    public final Context context;

    RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(glide, this, Drawable.class, context).load(uri);
    }

    /** A request whose result is a Bitmap. */
    public RequestBuilder asBitmap() {
        return new RequestBuilder(glide, this, Bitmap.class, context);
    }
}
