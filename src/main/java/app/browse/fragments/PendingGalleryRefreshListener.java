/*
 * Pull-to-refresh handler for PendingGalleryFragment: it calls that fragment's loadFiles, then
 * turns the fragment's swipe refresh indicator off as soon as the call returns.
 */
package app.browse.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PendingGalleryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PendingGalleryFragment fragment;

    @Override
    public final void onRefresh() {
        this.fragment.loadFiles();
        this.fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }

    public PendingGalleryRefreshListener(PendingGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
