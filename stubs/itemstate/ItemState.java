// Stand-in for AndroidX RecyclerView's per-child record: the holder a child view belongs to.
package itemstate;

import recycler.RecyclerViewHolder;

public final class ItemState {
    public final RecyclerViewHolder holder;

    public ItemState(RecyclerViewHolder holder) {
        this.holder = holder;
    }
}
