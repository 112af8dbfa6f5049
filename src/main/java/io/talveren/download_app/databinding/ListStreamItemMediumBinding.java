/*
 * Binds the list_stream_item_medium row, a ConstraintLayout with a thumbnail, duration, title,
 * extra details text, a circular uploader avatar and an action button. A caller obtains an
 * instance through inflate, which creates the view tree and passes it on, or through bind on an
 * existing tree. bind requires all six children and the root type to match, so each public field
 * is non-null once construction finishes. Nothing is reassigned afterwards, so the fields can be
 * read at any time after inflate or bind returns.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import io.talveren.download_app.R;

public final class ListStreamItemMediumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnAction;

    @NonNull
    public final TextView itemAdditionalDetails;

    @NonNull
    public final TextView itemDurationView;

    /**
     * Set from the root view itself in bind, so it is the same reference as getRoot().
     */
    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final ImageView itemThumbnailView;

    /**
     * A CircleImageView from the de.hdodenhof library. The lookup's generic return type is
     * inferred as this class, so a view of another type under that id fails with
     * ClassCastException.
     */
    @NonNull
    public final CircleImageView itemUploaderThumbnailView;

    @NonNull
    public final TextView itemVideoTitleView;

    private ListStreamItemMediumBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnAction, @NonNull TextView itemAdditionalDetails,
            @NonNull TextView itemDurationView, @NonNull ConstraintLayout itemRoot,
            @NonNull ImageView itemThumbnailView,
            @NonNull CircleImageView itemUploaderThumbnailView,
            @NonNull TextView itemVideoTitleView) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.itemAdditionalDetails = itemAdditionalDetails;
        this.itemDurationView = itemDurationView;
        this.itemRoot = itemRoot;
        this.itemThumbnailView = itemThumbnailView;
        this.itemUploaderThumbnailView = itemUploaderThumbnailView;
        this.itemVideoTitleView = itemVideoTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListStreamItemMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListStreamItemMediumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the ConstraintLayout row and not the
        // parent. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.list_stream_item_medium, parent, false);
        // With attachToParent true, a null parent causes a NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListStreamItemMediumBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Lookups follow field order. If the layout lacked itemDurationView and
        // itemVideoTitleView, the thrown message would name itemDurationView, the earlier one.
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

            // Taken directly because the child search does not examine the root. A root of another
            // type fails here before itemThumbnailView is looked up.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            id = R.id.itemThumbnailView;
            ImageView itemThumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (itemThumbnailView == null) {
                break missingId;
            }

            id = R.id.itemUploaderThumbnailView;
            CircleImageView itemUploaderThumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (itemUploaderThumbnailView == null) {
                break missingId;
            }

            id = R.id.itemVideoTitleView;
            TextView itemVideoTitleView = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoTitleView == null) {
                break missingId;
            }

            // Only reached when no lookup broke out of the block. rootView and itemRoot receive
            // the same object.
            return new ListStreamItemMediumBinding((ConstraintLayout) rootView, btnAction,
                    itemAdditionalDetails, itemDurationView, itemRoot, itemThumbnailView,
                    itemUploaderThumbnailView, itemVideoTitleView);
        }
        // Builds the message from the full resource name, so a missing itemAdditionalDetails ends
        // in id/itemAdditionalDetails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
