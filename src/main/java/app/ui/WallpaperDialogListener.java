/*
 * When any dialog button is clicked, applies a bitmap as the device wallpaper and reports success
 * or failure with a styled toast; which button was pressed is ignored.
 */
package app.ui;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

import toast.StyledToast;

import com.torsara.BlackAestheticWallpapers.R;

public final class WallpaperDialogListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final Bitmap bitmap;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context activity = this.context;
        Bitmap bitmap = this.bitmap;

        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
            wallpaperManager.setBitmap(bitmap);
            // The toast appears only after setBitmap returns without throwing.
            StyledToast.makeText(activity, activity.getString(R.string.wallpaper_applied), Toast.LENGTH_SHORT, 1).show();
        } catch (IOException e) {
            // On an IOException the failure toast gets a different last argument than the success
            // toast, and the message is also logged at verbose level.
            e.printStackTrace();
            StyledToast.makeText(activity, activity.getString(R.string.wallpaper_not_set), Toast.LENGTH_SHORT, 2).show();
            Log.v("ERROR", activity.getString(R.string.wallpaper_not_set));
        }

    }

    public WallpaperDialogListener(Context context ,Bitmap bitmap ) {
        this.context = context;
       this.bitmap = bitmap;
    }
}
