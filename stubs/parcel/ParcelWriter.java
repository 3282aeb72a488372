// Stand-in for the ads SDK's parcel helper: writes an interface as its binder.
package parcel;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
    public static void writeInterface(Parcel dest, IInterface value) {
        dest.writeStrongBinder(value != null ? value.asBinder() : null);
    }
}
