// Stand-in for AndroidX's FragmentHostCallback: the activity's fragment host.
package androidx.fragment.app;

import compat.CompatActivity;

public final class FragmentHostCallback {
    public final FragmentManager o;

    public FragmentHostCallback(CompatActivity activity) {
        this.o = new FragmentManager(activity);
    }
}
