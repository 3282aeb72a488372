package appcompat;

import android.app.Activity;

// Stand-in for AppCompat's AppCompatDelegate: the activity whose action bar it manages.
public final class CompatDelegate {
    public final Activity activity;

    public CompatDelegate(Activity activity) {
        this.activity = activity;
    }
}
