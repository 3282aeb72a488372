/*
 * Home screen built in one pass by onCreate: a toolbar with a navigation drawer, an image slider
 * fed from the "slider" asset folder, eight category tiles, a bottom navigation bar with a custom
 * font, a dark-mode switch, and a fragment container that starts with ShuffledGridFragment. The
 * slider's adapter, dot indicator and handler live in fields, and MainActivityCallback and
 * SliderRunnable are both given this activity. drawPageIndicator redraws one dot per slide and
 * marks the current one, and replaceFragment puts a fragment into the container through a
 * back-stack transaction.
 */
package com.torsara.BlackAestheticWallpapers;

import app.ui.CustomTypefaceSpan;

import ui.wallpaper.SliderRunnable;
import androidx.core.content.res.ResourcesCompat;

import ui.wallpaper.BottomNavigationListener;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentHostCallback;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import compat.CompatActivity;
import compat.DrawerToggleDelegate;

import androidx.appcompat.app.ActionBar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.SliderItem;

import premium.PremiumHelper;

import appcompat.NightModeSwitcher;
import interstitial.InterstitialHolder;
import permission.PermissionHelper;

import ui.wallpaper.MainMenuClickListener;
import ui.wallpaper.DrawerArrowToggle;
import ui.wallpaper.MainActivityCallback;

import app.wallpaper.ShuffledGridFragment;

import app.wallpaper2.ImagePagerAdapter;

import app.ui.AdMobInitializer;

import androidx.fragment.app.BackStackRecord;

public class MainActivity extends CompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public InterstitialHolder interstitialAd;
    public Toolbar toolbar;
    public TextView titleText;
    /**
     * The number in each tile's name matches the code passed to its MainMenuClickListener, not the
     * order of the findViewById calls.
     */
    public LinearLayout categoryLayout1, categoryLayout2, categoryLayout3, categoryLayout4, categoryLayout5, categoryLayout6, categoryLayout7, categoryLayout8;
    public ViewPager sliderPager;
    public LinearLayout sliderIndicator;
    public RelativeLayout adContainer;
    public DrawerLayout drawerLayout;
    public SwitchCompat darkModeSwitch;
    public ImagePagerAdapter sliderAdapter;
    /**
     * Created in onCreate with the slide count and posted to handler.
     */
    public SliderRunnable sliderRunnable = null;
    /**
     * A Handler created without arguments uses the looper of the creating thread, here the main
     * thread, so posted runnables run on the UI thread.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar1);

        setSupportActionBar(toolbar);
        titleText = findViewById(R.id.toolbar_title);
        titleText.setText(R.string.title_home);

        ActionBar s = getSupportActionBar();
        // The built-in title is hidden because titleText shows it. The home-as-up setting is what
        // the drawer toggle checks below before logging its warning.
        s.setDisplayShowTitleEnabled(false);
        s.setDisplayHomeAsUpEnabled(true);
        s.setHomeButtonEnabled(true);

        ImageView drawerIcon = findViewById(R.id.toolbar_menu);
        drawerIcon.setVisibility(View.VISIBLE);
        drawerIcon.setOnClickListener(new MainMenuClickListener(MainActivity.this, 0));

        categoryLayout1 = findViewById(R.id.categoryLayoutNature);
        categoryLayout2 = findViewById(R.id.categoryLayoutLandscape);
        categoryLayout3 = findViewById(R.id.categoryLayoutLowerGround);
        categoryLayout8 = findViewById(R.id.categoryLayoutMinimalist);
        categoryLayout7 = findViewById(R.id.categoryLayoutAestheticBlack);
        categoryLayout5 = findViewById(R.id.categoryLayoutDarkLandscape);
        categoryLayout4 = findViewById(R.id.categoryLayoutDarkNature);
        categoryLayout6 = findViewById(R.id.categoryLayoutLakeMountains);
        sliderPager = findViewById(R.id.sliderImageView);
        sliderIndicator = findViewById(R.id.sliderIndicator);
        adContainer = findViewById(R.id.adContainer);

        darkModeSwitch = findViewById(R.id.darkMode);

        NavigationView navigationView = findViewById(R.id.navView);
        drawerLayout = findViewById(R.id.drawerLayout);

        DrawerArrowToggle actionBarDrawerToggle = new DrawerArrowToggle(this, drawerLayout, toolbar);
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // Sync the toggle's indicator with the current state of the start drawer
        DrawerLayout toggleDrawer = actionBarDrawerToggle.drawerLayout;
        // The toggle indicator is set to 1 if the start drawer is open and 0 if it is closed.
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        actionBarDrawerToggle.setPosition((startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false) ? 1.0F : 0.0F);
        View currentStartDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // Picks closeResId when the drawer is open and openResId when it is closed.
        int descriptionRes = (currentStartDrawer != null ? DrawerLayout.isDrawerOpen(currentStartDrawer) : false) ? actionBarDrawerToggle.closeResId : actionBarDrawerToggle.openResId;
        boolean warned = actionBarDrawerToggle.flipped;
        DrawerToggleDelegate delegate = actionBarDrawerToggle.delegate;
        // The flipped flag makes sure the warning is logged at most once.
        if (!warned && !delegate.isHomeAsUpEnabled()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            actionBarDrawerToggle.flipped = true;
        }
        // Installs the toggle's arrow drawable as the navigation icon, with the content
        // description chosen above.
        delegate.setActionBarUpIndicator(actionBarDrawerToggle.arrowDrawable, descriptionRes);

        // The adapter starts with empty lists; after the asset listing, images is replaced by
        // sliderItems and prefixPath by imageSlider.
        ArrayList sliderImages = new ArrayList<String>();
        ArrayList<SliderItem> sliderItems = new ArrayList<>();
        ArrayList<String> imageSlider = new ArrayList<>();

        ArrayList sliderPrefix = new ArrayList<String>();
        ImagePagerAdapter newSliderAdapter = new ImagePagerAdapter();
        new Handler();
        newSliderAdapter.activity = this;
        newSliderAdapter.images = sliderImages;
        newSliderAdapter.prefixPath = sliderPrefix;
        sliderAdapter = newSliderAdapter;

        try {
            // list() returns the file names in the "slider" asset folder. imageSlider is filled
            // before the shuffle and keeps the listed order, while sliderItems follow the shuffled
            // order.
            String imagesFromAssets[] = getAssets().list("slider");
            if (imagesFromAssets != null) {
                List<String> list = Arrays.asList(imagesFromAssets);
                imageSlider.addAll(list);
                Collections.shuffle(list);
                Log.i("imageSlider", "startImageSlider: " + list);
                for (String e : list) {
                    SliderItem sliderItem = new SliderItem();
                    sliderItem.imageName = e;
                    // Each slide file is opened and decoded into a Drawable. An IOException on any
                    // file ends the loop, and the items added so far stay in the list.
                    InputStream stream = getAssets().open("slider/" + e);
                    Drawable d = Drawable.createFromStream(stream, null);
                    stream.close();
                    sliderItems.add(sliderItem);

                    Log.i("imageSlider", "startImageSliderFor: " + sliderItem.imageName);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        sliderAdapter.images = sliderItems;
        // Tell the pager that the adapter's data changed
        synchronized (sliderAdapter) {
            DataSetObserver observer = sliderAdapter.mViewPagerObserver;
            if (observer != null) {
                observer.onChanged();
            }
        }
        // Besides the pager's own observer above, observers registered on the adapter's observable
        // are told as well.
        sliderAdapter.mObservable.notifyChanged();
        sliderAdapter.prefixPath = imageSlider;
        sliderPager.setAdapter(sliderAdapter);
        sliderPager.setCurrentItem(DEFAULT_INDEX);
        // Draws one dot per slide with the first one marked; with no slides the indicator stays
        // empty.
        drawPageIndicator(sliderIndicator, sliderAdapter.images.size(), DEFAULT_INDEX);
        MainActivityCallback pageCallback = new MainActivityCallback(this);
        // The listener list is created on demand, so it must exist before the callback is added.
        if (sliderPager.mOnPageChangeListeners == null) {
            sliderPager.mOnPageChangeListeners = new ArrayList<>();
        }
        sliderPager.mOnPageChangeListeners.add(pageCallback);
        sliderRunnable = new SliderRunnable(sliderAdapter.images.size(), 2, MainActivity.this);
        // postDelayed runs the runnable once, 3000 ms from now.
        handler.postDelayed(sliderRunnable, 3000);


        // On API 33 and above, READ_MEDIA_IMAGES is requested with code 1 only if it is not
        // granted yet.
        if (Build.VERSION.SDK_INT >= 33) {
            String[] req = {Manifest.permission.READ_MEDIA_IMAGES};
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionHelper.checkSelfPermission(MainActivity.this, req[DEFAULT_INDEX]) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(req, 1);
                }
            }
        }

        boolean isPremium = PremiumHelper.isPremium(this);
        // Ad objects are created only for non-premium users; otherwise interstitialAd stays null.
        if (!isPremium) {
            interstitialAd = new InterstitialHolder(this);
            MobileAds.initialize(this, new AdMobInitializer(0));
            interstitialAd.loadAd();
        }

        BottomNavigationView bottomNav = findViewById(R.id.activity_main_bottom_nav);
        // The listener is set before the wallpapers item is selected, so that selection goes
        // through the listener like a tap.
        bottomNav.setOnNavigationItemSelectedListener(navigationListener);
        bottomNav.setSelectedItemId(R.id.bottomnav_wallpapers);

        Menu menu = bottomNav.getMenu();
        MenuItem menuItem;
        SubMenu subMenuItem;

        // Applies the font to each top-level item and to every item of its submenu, if it has one.
        for (int i = 0; i < menu.size(); i++) {
            menuItem = menu.getItem(i);
            subMenuItem = menuItem.getSubMenu();
            if (subMenuItem != null && subMenuItem.size() > 0) {
                for (int k = 0; k < subMenuItem.size(); k++) {
                    MenuItem subMenu = subMenuItem.getItem(k);
                    applyFontToMenuItem(subMenu);
                }
            }
            applyFontToMenuItem(menuItem);
        }

        replaceFragment(new ShuffledGridFragment());


        categoryLayout1.setOnClickListener(new MainMenuClickListener(MainActivity.this, 1));
        categoryLayout2.setOnClickListener(new MainMenuClickListener(MainActivity.this, 2));
        categoryLayout3.setOnClickListener(new MainMenuClickListener(MainActivity.this, 3));
        categoryLayout4.setOnClickListener(new MainMenuClickListener(MainActivity.this, 4));
        categoryLayout5.setOnClickListener(new MainMenuClickListener(MainActivity.this, 5));
        categoryLayout6.setOnClickListener(new MainMenuClickListener(MainActivity.this, 6));
        categoryLayout7.setOnClickListener(new MainMenuClickListener(MainActivity.this, 7));
        categoryLayout8.setOnClickListener(new MainMenuClickListener(MainActivity.this, 8));

        // "MY_PREFS" is a different preference file from the "prefs" file the full-screen screen
        // uses for its counter.
        SharedPreferences prefs = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);

        // isDarkMode defaults to false, so a fresh install starts with the switch off and
        // setDefaultNightMode(1).
        boolean isChecked = prefs.getBoolean("isDarkMode", false);
        if (isChecked) {
            darkModeSwitch.setChecked(true);
            NightModeSwitcher.setDefaultNightMode(2);
        } else {
            darkModeSwitch.setChecked(false);
            NightModeSwitcher.setDefaultNightMode(1);
        }

        darkModeSwitch.setOnClickListener(new MainMenuClickListener(MainActivity.this, 9));

    }

    /**
     * Rebuilds all dots on every call, after removing the old views. position must be below
     * sliderCount whenever sliderCount is above 0, or the array access throws.
     */
    public final void drawPageIndicator(LinearLayout viewGroup, int sliderCount, int position) {
        ImageView[] indicators = new ImageView[sliderCount];

        viewGroup.removeAllViews();

        for (int i = DEFAULT_INDEX; i < indicators.length; i++) {
            indicators[i] = new ImageView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // LinearLayout.LayoutParams lets the parent LinearLayout honor the margins.
            // layoutParams is pointed at it before the 15x15 pixel size is set, so each dot gets
            // 10-pixel margins on every side.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(layoutParams);
            params.setMargins(10, 10, 10, 10);
            layoutParams = params;
            layoutParams.width = 15;
            layoutParams.height = 15;

            indicators[i].setLayoutParams(layoutParams);
            indicators[i].setImageResource(R.drawable.dot_other);

            viewGroup.addView(indicators[i]);
        }

        if (indicators.length > DEFAULT_INDEX) {
            indicators[position].setImageResource(R.drawable.dot_current);
        }

    }

    public final void applyFontToMenuItem(MenuItem mi) {
        // A restricted context loads no font, so the span gets a null typeface.
        Typeface font = isRestricted() ? null : ResourcesCompat.getFont(this, R.font.app_font, new TypedValue(), 0, null, false, false);
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The span covers the whole title, from 0 to its length.
        mNewTitle.setSpan(new CustomTypefaceSpan(font), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }
    /**
     * Field initializers run when the activity is constructed, before onCreate, so this listener
     * is already set when onCreate hands it to the bottom bar, even though it is declared further
     * down.
     */
    public final BottomNavigationListener navigationListener = new BottomNavigationListener(this, 8);

    /**
     * Builds the transaction directly on the activity's fragment manager. Four animation resource
     * ids are set for enter, exit and the two pop directions, and the fragment goes into
     * fragment_container.
     */
    public final void replaceFragment(Fragment fragment) {

        FragmentHostCallback host = mFragments.mHost;
        FragmentManager fragmentManager = host.mFragmentManager;

        BackStackRecord transaction;
        transaction = new BackStackRecord(fragmentManager);

        transaction.mEnterAnim = 2130771996;
        transaction.mExitAnim = 2130771997;
        transaction.mPopEnterAnim = 2130772029;
        transaction.mPopExitAnim = 2130772030;

        transaction.doAddOp(R.id.fragment_container, fragment, null, 2);

        // Adding to the back stack is only allowed when mAllowAddToBackStack is true; otherwise
        // this throws before anything is committed.
        if (!transaction.mAllowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }

        transaction.mAddToBackStack = true;
        // A null name means the entry can be popped but not looked up by name.
        transaction.mName = null;

        // commitInternal(false) is the plain commit path, which throws if the activity's state has
        // already been saved.
        transaction.commitInternal(false);

    }

}
