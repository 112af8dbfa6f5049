/*
 * Gives typed access to the related-videos layout, whose only required child is a RecyclerView.
 * inflate builds the tree from R.layout.fragment_related_videos and passes the root to bind, which
 * looks up the list and either builds the binding or throws if the list is absent.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class FragmentRelatedVideosBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView itemsList;

    private FragmentRelatedVideosBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RecyclerView itemsList) {
        this.rootView = rootView;
        this.itemsList = itemsList;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRelatedVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRelatedVideosBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root that bind needs.
        // Attaching happens on the next line and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_related_videos, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentRelatedVideosBinding bind(@NonNull View rootView) {
        int id = R.id.items_list;
        RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
        // A missing list is reported by its resource name in a NullPointerException, so no binding
        // with a null field is ever built.
        if (itemsList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new FragmentRelatedVideosBinding((ConstraintLayout) rootView, itemsList);
    }
}
