// Stand-in for a library slider widget's saved state (ParcelableCreatorFactory type 11): only its parent's state.
package slider;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;
import savedstate.ParcelState;

public class SliderState extends ParcelState {
    public static final Parcelable.Creator<SliderState> CREATOR = new ParcelableCreatorFactory(11);

    public SliderState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
