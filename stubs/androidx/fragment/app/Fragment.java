// Stand-in for AndroidX's Fragment: a piece of a CompatActivity's screen, attached by a
// transaction (BackStackRecord).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import compat.CompatActivity;

public class Fragment {
    CompatActivity activity;
    View view;
    int containerId;

    // Creates the fragment's view.
    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // A permission result that reached the host activity.
    public void A(int requestCode, String[] permissions, int[] grantResults) {
    }

    // The host activity, null while detached.
    public final CompatActivity h() {
        return activity;
    }

    public final Context H() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return activity;
    }

    public final void L(Intent intent, int requestCode) {
        H();
        activity.startActivityForResult(intent, requestCode);
    }
}
