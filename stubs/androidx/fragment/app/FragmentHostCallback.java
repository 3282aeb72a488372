// Stand-in for AndroidX's FragmentHostCallback: the activity's fragment host.
package androidx.fragment.app;

import compat.CompatActivity;

public final class FragmentHostCallback {
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(CompatActivity activity) {
        this.mFragmentManager = new FragmentManager(activity);
    }
}
