/*
 * Binds the related-videos header layout, rooted in a ConstraintLayout, to three typed fields: a
 * SwitchMaterial, an AppNativeAdView and a TextView. inflate builds R.layout.related_videos_header
 * and passes the root to bind, which finds each child by id in order and throws a
 * NullPointerException naming the first one absent.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.talveren.download_app.R;
import io.talveren.download_app.adsmanager.nativead.AppNativeAdView;

public final class RelatedVideosHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial switchAutoPlay;

  /**
   * Holds an AppNativeAdView looked up by R.id.template_view; changing its view class means
   * changing the declared type here, in the constructor and in bind together.
   */
  @NonNull
  public final AppNativeAdView templateView;

  @NonNull
  public final TextView upNext;

  private RelatedVideosHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial switchAutoPlay, @NonNull AppNativeAdView templateView,
      @NonNull TextView upNext) {
    this.rootView = rootView;
    this.switchAutoPlay = switchAutoPlay;
    this.templateView = templateView;
    this.upNext = upNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedVideosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedVideosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with false lets the root take layout params for that parent, while the add
    // below stays under attachToRoot's control; attachToRoot true requires a non-null parent.
    View root = inflater.inflate(R.layout.related_videos_header, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedVideosHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_auto_play;
      SwitchMaterial switchAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoPlay == null) {
        break missingId;
      }

      id = R.id.template_view;
      AppNativeAdView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.up_next;
      TextView upNext = ViewBindings.findChildViewById(rootView, id);
      if (upNext == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children were found, so a wrong
      // root type surfaces here as a ClassCastException.
      return new RelatedVideosHeaderBinding((ConstraintLayout) rootView, switchAutoPlay, templateView,
          upNext);
    }
    // id still holds whichever of switch_auto_play, template_view or up_next failed, so the
    // message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
