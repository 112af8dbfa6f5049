/*
 * Wraps the inflated pre-login layout so callers reach its nine named child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_pre_login and hands its root to bind, which resolves every required child
 * before the private constructor stores them. An instance exists only when all nine children were
 * found; otherwise bind throws and nothing is built. The fields never change after construction,
 * so a binding stays tied to the one view tree it came from.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import io.talveren.download_app.R;

public final class FragmentPreLoginBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final LinearLayout featuresContainer;

    @NonNull
    public final MaterialButton signIn;

    @NonNull
    public final TextView signInEnables;

    @NonNull
    public final TextView signInYoutube;

    @NonNull
    public final TextView signInYoutubeDesc;

    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final CircleImageView youtubeIcon;

    /**
     * Private, so bind is the only way to create an instance, and that is what lets every field be
     * declared non-null.
     */
    private FragmentPreLoginBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar,
            @NonNull LinearLayout featuresContainer,
            @NonNull MaterialButton signIn,
            @NonNull TextView signInEnables,
            @NonNull TextView signInYoutube,
            @NonNull TextView signInYoutubeDesc,
            @NonNull View view,
            @NonNull View view2,
            @NonNull CircleImageView youtubeIcon) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.featuresContainer = featuresContainer;
        this.signIn = signIn;
        this.signInEnables = signInEnables;
        this.signInYoutube = signInYoutube;
        this.signInYoutubeDesc = signInYoutubeDesc;
        this.view = view;
        this.view2 = view2;
        this.youtubeIcon = youtubeIcon;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater returns the parent rather than
        // the inflated root when it attaches, and bind needs the layout's own root. Passing parent
        // still lets the root's layout params be built from it, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_pre_login, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this labeled block leaves
        // id holding the missing view. Lookups run in the order written and stop at the first
        // failure, so later ids are never checked.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) break missingId;

            id = R.id.features_container;
            LinearLayout featuresContainer = ViewBindings.findChildViewById(rootView, id);
            if (featuresContainer == null) break missingId;

            id = R.id.sign_in;
            MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
            if (signIn == null) break missingId;

            id = R.id.sign_in_enables;
            TextView signInEnables = ViewBindings.findChildViewById(rootView, id);
            if (signInEnables == null) break missingId;

            id = R.id.sign_in_youtube;
            TextView signInYoutube = ViewBindings.findChildViewById(rootView, id);
            if (signInYoutube == null) break missingId;

            id = R.id.sign_in_youtube_desc;
            TextView signInYoutubeDesc = ViewBindings.findChildViewById(rootView, id);
            if (signInYoutubeDesc == null) break missingId;

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) break missingId;

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) break missingId;

            id = R.id.youtube_icon;
            CircleImageView youtubeIcon = ViewBindings.findChildViewById(rootView, id);
            if (youtubeIcon == null) break missingId;

            // The cast throws ClassCastException if the given root is not a CoordinatorLayout, for
            // example when bind is handed a view from another layout.
            return new FragmentPreLoginBinding(
                    (CoordinatorLayout) rootView,
                    appbar,
                    featuresContainer,
                    signIn,
                    signInEnables,
                    signInYoutube,
                    signInYoutubeDesc,
                    view,
                    view2,
                    youtubeIcon);
        }
        // For example, if appbar is found but features_container is not, id is
        // R.id.features_container here, and the message ends with its resource name in
        // package:id/features_container form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
