// Stand-in for AndroidX RecyclerView's Adapter: the item count, holder creation and binding.
package recycler;

import android.database.DataSetObservable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter {
    /** Observers of data changes; {@code mObservable.notifyChanged()} has the RecyclerView rebuild. */
    public final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getItemCount();

    /**
     * The parent is a RecyclerView here; Adapter.onCreateViewHolder takes a ViewGroup.
     */
    public abstract RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public abstract void onBindViewHolder(RecyclerViewHolder holder, int position);
}
