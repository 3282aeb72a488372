// Stand-in for AppCompat's ActionBar wrapper, over the platform ActionBar.
package i4;

import android.app.ActionBar;

public final class b_2 {
    public final ActionBar bar;

    public b_2(ActionBar bar) {
        this.bar = bar;
    }

    // Show the title or not.
    public void N(boolean show) {
        bar.setDisplayShowTitleEnabled(show);
    }

    // Home as up on.
    public void R() {
        bar.setDisplayHomeAsUpEnabled(true);
    }

    // Home button on.
    public void O() {
        bar.setHomeButtonEnabled(true);
    }
}
