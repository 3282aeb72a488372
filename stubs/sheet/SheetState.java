// Stand-in for a library sheet widget's saved state (ParcelableCreatorFactory type 3): only its parent's state.
package sheet;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;
import savedstate.ParcelState;

public class SheetState extends ParcelState {
    public static final Parcelable.Creator<SheetState> CREATOR = new ParcelableCreatorFactory(3);

    public SheetState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
