/*
 * Exposes the views of the list_stream_item_horizontal2 row as non-null public fields: a
 * RelativeLayout holding a thumbnail, video title, uploader and duration text. inflate builds the
 * row and delegates to bind. bind resolves each child by id, stops at the first one that is absent
 * and reports it, and otherwise passes all views to the private constructor. The fields are final,
 * so one binding stays tied to one inflated row.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class ListStreamItemHorizontal2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemDurationView;

    /**
     * Holds the root itself, identical to getRoot(), not a separately found child.
     */
    @NonNull
    public final RelativeLayout itemRoot;

    @NonNull
    public final ImageView itemThumbnailView;

    @NonNull
    public final TextView itemUploaderView;

    @NonNull
    public final TextView itemVideoTitleView;

    private ListStreamItemHorizontal2Binding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemDurationView, @NonNull RelativeLayout itemRoot,
            @NonNull ImageView itemThumbnailView, @NonNull TextView itemUploaderView,
            @NonNull TextView itemVideoTitleView) {
        this.rootView = rootView;
        this.itemDurationView = itemDurationView;
        this.itemRoot = itemRoot;
        this.itemThumbnailView = itemThumbnailView;
        this.itemUploaderView = itemUploaderView;
        this.itemVideoTitleView = itemVideoTitleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListStreamItemHorizontal2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListStreamItemHorizontal2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row rather than the parent, which
        // is what bind expects.
        View root = inflater.inflate(R.layout.list_stream_item_horizontal2, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListStreamItemHorizontal2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Children are checked in this order. A row missing both itemThumbnailView and
        // itemVideoTitleView reports itemThumbnailView.
        missingId: {
            id = R.id.itemDurationView;
            TextView itemDurationView = ViewBindings.findChildViewById(rootView, id);
            if (itemDurationView == null) {
                break missingId;
            }

            // The root is cast rather than searched because the child lookup only looks below it.
            // A non-RelativeLayout root throws ClassCastException at this point.
            RelativeLayout itemRoot = (RelativeLayout) rootView;

            id = R.id.itemThumbnailView;
            ImageView itemThumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (itemThumbnailView == null) {
                break missingId;
            }

            id = R.id.itemUploaderView;
            TextView itemUploaderView = ViewBindings.findChildViewById(rootView, id);
            if (itemUploaderView == null) {
                break missingId;
            }

            id = R.id.itemVideoTitleView;
            TextView itemVideoTitleView = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoTitleView == null) {
                break missingId;
            }

            return new ListStreamItemHorizontal2Binding((RelativeLayout) rootView, itemDurationView,
                    itemRoot, itemThumbnailView, itemUploaderView, itemVideoTitleView);
        }
        // Turns the id of the first absent child into its full resource name, for example one
        // ending in id/itemUploaderView, and fails with that name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
