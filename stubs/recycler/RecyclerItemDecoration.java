// Stand-in for AndroidX RecyclerView's ItemDecoration: offsets around each item.
package recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemDecoration {
    /**
     * Lacks the State argument of ItemDecoration.getItemOffsets.
     */
    public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent);
}
