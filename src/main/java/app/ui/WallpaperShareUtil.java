/*
 * Saves a bitmap as a PNG in a temp folder under the public Download directory, then opens a share
 * chooser for it. saveBitmapAndShare shows a non-cancelable dialog while writing and dismisses it
 * on success or failure. It calls shareImageFile only after the file is fully written, and every
 * call overwrites the same wallpaper.png.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;

import compat.CompatDialog;

import dialog.DialogBuilder;

import java.io.File;
import java.io.FileOutputStream;

import com.torsara.BlackAestheticWallpapers.R;

public abstract class WallpaperShareUtil {
    /**
     * Computed once, when the class loads, from the external storage root.
     */
    public static final String wallpaperDir = Environment.getExternalStorageDirectory().toString().concat("/Download/").concat("Black Wallpapers");

    public static void saveBitmapAndShare(Context context, Bitmap bitmap) {
        CompatDialog dialog = new DialogBuilder(context).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        dialog.setCancelable(false);
        File file = null;
        try {
            File file2 = new File(wallpaperDir + "/temp");
            // mkdirs also creates missing parent folders. If the folder cannot be created, the
            // stream below fails to open and the catch handles it.
            if (!file2.exists()) {
                file2.mkdirs();
            }
            file = new File(file2, "wallpaper.png");
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect; try-with-resources
                // closes the stream before the share starts.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            }
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            e.getMessage();
            // Nothing is shared when the file could not be written.
            dialog.dismiss();
            return;
        }
        dialog.dismiss();
        shareImageFile(context, file.getAbsolutePath());
    }

    public static void shareImageFile(Context context, String str) {
        // A default VM policy allows sharing a file:// URI.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // setDataAndType below replaces this data with the file URI and adds an image MIME type,
        // and the same URI goes in as the stream extra.
        Intent intent = new Intent("android.intent.action.SEND", Uri.parse(String.valueOf(str)));
        File file = new File(str);
        intent.setDataAndType(Uri.fromFile(file), "image/*");
        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_chooser_title)));
    }
}
