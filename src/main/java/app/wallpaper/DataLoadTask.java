/*
 * Background task that does one of two jobs, chosen by mode. In the first mode the target is an
 * album fragment: doInBackground lists the categories and counts the wallpapers in each, storing
 * the names in items and the counts in sizes, and onPostExecute builds the grid adapter from them
 * on the main thread. Any other mode treats the target as an ad web host: it waits briefly for ad
 * signals, builds a query string from the request parameters and the signals, and onPostExecute
 * loads the resulting url into the host's web view.
 */
package app.wallpaper;

import adweb.AdWebHost;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.wallpaper2.SpacingItemDecoration;
import app.wallpaper2.WallpaperAdapter;

import com.google.android.gms.internal.ads.AdSignals;
import com.google.android.gms.internal.ads.AdSignalsException;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.play_billing.StringConcat;

import compat.CompatActivity;

import logging.ErrorLog;

import request.AdRequestParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ui.WallpaperUtil;

/**
 *  Loads data on background thread.
 */
public final class DataLoadTask extends AsyncTask
{

    /*
     * Public static constants
     */
    public static final int MODE_FIRST = 0;
    
    /*
     * Local variables
     */
    public final int mode;
    /**
     * Either an album fragment or an ad web host, depending on mode; each method casts it without
     * checking its type.
     */
    public final Object target;

    /*
     * Constructors
     */
    public DataLoadTask(Object object, int mode)
    {
        super();
        this.mode = mode;
        target = object;
    }

    @Override
    public void onPreExecute()
    {
        switch (mode)
        {
            default:
                super.onPreExecute();
        }
    }

    @Override
    public final Object doInBackground(Object[] voidUnused)
    {
        switch (mode)
        {
            case MODE_FIRST:
                /* Collects the category names and the number of entries in each */
                AlbumFragment fragment = (AlbumFragment) target;
                final String[] assets = WallpaperUtil.listCategories(fragment.getActivity());
                // A null listing becomes an empty list of names, so items is never null after this
                // mode runs.
                final List temp_assets = Arrays.asList(assets == null ? new String[0] : assets);
                fragment.items = new ArrayList(temp_assets);
                final CompatActivity context = fragment.getActivity();
                final ArrayList temp_sizes = new ArrayList();
                // The categories are listed again here; a null result sets sizes to null and
                // returns before any counting.
                final String[] temp_assets_array = WallpaperUtil.listCategories(context);
                if (temp_assets_array == null)
                {
                    fragment.sizes = null;
                    return null;
                }
                // sizes holds one count per category in the order of this listing, e.g. categories
                // a and b with 3 and 5 wallpapers give [3, 5].
                for (int index = 0; index < temp_assets_array.length; index++)
                    temp_sizes.add(WallpaperUtil.listWallpapers(context, temp_assets_array[index]).length);
                fragment.sizes = temp_sizes;
                return null;
            default:
                /* Builds the ad page address with the query parameters */
                final AdWebHost host = (AdWebHost) target;
                try
                {
                    // Waits at most one second for the signals; on interruption, failure or
                    // timeout the error is logged and host.signals keeps its earlier value.
                    host.signals = (AdSignals) host.signalsFuture.get(1000L, TimeUnit.MILLISECONDS);
                }
                catch (InterruptedException | ExecutionException | TimeoutException exception)
                {
                    ErrorLog.log("", exception);
                }
                final Uri.Builder builder = new Uri.Builder();
                // The path segment comes from an ad flag value and is appended as already encoded.
                builder.scheme("https://").appendEncodedPath((String) AdsFlag.AD_PAGE.get());
                final AdRequestParams params = host.params;
                builder.appendQueryParameter("query", (String) params.query);
                builder.appendQueryParameter("pubId", (String) params.publisherId);
                builder.appendQueryParameter("mappver", (String) params.appVersion);
                // extras is a TreeMap, so its parameters follow query, pubId and mappver in sorted
                // key order.
                final TreeMap extras = (TreeMap) params.extras;
                for (String key : (Set<String>) extras.keySet())
                    builder.appendQueryParameter(key, (String) extras.get(key));
                Uri uri = builder.build();
                final AdSignals signals = host.signals;
                // Without signals the uri holding only the request parameters is used as is.
                if (signals != null)
                {
                    try
                    {
                        final Context adContext = host.context;
                        // If this throws AdSignalsException, the error is logged and the uri built
                        // above is used
                        // unchanged.
                        uri = AdSignals.appendTo(uri, signals.collector.collect(adContext));
                    }
                    catch (AdSignalsException exception)
                    {
                        ErrorLog.log("Unable to process ad data", exception);
                    }
                }
                // The result is the host's base url, a '#', then the encoded query, e.g. base +
                // "#query=x&pubId=y&...", and it reaches onPostExecute as its argument.
                return StringConcat.concat(host.baseUrl(), "#", uri.getEncodedQuery());
        }
    }
    
    @Override
    public final void onPostExecute(Object voidUnused)
    {
        switch (mode)
        {
            case MODE_FIRST:
                // Runs on the main thread after the first mode, so the recycler is touched only
                // here.
                StaggeredGridLayoutManager manager;
                manager = new StaggeredGridLayoutManager();
                AlbumFragment fragment = (AlbumFragment) target;
                fragment.recyclerView.setLayoutManager(manager);
                final ArrayList items = fragment.items;
                final ArrayList sizes = fragment.sizes;
                // The adapter is built with mode 1 and gets the category names as items and the
                // per-category counts as prefixPath; the counts can be null if the second listing
                // failed.
                final WallpaperAdapter adapter = new WallpaperAdapter(MODE_FIRST + 1);
                adapter.items = items;
                adapter.prefixPath = sizes;
                adapter.context = fragment.getActivity();
                fragment.recyclerView.setAdapter(adapter);
                final SpacingItemDecoration decorator = new SpacingItemDecoration();
                fragment.recyclerView.addItemDecoration(decorator);
                fragment.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener());
                super.onPostExecute(voidUnused);
                return;
            default:
                final String url = (String) voidUnused;
                final WebView webView = ((AdWebHost) target).webView;
                // Nothing is loaded when the host has no web view or no url was built.
                if (webView != null && url != null)
                    webView.loadUrl(url);
        }
    }

}
