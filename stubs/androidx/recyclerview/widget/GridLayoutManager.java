// Stand-in for AndroidX RecyclerView's GridLayoutManager: items in rows of SPAN_COUNT columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    /** The default column count. */
    public static final int SPAN_COUNT = 3;

    public GridLayoutManager() {
        super(SPAN_COUNT, false);
    }
}
