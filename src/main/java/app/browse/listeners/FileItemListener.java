/*
 * Callback that FileListAdapter fires on a row tap; the fragments implement it.
 */
package app.browse.listeners;

import java.io.File;

/**
 * Called when a listed file is tapped; index is its position in the list.
 */
public interface FileItemListener {
    void onFileClick(int index, File file);
}
