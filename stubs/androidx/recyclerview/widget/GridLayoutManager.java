// Stand-in for AndroidX RecyclerView's GridLayoutManager: items in rows of P columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    /** The default column count. */
    public static final int P = 3;

    public GridLayoutManager() {
        super(P, false);
    }
}
