// Stand-in for a library button widget's saved state (ParcelableCreatorFactory type 7): only its parent's state.
package button;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;
import savedstate.ParcelState;

public class CheckState extends ParcelState {
    public static final Parcelable.Creator<CheckState> CREATOR = new ParcelableCreatorFactory(7);

    public CheckState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
