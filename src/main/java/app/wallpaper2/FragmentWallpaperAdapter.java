/*
 * Adapts a list of wallpaper strings to a RecyclerView in one of two layouts fixed by mode.
 * onCreateViewHolder inflates the layout and finds its image views. onBindViewHolder then loads
 * the image with Glide and attaches click listeners that carry this adapter and the bound
 * position. The fragment and items fields are public and must be set before the RecyclerView first
 * asks for a count or a bind.
 */
package app.wallpaper2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.torsara.BlackAestheticWallpapers.R;

import java.util.List;

import compat.CompatActivity;
import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;
import util.NullChecks;

/**
 * Mode 0 shows full paths with a share button and treats fragment as a Fragment. Other modes show
 * names under the assets wallpapers folder and treat fragment as a Context.
 */
public final class FragmentWallpaperAdapter extends RecyclerAdapter {
    public final int mode;
    public Object fragment;
    /**
     * Strings indexed by adapter position; the click listeners cast it to ArrayList, so another
     * List type fails on click.
     */
    public List items;

    public FragmentWallpaperAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                DualImageViewHolder holder0 = (DualImageViewHolder) holder;
                Fragment fragment = (Fragment) this.fragment;
                CompatActivity activity = fragment.getActivity();
                // The Glide lookups below take this activity, which getActivity leaves null while
                // the Fragment is not attached.
                NullChecks.checkNotNull(activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                Glide glide = Glide.get(activity);
                RequestManager manager = glide.requestManagerRetriever.get(activity);
                String imagePath = (String) this.items.get(position);
                RequestBuilder transitionRequestBuilder = new RequestBuilder(manager.glide, manager, Drawable.class, manager.context).load(imagePath);
                transitionRequestBuilder.into(holder0.primaryImageView);
                // Each bind makes fresh listeners holding this position: mode 0 opens the viewer
                // and mode 1 shares the same item.
                FragmentClickListener openListener = new FragmentClickListener(this, position, 0);
                holder0.primaryImageView.setOnClickListener(openListener);
                FragmentClickListener shareListener = new FragmentClickListener(this, position, 1);
                holder0.secondaryImageView.setOnClickListener(shareListener);
                return;
            default:
                ImageViewHolder holder1 = (ImageViewHolder) holder;
                Glide.with((Context) this.fragment).load(Uri.parse("file:///android_asset/wallpapers/" + ((String) this.items.get(position)))).into(holder1.imageView);
                // WallpaperClickListener mode 2 sends the items with the assets wallpapers folder
                // as prefix.
                holder1.imageView.setOnClickListener(new WallpaperClickListener(this, position, 2));
                return;
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        switch (this.mode) {
            case 0:
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_dual_image_wallpaper, recyclerView, false);
                DualImageViewHolder holder = new DualImageViewHolder(inflate);
                holder.primaryImageView = (ImageView) inflate.findViewById(R.id.wallpaperImageView);
                holder.secondaryImageView = (ImageView) inflate.findViewById(R.id.wallpaperImageViewShare);
                return holder;
            default:
                // The non-zero layout has a single image view, so no share button is wired.
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_single_image_wallpaper_new, recyclerView, false);
                ImageViewHolder holder2 = new ImageViewHolder(inflate2);
                holder2.imageView = (ImageView) inflate2.findViewById(R.id.wallpaperImageView);
                CardView cardView = (CardView) inflate2.findViewById(R.id.card);
                return holder2;
        }
    }
}
