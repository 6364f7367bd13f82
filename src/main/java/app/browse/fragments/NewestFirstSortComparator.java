/*
 * A shared singleton comparator that sorts File objects by descending lastModified, so the newest
 * entry leads.
 */
package app.browse.fragments;

import java.io.File;
import java.util.Comparator;

public final class NewestFirstSortComparator implements Comparator {
    public static final NewestFirstSortComparator instance = new NewestFirstSortComparator();

    @Override
    public final int compare(Object first, Object second) {
        int mode = FolderListFragment.mode;
        // For example, equal times give 0, and times 3000 and 5000 give 1, so the 5000 file sorts
        // ahead; arguments that are not Files throw ClassCastException.
        return ((File) first).lastModified() > ((File) second).lastModified() ? -1 : ((File) first).lastModified() < ((File) second).lastModified() ? 1 : 0;
    }
}
