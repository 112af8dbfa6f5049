/*
 * Binds the activity_base_drawer_ai layout, whose root is a DrawerLayout holding one
 * NavigationView. bind reuses the root as the drawerLayout field and looks up only nav_view. If
 * nav_view is absent it throws an exception naming it. Both inflate forms end in bind, so getRoot
 * and drawerLayout always refer to the same object.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import io.talveren.download_app.R;

public final class ActivityBaseDrawerAiBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityBaseDrawerAiBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDrawerAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless; the caller must attach getRoot's result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDrawerAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_drawer_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDrawerAiBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      // This cast runs before id is assigned, so a non-DrawerLayout root throws ClassCastException
      // directly. The break path is reached only after id holds nav_view, which keeps id
      // definitely assigned.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      // findChildViewById is generic, so the declared NavigationView type becomes a cast. A
      // different widget at nav_view throws ClassCastException rather than taking the missing-id
      // path.
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityBaseDrawerAiBinding((DrawerLayout) rootView, drawerLayout, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
