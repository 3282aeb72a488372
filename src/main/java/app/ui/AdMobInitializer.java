/*
 * Completion hook for ads initialization where stage picks the action: stage 0 logs success, and
 * any other stage returns without logging.
 */
package app.ui;

import android.util.Log;

import com.torsara.BlackAestheticWallpapers.MyApplication;

public final class AdMobInitializer {
    public final int stage;

    public AdMobInitializer(int i) {
        this.stage = i;
    }

    public final void onInitialized() {
        switch (this.stage) {
            case 0:
                Log.d("Admob", "Admob initialization Success");
                return;
            default:
                int i = MyApplication.DEFAULT_INDEX;
                return;
        }
    }
}
