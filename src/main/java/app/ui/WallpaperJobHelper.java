/*
 * Static wrappers around single platform calls. They set the home or lock screen wallpaper,
 * configure content-trigger delays and URIs on a job builder, and zero a framework Toolbar's title
 * start margin. Each takes the object to change first and holds no state.
 */
package app.ui;

import android.app.WallpaperManager;
import android.app.job.JobInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toolbar;

import java.io.IOException;

public abstract class WallpaperJobHelper {

    // Flag 1 targets the home screen wallpaper.
    static public void setSystemWallpaper(WallpaperManager result, Bitmap bitmap) throws IOException {
        // The null crop hint uses the whole bitmap, and true allows the wallpaper to be backed up.
        result.setBitmap(bitmap, null, true, 1);
    }

    static public void setTriggerContentMaxDelay(JobInfo.Builder result, long delayMillis) {
        result.setTriggerContentMaxDelay(delayMillis);
    }

    static public JobInfo.TriggerContentUri createTriggerContentUri(Uri result, int flags) {
        // flags is passed straight to TriggerContentUri, which accepts 0 or
        // FLAG_NOTIFY_FOR_DESCENDANTS.
        return new JobInfo.TriggerContentUri(result, flags);
    }

    static public void noOp() {
    }

    // Flag 2 targets the lock screen wallpaper.
    static public void setLockWallpaper(WallpaperManager result, Bitmap bitmap) throws IOException {
        result.setBitmap(bitmap, null, true, 2);
    }

    static public void setTriggerContentUpdateDelay(JobInfo.Builder result, long delayMillis) {
        result.setTriggerContentUpdateDelay(delayMillis);
    }

    static public void addTriggerContentUri(JobInfo.Builder result, JobInfo.TriggerContentUri triggerContentUri) {
        result.addTriggerContentUri(triggerContentUri);
    }

    static public void resetToolbarTitleMargin(Toolbar result) {
        result.setTitleMarginStart(0);
    }
}
