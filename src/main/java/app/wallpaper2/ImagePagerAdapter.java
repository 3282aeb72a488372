/*
 * Pager adapter that builds one page view per image, either a slider banner read from assets or a
 * zoomable full-screen wallpaper loaded with Glide. The no-argument constructor gives mode 0,
 * whose activity and images fields, a list of SliderItem, must be assigned before paging starts.
 * The three-argument constructor gives mode 1 with a list of strings and a path prefix.
 * instantiateItem adds the inflated page to the container and returns it as the page key, which
 * isViewFromObject and destroyItem then rely on.
 */
package app.wallpaper2;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.torsara.BlackAestheticWallpapers.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import pager.BasePagerAdapter;
import model.SliderItem;
import app.ui.ItemClickListener;

public final class ImagePagerAdapter extends BasePagerAdapter {
    public final int mode;
    /**
     * Object-typed, but mode 1 reads it as a String that is prepended to relative items.
     */
    public Object prefixPath;
    public Activity activity;
    public List images;

    public ImagePagerAdapter() {
        this.mode = 0;
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return this.images.size();
            default:
                return ((ArrayList) this.images).size();
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        switch (this.mode) {
            case 0:
                // instantiateItem returns the page view itself, so identity is the right match.
                return view == object;
            default:
                return view == object;
        }
    }

    @Override
    public final View instantiateItem(ViewGroup container, int position) {
        switch (this.mode) {
            case 0:
                SliderItem item = (SliderItem) this.images.get(position);
                final Activity activity = this.activity;
                View layout = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.item_slider_image, container, false);
                final ImageView imageView = (ImageView) layout.findViewById(R.id.image);
                MaterialRippleLayout ripple = (MaterialRippleLayout) layout.findViewById(R.id.lyt_parent);
                // The stream is closed by try-with-resources; on IOException the error is logged
                // and the page is still added without a decoded bitmap.
                try (InputStream istr = activity.getAssets().open("slider/" + item.imageName)) {
                    imageView.setImageBitmap(BitmapFactory.decodeStream(istr));
                } catch (IOException e) {
                    Log.e("AdapterImageSlider", "Error: " + e.getMessage());
                }
                ripple.setOnClickListener(new ItemClickListener(1, this, item));
                container.addView(layout);
                return layout;
            default:
                Context context = this.activity;
                View layout2 = LayoutInflater.from(context).inflate(R.layout.full_screen_wallpaper_item, container, false);
                PhotoView imageViewPreview = (PhotoView) layout2.findViewById(R.id.image_preview);
                ArrayList arrayList = (ArrayList) this.images;
                String img = (String) arrayList.get(position);
                String prefix = (String) this.prefixPath;
                Log.e("FullscreenImageAdapter", "prefixPath: " + prefix + " imageList position: " + img + " position: " + position);
                if (img.contains("slider/")) {
                    RequestManager glide = Glide.with(context.getApplicationContext());
                    RequestBuilder request = img.startsWith("file:///") ? glide.load(Uri.parse(img)) : glide.load(Uri.parse(prefix + img));
                    request.into(imageViewPreview);
                } else if (prefix.isEmpty()) {
                    RequestManager glide = Glide.with(context.getApplicationContext());
                    String imagePath = prefix + ((String) arrayList.get(position));
                    new RequestBuilder(glide.glide, glide, Drawable.class, glide.context).load(imagePath).into(imageViewPreview);
                } else {
                    Glide.with(context.getApplicationContext()).load(Uri.parse(prefix + ((String) arrayList.get(position)))).into(imageViewPreview);
                }
                container.addView(layout2);
                return layout2;
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, Object object) {
        switch (this.mode) {
            case 0:
                // The page roots must be RelativeLayout instances, or this cast throws
                // ClassCastException.
                container.removeView((RelativeLayout) object);
                return;
            default:
                container.removeView((RelativeLayout) object);
                return;
        }
    }

    /**
     * Mode 1 stores the given list and prefix by reference; the prefix may be empty, which makes
     * items load as plain path strings.
     */
    public ImagePagerAdapter(Activity activity, ArrayList images, String prefixPath) {
        this.mode = 1;
        this.activity = activity;
        this.images = images;
        this.prefixPath = prefixPath;
    }
}
