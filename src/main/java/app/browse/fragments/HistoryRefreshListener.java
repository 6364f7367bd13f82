/*
 * Pull-to-refresh handler for HistoryFragment: it reloads the folder listing, then at once ends
 * the refresh indicator, because loadFiles finishes synchronously.
 */
package app.browse.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HistoryFragment fragment;

    @Override
    public final void onRefresh() {
        this.fragment.loadFiles();
        this.fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }

    public HistoryRefreshListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }
}
