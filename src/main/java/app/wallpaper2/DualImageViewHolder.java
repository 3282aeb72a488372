/*
 * Row holder with two image views, the wallpaper and its share button; FragmentWallpaperAdapter
 * assigns both after inflating in mode 0.
 */
package app.wallpaper2;

import android.view.View;
import android.widget.ImageView;

import recycler.RecyclerViewHolder;

public final class DualImageViewHolder extends RecyclerViewHolder {
    public ImageView primaryImageView;
    public ImageView secondaryImageView;

    public DualImageViewHolder(View itemView) {
        super(itemView);
    }
}
