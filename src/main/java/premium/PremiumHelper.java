/*
 * Premium is stored as a boolean under the key Premium in the private prefs file; reading it
 * defaults to false, so a fresh install is not premium until something writes true.
 */
package premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torsara.BlackAestheticWallpapers.ProActivity;

/**
 * Reads the premium flag that PremiumUnlockRunnable stores, and opens the upgrade screen.
 */
public final class PremiumHelper {
    public static boolean isPremium(Context context) {
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("Premium", false);
    }

    public static void showUpgradeOffer(Activity activity) {
        activity.startActivity(new Intent(activity, ProActivity.class));
    }
}
