// Stand-in for AndroidX RecyclerView's Adapter: the item count, holder creation and binding.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter {
    /** Observers of data changes; {@code a.b()} tells the RecyclerView to rebuild. */
    public final AdapterObservable a = new AdapterObservable();

    public abstract int getItemCount();

    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);
}
