/*
 * Looks up the history layout's four child views once from an inflated root and keeps them, with
 * the root, in public final fields that the fragments read directly.
 */
package app.browse.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dpl.all.video.downloader.R;

/**
 * Binding of R.layout.fragment_history; c is the root view.
 */
public class FragmentHistoryBinding {
    public final View c;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyMessage;
    public final LinearLayout emptyLayout;

    public FragmentHistoryBinding(View root) {
        c = root;
        // findViewById searches the whole tree under root; an id that the inflated layout lacks
        // leaves its field null.
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyMessage = root.findViewById(R.id.emptyMessage);
        emptyLayout = root.findViewById(R.id.emptyLayout);
    }
}
