/*
 * Shows the wallpaper categories in a grid. onCreateView inflates the layout, keeps the recycler
 * and starts a background task that fills items and sizes and then attaches the adapter.
 */
package app.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torsara.BlackAestheticWallpapers.R;

import java.util.ArrayList;

/**
 * Fragment for viewing the wallpapers by album mode.
 */
public class AlbumFragment extends Fragment
{

    /*
     * Local variables
     */
    public RecyclerView recyclerView;
    public ArrayList items;
    public ArrayList sizes;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        final View rootView = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerViewWallpaper);
        // The task casts this fragment back to read the recycler and write items and sizes, so
        // those fields hold data only after the task has run.
        final DataLoadTask task = new DataLoadTask(this, DataLoadTask.MODE_FIRST);
        task.execute(new Void[0]);
        return rootView;
    }

}
