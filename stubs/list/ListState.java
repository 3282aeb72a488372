// Stand-in for a library list widget's saved state (ParcelableCreatorFactory type 15): only its parent's state.
package list;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;
import savedstate.ParcelState;

public class ListState extends ParcelState {
    public static final Parcelable.Creator<ListState> CREATOR = new ParcelableCreatorFactory(15);

    public ListState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
