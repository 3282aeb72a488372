// Stand-in for Glide's RequestManager: starts drawable or bitmap requests in a context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class RequestManager {
    public final Glide l;
    public final Context m;

    RequestManager(Glide glide, Context context) {
        l = glide;
        m = context;
    }

    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(l, this, Drawable.class, m).load(uri);
    }

    /** A request whose result is a Bitmap. */
    public RequestBuilder k() {
        return new RequestBuilder(l, this, Bitmap.class, m);
    }
}
