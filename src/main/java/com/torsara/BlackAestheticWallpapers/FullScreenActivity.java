/*
 * Full-screen pager over wallpaper paths passed by intent in the "wallpapers", "position" and
 * "prefix" extras, with its five buttons wired to FullScreenClickListener instances. onCreate sets
 * up ads for non-premium users, requests media or storage permission depending on API level, makes
 * the status bar transparent, counts opens in shared preferences to show an upgrade offer, and
 * builds the ViewPager. saveCurrentPhoto and deleteCurrentImage both act on the page the pager
 * currently shows and set result code 10. saveBitmapToGallery writes a decoded image as a JPEG
 * under external storage, and onBackPressed shows the interstitial if one is loaded.
 */
package com.torsara.BlackAestheticWallpapers;

import app.wallpaper.PermissionClickListener;
import app.wallpaper.DismissClickListener;

import app.ui.AdLoadCallback;
import app.ui.AdMobInitializer;

import permission.PermissionHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.MobileAds;

import ads.RequestConfig;
import builders.ConfigBuilder;
import interstitial.InterstitialHolder;
import interstitialads.LoadedInterstitial;
import toast.StyledToast;

import compat.DialogParams;
import dialog.DialogBuilder;
import compat.CompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import ui.wallpaper.ViewerPageListener;

import app.wallpaper2.ImagePagerAdapter;

import premium.PremiumHelper;

import ui.wallpaper.FullScreenClickListener;
import ui.wallpaper.WallpaperTarget;

public class FullScreenActivity extends CompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public InterstitialHolder interstitialAd;
    /**
     * Request code checked in onRequestPermissionsResult; the API 33 branch of onCreate passes the
     * literal 1, which equals it.
     */
    public final int PERMISSION_REQUEST_CODE = 1;
    public String prefix;
    /**
     * Set to true only on API 33 and above, where READ_MEDIA_IMAGES is requested instead of going
     * through checkStoragePermission.
     */
    public boolean usesMediaPermission = false;

    /**
     * Page paths read from the "wallpapers" extra; deleteCurrentImage removes entries, so indices
     * keep matching the pager's current item.
     */
    public ArrayList imageList;
    /**
     * Starting page from the "position" extra, 0 when the extra is absent.
     */
    public int position;
    public ViewPager viewPager;
    public boolean isPremium;
    public ImageView backButton;
    public ImageView saveButton;
    public ImageView shareButton;
    public ImageView setButton;
    public ImageView favoriteButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);

        isPremium = PremiumHelper.isPremium(this);
        // Non-premium only: sets up ads and starts loading an interstitial. onBackPressed later
        // reads the loaded ad from ads.ad.
        if (!isPremium) {
            interstitialAd = new InterstitialHolder(this);
            MobileAds.initialize(this, new AdMobInitializer(0));
            interstitialAd.loadAd();

            // A second load goes through LoadedInterstitial.load, using the ad unit id from
            // resources and an AdLoadCallback that wraps the holder; the context is the activity
            // stored in the holder.
            InterstitialHolder ads = interstitialAd;
            ConfigBuilder adRequestBuilder = new ConfigBuilder(11);
            RequestConfig adRequest = new RequestConfig(adRequestBuilder);
            Context context = (Activity) ads.activity;
            LoadedInterstitial.load(context, context.getString(R.string.interstitial_ad_unit_id), adRequest, new AdLoadCallback(ads));
        }

        // A nonzero result means not granted, since PERMISSION_GRANTED is 0, so the request is
        // made only when the permission is missing.
        if (Build.VERSION.SDK_INT >= 33) {
            usesMediaPermission = true;
            String[] req = {Manifest.permission.READ_MEDIA_IMAGES};
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionHelper.checkSelfPermission(this, req[DEFAULT_INDEX]) != 0) {
                    requestPermissions(req, 1);
                }
            }
        } else {
            checkStoragePermission();
        }

        Window w = getWindow();
        // Without it the status bar color set below has no effect.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Content is drawn behind the transparent status bar.
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        w.setStatusBarColor(Color.TRANSPARENT);

        // Counts opens of this screen in the "prefs" file; the incremented value is stored before
        // the threshold check.
        SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        int v = prefs.getInt("countPremium", 0);
        v++;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("countPremium", v);
        editor.apply();

        // Example: with 2 stored, this open stores 3, shows the offer and then stores 0, so
        // counting starts again from the next open.
        if (v == 3 || v == 5 || v == 10) {
            PremiumHelper.showUpgradeOffer(this);
            editor.putInt("countPremium", DEFAULT_INDEX);
            editor.apply();
        }

        backButton = findViewById(R.id.back);
        viewPager = findViewById(R.id.view_pager);
        saveButton = findViewById(R.id.save);
        shareButton = findViewById(R.id.share);
        favoriteButton = findViewById(R.id.favorite);
        setButton = findViewById(R.id.set);


        // getStringArrayListExtra returns null when the extra is missing, and the adapter as well
        // as the save and delete methods index into this list.
        imageList = getIntent().getStringArrayListExtra("wallpapers");
        position = getIntent().getIntExtra("position", DEFAULT_INDEX);
        prefix = getIntent().getStringExtra("prefix");

        Log.i("FullScreenActivity", "prefixPath: " + prefix + " position: " + position + " imageList: " + imageList);

        ImagePagerAdapter adapter = new ImagePagerAdapter(FullScreenActivity.this, imageList, prefix);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewerPageListener(1));

        // An empty but non-null prefix selects the saved-favorite icon; a null or non-empty prefix
        // selects the plain one.
        if ((prefix != null) && (prefix.isEmpty())) {
            favoriteButton.setImageResource(R.drawable.ic_favorite_saved);
        } else {
            favoriteButton.setImageResource(R.drawable.ic_favorite);
        }

        backButton.setOnClickListener(new FullScreenClickListener(FullScreenActivity.this, 0));
        saveButton.setOnClickListener(new FullScreenClickListener(FullScreenActivity.this, 2));
        shareButton.setOnClickListener(new FullScreenClickListener(FullScreenActivity.this, 1));
        favoriteButton.setOnClickListener(new FullScreenClickListener(FullScreenActivity.this, 3));
        setButton.setOnClickListener(new FullScreenClickListener(FullScreenActivity.this, 4));
    }

    public final void saveCurrentPhoto() {
        String imagePath = (String) imageList.get(viewPager.getCurrentItem());
        String prefixPath = prefix;
        String fullImagePath = imagePath;
        if (!imagePath.startsWith("file://")) {
            fullImagePath = prefixPath + imagePath;
        }

        Log.e("SaveThePhoto", "prefixPath: " + prefixPath + ", fullImagePath: " + fullImagePath);

        // Getting the request manager through the retriever with this activity ties the Glide
        // request to this activity's lifecycle.
        RequestBuilder requestBuilder = Glide.get(this)
                .requestManagerRetriever
                .get(this)
                .asBitmap()
                .load(Uri.parse(fullImagePath));

        // The decoded bitmap goes to the WallpaperTarget, which receives this activity.
        WallpaperTarget target = new WallpaperTarget(FullScreenActivity.this, 1);
        // Loading is asynchronous, so the bitmap can reach the target after this method has
        // returned.
        requestBuilder.into(target, requestBuilder);

        // Result code 10 with an empty intent is set right away, however the load ends.
        setResult(10, new Intent());
    }

    /**
     * The stored path is used as a plain file path without the prefix. If no file exists there,
     * nothing changes: no removal, no new adapter, no result.
     */
    public final void deleteCurrentImage() {
        String path;
        path = (String) imageList.get(viewPager.getCurrentItem());
        File fdelete = new File(path);
        if (fdelete.exists()) {
            fdelete.delete();
            int position;
            // The page to restore is read before removal. Example: 4 items while the last page, 3,
            // is shown; after removal 3 items remain and ViewPager clamps setCurrentItem(3) to
            // page 2.
            if (imageList.size() > DEFAULT_INDEX) {
                if (viewPager.getCurrentItem() < imageList.size()) {
                    position = viewPager.getCurrentItem();
                } else {
                    position = DEFAULT_INDEX;
                }
            } else {
                position = DEFAULT_INDEX;
            }
            imageList.remove(viewPager.getCurrentItem());
            // A new adapter is set instead of notifying the old one, so the pager rebuilds every
            // page from the shortened list.
            ImagePagerAdapter adapter = new ImagePagerAdapter(FullScreenActivity.this, imageList, prefix);
            viewPager.setAdapter(adapter);
            setResult(10, new Intent());
            if (imageList.size() > DEFAULT_INDEX) {
                viewPager.setCurrentItem(position);
            } else {
                // Deleting the last image closes the screen; result 10 has already been set.
                finish();
            }
        }
    }

    public final void saveBitmapToGallery(String path, int fromCategory) {

        Bitmap bmp = null;
        if (fromCategory == 0) {
            path = path.replace("file:///android_asset/","");
            AssetManager assetManager = getAssets();
            try (InputStream inputStream = assetManager.open(path)) {
                bmp = BitmapFactory.decodeStream(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (fromCategory == 1) {
            bmp = BitmapFactory.decodeFile(path);
        }
        // Nothing is saved when the image could not be opened or decoded.
        if (bmp == null) {
            return;
        }

        // The folder named after the app sits directly under the external storage root. mkdir
        // creates only that last level; if the folder is still missing, opening the output stream
        // below throws an IOException, which is caught.
        File directory = Environment.getExternalStorageDirectory();
        File direct = new File(directory.getAbsolutePath() + "/" + getString(R.string.app_name) + "/");
        if (!direct.exists()) {
            direct.mkdir();
        }

        // The millisecond timestamp keeps file names apart between saves: the app name, then the
        // millis, then ".jpg".
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String imgname = String.format(getString(R.string.app_name) + timeStamp + ".jpg");
        File file = new File(direct, imgname);

        // The toast is shown before writing, so it also appears when the write then fails.
        StyledToast.makeText(getApplicationContext(), getString(R.string.saving_to_gallery), Toast.LENGTH_SHORT, 1).show();

        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            // The media scanner broadcast lets gallery apps index the new file; it is sent only
            // after compress and flush ran without an exception.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri content = Uri.fromFile(file);
            intent.setData(content);
            sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * When PermissionHelper.shouldShowRationale returns true, shows a dialog with allow and
     * dismiss actions instead of requesting. Otherwise requests WRITE_EXTERNAL_STORAGE directly.
     */
    public final void checkStoragePermission() {
        if (PermissionHelper.shouldShowRationale(FullScreenActivity.this)) {
            DialogBuilder builder = new DialogBuilder(FullScreenActivity.this);
            // The texts and listeners go into the params object before create() builds the dialog.
            DialogParams params = (DialogParams) builder.params;
            params.title = params.context.getText(R.string.storage_permission_title);
            params.message = params.context.getText(R.string.storage_rationale);
            PermissionClickListener allowListener = new PermissionClickListener(FullScreenActivity.this, 1);
            params.positiveText = params.context.getText(R.string.dialog_allow);
            params.positiveListener = allowListener;
            DismissClickListener dismissListener = new DismissClickListener(1);
            params.negativeText = params.context.getText(R.string.dialog_cancel);
            params.negativeListener = dismissListener;
            builder.create().show();
            return;
        }
        // The answer arrives in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
        PermissionHelper.requestPermissions(
                this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE
        );
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, as on an interrupted request, counts as a denial and
            // shows the toast.
            if (grantResults.length > 0 && grantResults[DEFAULT_INDEX] == PackageManager.PERMISSION_GRANTED) {
                Log.d("Permissions", "onRequestPermissionsResult: Permission Granted");

            } else {
                StyledToast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT, 2).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        FullScreenActivity.this.finish();
        if (!isPremium) {
            InterstitialHolder ads = interstitialAd;
            // A null ads.ad, for example when nothing has loaded yet, leads only to a log line.
            LoadedInterstitial ad = (LoadedInterstitial) ads.ad;
            if (ad != null) {
                ad.show((Activity) ads.activity);
            } else {
                Log.e("Admob", "The interstitial ad wasn't ready!");
            }
        }
    }
}
