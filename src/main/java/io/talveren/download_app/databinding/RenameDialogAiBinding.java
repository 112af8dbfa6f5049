/*
 * Binds the rename_dialog_ai layout, exposing its button, a text view and an editable text field
 * as typed fields. Either inflate overload creates the tree and passes it to bind. bind looks up
 * the three children by id in a fixed order and throws a NullPointerException that names the first
 * one absent. A view inflated elsewhere can also be given to bind directly, as long as its root is
 * a ConstraintLayout.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class RenameDialogAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadNow;

  @NonNull
  public final TextView tvFilmNameNew;

  @NonNull
  public final EditText txtFileNameNew;

  /**
   * Reached only from bind once all three views were found, so no field is ever null.
   */
  private RenameDialogAiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDownloadNow,
      @NonNull TextView tvFilmNameNew, @NonNull EditText txtFileNameNew) {
    this.rootView = rootView;
    this.btnDownloadNow = btnDownloadNow;
    this.tvFilmNameNew = tvFilmNameNew;
    this.txtFileNameNew = txtFileNameNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameDialogAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameDialogAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself; attaching is done separately
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rename_dialog_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDialogAiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the message: if btnDownloadNow exists but tv_film_name_new does not, the
    // exception names tv_film_name_new and txtFileNameNew is never searched.
    missingId: {
      id = R.id.btnDownloadNow;
      Button btnDownloadNow = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadNow == null) {
        break missingId;
      }

      id = R.id.tv_film_name_new;
      TextView tvFilmNameNew = ViewBindings.findChildViewById(rootView, id);
      if (tvFilmNameNew == null) {
        break missingId;
      }

      id = R.id.txtFileNameNew;
      EditText txtFileNameNew = ViewBindings.findChildViewById(rootView, id);
      if (txtFileNameNew == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a root of the wrong type shows up as
      // a ClassCastException here.
      return new RenameDialogAiBinding((ConstraintLayout) rootView, btnDownloadNow, tvFilmNameNew,
          txtFileNameNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
