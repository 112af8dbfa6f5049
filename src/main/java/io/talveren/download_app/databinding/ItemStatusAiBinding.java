/*
 * Binds the item_status_ai layout, whose root is a CardView holding a RelativeLayout background,
 * an AppCompatImageView thumbnail and a LinearLayout named opacity. inflate delegates to bind,
 * which looks the three children up in order and either returns a holder with all of them or
 * throws naming the first missing ID.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class ItemStatusAiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout imageBg;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final LinearLayout opacity;

  private ItemStatusAiBinding(@NonNull CardView rootView, @NonNull RelativeLayout imageBg,
      @NonNull AppCompatImageView ivThumbnail, @NonNull LinearLayout opacity) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.ivThumbnail = ivThumbnail;
    this.opacity = opacity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the card layout params without attaching
    // it; attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_status_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusAiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id tracks the current lookup, so if opacity alone is absent, imageBg and ivThumbnail are
    // found and the message names opacity.
    missingId: {
      id = R.id.imageBg;
      RelativeLayout imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.opacity;
      LinearLayout opacity = ViewBindings.findChildViewById(rootView, id);
      if (opacity == null) {
        break missingId;
      }

      // The root must be a CardView; any other root class fails with a ClassCastException here.
      return new ItemStatusAiBinding((CardView) rootView, imageBg, ivThumbnail, opacity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
