/*
 * Click handler for FragmentWallpaperAdapter rows that either opens the full-screen viewer or
 * shares the image, chosen by mode.
 */
package app.wallpaper2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.torsara.BlackAestheticWallpapers.FullScreenActivity;

import java.util.ArrayList;

import app.ui.WallpaperShareUtil;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentWallpaperAdapter owner;
    /**
     * Index captured when the row was bound; it is read at click time, so it must still match
     * items then.
     */
    public final int position;

    public FragmentClickListener(FragmentWallpaperAdapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FragmentWallpaperAdapter adapter0 = this.owner;
                Intent intent0 = new Intent(((Fragment) adapter0.fragment).getActivity(), FullScreenActivity.class);
                // items must actually be an ArrayList or this cast throws; the empty prefix extra
                // marks the entries as full paths, and the result returns to the Fragment under
                // request code 10.
                intent0.putStringArrayListExtra("wallpapers", (ArrayList) adapter0.items);
                intent0.putExtra("position", this.position);
                intent0.putExtra("prefix", "");
                ((Fragment) adapter0.fragment).startActivityForResult(intent0, 10);
                return;
            default:
                FragmentWallpaperAdapter adapter1 = this.owner;
                WallpaperShareUtil.shareImageFile(((Fragment) adapter1.fragment).getActivity(), (String) adapter1.items.get(this.position));
                return;
        }
    }
}
