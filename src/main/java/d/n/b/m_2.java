/*
 * Each real Fragment callback forwards to one overridable method. The defaults of K and N forward
 * back to Fragment's own onAttach and onCreate, so an override of K must call super.K, as
 * PendingGalleryFragment does. Q defaults to no view, and onResume runs Fragment's onResume itself
 * before c0.
 */
package d.n.b;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Compiled-style name for androidx's Fragment. The real callbacks are routed to the short names
 * that the fragments override: K is onAttach, N is onCreate, Q is onCreateView and c0 is onResume.
 */
public class m_2 extends Fragment {
    /** The arguments, set before N runs. */
    public Bundle r;
    /** The "called" flag; c0 sets it instead of calling super. */
    public boolean O;

    public void K(Context context) {
        super.onAttach(context);
    }

    public void N(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void c0() {
        O = true;
    }

    /** The host activity. */
    public final FragmentActivity h() {
        return getActivity();
    }

    @Override
    public void onAttach(Context context) {
        K(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Filled from getArguments before N, so an N override can read it; it is null when no
        // arguments were set.
        r = getArguments();
        N(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null return from the default Q leaves the fragment without a view.
        return Q(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // The fragments' c0 never calls super, so Fragment's own onResume is called here.
        super.onResume();
        c0();
    }
}
