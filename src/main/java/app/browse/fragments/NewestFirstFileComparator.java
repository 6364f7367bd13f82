/*
 * A shared singleton comparator that sorts File objects by lastModified in descending order, so
 * the most recently modified comes first.
 */
package app.browse.fragments;

import java.io.File;
import java.util.Comparator;

public final class NewestFirstFileComparator implements Comparator {
    public static final NewestFirstFileComparator instance = new NewestFirstFileComparator();

    @Override
    public final int compare(Object first, Object second) {
        int mode = FolderFragment.mode;
        // For example, times 1000 and 2000 give 1, so the second file sorts first; equal times
        // give 0, and arguments that are not Files throw ClassCastException.
        return ((File) first).lastModified() > ((File) second).lastModified() ? -1 : ((File) first).lastModified() < ((File) second).lastModified() ? 1 : 0;
    }
}
