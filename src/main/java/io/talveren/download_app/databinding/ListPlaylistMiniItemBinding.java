/*
 * Gives typed, non-null access to the views of the list_playlist_mini_item row: a RelativeLayout
 * holding a thumbnail inside a card, title, uploader, stream count, published time and an action
 * button. Both inflate overloads build the row and pass it to bind. bind looks up every required
 * child by id and only then calls the private constructor, so an instance exists only when all
 * eight views were found. Callers then read the public final fields or getRoot, none of which
 * change after construction.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.talveren.download_app.R;

public final class ListPlaylistMiniItemBinding implements ViewBinding {
    /**
     * The inflated root. The same object is also stored in itemRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnAction;

    @NonNull
    public final TextView itemPublishedTimeView;

    /**
     * Not found by a child lookup: bind stores the root itself here, so this is the same reference
     * that getRoot returns.
     */
    @NonNull
    public final RelativeLayout itemRoot;

    @NonNull
    public final TextView itemStreamCountView;

    @NonNull
    public final ImageView itemThumbnailView;

    @NonNull
    public final MaterialCardView itemThumbnailViewContainer;

    @NonNull
    public final TextView itemTitleView;

    @NonNull
    public final TextView itemUploaderView;

    /**
     * Private so that instances come only from bind, after each view has been checked for null.
     */
    private ListPlaylistMiniItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnAction, @NonNull TextView itemPublishedTimeView,
            @NonNull RelativeLayout itemRoot, @NonNull TextView itemStreamCountView,
            @NonNull ImageView itemThumbnailView, @NonNull MaterialCardView itemThumbnailViewContainer,
            @NonNull TextView itemTitleView, @NonNull TextView itemUploaderView) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.itemPublishedTimeView = itemPublishedTimeView;
        this.itemRoot = itemRoot;
        this.itemStreamCountView = itemStreamCountView;
        this.itemThumbnailView = itemThumbnailView;
        this.itemThumbnailViewContainer = itemThumbnailViewContainer;
        this.itemTitleView = itemTitleView;
        this.itemUploaderView = itemUploaderView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPlaylistMiniItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the row's root element are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPlaylistMiniItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false here because, with true, the inflater returns the parent
        // rather than the new row, and bind needs the row. The parent is still used to build the
        // row's layout params.
        View root = inflater.inflate(R.layout.list_playlist_mini_item, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListPlaylistMiniItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view
        int id;
        // Lookups run in field order. If both btn_action and itemTitleView are absent, the error
        // names btn_action because it is checked first.
        missingId: {
            id = R.id.btn_action;
            ImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.itemPublishedTimeView;
            TextView itemPublishedTimeView = ViewBindings.findChildViewById(rootView, id);
            if (itemPublishedTimeView == null) {
                break missingId;
            }

            // findChildViewById searches below the root, not the root itself, so the root is cast
            // instead. A root that is not a RelativeLayout throws ClassCastException here, before
            // the remaining lookups.
            RelativeLayout itemRoot = (RelativeLayout) rootView;

            id = R.id.itemStreamCountView;
            TextView itemStreamCountView = ViewBindings.findChildViewById(rootView, id);
            if (itemStreamCountView == null) {
                break missingId;
            }

            id = R.id.itemThumbnailView;
            ImageView itemThumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (itemThumbnailView == null) {
                break missingId;
            }

            id = R.id.itemThumbnailViewContainer;
            MaterialCardView itemThumbnailViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemThumbnailViewContainer == null) {
                break missingId;
            }

            id = R.id.itemTitleView;
            TextView itemTitleView = ViewBindings.findChildViewById(rootView, id);
            if (itemTitleView == null) {
                break missingId;
            }

            id = R.id.itemUploaderView;
            TextView itemUploaderView = ViewBindings.findChildViewById(rootView, id);
            if (itemUploaderView == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The second cast yields the same object as
            // itemRoot.
            return new ListPlaylistMiniItemBinding((RelativeLayout) rootView, btnAction,
                    itemPublishedTimeView, itemRoot, itemStreamCountView, itemThumbnailView,
                    itemThumbnailViewContainer, itemTitleView, itemUploaderView);
        }
        // getResourceName returns the full package:type/entry name. A missing itemUploaderView
        // therefore produces a message ending in id/itemUploaderView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
