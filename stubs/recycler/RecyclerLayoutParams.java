// Stand-in for AndroidX RecyclerView's LayoutParams: margins plus the item's state.
package recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import itemstate.ItemState;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemState itemState;

    public RecyclerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
