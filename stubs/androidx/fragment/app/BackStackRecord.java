// Stand-in for AndroidX's BackStackRecord (a FragmentTransaction). The animation ids and the
// back-stack fields are kept as set; the operations run when committed.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    public int mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim;
    public boolean mAddToBackStack;
    public boolean mAllowAddToBackStack = true;
    public String mName;
    private final FragmentManager manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    // op 2 replaces what the container holds; other ops add. The tag is not kept.
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        ops.add(() -> manager.put(containerId, fragment, op == 2));
    }

    // Commits: runs the operations at once.
    public void commitInternal(boolean allowStateLoss) {
        // AndroidX queues the transaction on its manager to run later; here it runs inside the
        // commit call.
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
    }
}
