/*
 * Binds the browser_toolbar_ai layout: a search field with autocomplete and image buttons for
 * home, search, cancelling the search and settings, all under a RelativeLayout root. bind checks
 * the five child views in order and throws on the first one missing, while the root itself is
 * exposed twice, through getRoot and through the toolbar field. Views come either from inflate,
 * which feeds its new root to bind, or from a root the caller passes to bind directly.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class BrowserToolbarAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnSearchCancel;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final AutoCompleteTextView etSearchBar;

  @NonNull
  public final RelativeLayout toolbar;

  private BrowserToolbarAiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnHome,
      @NonNull ImageView btnSearch, @NonNull ImageView btnSearchCancel,
      @NonNull ImageView btnSettings, @NonNull AutoCompleteTextView etSearchBar,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnSearch = btnSearch;
    this.btnSearchCancel = btnSearchCancel;
    this.btnSettings = btnSettings;
    this.etSearchBar = etSearchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserToolbarAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserToolbarAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind needs; the parent, if
    // wanted, is attached below.
    View root = inflater.inflate(R.layout.browser_toolbar_ai, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserToolbarAiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_search_cancel;
      ImageView btnSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchCancel == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.et_search_bar;
      AutoCompleteTextView etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      // The toolbar is the root view itself, not a child, so it is cast rather than looked up;
      // findChildViewById skips the view it is given and would never find it.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      // The root and toolbar arguments are the same object, so getRoot and toolbar return one
      // view.
      return new BrowserToolbarAiBinding((RelativeLayout) rootView, btnHome, btnSearch,
          btnSearchCancel, btnSettings, etSearchBar, toolbar);
    }
    // Example: if the four buttons are found but et_search_bar is not, the message reads Missing
    // required view with ID: <package>:id/et_search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
