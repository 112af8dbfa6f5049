/*
 * Provides non-null typed fields for the list_stream_mini_item row: a RelativeLayout with a
 * shapeable thumbnail, title, duration, additional details text and an action button. inflate
 * creates the row, optionally adds it to a parent, and calls bind. bind verifies every child by id
 * in a fixed order and builds the binding only when none is missing. If a child is missing, it
 * throws with the name of the first one not found.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.talveren.download_app.R;

public final class ListStreamMiniItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnAction;

    @NonNull
    public final TextView itemAdditionalDetails;

    @NonNull
    public final TextView itemDurationView;

    /**
     * The root layout itself, assigned in bind without a lookup, so it equals getRoot().
     */
    @NonNull
    public final RelativeLayout itemRoot;

    /**
     * A ShapeableImageView from the Material library. The typed lookup makes bind fail with
     * ClassCastException if a different view class carries this id.
     */
    @NonNull
    public final ShapeableImageView itemThumbnailView;

    @NonNull
    public final TextView itemVideoTitleView;

    private ListStreamMiniItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnAction, @NonNull TextView itemAdditionalDetails,
            @NonNull TextView itemDurationView, @NonNull RelativeLayout itemRoot,
            @NonNull ShapeableImageView itemThumbnailView,
            @NonNull TextView itemVideoTitleView) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.itemAdditionalDetails = itemAdditionalDetails;
        this.itemDurationView = itemDurationView;
        this.itemRoot = itemRoot;
        this.itemThumbnailView = itemThumbnailView;
        this.itemVideoTitleView = itemVideoTitleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListStreamMiniItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListStreamMiniItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the row, not the parent, comes back for bind to inspect.
        View root = inflater.inflate(R.layout.list_stream_mini_item, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListStreamMiniItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Order decides which id is reported. If both btn_action and itemVideoTitleView are
        // absent, btn_action is named.
        missingId: {
            id = R.id.btn_action;
            ImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.itemAdditionalDetails;
            TextView itemAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
            if (itemAdditionalDetails == null) {
                break missingId;
            }

            id = R.id.itemDurationView;
            TextView itemDurationView = ViewBindings.findChildViewById(rootView, id);
            if (itemDurationView == null) {
                break missingId;
            }

            // The root is cast instead of searched for, since the child lookup skips the root. A
            // non-RelativeLayout root throws ClassCastException here.
            RelativeLayout itemRoot = (RelativeLayout) rootView;

            id = R.id.itemThumbnailView;
            ShapeableImageView itemThumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (itemThumbnailView == null) {
                break missingId;
            }

            id = R.id.itemVideoTitleView;
            TextView itemVideoTitleView = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoTitleView == null) {
                break missingId;
            }

            // All five lookups succeeded by this point. The root is cast again, giving the same
            // instance as itemRoot.
            return new ListStreamMiniItemBinding((RelativeLayout) rootView, btnAction,
                    itemAdditionalDetails, itemDurationView, itemRoot, itemThumbnailView,
                    itemVideoTitleView);
        }
        // For a missing itemDurationView, the message ends in id/itemDurationView, the entry part
        // of the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
