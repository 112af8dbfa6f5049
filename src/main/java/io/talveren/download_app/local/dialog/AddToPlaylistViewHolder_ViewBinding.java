/*
 * Binds the four views of an AddToPlaylistViewHolder from its inflated layout and clears them
 * again on unbind. The constructor looks up each id in source and fails if a view is missing or
 * has the wrong type. unbind nulls every field and may be called only once.
 */
package io.talveren.download_app.local.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import io.talveren.download_app.R;

public class AddToPlaylistViewHolder_ViewBinding implements Unbinder {
  private AddToPlaylistViewHolder target;

  public AddToPlaylistViewHolder_ViewBinding(AddToPlaylistViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", MaterialCheckBox.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.playlistName = Utils.findRequiredViewAsType(source, R.id.playlistName, "field 'playlistName'", MaterialTextView.class);
    target.playlistType = Utils.findRequiredViewAsType(source, R.id.playlistType, "field 'playlistType'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddToPlaylistViewHolder target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.progressBar = null;
    target.playlistName = null;
    target.playlistType = null;
  }
}
