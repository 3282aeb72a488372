/*
 * Shows the wallpapers of one folder, named by the "folder" extra, as a shuffled grid. onCreate
 * sets up ads for non-premium users, gets the folder's item names from WallpaperUtil, copies and
 * shuffles them, and hands the shuffled list to a WallpaperAdapter behind the RecyclerView, with
 * the folder name as the adapter's prefixPath.
 */
package com.torsara.BlackAestheticWallpapers;

import app.ui.ActionClickListener;
import app.ui.AdMobInitializer;

import premium.PremiumHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.WallpaperUtil;
import com.google.android.gms.ads.MobileAds;

import compat.CompatActivity;

import interstitial.InterstitialHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import anim.ListItemAnimator;

import app.wallpaper2.WallpaperAdapter;

public class CategoryListActivity extends CompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public InterstitialHolder interstitialAd;
    public String folder;
    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    /**
     * Shuffled copy of the folder's item names; the adapter gets this same list object as its
     * items.
     */
    public ArrayList shuffledItems;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);

        // Ad objects are created only for non-premium users, so interstitialAd stays null for
        // premium users.
        boolean isPremium = PremiumHelper.isPremium(this);
        if (!isPremium) {
            interstitialAd = new InterstitialHolder(this);
            MobileAds.initialize(this, new AdMobInitializer(0));
            interstitialAd.loadAd();
        }

        // getExtras() is dereferenced directly, so starting this activity without extras throws a
        // NullPointerException; a missing "folder" key leaves folder null.
        folder = getIntent().getExtras().getString("folder");

        recyclerView = findViewById(R.id.recyclerview_gallery);
        TextView galleryFolderName = findViewById(R.id.galleryFolderName);
        galleryFolderName.setText(folder);
        ImageView btnBack = findViewById(R.id.btnBackGallery);
        btnBack.setOnClickListener(new ActionClickListener(this, 5));

        recyclerView.setVisibility(View.GONE);

        String[] items = WallpaperUtil.listWallpapers(this, folder);
        // Fails fast with a NullPointerException if WallpaperUtil.listWallpapers finds no item list
        // for the folder.
        Objects.requireNonNull(items);
        List<String> list = Arrays.asList(items);
        // Copying into an ArrayList gives a list separate from the items array, so the shuffle
        // leaves that array in its listed order.
        shuffledItems = new ArrayList(list);
        Collections.shuffle(shuffledItems);


        recyclerView.setVisibility(View.VISIBLE);
        WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(0);
        wallpaperAdapter.items = shuffledItems;
        wallpaperAdapter.context = this;
        // The same folder string serves as the header text and as the adapter's prefixPath.
        wallpaperAdapter.prefixPath = folder;
        adapter = wallpaperAdapter;

        recyclerView.setLayoutManager(new GridLayoutManager());
        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.setAdapter(adapter);
    }

}
