package pager;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torsara.BlackAestheticWallpapers.R;

import java.util.List;

import app.wallpaper2.SaveWallpaperClickListener;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

/**
 * Pages of the swipe tab: one asset image a page (paths relative to the assets folder), with a
 * Save button (into MediaStore) and a Share button.
 */
public final class PhotoPagerAdapter extends RecyclerAdapter {
    public boolean loaded;
    public AssetManager assets;
    public List paths;
    public Context context;

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_pager_page, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        String path = (String) paths.get(position);
        View page = holder.itemView;
        Glide.with(context).load(Uri.parse("file:///android_asset/" + path)).into((ImageView) page.findViewById(R.id.photo_page_image));
        // Code 0 saves and code 1 shares the same path; the listener also receives the adapter
        // itself.
        page.findViewById(R.id.photo_page_save).setOnClickListener(new SaveWallpaperClickListener(this, path, 0));
        page.findViewById(R.id.photo_page_share).setOnClickListener(new SaveWallpaperClickListener(this, path, 1));
    }
}
