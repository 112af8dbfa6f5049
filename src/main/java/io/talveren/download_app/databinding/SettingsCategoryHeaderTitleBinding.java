/*
 * Binds the settings_category_header_title layout, whose root is itself a TextView. bind checks
 * for null and casts the root, then stores that single view both as the root and as title.
 * Changing the text of title therefore changes the root view, and getRoot() and title always
 * return the same object.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.talveren.download_app.R;

public final class SettingsCategoryHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private SettingsCategoryHeaderTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCategoryHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsCategoryHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_category_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCategoryHeaderTitleBinding bind(@NonNull View rootView) {
    // Without this check a null would pass through both casts silently, since casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title is the root itself rather than a looked-up child, so this binding has no missing-id
    // path.
    TextView title = (TextView) rootView;

    return new SettingsCategoryHeaderTitleBinding((TextView) rootView, title);
  }
}
