/*
 * Holds typed references to the toolbar layout's views so callers can reach them without their own
 * id lookups. Both inflate overloads end in bind. bind finds six child views by id, takes the root
 * itself as the toolbar, and passes everything to the private constructor. bind can also be called
 * on a view inflated elsewhere. The fields are final and set once, so a binding reflects the view
 * tree as it stood when bind ran.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import io.talveren.download_app.R;

public final class LayoutAppToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same view here and as toolbar, so both fields point at
   * one object.
   */
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final ImageButton actionDownload;

  @NonNull
  public final ImageButton actionLogin;

  @NonNull
  public final ImageButton actionNotifications;

  @NonNull
  public final ImageView navDrawerMenu;

  @NonNull
  public final FrameLayout searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  private LayoutAppToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull ImageButton actionDownload, @NonNull ImageButton actionLogin,
      @NonNull ImageButton actionNotifications, @NonNull ImageView navDrawerMenu,
      @NonNull FrameLayout searchView, @NonNull MaterialToolbar toolbar,
      @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.actionDownload = actionDownload;
    this.actionLogin = actionLogin;
    this.actionNotifications = actionNotifications;
    this.navDrawerMenu = navDrawerMenu;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the root gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take its layout params from
    // parent and leaves the add to the next step. If attachToParent is true, parent must not be
    // null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves this block, id still names the view
    // that was not found.
    missingId: {
      id = R.id.action_download;
      // The result is cast to the variable's type, so a view with this id but a different class
      // throws ClassCastException rather than returning null.
      ImageButton actionDownload = ViewBindings.findChildViewById(rootView, id);
      if (actionDownload == null) {
        break missingId;
      }

      id = R.id.action_login;
      ImageButton actionLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionLogin == null) {
        break missingId;
      }

      id = R.id.action_notifications;
      ImageButton actionNotifications = ViewBindings.findChildViewById(rootView, id);
      if (actionNotifications == null) {
        break missingId;
      }

      id = R.id.nav_drawer_menu;
      ImageView navDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (navDrawerMenu == null) {
        break missingId;
      }

      id = R.id.search_view;
      FrameLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The toolbar is the root view itself, so it needs no lookup and no null check. A root that
      // is not a MaterialToolbar throws ClassCastException here.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new LayoutAppToolbarBinding((MaterialToolbar) rootView, actionDownload, actionLogin,
          actionNotifications, navDrawerMenu, searchView, toolbar, userAvatar);
    }
    // Reached only through a break. getResourceName turns the numeric id into a full resource
    // name, so a missing action_login yields a message ending in id/action_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
