/*
 * Binds the list_stream_notification_item row: a ConstraintLayout with a shapeable thumbnail,
 * title, details text, a circular uploader avatar, an action button and a plain View named dot.
 * inflate builds the row and hands it to bind. bind checks each child by id in declaration order
 * and constructs the binding only if all of them are present. Otherwise it throws, naming the
 * first absent id. All public fields are final and non-null, so holders can read them freely once
 * bind has returned.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.talveren.download_app.R;

public final class ListStreamNotificationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnAction;

    /**
     * Typed only as View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View dot;

    @NonNull
    public final TextView itemAdditionalDetails;

    /**
     * The same object as rootView, set from the root rather than found among its children.
     */
    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final ShapeableImageView itemThumbnailView;

    @NonNull
    public final CircleImageView itemUploaderThumbnailView;

    @NonNull
    public final TextView itemVideoTitleView;

    private ListStreamNotificationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnAction, @NonNull View dot,
            @NonNull TextView itemAdditionalDetails, @NonNull ConstraintLayout itemRoot,
            @NonNull ShapeableImageView itemThumbnailView,
            @NonNull CircleImageView itemUploaderThumbnailView,
            @NonNull TextView itemVideoTitleView) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.dot = dot;
        this.itemAdditionalDetails = itemAdditionalDetails;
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
    public static ListStreamNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListStreamNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated ConstraintLayout is returned instead of the
        // parent. The parent only shapes the layout params.
        View root = inflater.inflate(R.layout.list_stream_notification_item, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListStreamNotificationItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // The order matters for error reporting. With dot and itemVideoTitleView both missing, the
        // message names dot because it is checked second, after btn_action.
        missingId: {
            id = R.id.btn_action;
            ImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.dot;
            View dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.itemAdditionalDetails;
            TextView itemAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
            if (itemAdditionalDetails == null) {
                break missingId;
            }

            // The child lookup never matches the root, so the root is cast here. A root of another
            // type raises ClassCastException before the thumbnail lookups.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            id = R.id.itemThumbnailView;
            ShapeableImageView itemThumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (itemThumbnailView == null) {
                break missingId;
            }

            id = R.id.itemUploaderThumbnailView;
            // The result is cast to CircleImageView by inference. A different view class under
            // this id fails with ClassCastException rather than returning null.
            CircleImageView itemUploaderThumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (itemUploaderThumbnailView == null) {
                break missingId;
            }

            id = R.id.itemVideoTitleView;
            TextView itemVideoTitleView = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoTitleView == null) {
                break missingId;
            }

            // Reached only when all six lookups found their views. rootView and itemRoot refer to
            // one object.
            return new ListStreamNotificationItemBinding((ConstraintLayout) rootView, btnAction, dot,
                    itemAdditionalDetails, itemRoot, itemThumbnailView, itemUploaderThumbnailView,
                    itemVideoTitleView);
        }
        // Converts the first missing id into its full resource name. A missing dot, for example,
        // gives a message ending in id/dot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
