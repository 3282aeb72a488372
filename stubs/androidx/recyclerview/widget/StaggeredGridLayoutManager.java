// Stand-in for AndroidX RecyclerView's StaggeredGridLayoutManager: 2 columns, each item placed in
// the shortest one.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public StaggeredGridLayoutManager() {
        super(2, true);
    }
}
