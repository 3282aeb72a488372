/*
 * Shows the about layout and fills its version line from the package manager's record of this
 * app's own package.
 */
package com.torsara.BlackAestheticWallpapers;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import compat.CompatActivity;

/**
 * About screen: the app's name and its version.
 */
public class AboutActivity extends CompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        String version;
        try {
            // The checked NameNotFoundException must be caught; if it occurs, the version reads ?
            // rather than the screen failing.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        TextView versionText = findViewById(R.id.aboutVersion);
        versionText.setText(getString(R.string.about_version, version));
    }
}
