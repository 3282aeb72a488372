/*
 * Click listener where actionType picks one of three actions using target and extra. It can open
 * the app's store page and then dismiss a dialog, open the full-screen viewer over the slider
 * assets at the clicked item, or toggle a floating action button menu. target and extra must have
 * the types that actionType expects, or the casts fail on click.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.wallpaper2.FabMenuViewHolder;
import app.wallpaper2.ImagePagerAdapter;

import compat.CompatDialog;

import model.SliderItem;

import com.torsara.BlackAestheticWallpapers.FullScreenActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final Object extra;

    public ItemClickListener(int i, Object obj, Object obj2) {
        this.actionType = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                Activity activity = (Activity) this.target;
                // The store app's own scheme is tried first. If no activity handles it, the web
                // listing opens instead, and the dialog is dismissed either way.
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                ((CompatDialog) this.extra).dismiss();
                return;
            case 1:
                ImagePagerAdapter adapter = (ImagePagerAdapter) this.target;
                adapter.getClass();
                Intent intent2 = new Intent(adapter.activity, FullScreenActivity.class);
                // The list is rebuilt from the asset folder on every click, each name prefixed
                // with the asset URI. If listing fails, the error is logged, the list stays empty
                // and the viewer still opens.
                ArrayList arrayList = new ArrayList();
                try {
                    String[] assetNames = adapter.activity.getAssets().list("slider");
                    if (assetNames != null) {
                        for (String str : assetNames) {
                            arrayList.add("file:///android_asset/slider/".concat(str));
                        }
                    }
                } catch (IOException e) {
                    Log.e("AdapterImageSlider", "Error: " + e.getMessage());
                }
                // The position comes from the adapter's own list, not from the rebuilt asset list,
                // so both must keep the same order for the viewer to land on the clicked image.
                // indexOf gives -1 when the name is absent.
                int position = ((List) adapter.prefixPath).indexOf(((SliderItem) this.extra).imageName);
                intent2.putStringArrayListExtra("wallpapers", arrayList);
                intent2.putExtra("position", position);
                intent2.putExtra("prefix", "file:///android_asset/slider/");
                adapter.activity.startActivity(intent2);
                return;
            default:
                // menuState.isOpen is true while the labels show. Each click swaps label
                // visibility, animations and the clickability of the second and third buttons,
                // then flips the flag.
                FabMenuState menuState = (FabMenuState) this.target;
                boolean isOpen = menuState.isOpen;
                FabMenuViewHolder fabMenuViewHolder = (FabMenuViewHolder) this.extra;
                if (isOpen) {
                    fabMenuViewHolder.secondLabelView.setVisibility(View.INVISIBLE);
                    fabMenuViewHolder.firstLabelView.setVisibility(View.INVISIBLE);
                    fabMenuViewHolder.secondFab.startAnimation(fabMenuViewHolder.fabOpenAnimation);
                    fabMenuViewHolder.thirdFab.startAnimation(fabMenuViewHolder.fabOpenAnimation);
                    fabMenuViewHolder.firstFab.startAnimation(fabMenuViewHolder.rotateForwardAnimation);
                    // The collapsed buttons are made unclickable so they take no clicks while
                    // their labels are hidden.
                    fabMenuViewHolder.secondFab.setClickable(false);
                    fabMenuViewHolder.thirdFab.setClickable(false);
                    menuState.isOpen = false;
                } else {
                    fabMenuViewHolder.secondLabelView.setVisibility(View.VISIBLE);
                    fabMenuViewHolder.firstLabelView.setVisibility(View.VISIBLE);
                    fabMenuViewHolder.secondFab.startAnimation(fabMenuViewHolder.rotateBackwardAnimation);
                    fabMenuViewHolder.thirdFab.startAnimation(fabMenuViewHolder.rotateBackwardAnimation);
                    fabMenuViewHolder.firstFab.startAnimation(fabMenuViewHolder.fabCloseAnimation);
                    fabMenuViewHolder.secondFab.setClickable(true);
                    fabMenuViewHolder.thirdFab.setClickable(true);
                    menuState.isOpen = true;
                }
                return;
        }
    }
}
