/*
 * A self-rescheduling task on the activity's handler: each run advances the activity's sliderPager
 * and indicator, then posts itself again, so a single post keeps the slider cycling.
 */
package ui.wallpaper;

import com.torsara.BlackAestheticWallpapers.MainActivity;

/**
 * The home slider's timer: moves the slider to the next slide (after the last, back to the
 * first), redraws the dots, and runs again 3000 ms later. Does nothing with no slides or once the
 * activity is destroyed.
 */
public final class SliderRunnable implements Runnable {
    public final int count;
    public final int mode;
    public final MainActivity activity;

    public SliderRunnable(int count, int mode, MainActivity activity) {
        this.count = count;
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (count == 0 || activity.isDestroyed()) return;
        // The modulo wraps the index: with count 3 and current item 2, next is (2+1)%3 = 0; the
        // zero check above keeps it from dividing by zero.
        int next = (activity.sliderPager.getCurrentItem() + 1) % count;
        activity.sliderPager.setCurrentItem(next);
        activity.drawPageIndicator(activity.sliderIndicator, count, next);
        activity.handler.postDelayed(this, 3000);
    }
}
