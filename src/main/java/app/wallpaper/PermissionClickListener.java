/*
 * Dialog button listener that requests the write external storage permission; the which given at
 * construction picks how the owner is cast and which request code is used.
 */
package app.wallpaper;

import android.content.DialogInterface;

import com.torsara.BlackAestheticWallpapers.FullScreenActivity;

import permission.PermissionHelper;

/**
 * Requests the storage permission on click.
 */
public final class PermissionClickListener implements DialogInterface.OnClickListener
{

    /*
     * Local variables
     */
    public final int which;
    public final Object owner;

    /*
     * Constructors
     */
    public PermissionClickListener(Object object, int which)
    {
        this.which = which;
        owner = object;
    }

    /*
     * Inherited methods
     */
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (this.which)
        {
            // which 0: the owner is the pager fragment and the request code is 1, the code its
            // permission result handler checks.
            case 0:
                final WallpaperPagerFragment observer = (WallpaperPagerFragment) owner;
                PermissionHelper.requestPermissions(observer.getActivity(), new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
                return;
            default:
                final String PERMISSION[] = new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" };
                final FullScreenActivity target = (FullScreenActivity) owner;
                // Any other value: the owner is the full screen activity, which supplies its own
                // request code.
                PermissionHelper.requestPermissions(target, PERMISSION, target.PERMISSION_REQUEST_CODE);
        }
    }

}
