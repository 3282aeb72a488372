// Stand-in for Glide's RequestBuilder: decodes the image of a file:///android_asset/ address (an
// asset), a file:// address or plain path (a file) or a content:// address, on the calling (main)
// thread, and hands it to an ImageView or a target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;

import target.BaseTarget;

public final class RequestBuilder {
    private static final String ASSET = "file:///android_asset/";
    private final Context context;
    private Object model;

    public RequestBuilder(Glide glide, RequestManager manager, Class resourceClass, Context context) {
        this.context = context;
    }

    public RequestBuilder load(Uri uri) {
        model = uri;
        return this;
    }

    public RequestBuilder load(String path) {
        model = path;
        return this;
    }

    public void into(ImageView view) {
        // Decodes synchronously on the calling thread, with no cache or resizing, unlike Glide,
        // which loads in the background and sets the image later.
        Bitmap bitmap = decode();
        view.setImageDrawable(bitmap == null ? null : new BitmapDrawable(view.getResources(), bitmap));
    }

    /** Decodes a Bitmap for the target: onResourceReady with it, onLoadCleared when none. */
    public void into(BaseTarget target, RequestBuilder options) {
        Bitmap bitmap = decode();
        if (bitmap != null) target.onResourceReady(bitmap);
        else target.onLoadCleared(null);
    }

    private Bitmap decode() {
        String source = String.valueOf(model);
        try (InputStream in = source.startsWith(ASSET) ? context.getAssets().open(source.substring(ASSET.length()))
                : source.startsWith("content:") ? context.getContentResolver().openInputStream(Uri.parse(source))
                : new FileInputStream(source.startsWith("file:") ? Uri.parse(source).getPath() : source)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
