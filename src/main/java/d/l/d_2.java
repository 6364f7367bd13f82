/*
 * Inflates a layout and wraps its root in a FragmentHistoryBinding, whatever layoutId is given.
 */
package d.l;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.browse.databinding.FragmentHistoryBinding;

/**
 * Compiled-style name for the data binding helper. fragment_history is the only bound layout.
 */
public final class d_2 {
    /** Inflates layoutId and returns its binding. */
    public static Object c(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Inflating with false first keeps root as the returned view; addView then attaches it
        // when asked.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentHistoryBinding(root);
    }
}
