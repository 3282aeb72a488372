/*
 * Runs FullScreenActivity, MainActivity and CategoryListActivity under Robolectric to check three
 * things: the viewer's media and storage permission requests with their rationale dialog, the
 * count of openings that triggers the ProActivity upgrade offer, and the premium flag that leaves
 * interstitialAd unset. viewer() opens a fresh viewer on one bundled asset each time it is called.
 * The opening count persists between calls in the "prefs" file, which is also where setPremium
 * writes the flag. offeredUpgrade drains every intent an activity started, and latestToast reads
 * the newest toast's text, so checks look only at the latest effects.
 */
package com.torsara.BlackAestheticWallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The viewer's permissions, the upgrade offer and premium (no ads). */
@RunWith(RobolectricTestRunner.class)
public class PermissionsPremiumTest {
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Robolectric gives each test a fresh application, so preferences written here start empty in
     * every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private FullScreenActivity viewer() {
        // The extras carry the list of asset paths, the index to show and the prefix joined to
        // each path; one Nature image is enough to build the screen.
        Intent intent = new Intent(app, FullScreenActivity.class)
                .putStringArrayListExtra("wallpapers", new ArrayList<>(Arrays.asList("Nature/nature1.jpg")))
                .putExtra("position", 0)
                .putExtra("prefix", "file:///android_asset/wallpapers/");
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
        // Idling runs work the viewer posts during start-up, including any start of ProActivity
        // that offeredUpgrade later counts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean offeredUpgrade(Activity activity) {
        Intent next;
        // Loops until the queue is empty, so an upgrade intent is found even behind others and
        // nothing stays queued for later checks; intents without a component are skipped.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && ProActivity.class.getName().equals(next.getComponent().getClassName())) return true;
        }
        return false;
    }

    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; the cast expects the toast's view to be the
        // TextView itself.
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    private void setPremium(boolean premium) {
        // commit() stores the flag before the next activity is built and reads it.
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("Premium", premium).commit();
    }

    @Test
    public void viewerAsksMediaPermissionAndToastsDenial() {
        FullScreenActivity activity = viewer();
        // Opening the viewer without the image permission requests READ_MEDIA_IMAGES with code 1
        // straight away.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);

        // -1 is PERMISSION_DENIED, which brings up the permission_denied toast.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[] {-1});
        assertEquals(app.getString(R.string.permission_denied), latestToast());
    }

    @Test
    public void rationaleDialogAllowRequestsStorage() {
        FullScreenActivity activity = viewer();
        // With a rationale due, checkStoragePermission shows the explaining dialog first instead
        // of requesting.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        activity.checkStoragePermission();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.storage_permission_title), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.storage_rationale), shadowOf(dialog).getMessage().toString());
        assertEquals(app.getString(R.string.dialog_allow), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // Allow acts on click; idling lets the dialog dismiss and the WRITE request be recorded
        // under PERMISSION_REQUEST_CODE.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(activity.PERMISSION_REQUEST_CODE, request.requestCode);
        assertArrayEquals(new String[] {WRITE}, request.requestedPermissions);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void upgradeOfferOnThirdFifthAndTenthOpening() {
        // Each viewer() call is a new opening: the first two offer nothing, and the third starts
        // ProActivity and resets countPremium to 0, which the assertion below confirms.
        assertFalse(offeredUpgrade(viewer()));
        assertFalse(offeredUpgrade(viewer()));
        assertTrue(offeredUpgrade(viewer()));
        assertEquals(0, app.getSharedPreferences("prefs", 0).getInt("countPremium", -1));
        // Counter preset to reach the 5th, 6th and 10th opening.
        int[] before = {4, 5, 9};
        // Presetting n makes the next viewer opening n+1, so 4 gives opening 5 and an offer; the
        // message names that opening, so a failure shows which preset broke.
        boolean[] offered = {true, false, true};
        for (int i = 0; i < before.length; i++) {
            app.getSharedPreferences("prefs", 0).edit().putInt("countPremium", before[i]).commit();
            assertEquals("opening " + (before[i] + 1), offered[i], offeredUpgrade(viewer()));
        }
    }

    @Test
    public void premiumSkipsAdSetUpOnEveryScreen() {
        // Without the premium flag MainActivity sets up an interstitial ad, which is the baseline
        // for the premium checks below.
        MainActivity free = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(free.interstitialAd);

        // The flag is set before each screen is built, since each reads it during setup.
        setPremium(true);
        assertNull(Robolectric.buildActivity(MainActivity.class).setup().get().interstitialAd);
        // CategoryListActivity needs a folder extra to build.
        Intent list = new Intent(app, CategoryListActivity.class).putExtra("folder", "Nature");
        assertNull(Robolectric.buildActivity(CategoryListActivity.class, list).setup().get().interstitialAd);
        FullScreenActivity activity = viewer();
        assertNull(activity.interstitialAd);
        // Back from a premium viewer goes home without touching the (absent) ad.
        activity.backButton.performClick();
        // The back button starts MainActivity and finishes the viewer.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionResultEdgeCases() {
        // Granting before the viewer opens means no request is made at start, which the next
        // assertion checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FullScreenActivity activity = viewer();
        assertNull("granted: no request", shadowOf(activity).getLastRequestedPermission());

        // A grant result of 0 with code 1, and any result with code 2, both show nothing, so the
        // latest toast stays null.
        activity.onRequestPermissionsResult(1, new String[] {WRITE}, new int[] {0});
        activity.onRequestPermissionsResult(2, new String[] {WRITE}, new int[] {-1});
        assertNull("granted or other code: no toast", ShadowToast.getLatestToast());

        // Empty permission and result arrays with code 1 are treated as a denial.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(app.getString(R.string.permission_denied), latestToast());
        // The toast backgrounds carry colours; the error toast's colour is kept to compare with
        // that of the saving toast shown by saveBitmapToGallery.
        int error = ((ColorDrawable) ShadowToast.getLatestToast().getView().getBackground()).getColor();
        activity.saveBitmapToGallery("wallpapers/Nature/nature1.jpg", 0);
        int success = ((ColorDrawable) ShadowToast.getLatestToast().getView().getBackground()).getColor();
        assertEquals(app.getString(R.string.saving_to_gallery), latestToast());
        assertNotEquals(error, success);
    }

    @Test
    public void rationaleCancelAndNoRationaleRequestDirectly() {
        FullScreenActivity activity = viewer();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        activity.checkStoragePermission();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel only dismisses, so the last request is still the READ_MEDIA_IMAGES one from
        // start-up.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_IMAGES},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // With no rationale due, checkStoragePermission requests WRITE directly; the latest dialog
        // is still the cancelled one, so no new dialog was shown.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, false);
        activity.checkStoragePermission();
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(new String[] {WRITE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
