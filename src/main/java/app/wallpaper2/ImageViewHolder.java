/*
 * Row holder with one image view, assigned by FragmentWallpaperAdapter outside mode 0.
 */
package app.wallpaper2;

import android.view.View;
import android.widget.ImageView;

import recycler.RecyclerViewHolder;

public final class ImageViewHolder extends RecyclerViewHolder {
    public ImageView imageView;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
