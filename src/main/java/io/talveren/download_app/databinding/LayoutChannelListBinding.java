/*
 * Binds the channel list layout. bind looks up the subscriptions label, the RecyclerView and a
 * native ad view by id, and uses the root ConstraintLayout itself as the list container. Both
 * inflate overloads route through bind. bind returns a binding only when all three lookups
 * succeed; otherwise it throws, naming the first id it could not find.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;
import io.talveren.download_app.adsmanager.nativead.AppNativeAdView;

public final class LayoutChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView allSubscriptions;

  @NonNull
  public final RecyclerView channelList;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout channelListContainer;

  @NonNull
  public final AppNativeAdView templateView;

  private LayoutChannelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView allSubscriptions, @NonNull RecyclerView channelList,
      @NonNull ConstraintLayout channelListContainer, @NonNull AppNativeAdView templateView) {
    this.rootView = rootView;
    this.allSubscriptions = allSubscriptions;
    this.channelList = channelList;
    this.channelListContainer = channelListContainer;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the add happens below, and only on request.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelListBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, so if both channel_list and template_view are absent,
    // the exception names channel_list.
    missingId: {
      id = R.id.all_subscriptions;
      AppCompatTextView allSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (allSubscriptions == null) {
        break missingId;
      }

      id = R.id.channel_list;
      RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      // This cast runs before template_view is checked, so a root of another class throws
      // ClassCastException here even if the later view exists.
      ConstraintLayout channelListContainer = (ConstraintLayout) rootView;

      id = R.id.template_view;
      AppNativeAdView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      return new LayoutChannelListBinding((ConstraintLayout) rootView, allSubscriptions, channelList,
          channelListContainer, templateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
