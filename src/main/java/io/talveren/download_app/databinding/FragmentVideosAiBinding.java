/*
 * Wraps the fragment_videos_ai layout so callers reach its RecyclerView through a typed field
 * instead of looking it up by ID. Either inflate overload builds the view tree and hands it to
 * bind, which checks for the one required child and constructs the holder; bind can also be called
 * directly on a root that is already inflated.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class FragmentVideosAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView downloadsCompletedList;

  private FragmentVideosAiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView downloadsCompletedList) {
    this.rootView = rootView;
    this.downloadsCompletedList = downloadsCompletedList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it;
    // attachToRoot stays false and adding is done explicitly below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_videos_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosAiBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.downloadsCompletedList;
      RecyclerView downloadsCompletedList = ViewBindings.findChildViewById(rootView, id);
      if (downloadsCompletedList == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means a root of any other class fails here with a
      // ClassCastException, not the missing-view error.
      return new FragmentVideosAiBinding((RelativeLayout) rootView, downloadsCompletedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
