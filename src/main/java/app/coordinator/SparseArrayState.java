/*
 * Saves a SparseArray of parcelable values along with the inherited super state. writeToParcel
 * writes the size, then the key array, then the value array, and the parcel constructor reads them
 * back in the same order to rebuild the map.
 */
package app.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import savedstate.ParcelState;

public final class SparseArrayState extends ParcelState {
    public SparseArray sparseArray;
    public static final Parcelable.Creator<SparseArrayState> CREATOR = new ParcelableCreatorFactory(0);

    public SparseArrayState(Parcel source, ClassLoader loader) {
        super(source, loader);
        int size = source.readInt();
        int[] keys = new int[size];
        source.readIntArray(keys);
        Parcelable[] values = source.readParcelableArray(loader);
        // Keys arrive in keyAt order, which is ascending, so append adds each entry at the end.
        this.sparseArray = new SparseArray(size);

        for(int i = 0; i < size; ++i) {
            this.sparseArray.append(keys[i], values[i]);
        }

    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        SparseArray array = this.sparseArray;
        int size;
        if (array != null) {
            size = array.size();
        } else {
            // A null array is written as size 0 with empty arrays, so reading it back gives an
            // empty SparseArray rather than null.
            size = 0;
        }

        dest.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        int i = 0;

        while(i < size) {
            keys[i] = this.sparseArray.keyAt(i);
            array = this.sparseArray;
            Object value = array.valueAt(i);
            // Each value must be Parcelable, or this cast throws.
            values[i] = (Parcelable)value;
            ++i;
        }

        dest.writeIntArray(keys);
        dest.writeParcelableArray(values, flags);
    }

    public SparseArrayState(Parcelable superState) {
        super(superState);
    }

}
