// Stand-in for AndroidX customview's AbsSavedState: a saved state that carries its parent's
// state (the super state) through a Parcel ahead of its own fields.
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.coordinator.ParcelableCreatorFactory;

public class ParcelState implements Parcelable {
    /** The state of a view whose parent saved nothing. */
    public static final ParcelState EMPTY = new ParcelState();
    public static final Parcelable.Creator<ParcelState> CREATOR = new ParcelableCreatorFactory(5);

    public final Parcelable superState;

    private ParcelState() {
        superState = null;
    }

    public ParcelState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY ? superState : null;
    }

    public ParcelState(Parcel source, ClassLoader loader) {
        Parcelable state = source.readParcelable(loader);
        superState = state != null ? state : EMPTY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
