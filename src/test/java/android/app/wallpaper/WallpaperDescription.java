package android.app.wallpaper;

/**
 * Test class path placeholder for an SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager
 * names in its method signatures. android-all 15 lacks it, and without it
 * WallpaperManager.getInstance throws NoClassDefFoundError on SDK 35.
 */
public final class WallpaperDescription {
}
