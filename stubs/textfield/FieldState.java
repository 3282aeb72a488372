// Stand-in for a library textfield widget's saved state (ParcelableCreatorFactory type 13): only its parent's state.
package textfield;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;
import savedstate.ParcelState;

public class FieldState extends ParcelState {
    public static final Parcelable.Creator<FieldState> CREATOR = new ParcelableCreatorFactory(13);

    public FieldState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
