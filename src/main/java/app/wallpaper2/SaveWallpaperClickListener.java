/*
 * Handles a click on a wallpaper asset. In mode 0 it copies the asset's bytes into the device
 * image collection through MediaStore. In any other mode it decodes the asset to a Bitmap and
 * hands it to WallpaperShareUtil.saveBitmapAndShare. Both modes read the asset at path through the
 * owner's assets field, which must hold an AssetManager, and the owner's context must hold a
 * Context.
 */
package app.wallpaper2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.torsara.BlackAestheticWallpapers.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import pager.PhotoPagerAdapter;
import app.ui.WallpaperShareUtil;

public final class SaveWallpaperClickListener implements View.OnClickListener {
    public final int mode;
    public final PhotoPagerAdapter owner;
    public final String path;

    public SaveWallpaperClickListener(PhotoPagerAdapter owner, String path, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:

                String path = this.path;
                PhotoPagerAdapter owner = this.owner;

                Context context = (Context) owner.context;
                // The asset opens before any MediaStore row exists, so a missing asset inserts
                // nothing.
                try (InputStream inputStream = ((AssetManager) owner.assets).open(path)) {
                    ContentValues contentValues = new ContentValues();

                    // 47 is the char code of '/', so the display name is the text after the last
                    // slash: "wallpapers/dark/a.jpg" gives "a.jpg", while "a.jpg" or "dark/" gives
                    // null.
                    int lastSlashIndex = path.lastIndexOf(47);
                    String filenameWithAsset = lastSlashIndex != -1 && lastSlashIndex < path.length() - 1 ? path.substring(lastSlashIndex + 1) : null;

                    contentValues.put("_display_name", filenameWithAsset);
                    ContentResolver contentResolver = context.getContentResolver();
                    // A null Uri means the row could not be inserted; the asset stream is already
                    // open and closes on leaving the try.
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                    Toast toast;
                    if (uri != null) {
                        try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                            if (outputStream != null) {
                                // Copies in 4096-byte chunks until read returns -1 at end of
                                // stream; a full buffer is never required.
                                byte[] buffer = new byte[4096];
                                int len;
                                while ((len = inputStream.read(buffer)) > 0) {
                                    outputStream.write(buffer, 0, len);
                                }

                                toast = Toast.makeText(context, context.getString(R.string.image_saved_successfully), Toast.LENGTH_SHORT);
                            } else {
                                toast = Toast.makeText(context, "Failed to open output stream", Toast.LENGTH_SHORT);
                            }
                        } catch (IOException e) {
                            // A failed copy leaves no partial entry in the gallery.
                            contentResolver.delete(uri, null, null);
                            // Rethrowing skips the toast variable entirely; the outer catch logs
                            // the trace and supplies the message.
                            throw e;
                        }
                    } else {
                        toast = Toast.makeText(context, "Failed to insert image into MediaStore", Toast.LENGTH_SHORT);
                    }
                    // Exactly one toast shows per click; an IOException shows a failure toast.
                    toast.show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Failed to save image", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                String assetPath = this.path;
                PhotoPagerAdapter owner2 = this.owner;
                // Unlike mode 0, a failure here is only printed, with no toast shown to the user.
                try (InputStream inputStream = ((AssetManager) owner2.assets).open(assetPath)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    WallpaperShareUtil.saveBitmapAndShare((Context) owner2.context, bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
