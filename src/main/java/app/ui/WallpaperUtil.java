/*
 * Static helpers for the wallpaper screens. The two listing methods share one private asset lookup
 * that turns an IOException into null, so callers must test the result for null rather than catch
 * an exception. loadAndSetWallpaper builds the image address and hands a Glide bitmap request to
 * FullScreenWallpaperTarget. The two dialog methods each offer where to apply a ready bitmap, and
 * every button gets a listener that carries that bitmap.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torsara.BlackAestheticWallpapers.FullScreenActivity;
import com.torsara.BlackAestheticWallpapers.R;

import java.io.IOException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import compat.CompatDialog;

/**
 * The app's wallpaper helper: lists the asset wallpaper folders and sets an image as wallpaper.
 */
public final class WallpaperUtil {
    /** The category folders under assets/wallpapers, or null when they cannot be listed. */
    public static String[] listCategories(Context context) {
        return list(context, "wallpapers");
    }

    /** The image names in assets/wallpapers/folder, or null when they cannot be listed. */
    public static String[] listWallpapers(Context context, String folder) {
        return list(context, "wallpapers/" + folder);
    }

    private static String[] list(Context context, String path) {
        try {
            // A null from here means only that the listing threw; callers cannot tell which folder
            // failed.
            return context.getAssets().list(path);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Loads prefix + name (name alone when it is already a file:// address) as a bitmap and offers
     * to set it as wallpaper.
     */
    public static void loadAndSetWallpaper(FullScreenActivity activity, String prefix, String name) {
        RequestBuilder request = Glide.get(activity).requestManagerRetriever.get(activity).asBitmap().load(Uri.parse(name.startsWith("file://") ? name : prefix + name));
        // Glide delivers the decoded bitmap to this target once loading ends; the target is built
        // with the activity and the code 0.
        request.into(new FullScreenWallpaperTarget(activity, 0), request);
    }

    /**
     * The set-wallpaper dialog: Home, Lock or Both. It cannot be cancelled until a choice is
     * made.
     */
    public static void showSetWallpaperDialog(Activity activity, Bitmap bitmap) {
        View view = LayoutInflater.from(activity).inflate(R.layout.wallpaper_set_dialog, null);
        CompatDialog dialog = new CompatDialog(activity);
        dialog.setView(view);
        // With no cancel path, the dialog stays open until one of the three buttons runs its
        // listener.
        dialog.setCancelable(false);
        LinearLayout progress = view.findViewById(R.id.wallpaper_set_progress);
        // All three listeners share the same dialog, progress row and bitmap; only the last code
        // differs, following the button it is set on: 0 for home, 1 for lock, 2 for both.
        view.findViewById(R.id.wallpaper_set_home).setOnClickListener(new WallpaperSetClickListener(dialog, progress, activity, bitmap, 0));
        view.findViewById(R.id.wallpaper_set_lock).setOnClickListener(new WallpaperSetClickListener(dialog, progress, activity, bitmap, 1));
        view.findViewById(R.id.wallpaper_set_both).setOnClickListener(new WallpaperSetClickListener(dialog, progress, activity, bitmap, 2));
        dialog.show();
    }

    /** Before API 24: an alert whose positive button sets the bitmap as wallpaper. */
    public static void showSetWallpaperAlert(Context context, Bitmap bitmap) {
        // Only the Both choice is offered here; the negative button passes a null listener, so it
        // just closes the alert.
        new AlertDialog.Builder(context)
                .setMessage(R.string.wallpaper_set_title)
                .setPositiveButton(R.string.wallpaper_set_both, new WallpaperDialogListener(context, bitmap))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
