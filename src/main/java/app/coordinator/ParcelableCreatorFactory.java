/*
 * Serves as one Parcelable creator for many saved-state classes and picks the class by the integer
 * type fixed at construction. createFromParcel and newArray switch on the same type, so an id must
 * map to the same class in all three methods. Any id outside 0 to 14 falls through to ListState.
 * The two-argument createFromParcel passes the caller's class loader on to each state, while the
 * one-argument form passes null. SparseArrayState's CREATOR uses id 0.
 */
package app.coordinator;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import appbar.AppBarState;
import button.ButtonState;
import button.CheckState;
import drawer.DrawerState;
import list.ListState;
import navigation.BarState;
import navigation.MenuState;
import pager.PagerState;
import savedstate.ParcelState;
import scroll.ScrollState;
import sheet.SheetState;
import slider.SliderState;
import textfield.FieldState;
import textinput.InputState;
import toolbar.ToolbarState;

public final class ParcelableCreatorFactory implements  Parcelable.ClassLoaderCreator {
    /**
     * Picks the state class; set once in the constructor.
     */
    public final int type;

    @Override
    public final Object createFromParcel(Parcel source) {
        int typeId = this.type;

        switch (typeId) {
            case 0:
                return new SparseArrayState(source, null);
            case 1:
                return new DrawerState(source, null);
            case 2:
            // From API 24 the PagerState constructor that takes a loader reads the fields itself.
            // On older versions they are read here after the base constructor, in the order
            // viewId, currentItem, adapterState, which must match the order in which they were
            // written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return new PagerState(source, null);
            }

            PagerState ss = new PagerState(source);
            ss.viewId = source.readInt();
            ss.currentItem = source.readInt();
            // A null loader makes the adapter state read with the framework's default class
            // loader.
            ss.adapterState = source.readParcelable((ClassLoader)null);
            return ss;
            case 3:
                return new SheetState(source, null);
            case 4:
                return new AppBarState(source, null);
            case 5:
                // Id 5 is an empty state: the parcel must hold only a null super state, and the
                // shared ParcelState.EMPTY is returned instead of a new object. A non-null super
                // state throws.
                Parcelable superState = source.readParcelable((ClassLoader)null);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                } else {
                    return ParcelState.EMPTY;
                }
            case 6:
                return new ScrollState(source, null);
            case 7:
                return new CheckState(source, null);
            case 8:
                return new ButtonState(source, null);
            case 9:
                return new MenuState(source, null);
            case 10:
                return new BarState(source, null);
            case 11:
                return new SliderState(source, null);
            case 12:
                return new ToolbarState(source, null);
            case 13:
                return new FieldState(source, null);
            case 14:
                return new InputState(source, null);
            // Any unlisted id, negatives included, builds a ListState.
            default:
                return new ListState(source, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        int typeId = this.type;
        switch (typeId) {
            case 0:
                return new SparseArrayState[size];
            case 1:
                return new DrawerState[size];
            case 2:
                return new PagerState[size];
            case 3:
                return new SheetState[size];
            case 4:
                return new AppBarState[size];
            case 5:
                // Id 5 gives a ParcelState array, since its instances are the shared EMPTY object.
                return new ParcelState[size];
            case 6:
                return new ScrollState[size];
            case 7:
                return new CheckState[size];
            case 8:
                return new ButtonState[size];
            case 9:
                return new MenuState[size];
            case 10:
                return new BarState[size];
            case 11:
                return new SliderState[size];
            case 12:
                return new ToolbarState[size];
            case 13:
                return new FieldState[size];
            case 14:
                return new InputState[size];
            default:
                return new ListState[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        int typeId = this.type;
        switch (typeId) {
            case 0:
                return new SparseArrayState(source, loader);
            case 1:
                return new DrawerState(source, loader);
            case 2:
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return new PagerState(source, loader);
            }

            PagerState ss = new PagerState(source);
            ss.viewId = source.readInt();
            ss.currentItem = source.readInt();
            // Unlike the one-argument path, the adapter state here is read with the caller's
            // loader.
            ss.adapterState = source.readParcelable(loader);
            return ss;
            case 3:
                return new SheetState(source, loader);
            case 4:
                return new AppBarState(source, loader);
            case 5:
                Parcelable superState = source.readParcelable(loader);
                if (superState != null) {
                    throw new IllegalStateException("superState must be null");
                } else {
                    return ParcelState.EMPTY;
                }
            case 6:
                return new ScrollState(source, loader);
            case 7:
                return new CheckState(source, loader);
            case 8:
                return new ButtonState(source, loader);
            case 9:
                return new MenuState(source, loader);
            case 10:
                return new BarState(source, loader);
            case 11:
                return new SliderState(source, loader);
            case 12:
                return new ToolbarState(source, loader);
            case 13:
                return new FieldState(source, loader);
            case 14:
                return new InputState(source, loader);
            default:
                return new ListState(source, loader);
        }
    }

    public ParcelableCreatorFactory(int type) {
        this.type = type;
    }

}
