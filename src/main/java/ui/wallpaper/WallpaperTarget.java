/*
 * Glide delivers the loaded bitmap to onResourceReady. When writing a file, onResourceReady reads
 * the activity's current pager position, so the file name comes from whichever image is showing
 * when loading ends. The clear, placeholder and error hooks do nothing.
 */
package ui.wallpaper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.torsara.BlackAestheticWallpapers.FullScreenActivity;

import target.BaseTarget;
import toast.StyledToast;
import app.ui.WallpaperShareUtil;

import java.io.File;
import java.io.FileOutputStream;

import com.torsara.BlackAestheticWallpapers.R;

/**
 * Glide target for the loaded bitmap. Mode 0 saves and shares it, and any other mode writes it as
 * a PNG into wallpaperDir.
 */
public final class WallpaperTarget
        extends BaseTarget {
    public final int mode;
    public final FullScreenActivity activity;

    public WallpaperTarget(FullScreenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void showPlaceholder(Drawable drawable) {
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        int mode = this.mode;
    }

    @Override
    public void onResourceReady(Object object) {
        FullScreenActivity activity = this.activity;
        int mode = this.mode;
        Bitmap bitmap = (Bitmap)object;
        switch (mode) {
            case 0: {
                WallpaperShareUtil.saveBitmapAndShare(activity, bitmap);
                return;
            }
            default: {
                String imagePath = (String)activity.imageList.get(activity.viewPager.getCurrentItem());
                String directory = WallpaperShareUtil.wallpaperDir;
                try {
                    String fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
                    File folder = new File(WallpaperShareUtil.wallpaperDir);
                    if (!folder.exists()) {
                        // Missing parent folders are created as needed; if that fails, the
                        // FileOutputStream below throws and the catch handles it.
                        folder.mkdirs();
                    }
                    File file = new File(folder, fileName);
                    // try-with-resources closes the stream even if compress throws; PNG is
                    // lossless, so the quality value 100 has no effect.
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    }
                }
                catch (Exception | OutOfMemoryError error) {
                    // Failures, including running out of memory, are logged, and no toast appears.
                    error.printStackTrace();
                    error.getMessage();
                    return;
                }
                // Reached only when the write succeeds, because every failure returns from the
                // catch.
                StyledToast.makeText(activity, activity.getString(R.string.wallpaper_saved), Toast.LENGTH_SHORT, 1).show();
                return;
            }
        }
    }

    private void showError(Drawable drawable) {
    }
}
