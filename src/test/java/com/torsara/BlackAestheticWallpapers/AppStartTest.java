/*
 * Resolving the launcher from the manifest means the test follows whichever activity is declared
 * there, although it then casts that activity to MainActivity. One walk of the view tree feeds
 * both the printed report and the grid count, and the screenshot is written under target. The
 * asserts tie together the home title, a slide count that matches the slider asset folder, and a
 * grid that is not empty.
 */
package com.torsara.BlackAestheticWallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the Application from the manifest, then the manifest's launcher activity, the
 * main looper run for a few seconds. Prints what the screen shows and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startsAtTheHomeScreen() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so a launcher from another installed package
        // cannot match.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // idleFor advances the fake clock four seconds, so posts delayed by up to four seconds,
        // such as a 3000 ms slider step, get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        List<RecyclerView> grids = new ArrayList<>();
        collect(root, texts, grids);
        // The cast throws ClassCastException if the manifest's launcher is not MainActivity.
        MainActivity main = (MainActivity) activity;
        int slides = main.sliderAdapter.getCount();
        // Only the first RecyclerView found in depth-first order is counted, and its child count
        // is the number of attached item views, not the adapter's size.
        int gridItems = grids.isEmpty() ? 0 : grids.get(0).getChildCount();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println("Title: " + main.titleText.getText());
        System.out.println("Visible texts: " + texts);
        System.out.println("Slides: " + slides + ", dots: " + main.sliderIndicator.getChildCount());
        System.out.println("Grid items: " + gridItems);

        // Math.max(…, 1) keeps createBitmap from throwing when the root was never laid out and
        // reports zero size.
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File out = new File("target/screenshot-home.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());

        assertEquals(app.getString(R.string.title_home), main.titleText.getText().toString());
        // There must be one slide per entry listed in the slider asset folder.
        assertEquals(app.getAssets().list("slider").length, slides);
        assertTrue(gridItems > 0);
    }

    private static void collect(View view, List<String> texts, List<RecyclerView> grids) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so the report lists only readable labels.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof RecyclerView) {
            grids.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, grids);
            }
        }
    }
}
