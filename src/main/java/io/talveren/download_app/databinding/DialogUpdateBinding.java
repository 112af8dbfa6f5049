/*
 * Binds the dialog_update layout, a ScrollView root holding a message text and three buttons.
 * inflate builds the root and passes it to bind, which looks up the four child views in order and
 * throws on the first one it cannot find. getRoot hands back the ScrollView itself.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * 对话消息
   */
  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final Button updatedialog;

  @NonNull
  public final Button website;

  @NonNull
  public final Button website2;

  private DialogUpdateBinding(@NonNull ScrollView rootView, @NonNull TextView dialogMessage,
      @NonNull Button updatedialog, @NonNull Button website, @NonNull Button website2) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.updatedialog = updatedialog;
    this.website = website;
    this.website2 = website2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's ScrollView root, which bind needs;
    // attaching is done below only on request.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so that, after a break, it names the view that could not be
    // found.
    missingId: {
      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.updatedialog;
      Button updatedialog = ViewBindings.findChildViewById(rootView, id);
      if (updatedialog == null) {
        break missingId;
      }

      id = R.id.website;
      Button website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.website2;
      Button website2 = ViewBindings.findChildViewById(rootView, id);
      if (website2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other type throws
      // ClassCastException.
      return new DialogUpdateBinding((ScrollView) rootView, dialogMessage, updatedialog, website,
          website2);
    }
    // Example: if dialogMessage, updatedialog and website are found but website2 is not, the
    // message reads Missing required view with ID: <package>:id/website2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
