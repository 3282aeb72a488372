// Stand-in for AndroidX's FragmentHostCallback: the activity's fragment host.
package androidx.fragment.app;

import compat.CompatActivity;

public final class t_2 {
    public final FragmentManager o;

    public t_2(CompatActivity activity) {
        this.o = new FragmentManager(activity);
    }
}
