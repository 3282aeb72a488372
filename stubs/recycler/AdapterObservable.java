// Stand-in for AndroidX RecyclerView's AdapterDataObservable.
package recycler;

import android.database.DataSetObservable;

public final class AdapterObservable extends DataSetObservable {
    /** The data set changed. */
    public void b() {
        notifyChanged();
    }
}
