/*
 * Routes the support Fragment lifecycle into overridable hooks, each called after the superclass:
 * onResume calls L, onPause calls M, onHiddenChanged calls d with the new hidden flag, and
 * onDestroy calls j. onCreateView asks createContentView first and falls back to createView; if
 * both keep their defaults, the fragment has no view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment base with the hooks the fragments override: L/M on resume/pause, d on hidden change,
 * j on destroy; the view comes from createContentView, else createView.
 */
public class BaseFragment extends Fragment {

    /**
     * The hosting Activity.
     */
    public Context q() {
        // Null while the fragment is not attached.
        return getActivity();
    }

    public boolean E() {
        return isHidden();
    }

    public void L() {
    }

    public void M() {
    }

    public void d(boolean hidden) {
    }

    public void j() {
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createContentView(inflater, container, savedInstanceState);
        // A non-null createContentView result wins, and createView is then not called.
        return view != null ? view : createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        L();
    }

    @Override
    public void onPause() {
        super.onPause();
        M();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        d(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        j();
    }
}
