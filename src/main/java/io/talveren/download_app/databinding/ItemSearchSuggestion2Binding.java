/*
 * Wraps one row of the item_search_suggestion2 layout, exposing its icon, query text, a removal
 * container and the row itself. inflate builds the row and hands it to bind, which checks three
 * children by ID and reuses the root for the fourth field; a missing child ends in a
 * NullPointerException naming its ID.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class ItemSearchSuggestion2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemSuggestionIcon;

  @NonNull
  public final TextView itemSuggestionQuery;

  @NonNull
  public final LinearLayout suggestionRemove;

  /**
   * Same object as rootView: bind assigns the root here without any ID lookup, so this field can
   * never be the missing view.
   */
  @NonNull
  public final RelativeLayout suggestionSearch;

  private ItemSearchSuggestion2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemSuggestionIcon, @NonNull TextView itemSuggestionQuery,
      @NonNull LinearLayout suggestionRemove, @NonNull RelativeLayout suggestionSearch) {
    this.rootView = rootView;
    this.itemSuggestionIcon = itemSuggestionIcon;
    this.itemSuggestionQuery = itemSuggestionQuery;
    this.suggestionRemove = suggestionRemove;
    this.suggestionSearch = suggestionSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_suggestion2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestion2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is set before each lookup, so if suggestion_remove is absent after the icon and query
    // were found, the message names suggestion_remove.
    missingId: {
      id = R.id.item_suggestion_icon;
      ImageView itemSuggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionIcon == null) {
        break missingId;
      }

      id = R.id.item_suggestion_query;
      TextView itemSuggestionQuery = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestionQuery == null) {
        break missingId;
      }

      id = R.id.suggestion_remove;
      LinearLayout suggestionRemove = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRemove == null) {
        break missingId;
      }

      // Casting the root twice, here and in the constructor call, gives the same RelativeLayout
      // reference to both rootView and suggestionSearch; a root of another class fails with a
      // ClassCastException.
      RelativeLayout suggestionSearch = (RelativeLayout) rootView;

      return new ItemSearchSuggestion2Binding((RelativeLayout) rootView, itemSuggestionIcon,
          itemSuggestionQuery, suggestionRemove, suggestionSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
