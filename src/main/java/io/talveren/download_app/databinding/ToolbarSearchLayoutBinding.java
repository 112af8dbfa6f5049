/*
 * Binds the toolbar_search_layout layout, whose FrameLayout root doubles as the searchView field.
 * Either inflate overload builds the tree and passes it to bind. bind casts the root first, then
 * looks up the clear button frame and the edit text by id, and throws a NullPointerException
 * naming the first absent one. getRoot() and searchView return the same object.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class ToolbarSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout searchView;

  @NonNull
  public final FrameLayout toolbarSearchClear;

  @NonNull
  public final EditText toolbarSearchEditText;

  private ToolbarSearchLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout searchView,
      @NonNull FrameLayout toolbarSearchClear, @NonNull EditText toolbarSearchEditText) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.toolbarSearchClear = toolbarSearchClear;
    this.toolbarSearchEditText = toolbarSearchEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchLayoutBinding bind(@NonNull View rootView) {
    // Taken before the lookup block because the root can never be missing. The cast throws
    // ClassCastException before any lookup if the root is not a FrameLayout.
    FrameLayout searchView = (FrameLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If toolbar_search_clear is absent, the search stops there and the message names it;
    // toolbar_search_edit_text is checked only once the clear view is found.
    missingId: {
      id = R.id.toolbar_search_clear;
      FrameLayout toolbarSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchClear == null) {
        break missingId;
      }

      id = R.id.toolbar_search_edit_text;
      EditText toolbarSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchEditText == null) {
        break missingId;
      }

      // The same root object goes in twice, as rootView and as searchView.
      return new ToolbarSearchLayoutBinding((FrameLayout) rootView, searchView, toolbarSearchClear,
          toolbarSearchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
