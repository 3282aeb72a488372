/*
 * Shows every bundled wallpaper from every category in one randomly ordered grid. onCreateView
 * joins each category with its file names into category/name paths, shuffles them, and gives them
 * to the grid adapter along with the host activity.
 */
package app.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anim.ListItemAnimator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper2.FragmentWallpaperAdapter;

import com.torsara.BlackAestheticWallpapers.R;

import compat.CompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ui.WallpaperUtil;

/**
 * Shuffled grid.
 */
public class ShuffledGridFragment extends Fragment
{

	/*
	 * Local variables
	 */
    public ArrayList shuffled;
    public FragmentWallpaperAdapter adapter;
    public RecyclerView recycler;

    /**
     * Creates the view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
    	final View rootView = inflater.inflate(R.layout.fragment_shuffled_grid, container, false);
		recycler = (RecyclerView) rootView.findViewById(R.id.shuffledList);
		CompatActivity activity = this.getActivity();
		ArrayList fileArray = new ArrayList();
		String temp[] = WallpaperUtil.listCategories(activity);
		// A null listing leaves the grid empty.
		if (temp == null)
		{
		    fileArray = new ArrayList();
		}
		if (temp != null)
		{
			for (int index = 0; index < temp.length; index++)
			{
		        // Each listing result is rewritten in place before it is added, e.g. category dark
		        // with file a.jpg becomes dark/a.jpg.
		        final String path[] = WallpaperUtil.listWallpapers(activity, temp[index]);
		        for (int subIndex = 0; subIndex < path.length; subIndex++)
		            path[subIndex] = temp[index] + "/" + path[subIndex];
		        final List result = Arrays.asList(path);
		        fileArray.addAll(result);
			}
		}
		shuffled = fileArray;
		// The shuffle runs once per view creation, so the order changes each time the view is
		// rebuilt; an empty list stays empty.
		Collections.shuffle(shuffled);
		final ArrayList items = shuffled;
		final CompatActivity host = getActivity();
		// Mode 1 with the activity as the adapter's fragment, unlike the saved file list, which
		// uses mode 0 with itself.
		adapter = new FragmentWallpaperAdapter(1);
		adapter.items = items;
		adapter.fragment = host;
		recycler.setLayoutManager(new GridLayoutManager());
		recycler.setItemAnimator(new ListItemAnimator());
		recycler.setAdapter(adapter);
		return rootView;
    }

}
