// Stand-in for AndroidX RecyclerView's DefaultItemAnimator: added items fade in.
package anim;

import android.view.View;

public class ListItemAnimator {
    public void animateAdd(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(150);
    }
}
