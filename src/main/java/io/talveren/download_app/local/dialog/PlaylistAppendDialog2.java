/*
 * Dialog that lists the user's playlists for one video, where each row can add the video to a
 * playlist or remove it. The video id is kept both in a field and in the arguments Bundle.
 * onCreate reads the id back from the arguments and creates the adapter. onViewCreated then
 * attaches the adapter and requests the playlists through Retrofit2 to fill it. The new-playlist
 * button closes this dialog and opens PlaylistCreationDialog2 for the same video, while done just
 * closes it.
 */
package io.talveren.download_app.local.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.talveren.download_app.R;
import io.talveren.download_app.models.request.playlists.GetAddToPlaylistsRequest;
import io.talveren.download_app.models.response.playlists.getplaylist.AddToPlaylistRenderer;
import io.talveren.download_app.models.response.playlists.getplaylist.PlaylistsItem;
import io.talveren.download_app.retrofit.Retrofit2;

import java.util.List;

public final class PlaylistAppendDialog2 extends DialogFragment
{
    @BindView(R.id.playlist_list)
    RecyclerView
            playlistRecyclerView;

    /**
     * Bundle key written by setVideoId and read back in onCreate.
     */
    private static final String KEY_VIDEO_ID = "video_id";

    private String
            videoId;

    private AddToPlaylistAdapter
            addToPlaylistAdapter;

    /**
     * The video id travels in the arguments Bundle, so it survives a re-creation of the dialog.
     */
    public static PlaylistAppendDialog2 getInstance(final String videoId) {

        final PlaylistAppendDialog2 dialog = new PlaylistAppendDialog2();
        dialog.setVideoId(videoId);

        return dialog;
    }

    /**
     * Replaces the whole arguments Bundle with one that holds only the video id.
     */
    public void setVideoId(String videoId)
    {
        this.videoId = videoId;
        final Bundle arguments = new Bundle();
        arguments.putString(KEY_VIDEO_ID, videoId);
        setArguments(arguments);
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Reads the id from the arguments rather than the field, so a dialog the system recreates
        // still has it. requireArguments throws if neither getInstance nor setVideoId was called.
        videoId = requireArguments().getString(KEY_VIDEO_ID);
        // Created here so it exists before onViewCreated attaches it to the list.
        addToPlaylistAdapter = new AddToPlaylistAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_playlists, container);

        // Must run before onViewCreated, which uses the bound playlistRecyclerView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        initRecyclerView();
        // The list starts empty and fills in when the response arrives.
        getAddToPlaylist();
    }

    private void initRecyclerView()
    {
        playlistRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        playlistRecyclerView.setAdapter(addToPlaylistAdapter);
    }

    private void getAddToPlaylist() {
        GetAddToPlaylistsRequest getAddToPlaylistsRequest = new GetAddToPlaylistsRequest();
        // The request carries this one video id only.
        getAddToPlaylistsRequest.videoIds.add(videoId);

        Retrofit2.restApi().getAddToPlaylists(getAddToPlaylistsRequest)
                .compose(Retrofit2.applySchedulers())
                .subscribe(getAddToPlaylistsResponse -> {

                    // Only the first content entry's renderer is used. A null or empty response
                    // leaves the list empty; an error shows the generic error message.
                    if (getAddToPlaylistsResponse != null)
                        if (getAddToPlaylistsResponse.getContents() != null && !getAddToPlaylistsResponse.getContents().isEmpty()) {

                            AddToPlaylistRenderer addToPlaylistRenderer = getAddToPlaylistsResponse.getContents().get(0).getAddToPlaylistRenderer();

                            if (addToPlaylistRenderer != null) {
                                List<PlaylistsItem> playlistsItems = addToPlaylistRenderer.getPlaylists();
                                addToPlaylistAdapter.setItems(playlistsItems);
                            }
                        }
                }, throwable -> {
                    Toast.makeText(playlistRecyclerView.getContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                });
    }

    @OnClick(R.id.newPlaylist)
    void onCreateNewPlaylist()
    {
        // Dismisses this dialog first, then shows the creation dialog on the parent manager, so
        // the new dialog is not tied to this one's lifetime.
        dismiss();
        final PlaylistCreationDialog2 playlistCreationDialog2 = PlaylistCreationDialog2.newInstance(videoId);
        playlistCreationDialog2.show(getParentFragmentManager(), "PlaylistCreationDialog2");
    }

    @OnClick(R.id.done)
    void onDone() {
        dismiss();
    }
}
