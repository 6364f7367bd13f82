/*
 * Pull-to-refresh handler for FolderFragment: it swaps in a new empty items list, calls loadFiles,
 * and turns the refresh indicator off once that call returns.
 */
package app.browse.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public final class ClearListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FolderFragment fragment;

    @Override
    public final void onRefresh() {
        // Replacing items rather than clearing it leaves any other holder of the old list
        // untouched.
        this.fragment.items = new ArrayList<>();
        this.fragment.loadFiles();
        this.fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }

    public ClearListRefreshListener(FolderFragment fragment) {
        this.fragment = fragment;
    }
}
