/*
 * Grid cell holder with one image view, assigned by WallpaperAdapter in mode 0.
 */
package app.wallpaper2;

import android.view.View;
import android.widget.ImageView;

import recycler.RecyclerViewHolder;

public final class SingleImageViewHolder extends RecyclerViewHolder {
    public ImageView imageView;

    public SingleImageViewHolder(View itemView) {
        super(itemView);
    }
}
