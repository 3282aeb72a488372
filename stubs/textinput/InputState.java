// Stand-in for a library textinput widget's saved state (ParcelableCreatorFactory type 14): only its parent's state.
package textinput;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;
import savedstate.ParcelState;

public class InputState extends ParcelState {
    public static final Parcelable.Creator<InputState> CREATOR = new ParcelableCreatorFactory(14);

    public InputState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
