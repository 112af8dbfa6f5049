/*
 * Binds the dialog_updates layout, a LinearLayout root holding a title, an image, a description
 * and a card used as the update control. inflate builds the root and passes it to bind, which
 * looks up the four child views in a fixed order. bind builds the binding only when every view is
 * found; otherwise it throws, naming the first id it could not resolve.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class DialogUpdatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a CardView rather than a Button, so callers get the card's methods and not Button
   * ones.
   */
  @NonNull
  public final CardView buttonUpdateDialogUpdate;

  @NonNull
  public final ImageView imageViewDialogUpdate;

  @NonNull
  public final TextView textViewDescriptionDialogUpdate;

  @NonNull
  public final TextView titleDialog;

  private DialogUpdatesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView buttonUpdateDialogUpdate, @NonNull ImageView imageViewDialogUpdate,
      @NonNull TextView textViewDescriptionDialogUpdate, @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.buttonUpdateDialogUpdate = buttonUpdateDialogUpdate;
    this.imageViewDialogUpdate = imageViewDialogUpdate;
    this.textViewDescriptionDialogUpdate = textViewDescriptionDialogUpdate;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own LinearLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_updates, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this block skips the constructor, leaving id set to the view that failed for
    // the error path below.
    missingId: {
      id = R.id.button_update_dialog_update;
      CardView buttonUpdateDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateDialogUpdate == null) {
        break missingId;
      }

      id = R.id.imageView_dialog_update;
      ImageView imageViewDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDialogUpdate == null) {
        break missingId;
      }

      id = R.id.textView_description_dialog_update;
      TextView textViewDescriptionDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionDialogUpdate == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new DialogUpdatesBinding((LinearLayout) rootView, buttonUpdateDialogUpdate,
          imageViewDialogUpdate, textViewDescriptionDialogUpdate, titleDialog);
    }
    // Example: if the card and imageView_dialog_update are found but
    // textView_description_dialog_update is not, the message reads Missing required view with ID:
    // <package>:id/textView_description_dialog_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
