/*
 * Row holder that carries three floating action buttons, two labels, an image, a title and four
 * animations. The constructor sets none of these public fields, so each stays null until the code
 * that creates the holder assigns it.
 */
package app.wallpaper2;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import recycler.RecyclerViewHolder;

public final class FabMenuViewHolder extends RecyclerViewHolder {
    public Animation fabCloseAnimation;
    public TextView firstLabelView;
    public ImageView imageView;
    public TextView titleView;

    public Animation rotateForwardAnimation;
    public Animation rotateBackwardAnimation;

    public FloatingActionButton firstFab;
    public Animation fabOpenAnimation;

    public TextView secondLabelView;
    public FloatingActionButton secondFab;

    public FloatingActionButton thirdFab;

    public FabMenuViewHolder(View itemView) {
        super(itemView);
    }
}
