/*
 * A shared singleton comparator that orders File objects newest first by lastModified, with equal
 * times comparing as 0.
 */
package app.browse.fragments;

import java.io.File;
import java.util.Comparator;

public final class NewestFirstComparator implements Comparator {
    public static final NewestFirstComparator instance = new NewestFirstComparator();

    @Override
    public final int compare(Object first, Object second) {
        int mode = FolderFragment.mode;
        // For example, times 2000 and 1000 give -1, so the 2000 file sorts first; arguments that
        // are not Files throw ClassCastException.
        return ((File) first).lastModified() > ((File) second).lastModified() ? -1 : ((File) first).lastModified() < ((File) second).lastModified() ? 1 : 0;
    }
}
