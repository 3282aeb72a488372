/*
 * Lists saved wallpaper files. onCreateView reads the wallpaper directory, sorts the files, drops
 * any whose path contains temp, and hands the absolute paths to a grid adapter. The empty view is
 * shown instead when no paths remain, and the adapter keeps a reference back to this fragment.
 */
package app.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import anim.ListItemAnimator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.WallpaperShareUtil;
import app.wallpaper2.FragmentWallpaperAdapter;

import com.torsara.BlackAestheticWallpapers.R;

import sort.FileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Manages the list of files in the wallpaper directory.
 */
public class FileListFragment extends Fragment
{

    /*
     * Local variables
     */
    public ArrayList paths;
    public File[] files;
    public FragmentWallpaperAdapter adapter;
    public LinearLayout emptyView;
    public RecyclerView recycler;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        final View rootView = inflater.inflate(R.layout.fragment_my, container, false);
        emptyView = (LinearLayout) rootView.findViewById(R.id.emptyView);
        recycler = (RecyclerView) rootView.findViewById(R.id.allList);
        paths = new ArrayList();
        final ArrayList files_temp = new ArrayList();
        // listFiles returns null when the directory is missing or cannot be read; both null and an
        // empty array leave paths empty.
        files = new File(WallpaperShareUtil.wallpaperDir).listFiles();
        if (files != null)
        {
            if (files.length != 0)
            {
                try
                {
                    // Sorting and filtering share one try block, so an exception partway through
                    // keeps only the paths added before it.
                    Arrays.sort(files, FileComparator.INSTANCE);
                    for (int index = 0; index < files.length; index++)
                    {
                        final File file = files[index];
                        // The test covers the whole absolute path, not just the file name, so a
                        // directory name containing temp would drop every file.
                        if (!file.getAbsolutePath().contains("temp"))
                            files_temp.add(file.getAbsolutePath());
                    }
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
            }
        }
        paths = files_temp;
        // Visibility follows the filtered list, not the raw directory count.
        if (paths.size() != 0) emptyView.setVisibility(View.GONE);
        else emptyView.setVisibility(View.VISIBLE);
        adapter = new FragmentWallpaperAdapter(0);
        adapter.items = paths;
        adapter.fragment = this;
        recycler.setLayoutManager(new GridLayoutManager());
        recycler.setItemAnimator(new ListItemAnimator());
        recycler.setAdapter(adapter);
        adapter.mObservable.notifyChanged();
        return rootView;
    }

}
