/*
 * Handles a click that applies a bitmap as wallpaper. mode picks the home screen (0), the lock
 * screen (1), or the plain setBitmap call that covers both (any other value). Each mode first
 * makes the dialog cancelable, hides the progress layout and shows a "setting" toast, then calls
 * the wallpaper manager. On an IOException the dialog is dismissed and a failure toast appears; a
 * successful call leaves the dialog open.
 */
package app.ui;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.IOException;

import compat.CompatDialog;
import toast.StyledToast;

import com.torsara.BlackAestheticWallpapers.R;

public final class WallpaperSetClickListener implements View.OnClickListener {
    public final int mode;
    public final CompatDialog dialog;
    public final LinearLayout progressLayout;
    public final Activity activity;
    public final Bitmap bitmap;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                Bitmap bitmap = this.bitmap;
                CompatDialog dialog = this.dialog;
                LinearLayout progressLayout = this.progressLayout;

                Activity activity = this.activity;
                // Cancelable is set and progress hidden before the call, so both happen whether or
                // not the wallpaper is set.
                dialog.setCancelable(true);
                progressLayout.setVisibility(View.GONE);

                Bitmap bitmap1 = bitmap;
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());

                // The toast is shown before the wallpaper call, so it announces the attempt, not
                // the result.
                StyledToast.makeText(activity, activity.getString(R.string.setting_wallpaper), Toast.LENGTH_SHORT, 1).show();

                try {
                    // The flag-taking setBitmap overload behind this helper exists only from API
                    // 24, so below that this mode skips the call and only the toast and UI changes
                    // happen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        WallpaperJobHelper.setSystemWallpaper(wallpaperManager, bitmap1);
                    }
                } catch (IOException e) {

                    e.printStackTrace();
                    // Only a failure dismisses the dialog; after success it stays up but can now
                    // be cancelled.
                    dialog.dismiss();
                    StyledToast.makeText(activity, activity.getString(R.string.wallpaper_not_set), Toast.LENGTH_SHORT, 2).show();

                }

            }
            break;
            case 1: {
                Bitmap bitmap = this.bitmap;
                CompatDialog dialog = this.dialog;
                LinearLayout progressLayout = this.progressLayout;

                Activity activity = this.activity;
                dialog.setCancelable(true);
                progressLayout.setVisibility(View.GONE);

                Bitmap bitmap1 = bitmap;
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());

                StyledToast.makeText(activity, activity.getString(R.string.setting_wallpaper), Toast.LENGTH_SHORT, 1).show();

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Same flow as mode 0, but the helper targets the lock screen.
                        WallpaperJobHelper.setLockWallpaper(wallpaperManager, bitmap1);
                    }
                } catch (IOException e) {

                    e.printStackTrace();
                    dialog.dismiss();
                    StyledToast.makeText(activity, activity.getString(R.string.wallpaper_not_set), Toast.LENGTH_SHORT, 2).show();

                }

            }
            break;
            default: {
                Bitmap bitmap = this.bitmap;
                CompatDialog dialog = this.dialog;
                LinearLayout progressLayout = this.progressLayout;

                Activity activity = this.activity;
                dialog.setCancelable(true);
                progressLayout.setVisibility(View.GONE);

                Bitmap bitmap1 = bitmap;
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());

                StyledToast.makeText(activity, activity.getString(R.string.setting_wallpaper), Toast.LENGTH_SHORT, 1).show();

                try {
                    // The single-argument setBitmap needs no version check and sets both home and
                    // lock wallpaper.
                    wallpaperManager.setBitmap(bitmap1);
                } catch (IOException e) {

                    e.printStackTrace();
                    dialog.dismiss();
                    StyledToast.makeText(activity, activity.getString(R.string.wallpaper_not_set), Toast.LENGTH_SHORT, 2).show();

                }

            }
            break;
        }
    }

    public WallpaperSetClickListener(CompatDialog dialog, LinearLayout progressLayout, Activity activity,  Bitmap bitmap  , int mode) {

        this.mode = mode;
        this.dialog = dialog;
        this.progressLayout = progressLayout;
        this.activity = activity;
        this.bitmap = bitmap;

    }

}
