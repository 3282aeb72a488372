// Stand-in for AndroidX ViewPager2's SavedState: the pager's view id, current item and adapter
// state, written after its parent's state.
package pager;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;
import savedstate.ParcelState;

public class PagerState extends ParcelState {
    public static final Parcelable.Creator<PagerState> CREATOR = new ParcelableCreatorFactory(2);

    public int viewId;
    public int currentItem;
    public Parcelable adapterState;

    /** Reads only the parent's state; the caller reads the fields (before API 24). */
    public PagerState(Parcel source) {
        // ViewPager2's SavedState(Parcel) reads the id, item and adapter state too; this one
        // leaves them zero and null.
        super(source, null);
    }

    public PagerState(Parcel source, ClassLoader loader) {
        super(source, loader);
        viewId = source.readInt();
        currentItem = source.readInt();
        adapterState = source.readParcelable(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(viewId);
        dest.writeInt(currentItem);
        dest.writeParcelable(adapterState, flags);
    }
}
