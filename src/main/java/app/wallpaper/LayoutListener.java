package app.wallpaper;

import android.view.ViewTreeObserver;

/**
 * Global layout listener that only reads the task mode.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{

    /*
     * Inherited methods
     */
	@Override
    public final void onGlobalLayout()
	{
		// Only reads the mode; a layout pass starts no other work.
		final int mode = DataLoadTask.MODE_FIRST;
    }

}
