/*
 * Pull-to-refresh handler for ImageGalleryFragment: it reloads the folder listing, then ends the
 * refresh indicator, which is safe at once because loadFiles runs synchronously.
 */
package app.browse.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ImageGalleryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ImageGalleryFragment fragment;

    @Override
    public final void onRefresh() {
        this.fragment.loadFiles();
        this.fragment.binding.swipeRefreshLayout.setRefreshing(false);
    }

    public ImageGalleryRefreshListener(ImageGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
