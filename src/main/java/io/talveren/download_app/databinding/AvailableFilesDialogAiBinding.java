/*
 * Binds the available_files_dialog_ai layout, whose RelativeLayout root holds one required
 * RecyclerView for results. inflate produces the root and passes it to bind, which either wraps
 * both views or throws naming the missing id.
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

public final class AvailableFilesDialogAiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView resultRecyclerView;

  private AvailableFilesDialogAiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView resultRecyclerView) {
    this.rootView = rootView;
    this.resultRecyclerView = resultRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableFilesDialogAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableFilesDialogAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root; attaching happens by hand
    // only when asked, and then a null parent throws.
    View root = inflater.inflate(R.layout.available_files_dialog_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableFilesDialogAiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.result_recycler_view;
      // findChildViewById searches below rootView and not rootView itself, so the list must be a
      // descendant of the root.
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      return new AvailableFilesDialogAiBinding((RelativeLayout) rootView, resultRecyclerView);
    }
    // Reached only when the lookup fails; id still holds R.id.result_recycler_view, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
