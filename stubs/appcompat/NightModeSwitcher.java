// Stand-in for AppCompat's AppCompatDelegate.setDefaultNightMode: 1 = light, 2 = dark, otherwise
// the system's. A change recreates the live CompatActivities built in the other mode.
package appcompat;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;

import compat.CompatActivity;

public final class NightModeSwitcher {
    private static final ArrayList<CompatActivity> activities = new ArrayList<>();
    private static Context app;
    private static int mode = -1;

    public static void setDefaultNightMode(int newMode) {
        if (newMode == mode) {
            return;
        }
        mode = newMode;
        for (CompatActivity activity : activities) {
            if (activity.night != isNight()) {
                activity.recreate();
            }
        }
    }

    // Tracks the activity until its onDestroy; returns whether it is to be built in night mode.
    public static boolean add(CompatActivity activity, Context application) {
        if (app != null && app != application) {
            // Another Application is another process: it starts from the defaults.
            mode = -1;
            activities.clear();
        }
        app = application;
        activities.add(activity);
        return isNight();
    }

    public static void remove(CompatActivity activity) {
        activities.remove(activity);
    }

    private static boolean isNight() {
        // Mode 3 here follows the system setting; AppCompat's MODE_NIGHT_AUTO_BATTERY goes dark
        // when battery saver is on.
        return mode == 2 || mode != 1 && (app.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
