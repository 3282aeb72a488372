/*
 * Upgrade screen with three tappable views: the upgrade layout, the upgrade text and a close
 * button. Each is wired to a ProClickListener with its own code, 0, 1 and 2, and what each code
 * does is up to that listener.
 */
package com.torsara.BlackAestheticWallpapers;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import compat.CompatActivity;

import ui.wallpaper.ProClickListener;

public class ProActivity extends CompatActivity {

    public ImageView closeButton;
    public LinearLayout upgradeLayout;
    public TextView upgradeText;

    public static final int DEFAULT_INDEX = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro);

        upgradeLayout = findViewById(R.id.upgradeLayout);
        upgradeText = findViewById(R.id.upgradeText);
        closeButton = findViewById(R.id.proClose);

        // The layout and the text get different codes, so taps on them can be told apart.
        upgradeLayout.setOnClickListener(new ProClickListener(ProActivity.this, 0));
        upgradeText.setOnClickListener(new ProClickListener(ProActivity.this, 1));

        closeButton.setOnClickListener(new ProClickListener(ProActivity.this, 2));

    }
}
