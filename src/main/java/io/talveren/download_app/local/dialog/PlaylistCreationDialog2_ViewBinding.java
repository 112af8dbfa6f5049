/*
 * Binds PlaylistCreationDialog2's name field from the dialog view, failing if the view is missing
 * or is not a TextInputEditText, and nulls it again on unbind.
 */
package io.talveren.download_app.local.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import io.talveren.download_app.R;

public final class PlaylistCreationDialog2_ViewBinding implements Unbinder
{
    private PlaylistCreationDialog2 target;

    public PlaylistCreationDialog2_ViewBinding(PlaylistCreationDialog2 target, View source)
    {
        this.target = target;

        target.playlistName = Utils.findRequiredViewAsType(source, R.id.playlist_name, "field 'playlistName'", TextInputEditText.class);
    }

    @Override
    public void unbind()
    {
        PlaylistCreationDialog2 target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.playlistName = null;
    }
}
