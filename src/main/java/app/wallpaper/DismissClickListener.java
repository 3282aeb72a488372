/*
 * Dialog button listener that dismisses the dialog whichever which value it was built with; the
 * which passed to onClick is ignored.
 */
package app.wallpaper;

import android.content.DialogInterface;

import com.torsara.BlackAestheticWallpapers.FullScreenActivity;

/**
 * Click listener.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener
{

    /*
     * Local variables
     */
    public final int which;

    public DismissClickListener(int which)
    {
        this.which = which;
    }

    /*
     * Inherited methods
     */
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Both branches end in dismiss; the stored which, not the clicked button, selects the
        // branch.
        switch (this.which)
        {
            case 0:
                dialog.dismiss();
                return;
            default:
                final int nextItem = FullScreenActivity.DEFAULT_INDEX;
                dialog.dismiss();
        }
    }

}
