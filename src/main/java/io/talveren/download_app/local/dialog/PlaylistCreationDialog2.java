/*
 * Dialog that asks for a playlist name and creates a new playlist holding one video. newInstance
 * stores the video id in the arguments Bundle. onCreateDialog reads the id back, binds the name
 * field and builds a Material alert dialog. When the name is not empty, the create button sends
 * the name and video id through Retrofit2. The first popup action in the response is shown as a
 * toast, and an error shows the generic error message.
 */
package io.talveren.download_app.local.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import io.talveren.download_app.R;
import io.talveren.download_app.models.request.playlists.CreateNewPlaylistRequest;
import io.talveren.download_app.models.response.playlists.createplaylist.ActionsItem;
import io.talveren.download_app.models.response.playlists.createplaylist.OpenPopupAction;
import io.talveren.download_app.models.response.playlists.createplaylist.RunsItem;
import io.talveren.download_app.retrofit.Retrofit2;
import io.talveren.download_app.util.Localization;

import java.util.List;
import java.util.Objects;

public final class PlaylistCreationDialog2 extends DialogFragment
{
    @BindView(R.id.playlist_name)
    TextInputEditText
            playlistName;

    private static final String KEY_VIDEO_ID = "video_id";

    private String
            videoId;

    public static PlaylistCreationDialog2 newInstance(String videoId)
    {
        final PlaylistCreationDialog2 dialog = new PlaylistCreationDialog2();

        dialog.setVideoId(videoId);

        return dialog;
    }

    /**
     * Replaces the whole arguments Bundle with one that holds only the video id, so the id
     * survives the dialog being recreated.
     */
    public void setVideoId(String videoId)
    {
        this.videoId = videoId;
        final Bundle arguments = new Bundle();
        arguments.putString(KEY_VIDEO_ID, videoId);
        setArguments(arguments);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Reads from the arguments, not the field, so a recreated dialog still knows the video;
        // this throws if no arguments were set.
        videoId = requireArguments().getString(KEY_VIDEO_ID);
        // Inflated with no parent because the alert dialog places the view itself through setView.
        final View dialogView = View.inflate(getContext(), R.layout.dialog_playlist_name, null);

        // Binding happens here because this dialog supplies its view through onCreateDialog, not
        // onCreateView.
        ButterKnife.bind(this, dialogView);

        // Used both to build the dialog and to show toasts from the request callbacks.
        final Context context = dialogView.getContext();

        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.create_new_playlist)
                .setView(dialogView)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.create, (dialog, which) -> {

                    // An empty name sends no request, though the alert dialog still closes after
                    // the button handler runs.
                    final String name = Objects.requireNonNull(playlistName.getText()).toString();
                    if (!TextUtils.isEmpty(name))
                        onCreatePlaylist(context, name);
                });

        return materialAlertDialogBuilder.create();
    }

    private void onCreatePlaylist(Context context, String playlistName) {
        CreateNewPlaylistRequest createNewPlaylistRequest = new CreateNewPlaylistRequest();
        createNewPlaylistRequest.title = playlistName;
        // The new playlist is created with this video already in it.
        createNewPlaylistRequest.videoIds.add(videoId);

        Retrofit2.restApi().createNewPlaylist(createNewPlaylistRequest)
                .compose(Retrofit2.applySchedulers())
                .subscribe(createNewPlaylistResponse -> {

                    // Only the first action that carries a popup is used; without one, creation
                    // gives no visible feedback.
                    OpenPopupAction openPopupAction = Stream.of(createNewPlaylistResponse.getActions()).filter(o -> o.getOpenPopupAction() != null)
                            .map(ActionsItem::getOpenPopupAction)
                            .findFirst().orElse(null);

                    if (openPopupAction != null) {
                        List<RunsItem> runsItems = openPopupAction.getPopup().getNotificationActionRenderer().getResponseText().getRuns();
                        String toast = Localization.appendStrings(Stream.of(runsItems).map(RunsItem::getText).toList());
                        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
                    }

                },throwable -> {
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                });
    }
}
