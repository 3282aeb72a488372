/*
 * One click handler for the full-screen viewer's buttons, with action choosing what it does: 0
 * returns to MainActivity, 1 shares, 2 saves to the gallery, 3 saves the current photo or, when
 * the prefix is empty, deletes the current image, and any other value sets the wallpaper. Each
 * action works on the imageList entry at the view pager's current position. Actions that touch
 * storage first check the write-storage permission unless the activity uses media permission, and
 * hand off to checkStoragePermission when that permission is missing.
 */
package ui.wallpaper;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torsara.BlackAestheticWallpapers.FullScreenActivity;
import com.torsara.BlackAestheticWallpapers.MainActivity;

import common.BaseActivity;
import interstitial.InterstitialHolder;
import interstitialads.LoadedInterstitial;
import permission.PermissionHelper;
import app.ui.WallpaperShareUtil;

import app.ui.WallpaperUtil;

import com.torsara.BlackAestheticWallpapers.R;

public final class FullScreenClickListener implements View.OnClickListener {
    public final int action;
    public final FullScreenActivity activity;
    public FullScreenClickListener(FullScreenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                FullScreenActivity activity = this.activity;
                BaseActivity.launch(activity, MainActivity.class);
                activity.finish();
                // MainActivity is launched and this activity finished before this check, so
                // premium users simply leave; other users get the interstitial on the holder's
                // activity if one has loaded.
                if (activity.isPremium) return;
                InterstitialHolder holder = activity.interstitialAd;
                LoadedInterstitial ad = holder.ad;
                if (ad != null) {
                    ad.show(holder.activity);
                } else {
                    Log.e("Admob", "The interstitial ad wasn't ready!");
                }
                return;
            }
            case 1: {
                FullScreenActivity activity = this.activity;
                if (!activity.usesMediaPermission) {
                    if (PermissionHelper.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                            != 0) {
                        activity.checkStoragePermission();
                        return;
                    }
                }
                // A non-empty prefix means Glide must load the image into a bitmap first, and
                // WallpaperTarget mode 0 then saves and shares it. Otherwise the name is shared
                // directly. The slider's entries are already full file:///android_asset/ addresses.
                if (!activity.prefix.isEmpty()) {
                    String entry = (String)activity.imageList.get(activity.viewPager.getCurrentItem());
                    RequestBuilder builder = Glide.get(activity).requestManagerRetriever.get(activity).asBitmap().load(Uri.parse(entry.startsWith("file://") ? entry : activity.prefix + entry));
                    builder.into(new WallpaperTarget(activity, 0), builder);
                    return;
                }
                // This point is reached only with an empty prefix, so the entry is shared
                // unchanged.
                WallpaperShareUtil.shareImageFile(activity, activity.prefix + (String)activity.imageList.get(activity.viewPager.getCurrentItem()));
                return;
            }
            case 2: {
                FullScreenActivity activity = this.activity;
                if (activity.prefix.isEmpty()) {
                    activity.saveBitmapToGallery(activity.prefix + (String)activity.imageList.get(activity.viewPager.getCurrentItem()), 1);
                    return;
                }
                // The slider's entries are already full file:///android_asset/ addresses.
                String entry = (String)activity.imageList.get(activity.viewPager.getCurrentItem());
                activity.saveBitmapToGallery(entry.startsWith("file://") ? entry : activity.prefix + entry, 0);
                return;
            }
            case 3: {
                FullScreenActivity activity = this.activity;
                // With media permission no storage check runs; without it the permission is
                // checked first. On both paths an empty prefix marks the icon as saved and deletes
                // the current image, and a non-empty prefix saves the current photo.
                if (activity.usesMediaPermission) {
                    if (activity.prefix.isEmpty()) {
                        activity.favoriteButton.setImageResource(R.drawable.ic_favorite_saved);
                        activity.deleteCurrentImage();
                        return;
                    }
                    activity.saveCurrentPhoto();
                    return;
                }
                if (PermissionHelper.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                        != 0) {
                    activity.checkStoragePermission();
                    return;
                }
                if (!activity.prefix.isEmpty()) {
                    activity.saveCurrentPhoto();
                    return;
                }
                activity.favoriteButton.setImageResource(R.drawable.ic_favorite_saved);
                activity.deleteCurrentImage();
                return;
            }
        }
        // Any action not matched above, whether 4 and up or negative, falls through to setting the
        // wallpaper.
        FullScreenActivity activity = this.activity;
        if (activity.usesMediaPermission) {
            // Under media permission, SET_WALLPAPER is requested with request code 2 when missing,
            // and the method goes on to the wallpaper load in either case.
            if (PermissionHelper.checkSelfPermission(activity, "android.permission.SET_WALLPAPER")
                    != 0) {
                String[] strings = new String[]{"android.permission.SET_WALLPAPER"};
                PermissionHelper.requestPermissions(activity, strings, 2);
            } else {
                Log.d("Permissions", "requestPermissionSetWallpapers: Permission Granted");
            }
        } else if (PermissionHelper.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                != 0) {
            activity.checkStoragePermission();
            return;
        }
        WallpaperUtil.loadAndSetWallpaper(activity, activity.prefix, (String)activity.imageList.get(activity.viewPager.getCurrentItem()));
    }
}
