// Stand-in for a library appbar widget's saved state (ParcelableCreatorFactory type 4): only its parent's state.
package appbar;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;
import savedstate.ParcelState;

public class AppBarState extends ParcelState {
    public static final Parcelable.Creator<AppBarState> CREATOR = new ParcelableCreatorFactory(4);

    public AppBarState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
