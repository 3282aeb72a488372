/*
 * Event callback that only keeps the MainActivity it was built with.
 */
package ui.wallpaper;

import com.torsara.BlackAestheticWallpapers.MainActivity;

import events.EventCallback;

public final class MainActivityCallback
        implements EventCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
