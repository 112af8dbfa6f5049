/*
 * Wraps a layout whose root is itself the only bound view: a MaterialToolbar exposed both by
 * getRoot and as defaultToolbar. bind finds nothing by id; it only checks for null and casts.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import io.talveren.download_app.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final MaterialToolbar defaultToolbar;

  private LayoutToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar defaultToolbar) {
    this.rootView = rootView;
    this.defaultToolbar = defaultToolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below attaches only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException named rootView, since there are no child
    // lookups that could report a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialToolbar throws ClassCastException here.
    MaterialToolbar defaultToolbar = (MaterialToolbar) rootView;

    return new LayoutToolbarBinding((MaterialToolbar) rootView, defaultToolbar);
  }
}
