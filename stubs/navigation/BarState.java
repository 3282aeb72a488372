// Stand-in for a library navigation widget's saved state (ParcelableCreatorFactory type 10): only its parent's state.
package navigation;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;
import savedstate.ParcelState;

public class BarState extends ParcelState {
    public static final Parcelable.Creator<BarState> CREATOR = new ParcelableCreatorFactory(10);

    public BarState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
