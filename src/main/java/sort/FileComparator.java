/*
 * A stateless comparator used through its shared INSTANCE; swapping the arguments to Long.compare
 * puts larger, newer timestamps first.
 */
package sort;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by last-modified time.
 */
public final class FileComparator implements Comparator<File> {
    public static final FileComparator INSTANCE = new FileComparator();

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
