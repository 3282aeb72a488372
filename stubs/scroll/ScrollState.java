// Stand-in for a library scroll widget's saved state (ParcelableCreatorFactory type 6): only its parent's state.
package scroll;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;
import savedstate.ParcelState;

public class ScrollState extends ParcelState {
    public static final Parcelable.Creator<ScrollState> CREATOR = new ParcelableCreatorFactory(6);

    public ScrollState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
