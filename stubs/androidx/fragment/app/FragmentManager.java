// Stand-in for AndroidX's FragmentManager: the fragments attached to one activity.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

import compat.CompatActivity;

public final class FragmentManager {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    final CompatActivity activity;

    FragmentManager(CompatActivity activity) {
        this.activity = activity;
    }

    // Attaches the fragment into the container; replace first detaches the fragments there.
    void put(int containerId, Fragment fragment, boolean replace) {
        ViewGroup container = activity.findViewById(containerId);
        if (replace) {
            for (Fragment old : new ArrayList<>(fragments)) {
                if (old.containerId == containerId) {
                    container.removeView(old.view);
                    old.activity = null;
                    fragments.remove(old);
                }
            }
        }
        fragment.activity = activity;
        fragment.containerId = containerId;
        fragments.add(fragment);
        // Only onCreateView is called, at once; AndroidX also runs onAttach, onCreate and the
        // later lifecycle callbacks.
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
    }
}
