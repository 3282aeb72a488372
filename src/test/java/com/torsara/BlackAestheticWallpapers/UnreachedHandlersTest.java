/*
 * Calls listener and runnable classes directly under Robolectric, with the arguments a screen
 * would pass. ItemClickListener covers rating and the floating action menu, ActionClickListener
 * covers dialog dismissal and text field end icons, and PremiumUnlockRunnable covers recreating an
 * activity. Each listener is built with a mode number and the objects it acts on, and each test
 * asserts the effect of that mode on them. shown() supplies a CompatDialog that is already
 * showing, so a later isShowing() of false proves that a listener dismissed it.
 */
package com.torsara.BlackAestheticWallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.ActionClickListener;
import app.ui.ItemClickListener;
import app.ui.PremiumUnlockRunnable;
import app.wallpaper2.FabMenuViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import compat.CompatDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.FabMenuState;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

/** Handlers no screen reaches yet, called as their callers would. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedHandlersTest {

    /**
     * Asserting up front that the dialog shows keeps a later false from passing just because it
     * never opened.
     */
    private static CompatDialog shown(android.content.Context c) {
        CompatDialog d = new CompatDialog(c);
        d.show();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void rateOpensMarketOrHttpFallbackAndDismissesDialog() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        String pkg = a.getPackageName();
        shadowOf(a).clearNextStartedActivities(); // the start's permission request
        CompatDialog d = shown(a);
        // Built with 0, the listener opens the market link for the app's package and dismisses the
        // dialog; the view argument is not used here, so null is passed.
        new ItemClickListener(0, a, d).onClick(null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=" + pkg, i.getDataString());
        assertFalse(d.isShowing());

        // No app takes market: links; a browser takes the http link.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg));
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = ri.activityInfo.name = "com.example.browser";
        // Only the http intent is registered as resolvable.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(web, ri);
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the market attempt fails and the listener must fall back
        // to the http link.
        shadowOf(a.getApplication()).checkActivities(true);
        d = shown(a);
        new ItemClickListener(0, a, d).onClick(null);
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(web.getDataString(), i.getDataString());
        // Exactly one activity was started, because the failed market attempt left nothing queued.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(d.isShowing());
    }

    @Test
    public void fabToggleOpensThenClosesMenu() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The holder is built on a bare View and its fields are set by hand, so no layout is
        // inflated.
        FabMenuViewHolder h = new FabMenuViewHolder(new View(a));
        h.firstLabelView = new TextView(a); h.secondLabelView = new TextView(a);
        h.firstFab = new FloatingActionButton(a, null); h.secondFab = new FloatingActionButton(a, null);
        h.thirdFab = new FloatingActionButton(a, null);
        h.fabOpenAnimation = new AlphaAnimation(0, 1); h.fabCloseAnimation = new AlphaAnimation(1, 0);
        h.rotateForwardAnimation = new RotateAnimation(0, 45); h.rotateBackwardAnimation = new RotateAnimation(45, 0);
        // The open state lives in FabMenuState, not in the holder, so the same toggle alternates
        // on each click.
        FabMenuState state = new FabMenuState();
        View.OnClickListener toggle = new ItemClickListener(2, state, h);

        // The first click opens the menu: the labels become visible and the second and third
        // buttons clickable.
        toggle.onClick(h.firstFab);
        assertTrue(state.isOpen);
        assertTrue(h.firstLabelView.getVisibility() == View.VISIBLE && h.secondLabelView.getVisibility() == View.VISIBLE);
        assertTrue(h.secondFab.isClickable() && h.thirdFab.isClickable());
        assertSame(h.fabCloseAnimation, h.firstFab.getAnimation());

        // The second click reverses it: the labels become invisible and both buttons unclickable.
        toggle.onClick(h.firstFab);
        assertFalse(state.isOpen);
        assertTrue(h.firstLabelView.getVisibility() == View.INVISIBLE && h.secondLabelView.getVisibility() == View.INVISIBLE);
        assertFalse(h.secondFab.isClickable() || h.thirdFab.isClickable());
        assertSame(h.rotateForwardAnimation, h.firstFab.getAnimation());
    }

    @Test
    public void actionModesDismissClearToggleDropdownAndPassword() {
        Intent in = new Intent().putExtra("folder", "Nature");
        CategoryListActivity a = Robolectric.buildActivity(CategoryListActivity.class, in).setup().get();
        CompatDialog d = shown(a);
        // Built with 0, the listener dismisses the dialog it was given.
        new ActionClickListener(d, 0).onClick(null);
        assertFalse(d.isShowing());

        ClearTextEndIconDelegate clear = new ClearTextEndIconDelegate();
        clear.editText = new EditText(a);
        clear.editText.setText("sky");
        // refreshIconState syncs the icon with the text before the click, so iconVisible being
        // false afterwards reflects the clear.
        clear.refreshIconState();
        new ActionClickListener(clear, 2).onClick(null);
        assertEquals("", clear.editText.getText().toString());
        assertFalse(clear.iconVisible);

        DropdownMenuEndIconDelegate drop = new DropdownMenuEndIconDelegate();
        // Built with 3, the listener flips dropdownShown on each click.
        View.OnClickListener dropdown = new ActionClickListener(drop, 3);
        dropdown.onClick(null);
        assertTrue(drop.dropdownShown);
        dropdown.onClick(null);
        assertFalse(drop.dropdownShown);

        PasswordToggleEndIconDelegate pw = new PasswordToggleEndIconDelegate();
        pw.editText = new EditText(a);
        pw.editText.setText("secret");
        pw.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Placing the cursor mid-text checks that swapping the transformation method keeps the
        // selection at 3 in both directions.
        pw.editText.setSelection(3);
        View.OnClickListener eye = new ActionClickListener(pw, 4);
        // Built with 4, the listener removes the password transformation and sets checked; the
        // second click restores the transformation and clears checked.
        eye.onClick(null);
        assertNull(pw.editText.getTransformationMethod());
        assertEquals(3, pw.editText.getSelectionEnd());
        assertTrue(pw.checked);
        eye.onClick(null);
        assertTrue(pw.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, pw.editText.getSelectionEnd());
        assertFalse(pw.checked);
    }

    @Test
    public void recreateRunnableRecreatesUnlessFinishing() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity old = c.get();
        // Run on a live activity, the runnable recreates it; after idling, the controller holds a
        // new instance and the old one is destroyed.
        new PremiumUnlockRunnable(old, 1).run();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity now = c.get();
        assertNotSame(old, now);
        assertTrue(old.isDestroyed());

        now.finish();
        // A finishing activity is not recreated, so the controller keeps the same instance.
        new PremiumUnlockRunnable(now, 1).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(now, c.get());
    }
}
