// Stand-in for AndroidX's FragmentController: holds the activity's fragment host.
package androidx.fragment.app;

public final class FragmentController {
    public final t_2 m;

    public FragmentController(t_2 host) {
        this.m = host;
    }
}
