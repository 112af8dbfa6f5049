/*
 * Shows one playlist row in an add-to-playlist list and sends an add or remove request when the
 * user toggles the row's check box. set fills in the name, the checked state and the privacy icon
 * from the row's renderer. It then installs a listener that takes the add or remove actions from
 * that same renderer and posts them through Retrofit2. While the request runs, the progress bar
 * takes the place of the check box. A succeeded response sets the box to the new state and shows
 * any popup text as a toast, and an error sets the box back.
 */
package io.talveren.download_app.local.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import io.talveren.download_app.R;
import io.talveren.download_app.models.request.playlists.AddToPlaylistRequest;
import io.talveren.download_app.models.response.playlists.addplaylist.ActionsItem;
import io.talveren.download_app.models.response.playlists.addplaylist.OpenPopupAction;
import io.talveren.download_app.models.response.playlists.addplaylist.RunsItem;
import io.talveren.download_app.models.response.playlists.getplaylist.PlaylistAddToOptionRenderer;
import io.talveren.download_app.models.response.playlists.getplaylist.PlaylistsItem;
import io.talveren.download_app.retrofit.Retrofit2;
import io.talveren.download_app.util.Localization;
import io.talveren.download_app.util.ThemeHelper;
import io.talveren.download_app.util.recyclerview.AbstractViewHolder;

import java.util.List;

public class AddToPlaylistViewHolder extends AbstractViewHolder
{
    @BindView(R.id.checkBox)
    MaterialCheckBox checkBox;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.playlistName)
    MaterialTextView playlistName;

    @BindView(R.id.playlistType)
    ImageView playlistType;

    public AddToPlaylistViewHolder(ViewGroup parent)
    {
        super(parent, R.layout.add_to_playlist_item);
    }

    /**
     * Installs a new check-change listener on each call, replacing the previous one, so a recycled
     * holder acts only on the item it was last given.
     */
    public void set(final PlaylistsItem playlistsItem)
    {
        final PlaylistAddToOptionRenderer playlistAddToOptionRenderer = playlistsItem.getPlaylistAddToOptionRenderer();
        this.playlistName.setText(playlistAddToOptionRenderer.getTitle().getSimpleText());

        // The box is checked only when the renderer reports ALL for contained videos; any other
        // value leaves it unchecked.
        checkBox.setChecked(playlistAddToOptionRenderer.getContainsSelectedVideos().equals("ALL"));
        // A privacy value other than these three leaves the icon as it was.
        switch (playlistAddToOptionRenderer.getPrivacy()) {
            case "PRIVATE":
                playlistType.setImageResource(ThemeHelper.resolveResourceIdFromAttr(playlistType.getContext(), R.attr.lock));
                break;
            case "PUBLIC":
                playlistType.setImageResource(ThemeHelper.resolveResourceIdFromAttr(playlistType.getContext(), R.attr.ic_public));
                break;
            case "UNLISTED":
                playlistType.setImageResource(ThemeHelper.resolveResourceIdFromAttr(playlistType.getContext(), R.attr.unlisted));
                break;
        }
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Only react to user taps, not to programmatic setChecked calls
            if (buttonView.isPressed()) {

                AddToPlaylistRequest addToPlaylistRequest = new AddToPlaylistRequest();
                addToPlaylistRequest.playlistId = playlistsItem.getPlaylistAddToOptionRenderer().getPlaylistId();

                // isChecked is the new state: checking sends the renderer's add actions and
                // unchecking sends its remove actions, both with the same playlist id.
                if (isChecked)
                    addToPlaylistRequest.actions = playlistsItem.getPlaylistAddToOptionRenderer().getAddToPlaylistServiceEndpoint().getPlaylistEditEndpoint().getActions();
                else
                    addToPlaylistRequest.actions = playlistsItem.getPlaylistAddToOptionRenderer().getRemoveFromPlaylistServiceEndpoint().getPlaylistEditEndpoint().getActions();

                // The progress bar shows on subscribe and hides again when the stream either
                // completes or fails, since doOnTerminate covers both.
                Retrofit2.restApi().addToPlaylist(addToPlaylistRequest)
                        .compose(Retrofit2.applySchedulers())
                        .doOnSubscribe(() -> setProgressVisible(true))
                        .doOnTerminate(() -> setProgressVisible(false))
                        .subscribe(addToPlaylistResponse -> {

                            // A null response, or a status other than STATUS_SUCCEEDED, leaves the
                            // box as the tap set it and shows no message.
                            if (addToPlaylistResponse != null)
                                if (addToPlaylistResponse.getStatus().equals("STATUS_SUCCEEDED")) {

                                    // Re-applies the state the user chose once the server confirms
                                    // it.
                                    checkBox.setChecked(isChecked);

                                    // Only the first action that carries a popup is used; if there
                                    // is none, no toast is shown.
                                    OpenPopupAction openPopupAction = Stream.of(addToPlaylistResponse.getActions()).filter(o -> o.getOpenPopupAction() != null)
                                            .map(ActionsItem::getOpenPopupAction)
                                            .findFirst().orElse(null);

                                    if (openPopupAction != null) {
                                        List<RunsItem> runsItems = openPopupAction.getPopup().getNotificationActionRenderer().getResponseText().getRuns();
                                        // The popup's text runs are joined into a single toast
                                        // message.
                                        String toast = Localization.appendStrings(Stream.of(runsItems).map(RunsItem::getText).toList());
                                        Toast.makeText(itemView.getContext(), toast, Toast.LENGTH_SHORT).show();
                                    }
                                }
                        }, throwable -> {
                            // Hides the progress bar and reverts the box to its state before the
                            // tap; for example, a failed uncheck leaves the box checked.
                            setProgressVisible(false);
                            checkBox.setChecked(!isChecked);
                            Toast.makeText(itemView.getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        });
            }
        });
    }

    /**
     * Swaps the check box for the progress bar. INVISIBLE rather than GONE keeps each view's
     * space, so the row layout does not shift.
     */
    private void setProgressVisible(boolean progressVisible) {
        checkBox.setVisibility(progressVisible ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility(progressVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
