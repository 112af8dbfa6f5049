/*
 * Wires a VideoHolder's view fields to the views inside its item layout and clears them again. The
 * constructor looks up each required view by id and casts it to the declared type, so a missing id
 * or a view of another type fails at bind time; unbind then nulls every field set here.
 */
package io.talveren.download_app.fragments.discover.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.talveren.download_app.R;

public class VideoHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private VideoHolder target;

  public VideoHolder_ViewBinding(VideoHolder target, View source) {
    this.target = target;

    target.thumbnails = Utils.findRequiredViewAsType(source, R.id.itemThumbnailView, "field 'thumbnails'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.itemDurationView, "field 'duration'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.itemVideoTitleView, "field 'title'", TextView.class);
    target.itemUploaderThumbnailView = Utils.findRequiredViewAsType(source, R.id.itemUploaderThumbnailView, "field 'itemUploaderThumbnailView'", CircleImageView.class);
    target.additionalInfo = Utils.findRequiredViewAsType(source, R.id.itemAdditionalDetails, "field 'additionalInfo'", TextView.class);
    target.btnMoreOptions = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnMoreOptions'", ImageButton.class);
  }

  @Override
  public void unbind() {
    VideoHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnails = null;
    target.duration = null;
    target.title = null;
    target.itemUploaderThumbnailView = null;
    target.additionalInfo = null;
    target.btnMoreOptions = null;
  }
}
