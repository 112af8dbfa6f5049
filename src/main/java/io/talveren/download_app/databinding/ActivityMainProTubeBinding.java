/*
 * Binds the activity_main_pro_tube layout, whose root is a FocusAwareDrawerLayout, to typed
 * fields: two fragment containers and a navigation view. bind casts the root first, then finds
 * each child by ID, throwing with the first missing view's resource name instead of returning a
 * partial binding.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import io.talveren.download_app.R;
import io.talveren.download_app.util.view.FocusAwareDrawerLayout;

public final class ActivityMainProTubeBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; getRoot returns it.
   */
  @NonNull
  private final FocusAwareDrawerLayout rootView;

  /**
   * Set from the root view itself rather than by an ID lookup.
   */
  @NonNull
  public final FocusAwareDrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentHolder;

  @NonNull
  public final FragmentContainerView fragmentPlayerHolder;

  @NonNull
  public final NavigationView navMenu;

  private ActivityMainProTubeBinding(@NonNull FocusAwareDrawerLayout rootView,
      @NonNull FocusAwareDrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentHolder,
      @NonNull FragmentContainerView fragmentPlayerHolder, @NonNull NavigationView navMenu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fragmentHolder = fragmentHolder;
    this.fragmentPlayerHolder = fragmentPlayerHolder;
    this.navMenu = navMenu;
  }

  @Override
  @NonNull
  public FocusAwareDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainProTubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainProTubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the drawer layout itself; the parent, if any,
    // only lends layout params, and the step below adds root to it when asked.
    View root = inflater.inflate(R.layout.activity_main_pro_tube, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainProTubeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any child is checked; it does not touch id.
      FocusAwareDrawerLayout drawerLayout = (FocusAwareDrawerLayout) rootView;

      id = R.id.fragment_holder;
      // Each later step sets id first, so after a break id names the view that was absent.
      FragmentContainerView fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.fragment_player_holder;
      FragmentContainerView fragmentPlayerHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlayerHolder == null) {
        break missingId;
      }

      id = R.id.nav_menu;
      NavigationView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as drawerLayout.
      return new ActivityMainProTubeBinding((FocusAwareDrawerLayout) rootView, drawerLayout,
          fragmentHolder, fragmentPlayerHolder, navMenu);
    }
    // Produces, for example, "Missing required view with ID: io.talveren.download_app:id/nav_menu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
