/*
 * Drives MainActivity under Robolectric through its home screen, drawer, dark mode switch, bottom
 * tabs and About row, checking titles, fragment content, colours and the intents each control
 * starts. Every test begins with start(), which keeps the ActivityController in a field so a test
 * can fetch the instance that replaces the activity after a recreation. The helpers find views the
 * same way each time: the toolbar's ImageButton child is the navigation button, the container's
 * first child is the shown fragment, and the drawer's first child's background is the page colour.
 * click() pairs a click with a looper idle and returns the intent that click started.
 */
package com.torsara.BlackAestheticWallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.CustomTypefaceSpan;
import drawable.ArrowDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The home screen, the drawer, dark mode, bottom navigation, About. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private ActivityController<MainActivity> controller;

    /**
     * setup() runs create, start and resume; idling the main looper afterwards runs work the
     * activity posted, so assertions see the settled screen.
     */
    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * The toolbar holds its navigation icon in an ImageButton child, and the first such child is
     * taken; a toolbar with none fails the test at once instead of returning null.
     */
    private static View navButton(MainActivity a) {
        for (int i = 0; i < a.toolbar.getChildCount(); i++) {
            if (a.toolbar.getChildAt(i) instanceof ImageButton) {
                return a.toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /**
     * The shown fragment's root is taken to be the container's only child; tests check that the
     * count stays 1, so a stale fragment can't be the one inspected.
     */
    private static View content(MainActivity a) {
        return ((ViewGroup) a.findViewById(R.id.fragment_container)).getChildAt(0);
    }

    /**
     * Throws ClassCastException if the drawer's first child has no plain colour background, so a
     * drawable background fails here rather than at the colour check.
     */
    private static int background(MainActivity a) {
        return ((ColorDrawable) a.drawerLayout.getChildAt(0).getBackground()).getColor();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click reads only what that
     * click started, and it yields null when the click starts nothing.
     */
    private static Intent click(MainActivity a, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void startShowsHomeWithClosedDrawerGridAndLightMode() {
        MainActivity a = start();
        assertEquals("Home", a.titleText.getText().toString());
        assertFalse(DrawerLayout.isDrawerOpen(a.findViewById(R.id.navView)));
        assertTrue(a.toolbar.getNavigationIcon() instanceof ArrowDrawable);
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.fragment_container)).getChildCount());
        assertTrue(content(a).findViewById(R.id.shuffledList) != null);
        assertFalse(a.darkModeSwitch.isChecked());
        // Opaque white is the light-mode page colour; the dark mode tests expect 0xFF121212
        // instead.
        assertEquals(0xFFFFFFFF, background(a));
    }

    @Test
    public void toolbarIconTogglesDrawerAndArrow() {
        MainActivity a = start();
        View drawer = a.findViewById(R.id.navView);
        ArrowDrawable arrow = (ArrowDrawable) a.toolbar.getNavigationIcon();
        // Each toggle both opens or closes the drawer and flips the arrow's verticalMirror, so the
        // same icon shows both states.
        click(a, navButton(a));
        assertTrue(drawer.isShown());
        assertTrue(arrow.verticalMirror);
        assertEquals(a.getString(R.string.app_name), a.toolbar.getNavigationContentDescription());
        click(a, navButton(a));
        assertFalse(drawer.isShown());
        assertFalse(arrow.verticalMirror);
        // The toolbar menu view starts ProActivity rather than changing anything on this screen.
        assertEquals(ProActivity.class.getName(),
                click(a, a.findViewById(R.id.toolbar_menu)).getComponent().getClassName());
    }

    @Test
    public void drawerRowsSwapTitleAndFragmentAndCloseTheDrawer() {
        MainActivity a = start();
        click(a, navButton(a));
        // Clicking a row while the drawer is open switches the title and fragment and closes the
        // drawer; the next row is then clicked with the drawer already closed.
        click(a, a.categoryLayout5);
        assertEquals("Saved Wallpapers", a.titleText.getText().toString());
        assertTrue(content(a).findViewById(R.id.allList) != null);
        assertFalse(a.findViewById(R.id.navView).isShown());
        click(a, a.categoryLayout7);
        assertEquals("Categories", a.titleText.getText().toString());
        assertTrue(content(a).findViewById(R.id.recyclerViewWallpaper) != null);
        // Replacing rather than adding keeps exactly one fragment view in the container after two
        // switches.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.fragment_container)).getChildCount());
    }

    @Test
    public void drawerRowsOpenLinks() {
        MainActivity a = start();
        // Rows are clicked without opening the drawer, since performClick runs their listeners
        // regardless of visibility. The share row wraps its send intent in a chooser, so the text
        // is read from EXTRA_INTENT.
        Intent share = click(a, a.categoryLayout2);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String text = share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.endsWith("details?id=" + a.getPackageName()));
        assertEquals(a.getString(R.string.privacy_policy_url), click(a, a.categoryLayout3).getDataString());
        assertEquals(a.getString(R.string.more_apps_url), click(a, a.categoryLayout4).getDataString());
        // The rate row uses the market scheme directly, with the app's own package id.
        assertEquals("market://details?id=" + a.getPackageName(), click(a, a.categoryLayout8).getDataString());
    }

    @Test
    public void darkModeSwitchRecreatesInNightColoursAndBack() {
        MainActivity a = start();
        a.darkModeSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the switch recreates the activity; controller.get() now returns the new
        // instance, which must differ from the old one.
        MainActivity dark = controller.get();
        assertNotSame(a, dark);
        // The flag sits in the same preferences file the restore test writes, which is how the
        // choice survives the recreation.
        assertTrue(a.getSharedPreferences("MY_PREFS", 0).getBoolean("isDarkMode", false));
        assertTrue(dark.darkModeSwitch.isChecked());
        assertEquals(0xFF121212, background(dark));
        dark.darkModeSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0xFFFFFFFF, background(controller.get()));
        assertFalse(controller.get().darkModeSwitch.isChecked());
    }

    @Test
    public void storedDarkModeIsRestoredOnStart() {
        // commit() writes synchronously, so the flag is stored before start() creates the activity
        // and reads it; Robolectric gives each test a fresh application, so the flag does not
        // reach other tests.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS", 0).edit().putBoolean("isDarkMode", true).commit();
        MainActivity a = start();
        assertTrue(a.darkModeSwitch.isChecked());
        assertEquals(0xFF121212, background(a));
    }

    @Test
    public void bottomTabsSwapFragmentAndCarryTheAppFont() {
        MainActivity a = start();
        ViewGroup tabs = a.findViewById(R.id.activity_main_bottom_nav);
        // The tabs are the nav's direct children: index 0 is home and index 1 is Swipe.
        assertEquals(2, tabs.getChildCount());
        CharSequence title = ((TextView) tabs.getChildAt(1)).getText();
        assertEquals("Swipe", title.toString());
        // The app font is applied as a span on the title text, exactly one span with a loaded
        // typeface.
        CustomTypefaceSpan[] spans = ((Spanned) title).getSpans(0, title.length(), CustomTypefaceSpan.class);
        assertTrue(spans.length == 1 && spans[0].typeface != null);
        click(a, tabs.getChildAt(1));
        assertTrue(content(a).findViewById(R.id.viewPager) != null);
        assertTrue(tabs.getChildAt(1).isSelected());
        click(a, tabs.getChildAt(0));
        assertTrue(content(a).findViewById(R.id.shuffledList) != null);
        assertFalse(tabs.getChildAt(1).isSelected());
    }

    @Test
    public void permissionResultReachesTheSwipeFragment() {
        MainActivity a = start();
        click(a, ((ViewGroup) a.findViewById(R.id.activity_main_bottom_nav)).getChildAt(1));
        String[] storage = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // The result goes through the activity to the Swipe fragment shown after the click; code 1
        // with 0 (PERMISSION_GRANTED) toasts success, and an empty results array counts as not
        // granted.
        a.onRequestPermissionsResult(1, storage, new int[]{0});
        assertEquals("Permission granted", toastText());
        a.onRequestPermissionsResult(1, storage, new int[0]);
        assertEquals("Permission not granted", toastText());
    }

    private static String toastText() {
        // Reads the message from the default toast layout's android.R.id.message view.
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aboutRowOpensAboutWithNameAndVersion() {
        MainActivity a = start();
        Intent about = click(a, a.categoryLayout1);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // Robolectric records the intent without starting anything, so the About screen is built
        // from that intent to check its texts.
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("Black Wallpapers", ((TextView) screen.findViewById(R.id.aboutAppName)).getText().toString());
        assertEquals("Version 1.0", ((TextView) screen.findViewById(R.id.aboutVersion)).getText().toString());
    }
}
