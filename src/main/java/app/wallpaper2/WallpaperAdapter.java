/*
 * Adapts asset wallpapers to a RecyclerView in two modes fixed at construction. Mode 0 lists the
 * image files of one category folder, with prefixPath holding the folder name. Any other mode
 * lists category folder names, with prefixPath reused as a List of counts parallel to items.
 * context, items and prefixPath are public and must be set before the first count or bind, and
 * each bind attaches a WallpaperClickListener that carries this adapter and the position.
 */
package app.wallpaper2;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.torsara.BlackAestheticWallpapers.R;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

public final class WallpaperAdapter extends RecyclerAdapter {
    public final int mode;
    public Object prefixPath;
    public Context context;
    public List items;

    public WallpaperAdapter(int mode) {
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
                SingleImageViewHolder holder0 = (SingleImageViewHolder) holder;
                Glide.with(this.context)
                        .load(Uri.parse("file:///android_asset/wallpapers/" + ((String) this.prefixPath) + "/" + ((String) this.items.get(position))))
                        .into(holder0.imageView);
                holder0.imageView.setOnClickListener(new WallpaperClickListener(this, position, 0));
                return;
            default:
                TitledViewHolder holder1 = (TitledViewHolder) holder;
                Context context = this.context;
                RequestManager glide = Glide.with(context);
                StringBuilder sb = new StringBuilder("file:///android_asset/");
                List list = this.items;
                String folder = (String) list.get(position);
                String imagePath = null;

                // Pick a random image from the category folder as its thumbnail
                try {
                    String[] files = context.getAssets().list("wallpapers/" + folder);
                    if (files.length > 0) {
                        // Random runs on every bind, so a category's thumbnail can change each
                        // time its row is rebound.
                        imagePath = "wallpapers/" + folder + "/" + files[new Random().nextInt(files.length)];
                    }
                } catch (IOException e) {
                }
                // If the folder had no files or listing threw, imagePath is still null, and
                // StringBuilder appends it as "null".
                glide.load(Uri.parse(sb.append(imagePath).toString())).into(holder1.imageView);
                holder1.titleView.setText((CharSequence) list.get(position));
                // In this mode prefixPath is a List of counts in the same order as items; a count
                // of 24 shows "24 " followed by the wallpapers string.
                List counts = (List) this.prefixPath;
                holder1.subtitleView.setText(counts.get(position) + " " + context.getString(R.string.wallpapers));
                // Listener mode 1 opens the category's own list; mode 0 above opens the
                // full-screen viewer.
                holder1.imageView.setOnClickListener(new WallpaperClickListener(this, position, 1));
                return;
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        switch (this.mode) {
            case 0:
                // The two modes use different row layouts and holder types, matching the casts in
                // onBindViewHolder.
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_single_image_wallpaper, recyclerView, false);
                SingleImageViewHolder holder = new SingleImageViewHolder(inflate);
                holder.imageView = (ImageView) inflate.findViewById(R.id.wallpaperImageView);
                return holder;
            default:
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_image_wallpaper_category, recyclerView, false);
                TitledViewHolder holder2 = new TitledViewHolder(inflate2);
                holder2.imageView = (ImageView) inflate2.findViewById(R.id.image_view_thumbnail);
                holder2.titleView = (TextView) inflate2.findViewById(R.id.image_view_title);
                holder2.subtitleView = (TextView) inflate2.findViewById(R.id.image_view_subtitle);
                return holder2;
        }
    }
}
