// Stand-in for a library drawer widget's saved state (ParcelableCreatorFactory type 1): only its parent's state.
package drawer;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;
import savedstate.ParcelState;

public class DrawerState extends ParcelState {
    public static final Parcelable.Creator<DrawerState> CREATOR = new ParcelableCreatorFactory(1);

    public DrawerState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
