/*
 * Binds the about screen's layout (R.layout.activity_about) to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up 24 child views by ID in a fixed order and
 * passes them, with the root, to the private constructor. Callers can also call bind directly on a
 * view tree that is already inflated; both paths end in bind. If any required child is absent,
 * bind throws instead of returning a partial object, so every public field of a returned binding
 * is set.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.talveren.download_app.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. All fields are final
 * and set once in the constructor, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout. bind casts the passed root to this type, so the
   * layout's top-level element must be a CoordinatorLayout or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * Declared as AppCompatTextView rather than TextView. bind assigns the found view to this type,
   * so the view with this ID must be that class or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView menu1;

  @NonNull
  public final AppCompatTextView menu2;

  @NonNull
  public final AppCompatTextView menu3;

  @NonNull
  public final AppCompatTextView menu4;

  @NonNull
  public final AppCompatTextView menu5;

  @NonNull
  public final ConstraintLayout menuCheckUpdate;

  @NonNull
  public final ConstraintLayout menuFeedback;

  @NonNull
  public final ConstraintLayout menuPrivacy;

  @NonNull
  public final ConstraintLayout menuRateUs;

  @NonNull
  public final ConstraintLayout menuTos;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already been
   * checked for null there.
   */
  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView, @NonNull CircleImageView appLogo,
      @NonNull TextView appName, @NonNull TextView appVersion, @NonNull AppBarLayout appbar,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull AppCompatTextView menu1,
      @NonNull AppCompatTextView menu2, @NonNull AppCompatTextView menu3,
      @NonNull AppCompatTextView menu4, @NonNull AppCompatTextView menu5,
      @NonNull ConstraintLayout menuCheckUpdate, @NonNull ConstraintLayout menuFeedback,
      @NonNull ConstraintLayout menuPrivacy, @NonNull ConstraintLayout menuRateUs,
      @NonNull ConstraintLayout menuTos) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appVersion = appVersion;
    this.appbar = appbar;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.menuCheckUpdate = menuCheckUpdate;
    this.menuFeedback = menuFeedback;
    this.menuPrivacy = menuPrivacy;
    this.menuRateUs = menuRateUs;
    this.menuTos = menuTos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view inflate produced or the one passed to bind, the same object on each call.
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root, so whoever later
    // adds it to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout params, and
    // attaching happens in the next step, so bind gets the layout's own root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // attachToParent true requires a non-null parent; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the code after it, which turns the ID
    // into an error message, so one throw site serves all 24 checks.
    missingId: {
      // id is set before each lookup so that after a break it holds the ID that was not found.
      // Checks run in this order, so if both app_logo and menu_tos are missing, the message names
      // app_logo.
      id = R.id.app_logo;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID.
      CircleImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.menu1;
      AppCompatTextView menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      AppCompatTextView menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu3;
      AppCompatTextView menu3 = ViewBindings.findChildViewById(rootView, id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu4;
      AppCompatTextView menu4 = ViewBindings.findChildViewById(rootView, id);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.menu5;
      AppCompatTextView menu5 = ViewBindings.findChildViewById(rootView, id);
      if (menu5 == null) {
        break missingId;
      }

      id = R.id.menu_check_update;
      ConstraintLayout menuCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (menuCheckUpdate == null) {
        break missingId;
      }

      id = R.id.menu_feedback;
      ConstraintLayout menuFeedback = ViewBindings.findChildViewById(rootView, id);
      if (menuFeedback == null) {
        break missingId;
      }

      id = R.id.menu_privacy;
      ConstraintLayout menuPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacy == null) {
        break missingId;
      }

      id = R.id.menu_rate_us;
      ConstraintLayout menuRateUs = ViewBindings.findChildViewById(rootView, id);
      if (menuRateUs == null) {
        break missingId;
      }

      id = R.id.menu_tos;
      ConstraintLayout menuTos = ViewBindings.findChildViewById(rootView, id);
      if (menuTos == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed; the cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, appLogo, appName, appVersion,
          appbar, icon1, icon2, icon3, icon4, icon5, imageView1, imageView2, imageView3, imageView4,
          imageView5, menu1, menu2, menu3, menu4, menu5, menuCheckUpdate, menuFeedback, menuPrivacy,
          menuRateUs, menuTos);
    }
    // getResourceName turns the numeric ID into its full name, of the form package:id/entry, e.g.
    // ending in id/menu_feedback if that row was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with empty fields, so the caller learns at bind time
    // which ID the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
