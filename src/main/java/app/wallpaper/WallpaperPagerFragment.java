/*
 * Shows all bundled wallpapers in a swipeable pager and asks for storage permission on creation.
 * onCreateView walks each folder under wallpapers in the assets, keeps jpg, jpeg and png files as
 * full asset paths, and shuffles them into the pager adapter. It then either shows a rationale
 * dialog or requests the permission directly. onRequestPermissionsResult handles request code 1
 * and shows a toast saying whether the permission was granted.
 */
package app.wallpaper;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.torsara.BlackAestheticWallpapers.R;

import compat.DialogParams;

import dialog.DialogBuilder;

import pager.PhotoPagerAdapter;

import permission.PermissionHelper;

import toast.StyledToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * View pager for viewing all the wallpaper images.
 */
public class WallpaperPagerFragment extends Fragment
{

    /*
     * Local variables
     */
    public ViewPager2 pager;

    @Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        final View rootView = inflater.inflate(R.layout.fragment_wallpaper_pager, container, false);
        pager = rootView.findViewById(R.id.viewPager);
        Context context = rootView.getContext();
	    // Instantiates the adapter by accepting images from the assets folder
        PhotoPagerAdapter adapter = new PhotoPagerAdapter();
        // The adapter starts unloaded, with an empty path list that the loop below fills in place.
        adapter.loaded = false;
	    // Retrieves an AssetManager instance to open assets
        AssetManager assetManager;
        assetManager = context.getAssets();
        adapter.assets = assetManager;
        adapter.paths = new ArrayList();
        adapter.context = context;
        // Reads the image files in each folder under wallpapers
        try
        {
            // list returns names relative to the given path, so each name is joined back onto its
            // folder, e.g. wallpapers/dark/a.png, to form a path the asset manager can open.
            String categories[] = assetManager.list("wallpapers");
            if (categories != null)
            {
                for (String category : categories) {
                    String categoryPath = "wallpapers/" + category;
                    String images[] = assetManager.list(categoryPath);
                    if (images != null) {
                        for (String image : images) {
                            // Only these three suffixes count and the check is case sensitive, so
                            // a file named A.JPG is skipped.
                            if (image.endsWith(".jpg") || image.endsWith(".jpeg") || image.endsWith(".png")) {
                                String imagePath = categoryPath + "/" + image;
                                adapter.paths.add(imagePath);
                                Log.e("PhotoAdapter", "PhotoAdapter: " + imagePath);
                            }
                        }
                    }
                }
            }
            // An IOException skips the shuffle and leaves in the pager whatever paths were
            // collected before it.
            Collections.shuffle(adapter.paths);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        pager.setAdapter(adapter);
        // When a rationale should be shown, the dialog's positive button requests the permission
        // through the listener with request code 1 and the negative button only dismisses;
        // otherwise the request goes out at once with the same code.
        boolean permission = PermissionHelper.shouldShowRationale(getActivity());
        if (permission)
        {
            final DialogBuilder builder = new DialogBuilder(getActivity());
            DialogParams params = (DialogParams) builder.params;
            params.title = params.context.getText(R.string.dialog_external_storage_permission_title);
            params.message = params.context.getText(R.string.dialog_external_storage_permission_message);
            final PermissionClickListener observer = new PermissionClickListener(this, 0);
            params.positiveText = params.context.getText(R.string.button_label_enable);
            params.positiveListener = observer;
            final DismissClickListener listener = new DismissClickListener(0);
            params.negativeText = params.context.getText(R.string.button_label_cancel);
            params.negativeListener = listener;
            builder.create().show();
        }
        else PermissionHelper.requestPermissions(getActivity(), new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
        return rootView;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Code 1 matches both request paths above; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, and an empty result array counts as not granted.
        if (requestCode == 1)
        {
            (grantResults.length > 0 && grantResults[0] == 0
                    ? StyledToast.makeText(getActivity(), requireContext().getResources().getString(R.string.all_permission_granted), Toast.LENGTH_LONG, 1)
                    : StyledToast.makeText(getActivity(), requireContext().getResources().getString(R.string.all_permission_not_granted), Toast.LENGTH_SHORT, 2)).show();
        }
    }

}
