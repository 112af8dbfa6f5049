package io.talveren.download_app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The base of the YouTube client's screens. The host activity is kept from onAttach on; once the
 * view exists, initViews and then initListeners run.
 */
public abstract class BaseFragment extends Fragment {
    protected AppCompatActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
        initListeners();
    }

    /**
     * Runs when the view exists (after onCreateView), before initListeners.
     */
    protected void initViews(View rootView, Bundle savedInstanceState) {
    }

    /**
     * Runs right after initViews.
     */
    protected void initListeners() {
    }

    /**
     * Runs from onCreate when the fragment is re-created with a saved state.
     */
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    }

    /**
     * The activity's fragment manager: the one whose container (fragment_holder) the screens are
     * opened in, also from fragments nested in a pager. Null when not attached.
     */
    protected FragmentManager getFM() {
        return activity == null ? null : activity.getSupportFragmentManager();
    }

    /**
     * Shows the title in the host's action bar, if it has one.
     */
    public void setTitle(String title) {
        if (activity == null) {
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}
