/*
 * Item decoration that insets every RecyclerView item by one pixel on its left, right and bottom
 * edges, leaving the top offset as passed in.
 */
package app.wallpaper2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import itemstate.ItemState;
import recycler.RecyclerItemDecoration;
import recycler.RecyclerLayoutParams;
import recycler.RecyclerViewHolder;

public final class SpacingItemDecoration extends RecyclerItemDecoration {
    public SpacingItemDecoration() {
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // Raw pixels, not dp, so the gap is one physical pixel at any density.
        outRect.bottom = 1;
        outRect.right = 1;
        outRect.left = 1;

        RecyclerViewHolder childViewHolderInt = RecyclerView.getChildViewHolderInt(view);

        if (childViewHolderInt != null) {
            RecyclerView owner = childViewHolderInt.ownerRecyclerView;
            if (owner != null) {
                owner.getAdapterPositionInRecyclerView(childViewHolderInt);
            }
        }
        // The view's layout params must be RecyclerLayoutParams or this cast throws.
        ItemState itemState = ((RecyclerLayoutParams) view.getLayoutParams()).itemState;
    }
}
