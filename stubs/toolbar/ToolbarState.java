// Stand-in for a library toolbar widget's saved state (ParcelableCreatorFactory type 12): only its parent's state.
package toolbar;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;
import savedstate.ParcelState;

public class ToolbarState extends ParcelState {
    public static final Parcelable.Creator<ToolbarState> CREATOR = new ParcelableCreatorFactory(12);

    public ToolbarState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
