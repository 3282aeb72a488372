/*
 * Receives a loaded bitmap and opens the prompt for applying it as wallpaper: the Activity dialog
 * from API 24 and the plain alert below it. Both mode values take the same path. When the load is
 * cleared, the placeholder is not shown.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.torsara.BlackAestheticWallpapers.FullScreenActivity;

import target.BaseTarget;

public final class FullScreenWallpaperTarget extends BaseTarget {
    public final int mode;
    public final Context context;

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        int mode = this.mode;
    }

    private final void showError(Drawable errorDrawable) {

    }

    private final void showPlaceholder(Drawable placeholderDrawable) {

    }

    @Override
    public final void onResourceReady(Object resource) {
        int mode = this.mode;
        // The resource is cast to Bitmap, so the request feeding this target must produce bitmaps.
        Bitmap bitmap = (Bitmap)resource;
        switch (mode) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The dialog form takes an Activity, so the stored context is cast back to
                    // one.
                    WallpaperUtil.showSetWallpaperDialog((Activity)this.context, bitmap);
                } else {
                    WallpaperUtil.showSetWallpaperAlert(this.context, bitmap);
                }
                return;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    WallpaperUtil.showSetWallpaperDialog((Activity)this.context, bitmap);
                } else {
                    WallpaperUtil.showSetWallpaperAlert(this.context, bitmap);
                }
                return;
        }
    }

    public FullScreenWallpaperTarget(FullScreenActivity context, int mode) {
        super();
        this.mode = mode;
        this.context = (Context)context;
    }
}
