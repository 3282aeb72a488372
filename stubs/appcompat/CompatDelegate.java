// Stand-in for AppCompat's AppCompatDelegate: the activity whose action bar it manages.
package appcompat;

import android.app.Activity;

public final class CompatDelegate {
    public final Activity activity;

    public CompatDelegate(Activity activity) {
        this.activity = activity;
    }
}
