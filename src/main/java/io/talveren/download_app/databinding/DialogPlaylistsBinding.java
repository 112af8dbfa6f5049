/*
 * Binds the dialog_playlists layout: a RelativeLayout root with a header for creating a new
 * playlist, the playlist list, a separator and a done button. Either inflate overload builds the
 * root and passes it to bind, or a caller passes a root it already holds. bind resolves all six
 * child views in a fixed order and throws naming the first one missing, so a binding never holds a
 * partial set of views.
 */
package io.talveren.download_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.talveren.download_app.R;

public final class DialogPlaylistsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton done;

  /**
   * Both newPlaylist and newPlaylistIcon are bound as TextView, so the icon is a text view rather
   * than an ImageView.
   */
  @NonNull
  public final TextView newPlaylist;

  /**
   * 合集头部
   */
  @NonNull
  public final RelativeLayout newPlaylistHeader;

  /**
   * 创建合集按钮
   */
  @NonNull
  public final TextView newPlaylistIcon;

  /**
   * 合集列表
   */
  @NonNull
  public final RecyclerView playlistList;

  /**
   * 分隔符
   */
  @NonNull
  public final View separator;

  private DialogPlaylistsBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton done,
      @NonNull TextView newPlaylist, @NonNull RelativeLayout newPlaylistHeader,
      @NonNull TextView newPlaylistIcon, @NonNull RecyclerView playlistList,
      @NonNull View separator) {
    this.rootView = rootView;
    this.done = done;
    this.newPlaylist = newPlaylist;
    this.newPlaylistHeader = newPlaylistHeader;
    this.newPlaylistIcon = newPlaylistIcon;
    this.playlistList = playlistList;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attaching is left to the code below.
    View root = inflater.inflate(R.layout.dialog_playlists, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its id before the search, so on a break id names the missing view for the
    // message below.
    missingId: {
      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.newPlaylist;
      TextView newPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (newPlaylist == null) {
        break missingId;
      }

      id = R.id.newPlaylistHeader;
      RelativeLayout newPlaylistHeader = ViewBindings.findChildViewById(rootView, id);
      if (newPlaylistHeader == null) {
        break missingId;
      }

      id = R.id.newPlaylistIcon;
      TextView newPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (newPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.playlist_list;
      RecyclerView playlistList = ViewBindings.findChildViewById(rootView, id);
      if (playlistList == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is bound as a plain View, so any view type with that id passes this check.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException.
      return new DialogPlaylistsBinding((RelativeLayout) rootView, done, newPlaylist,
          newPlaylistHeader, newPlaylistIcon, playlistList, separator);
    }
    // Example: if done, newPlaylist and newPlaylistHeader are found but newPlaylistIcon is not,
    // the message reads Missing required view with ID: <package>:id/newPlaylistIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
