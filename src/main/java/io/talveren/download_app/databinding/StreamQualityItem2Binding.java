/*
 * Binds the stream_quality_item2 layout: a RelativeLayout root holding a radio button and three
 * text views for format name, quality and size. Either inflate overload creates the tree and
 * passes it to bind. bind finds the four children by id, in order, and either builds the binding
 * or throws a NullPointerException naming the first absent view.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talveren.download_app.R;

public final class StreamQualityItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView streamFormatName;

  @NonNull
  public final TextView streamQuality;

  @NonNull
  public final TextView streamSize;

  /**
   * Private, so bind is the only way in, and it calls this only once every view has been found.
   */
  private StreamQualityItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView streamFormatName,
      @NonNull TextView streamQuality, @NonNull TextView streamSize) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.streamFormatName = streamFormatName;
    this.streamQuality = streamQuality;
    this.streamSize = streamSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamQualityItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamQualityItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own root, so bind always gets the RelativeLayout;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.stream_quality_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamQualityItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is reassigned before each lookup, a layout that has radioButton and
    // stream_format_name but lacks stream_quality fails with stream_quality in the message and
    // never checks stream_size.
    missingId: {
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.stream_format_name;
      TextView streamFormatName = ViewBindings.findChildViewById(rootView, id);
      if (streamFormatName == null) {
        break missingId;
      }

      id = R.id.stream_quality;
      TextView streamQuality = ViewBindings.findChildViewById(rootView, id);
      if (streamQuality == null) {
        break missingId;
      }

      id = R.id.stream_size;
      TextView streamSize = ViewBindings.findChildViewById(rootView, id);
      if (streamSize == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new StreamQualityItem2Binding((RelativeLayout) rootView, radioButton, streamFormatName,
          streamQuality, streamSize);
    }
    // The id is turned into its resource name so the error identifies the view instead of printing
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
