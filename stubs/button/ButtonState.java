// Stand-in for a library button widget's saved state (ParcelableCreatorFactory type 8): only its parent's state.
package button;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;
import savedstate.ParcelState;

public class ButtonState extends ParcelState {
    public static final Parcelable.Creator<ButtonState> CREATOR = new ParcelableCreatorFactory(8);

    public ButtonState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
