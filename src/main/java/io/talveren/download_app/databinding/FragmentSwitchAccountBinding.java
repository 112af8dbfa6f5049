/*
 * Binds the account-switch layout, a CoordinatorLayout holding an app bar, a linear progress
 * indicator and a WebView. inflate builds the tree from R.layout.fragment_switch_account and hands
 * the root to bind. bind resolves the three children in that order and either builds the binding
 * or throws a NullPointerException naming the first missing id.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.talveren.download_app.R;

public final class FragmentSwitchAccountBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final WebView webView;

    private FragmentSwitchAccountBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar,
            @NonNull LinearProgressIndicator progressIndicator,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.progressIndicator = progressIndicator;
        this.webView = webView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, and parent is used
        // only for layout params here.
        View root = inflater.inflate(R.layout.fragment_switch_account, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSwitchAccountBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means a break leaves it naming the first child that was
        // not found.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) break missingId;

            id = R.id.progress_indicator;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) break missingId;

            // Looked up by R.id.webView, whose camel-case spelling must match the layout's id
            // exactly, or this lookup fails with the missing-view error.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) break missingId;

            // Throws ClassCastException if the root is not a CoordinatorLayout.
            return new FragmentSwitchAccountBinding(
                    (CoordinatorLayout) rootView,
                    appbar,
                    progressIndicator,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
