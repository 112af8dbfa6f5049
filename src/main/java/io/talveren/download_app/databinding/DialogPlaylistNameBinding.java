/*
 * Binds the dialog_playlist_name layout, a ConstraintLayout root holding a text input field and
 * the TextInputLayout around it. inflate creates the root and passes it to bind, which requires
 * both views and throws on the first one it cannot find.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.talveren.download_app.R;

public final class DialogPlaylistNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText playlistName;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DialogPlaylistNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText playlistName, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.playlistName = playlistName;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's own root; attaching is done by hand
    // only when asked.
    View root = inflater.inflate(R.layout.dialog_playlist_name, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the view being sought, so a break leaves it pointing at the one that was not
    // found.
    missingId: {
      id = R.id.playlist_name;
      TextInputEditText playlistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogPlaylistNameBinding((ConstraintLayout) rootView, playlistName,
          textInputLayout);
    }
    // Example: if playlist_name is found but textInputLayout is not, the message reads Missing
    // required view with ID: <package>:id/textInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
