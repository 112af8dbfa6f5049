/*
 * Wraps the list_search_empty_view layout, whose LinearLayout root is the only view it binds. Both
 * inflate overloads build that view and hand it to bind, which checks for null and casts it
 * without looking up any children.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.talveren.download_app.R;

public final class ListSearchEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ListSearchEmptyViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the LinearLayout itself is returned. With attachToParent true,
        // the parent must be non-null.
        View root = inflater.inflate(R.layout.list_search_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListSearchEmptyViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout fails here with ClassCastException.
        return new ListSearchEmptyViewBinding((LinearLayout) rootView);
    }
}
