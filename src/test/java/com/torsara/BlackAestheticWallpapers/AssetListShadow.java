/*
 * Replaces AssetManager's native listing in tests: it delegates to the stock shadow, trims each
 * returned path to its first segment and removes repeats. A test can force an IOException for one
 * folder by setting the static unreadable field.
 */
package com.torsara.BlackAestheticWallpapers;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Robolectric 4.18.1 lists every file below an asset folder as a relative path ("sub/file.jpg");
 * the platform lists the folder's own entries ("sub"). This keeps each name's first segment, once.
 */
@Implements(AssetManager.class)
public class AssetListShadow extends ShadowArscAssetManager14 {
    /** A folder whose listing fails, as on unreadable storage; null for none. */
    static String unreadable;

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        if (path.equals(unreadable)) throw new IOException(path);
        String[] names = ShadowArscAssetManager10.nativeList(ptr, path);
        // Splitting on / and taking element 0 leaves plain file names unchanged; distinct keeps
        // the first occurrence of each name in listing order.
        return names == null ? null : Arrays.stream(names).map(name -> name.split("/")[0]).distinct().toArray(String[]::new);
    }
}
