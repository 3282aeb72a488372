/*
 * Click handler shared by both wallpaper adapters that starts an activity chosen by mode. Mode 0
 * opens the full-screen viewer for a folder's images, mode 1 opens the category list for a folder
 * name, and any other mode opens the full-screen viewer for FragmentWallpaperAdapter items. The
 * owner must be the adapter type its mode casts to, WallpaperAdapter for 0 and 1 and
 * FragmentWallpaperAdapter otherwise.
 */
package app.wallpaper2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torsara.BlackAestheticWallpapers.CategoryListActivity;
import com.torsara.BlackAestheticWallpapers.FullScreenActivity;

import java.util.ArrayList;

import recycler.RecyclerAdapter;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerAdapter owner;
    public final int position;

    public WallpaperClickListener(RecyclerAdapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WallpaperAdapter adapter0 = (WallpaperAdapter) this.owner;
                Intent intent0 = new Intent(adapter0.context, FullScreenActivity.class);
                intent0.putStringArrayListExtra("wallpapers", (ArrayList) adapter0.items);
                intent0.putExtra("position", this.position);
                intent0.putExtra("prefix", "file:///android_asset/wallpapers/" + ((String) adapter0.prefixPath) + "/");
                adapter0.context.startActivity(intent0);
                return;
            case 1:
                WallpaperAdapter adapter1 = (WallpaperAdapter) this.owner;
                Intent intent1 = new Intent(adapter1.context, CategoryListActivity.class);
                intent1.putExtra("folder", (String) adapter1.items.get(this.position));
                adapter1.context.startActivity(intent1);
                return;
            default:
                FragmentWallpaperAdapter adapter2 = (FragmentWallpaperAdapter) this.owner;
                // Here fragment is used as a Context, as FragmentWallpaperAdapter does outside
                // mode 0.
                Intent intent = new Intent((Context) adapter2.fragment, FullScreenActivity.class);
                intent.putStringArrayListExtra("wallpapers", (ArrayList) adapter2.items);
                intent.putExtra("position", this.position);
                intent.putExtra("prefix", "file:///android_asset/wallpapers/");
                ((Context) adapter2.fragment).startActivity(intent);
                return;
        }
    }
}
