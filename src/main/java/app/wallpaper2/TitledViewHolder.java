/*
 * Category row holder with a thumbnail, title and subtitle; WallpaperAdapter assigns all three
 * outside mode 0.
 */
package app.wallpaper2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.RecyclerViewHolder;

public final class TitledViewHolder extends RecyclerViewHolder {
    public TextView subtitleView;
    public ImageView imageView;
    public TextView titleView;

    public TitledViewHolder(View itemView) {
        super(itemView);
    }
}
