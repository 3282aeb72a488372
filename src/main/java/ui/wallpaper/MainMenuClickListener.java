/*
 * Handles clicks on MainActivity's controls, with action choosing what happens. Actions 0 to 4 and
 * 8 open other screens or intents: the pro screen, the about screen, a share chooser with the
 * store link, the privacy policy page, the more-apps page, and the app's store page. Actions 5 to
 * 7 set the title, swap in the saved, wallpaper or category fragment and close the drawer. Any
 * other value applies the dark mode switch's state to night mode and stores it.
 */
package ui.wallpaper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import appcompat.NightModeSwitcher;
import common.BaseActivity;
import app.wallpaper.AlbumFragment;
import app.wallpaper.FileListFragment;
import app.wallpaper.ShuffledGridFragment;

import com.torsara.BlackAestheticWallpapers.AboutActivity;
import com.torsara.BlackAestheticWallpapers.MainActivity;
import com.torsara.BlackAestheticWallpapers.ProActivity;

import com.torsara.BlackAestheticWallpapers.R;

public final class MainMenuClickListener
        implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0: {
                int index = MainActivity.DEFAULT_INDEX;
                BaseActivity.launch(mainActivity, ProActivity.class);
                return;
            }
            case 1: {
                int index = MainActivity.DEFAULT_INDEX;
                mainActivity.startActivity(new Intent(mainActivity, AboutActivity.class));
                return;
            }
            case 2: {
                int index = MainActivity.DEFAULT_INDEX;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.app_name));
                // The message is followed directly by the store URL built from the package name,
                // so package a.b ends the text with details?id=a.b.
                intent.putExtra("android.intent.extra.TEXT",
                        mainActivity.getString(R.string.share_app_message) + "https://play.google.com/store/apps/details?id="
                        + mainActivity.getPackageName());
                // The chooser lets the user pick the app to share with, and its title is a fixed
                // literal, not a resource.
                mainActivity.startActivity(Intent.createChooser(intent, "choose one"));
                return;
            }
            case 3: {
                int index = MainActivity.DEFAULT_INDEX;
                Intent intent = new Intent("android.intent.action.VIEW");
                // The address comes from a string resource, so changing it needs no code change;
                // the same applies to the more-apps link.
                intent.setData(Uri.parse(mainActivity.getString(R.string.privacy_policy_url)));
                mainActivity.startActivity(intent);
                return;
            }
            case 4: {
                int index = MainActivity.DEFAULT_INDEX;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(mainActivity.getString(R.string.more_apps_url)));
                mainActivity.startActivity(intent);
                return;
            }
            case 5: {
                // Actions 5 to 7 take the same three steps and differ only in the title and
                // fragment type; each click builds a new fragment instance.
                mainActivity.titleText.setText(R.string.title_saved);
                mainActivity.replaceFragment(new FileListFragment());
                mainActivity.drawerLayout.closeDrawers();
                return;
            }
            case 6: {
                mainActivity.titleText.setText(R.string.title_wallpapers);
                mainActivity.replaceFragment(new ShuffledGridFragment());
                mainActivity.drawerLayout.closeDrawers();
                return;
            }
            case 7: {
                mainActivity.titleText.setText(R.string.title_categories);
                mainActivity.replaceFragment(new AlbumFragment());
                mainActivity.drawerLayout.closeDrawers();
                return;
            }
            case 8: {
                int index = MainActivity.DEFAULT_INDEX;
                try {
                    // The market: scheme needs an app that handles it; if none does,
                    // ActivityNotFoundException leads to the http store address instead.
                    Uri uri = Uri.parse("market://details?id=" + mainActivity.getPackageName());
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                return;
            }
            default: {
                SharedPreferences.Editor editor;
                // The switch's checked state decides the outcome: checked sets night mode 2 and
                // stores isDarkMode true, unchecked sets mode 1 and stores false; setChecked only
                // restates the state just read.
                if (mainActivity.darkModeSwitch.isChecked()) {
                    mainActivity.darkModeSwitch.setChecked(true);
                    NightModeSwitcher.setDefaultNightMode(2);
                    editor = mainActivity.getSharedPreferences("MY_PREFS", 0).edit();
                    editor.putBoolean("isDarkMode", true);
                } else {
                    mainActivity.darkModeSwitch.setChecked(false);
                    NightModeSwitcher.setDefaultNightMode(1);
                    editor = mainActivity.getSharedPreferences("MY_PREFS", 0).edit();
                    editor.putBoolean("isDarkMode", false);
                }
                // apply saves the edit in the background without blocking the click.
                editor.apply();
                return;
            }
        }
    }
}
