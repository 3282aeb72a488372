// Stand-in for a library navigation widget's saved state (ParcelableCreatorFactory type 9): only its parent's state.
package navigation;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;
import savedstate.ParcelState;

public class MenuState extends ParcelState {
    public static final Parcelable.Creator<MenuState> CREATOR = new ParcelableCreatorFactory(9);

    public MenuState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
