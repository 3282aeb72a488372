// Stand-in for AndroidX RecyclerView's ViewHolder.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolder {
    public final View itemView;
    public RecyclerView ownerRecyclerView;

    public RecyclerViewHolder(View itemView) {
        // No null check here; RecyclerView.ViewHolder throws IllegalArgumentException for a null
        // itemView.
        this.itemView = itemView;
    }
}
