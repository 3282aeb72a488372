/*
 * Drives the app's list screens and the full-screen viewer under Robolectric using real clicks,
 * drags and looper idling. It then checks views, toasts, files and the intents each screen starts.
 * Screens hand wallpapers to the viewer as a string list in "wallpapers", an index in "position"
 * and a path "prefix". The prefix is the asset root for the main grid, the asset root plus the
 * folder for a category, and empty for saved files, whose entries are already absolute paths.
 * Files under WallpaperShareUtil.wallpaperDir and external storage, and the static
 * AssetListShadow.unreadable, are shared state that the tests clear or reset themselves.
 */
package com.torsara.BlackAestheticWallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.ui.WallpaperShareUtil;
import app.ui.WallpaperUtil;
import model.SliderItem;

/** Slider, wallpaper grid, categories, saved wallpapers, swipe tab and the viewer. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperListsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Asset root that the main grid passes as its prefix; category screens append the folder name
     * and a slash.
     */
    private final String asset = "file:///android_asset/wallpapers/";

    /**
     * Prefers the text of a custom TextView toast and falls back to the shadow's plain toast text;
     * a toast must already have been shown, since a null latest toast fails on getView.
     */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast.getView() instanceof TextView view ? view.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * setup() runs create, start and resume and makes the activity visible, so views are laid out
     * before tests read child counts or positions.
     */
    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Pops the oldest started intent not yet read, or gives null when none is left, so each call
     * consumes one and any earlier start must be read or cleared first.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Looks up the entry the viewer would open: with wallpapers [a, b, c] and position 1 it gives
     * b; a missing position reads as -1 and throws.
     */
    private static String opened(Intent intent) {
        return intent.getStringArrayListExtra("wallpapers").get(intent.getIntExtra("position", -1));
    }

    /**
     * Writes a real 4x4 PNG and then sets its modification time, so a test can fix which saved
     * file counts as newer.
     */
    private static File png(File file, long modified) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Starts the viewer with the same three extras the screens send.
     */
    private FullScreenActivity viewer(List<String> names, int position, String prefix) {
        Intent intent = new Intent(app, FullScreenActivity.class).putStringArrayListExtra("wallpapers", new ArrayList<>(names))
                .putExtra("position", position).putExtra("prefix", prefix);
        return Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
    }

    /**
     * Sends down at fromX, then move and up at toX, as fractions of the width, 50 ms apart and at
     * a third of the height. On a 1000 px view, 0.2 to 0.8 is a drag from x 200 to x 800, a swipe
     * to the right.
     */
    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            float x = (action == MotionEvent.ACTION_DOWN ? fromX : toX) * view.getWidth();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t += 50, action, x, view.getHeight() / 3f, 0));
        }
    }

    /**
     * Each 3 s of idle time must move one page, and step % count makes the last step wrap: with 3
     * slides the pages are 1, 2, 0. After the wrap the pager is back on slide 0, so the click must
     * open images.get(0).
     */
    @Test
    public void sliderAdvancesEvery3sWrapsAndOpensTheTappedSlide() {
        MainActivity main = main();
        int count = main.sliderAdapter.getCount();
        // Dots are compared by constant state, which drawables loaded from the same resource
        // share; only the current page's dot may match.
        Object current = main.getDrawable(R.drawable.dot_current).getConstantState();
        for (int step = 1; step <= count; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            int page = step % count;
            assertEquals(page, main.sliderPager.getCurrentItem());
            assertEquals(1, main.sliderPager.getChildCount());
            for (int dot = 0; dot < count; dot++) {
                Object state = ((ImageView) main.sliderIndicator.getChildAt(dot)).getDrawable().getConstantState();
                assertEquals(dot == page, state == current);
            }
        }
        main.sliderPager.findViewById(R.id.lyt_parent).performClick();
        Intent intent = next(main);
        String shown = ((SliderItem) main.sliderAdapter.images.get(0)).imageName;
        assertEquals("file:///android_asset/slider/" + shown, opened(intent));

        // The slider's viewer saves its full asset addresses to the gallery.
        Environment.getExternalStorageDirectory().mkdirs();
        Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get().saveButton.performClick();
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name)).listFiles().length);
    }

    /**
     * Every asset in every folder must appear as one grid child. With three columns the third item
     * lies right of the first, and the fourth starts a new row under it. The item at index 4 must
     * open the viewer at position 4 with the asset-root prefix.
     */
    @Test
    public void wallpaperGridShowsEveryAssetInThreeColumnsAndOpensTheTappedOne() throws Exception {
        MainActivity main = main();
        RecyclerView grid = main.findViewById(R.id.shuffledList);
        int total = 0;
        for (String folder : app.getAssets().list("wallpapers")) total += app.getAssets().list("wallpapers/" + folder).length;
        assertEquals(total, grid.getChildCount());
        View first = grid.getChildAt(0), third = grid.getChildAt(2), fourth = grid.getChildAt(3);
        assertTrue(third.getLeft() > first.getLeft() && fourth.getLeft() == first.getLeft() && fourth.getTop() >= first.getBottom());
        ImageView image = grid.getChildAt(4).findViewById(R.id.wallpaperImageView);
        assertNotNull(image.getDrawable());
        image.performClick();
        Intent intent = next(main);
        assertEquals(4, intent.getIntExtra("position", -1));
        assertEquals(asset, intent.getStringExtra("prefix"));
    }

    @Test
    public void categoriesShowCountsAndOpenTheFolderGridAndItsViewer() throws Exception {
        // AsyncTasks now run on the calling thread, so background work started through them
        // completes before idle() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = main();
        main.findViewById(R.id.categoryLayoutAestheticBlack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.title_categories), main.titleText.getText().toString());
        RecyclerView list = main.findViewById(R.id.recyclerViewWallpaper);
        assertEquals(app.getAssets().list("wallpapers").length, list.getChildCount());
        View row = list.getChildAt(1);
        String folder = text(row, R.id.image_view_title);
        int count = app.getAssets().list("wallpapers/" + folder).length;
        // The subtitle is the folder's file count, a space and the wallpapers string.
        assertEquals(count + " " + app.getString(R.string.wallpapers), text(row, R.id.image_view_subtitle));
        row.findViewById(R.id.image_view_thumbnail).performClick();
        // The thumbnail's intent is replayed to build the category screen, whose folder name must
        // match the tapped row.
        CategoryListActivity category = Robolectric.buildActivity(CategoryListActivity.class, next(main)).setup().get();
        assertEquals(folder, text(category.getWindow().getDecorView(), R.id.galleryFolderName));
        RecyclerView grid = category.findViewById(R.id.recyclerview_gallery);
        assertEquals(count, grid.getChildCount());
        grid.getChildAt(1).findViewById(R.id.wallpaperImageView).performClick();
        Intent intent = next(category);
        assertEquals(asset + folder + "/", intent.getStringExtra("prefix"));
        // The category grid shows items in shuffledItems order, so tapping index 1 must open
        // shuffledItems.get(1).
        assertEquals(category.shuffledItems.get(1), opened(intent));

        // An unreadable wallpapers folder leaves the grid and the categories empty.
        AssetListShadow.unreadable = "wallpapers";
        try {
            main = main();
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.shuffledList)).getChildCount());
            main.findViewById(R.id.categoryLayoutAestheticBlack).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerViewWallpaper)).getChildCount());
        } finally {
            // Reset even when an assertion fails, so later tests list assets normally.
            AssetListShadow.unreadable = null;
        }
    }

    @Test
    public void savedWallpapersShowEmptyViewOrFilesNewestFirstWithoutTemp() throws Exception {
        File dir = new File(WallpaperShareUtil.wallpaperDir);
        for (File file : dir.exists() ? dir.listFiles() : new File[0]) file.delete(); // other tests' files
        MainActivity main = main();
        main.findViewById(R.id.categoryLayoutDarkLandscape).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyView).getVisibility());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.allList)).getChildCount());
        // Adds a temp subfolder and two PNGs dated 1,000,000 and 2,000,000 ms. The list must then
        // hold just the two files, newer first, and leave temp out.
        new File(dir, "temp").mkdirs();
        File older = png(new File(dir, "older.png"), 1_000_000L);
        File newer = png(new File(dir, "newer.png"), 2_000_000L);
        main.findViewById(R.id.categoryLayoutDarkLandscape).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.allList);
        assertEquals(View.GONE, main.findViewById(R.id.emptyView).getVisibility());
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.wallpaperImageView).performClick();
        Intent intent = next(main);
        assertEquals(newer.getAbsolutePath(), opened(intent));
        // Saved entries are absolute paths, so no prefix is needed.
        assertEquals("", intent.getStringExtra("prefix"));
        // Row 1 is the older file; sharing it must wrap a file Uri of that file in a chooser.
        list.getChildAt(1).findViewById(R.id.wallpaperImageViewShare).performClick();
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Uri.fromFile(older), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void swipeTabAsksStorageThenPagesSaveAndShare() {
        MainActivity main = main();
        ((ViewGroup) main.findViewById(R.id.activity_main_bottom_nav)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Grant result 0 is PERMISSION_GRANTED, answered to request code 1.
        main.onRequestPermissionsResult(1, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[] {0});
        assertEquals(app.getString(R.string.all_permission_granted), toast());
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // A rightward drag on page 0 has nowhere to go; the leftward one moves to page 1, whose
        // save and share buttons are then clicked.
        drag(pager, 0.2f, 0.8f);
        assertEquals(0, pager.getCurrentItem());
        drag(pager, 0.8f, 0.2f);
        assertEquals(1, pager.getCurrentItem());
        pager.findViewById(R.id.photo_page_save).performClick();
        assertEquals(app.getString(R.string.image_saved_successfully), toast());
        pager.findViewById(R.id.photo_page_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next(main).getAction());
    }

    @Test
    public void viewerSavesSharesFavouritesAndSetsTheWallpaper() throws Exception {
        String folder = app.getAssets().list("wallpapers")[0];
        List<String> names = Arrays.asList(app.getAssets().list("wallpapers/" + folder));
        // Opens the second image of the first asset folder.
        FullScreenActivity viewer = viewer(names, 1, asset + folder + "/");
        assertNotNull(((ImageView) viewer.viewPager.findViewById(R.id.image_preview)).getDrawable());

        Environment.getExternalStorageDirectory().mkdirs();
        viewer.saveButton.performClick();
        assertEquals(app.getString(R.string.saving_to_gallery), toast());
        File gallery = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        assertEquals(1, gallery.listFiles().length);
        // An image that is gone saves nothing.
        viewer(Arrays.asList("gone.png"), 0, asset + folder + "/").saveButton.performClick();
        assertEquals(1, gallery.listFiles().length);

        // Share writes the image to a file and shares that file; a file that can't be written
        // shares nothing.
        File shared = new File(WallpaperShareUtil.wallpaperDir, "temp/wallpaper.png");
        shared.delete();
        shared.mkdirs();
        shadowOf(viewer).clearNextStartedActivities(); // the start's permission request
        viewer.shareButton.performClick();
        assertNull(next(viewer));
        shared.delete();
        viewer.shareButton.performClick();
        Intent chooser = next(viewer);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Uri.fromFile(shared), stream);
        assertTrue(shared.isFile());

        viewer.favoriteButton.performClick();
        // Favouriting an asset must leave a file of the same name in the saved folder.
        assertTrue(new File(WallpaperShareUtil.wallpaperDir, names.get(1)).exists());
        assertEquals(app.getString(R.string.wallpaper_saved), toast());

        viewer.setButton.performClick();
        // Picking the home option must put a bitmap in the shadow WallpaperManager's system slot.
        ShadowDialog.getLatestDialog().findViewById(R.id.wallpaper_set_home).performClick();
        assertEquals(app.getString(R.string.setting_wallpaper), toast());
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // Before API 24 an alert sets it, then a toast tells so and no dialog stays open.
        WallpaperUtil.showSetWallpaperAlert(viewer, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets any work posted by the positive button finish before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.wallpaper_applied), toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Favourite on a saved file deletes it. With two files at position 1, removing b.png leaves
     * one page at index 0 and the viewer open. Removing a.png then leaves none, so the viewer
     * finishes.
     */
    @Test
    public void favouriteOnSavedFilesDeletesThemShrinksThePagerAndClosesWhenNoneLeft() throws Exception {
        File dir = new File(WallpaperShareUtil.wallpaperDir);
        dir.mkdirs();
        File first = png(new File(dir, "a.png"), 1000L);
        File second = png(new File(dir, "b.png"), 2000L);
        FullScreenActivity viewer = viewer(Arrays.asList(first.getPath(), second.getPath()), 1, "");
        viewer.favoriteButton.performClick();
        assertFalse(second.exists());
        assertEquals(0, viewer.viewPager.getCurrentItem());
        assertEquals(1, viewer.viewPager.getChildCount());
        assertFalse(viewer.isFinishing());
        viewer.favoriteButton.performClick();
        assertFalse(first.exists());
        assertTrue(viewer.isFinishing());
    }
}
