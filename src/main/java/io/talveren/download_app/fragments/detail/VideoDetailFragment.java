/*
 * The arguments bundle carries the service id, URL, name, auto play flag and play queue, and
 * onCreate copies them into fields. initViews builds the player, attaches its view and starts
 * load. load drops any earlier request, resets the player and views, fetches StreamInfo on the io
 * scheduler, and hands the result to handleResult or onError on the main thread. The player
 * listener routes a play request to onPlaybackStarted and the end of a stream to playNextInQueue,
 * which rewrites the fields and arguments before loading again. The uploader, playlist and
 * download handlers do nothing while currentInfo is null.
 */
package io.talveren.download_app.fragments.detail;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.talveren.download_app.R;
import io.talveren.download_app.base.BaseFragment;
import io.talveren.download_app.databinding.FragmentVideoDetailBinding;
import io.talveren.download_app.local.dialog.PlaylistAppendDialog2;
import io.talveren.download_app.player.playqueue.PlayQueue;
import io.talveren.download_app.retrofit.ExtractorUtils;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.ImageUtils;
import io.talveren.download_app.util.Localization;
import io.talveren.download_app.util.NavigationHelper;
import io.talveren.download_app.util.SharedUtils;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.stream.StreamInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * The video screen: the stream's details (title, views, uploader, description) from the
 * extractor, its media played by ExoPlayer in the player placeholder, and the share, add to
 * playlist and download chips. With a play queue, the queue's videos play one after the other on
 * this screen.
 */
public class VideoDetailFragment extends BaseFragment {
    /**
     * Argument keys; playNextInQueue rewrites the values under the first four, so a recreated
     * fragment opens the video that was loaded last.
     */
    private static final String KEY_SERVICE_ID = "service_id";
    private static final String KEY_URL = "url";
    private static final String KEY_NAME = "name";
    private static final String KEY_AUTO_PLAY = "auto_play";
    private static final String KEY_PLAY_QUEUE = "play_queue";
    /**
     * Lines of description shown until the toggle lifts the limit; handleResult collapses the
     * description again for each stream.
     */
    private static final int DESCRIPTION_COLLAPSED_LINES = 3;

    /**
     * Identify the stream to load; playNextInQueue replaces them, and load reads them once at its
     * start.
     */
    private int serviceId;
    private String url;
    /**
     * Shown as the title before the load finishes; handleResult then replaces it with the loaded
     * name, which the share chip also uses.
     */
    private String name;
    private boolean autoPlay;
    /** Null when a single video was opened. */
    private PlayQueue playQueue;

    /**
     * Null after onDestroyView.
     */
    private FragmentVideoDetailBinding binding;
    /**
     * Built in initViews, then released and set to null in onDestroyView; onStop checks it for
     * null.
     */
    private SimpleExoPlayer player;
    /**
     * The pending stream request, disposed before each new load and in onDestroyView.
     */
    private Disposable loading;
    /**
     * Set only by handleResult; null while a load runs, after an error, and after the view is
     * destroyed.
     */
    private StreamInfo currentInfo;
    /** The url of the stream whose playback was last reported to the service (once per stream). */
    private String reportedUrl;
    private boolean descriptionExpanded;

    /**
     * @param playQueue the queue this video belongs to (its current item), or null
     * @param autoPlay  start playing as soon as the stream is loaded; else the thumbnail with a play
     *                  button waits for a tap
     */
    public static VideoDetailFragment getInstance(int serviceId, String url, String name,
                                                  PlayQueue playQueue, boolean autoPlay) {
        VideoDetailFragment fragment = new VideoDetailFragment();
        // Everything goes into the arguments, so the values survive recreation of the fragment;
        // the queue must be Serializable for putSerializable.
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SERVICE_ID, serviceId);
        bundle.putString(KEY_URL, url);
        bundle.putString(KEY_NAME, name);
        bundle.putBoolean(KEY_AUTO_PLAY, autoPlay);
        bundle.putSerializable(KEY_PLAY_QUEUE, playQueue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment was built without getInstance's bundle.
        Bundle args = requireArguments();
        serviceId = args.getInt(KEY_SERVICE_ID);
        url = args.getString(KEY_URL);
        name = args.getString(KEY_NAME);
        autoPlay = args.getBoolean(KEY_AUTO_PLAY);
        playQueue = (PlayQueue) args.getSerializable(KEY_PLAY_QUEUE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // One player serves every load; load only stops and clears it, so the listener below is
        // added once.
        player = new SimpleExoPlayer.Builder(activity).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                if (playWhenReady) {
                    onPlaybackStarted();
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // STATE_ENDED comes when the current stream finishes; for a single video or the
                // last queue item, playNextInQueue returns at once.
                if (state == Player.STATE_ENDED) {
                    playNextInQueue();
                }
            }
        });
        PlayerView playerView = new PlayerView(activity);
        playerView.setPlayer(player);
        // The player view fills the placeholder frame from the layout.
        binding.playerPlaceholder.addView(playerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The name from the arguments shows until the stream has loaded.
        binding.detailVideoTitleView.setText(name);
        load();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The button is only visible when auto play is off; play() then reaches onPlaybackStarted
        // through the listener, which hides the thumbnail.
        binding.detailThumbnailPlayButton.setOnClickListener(v -> player.play());
        // Retry runs the same load again with the current serviceId and url.
        binding.errorPanel.errorRetry.setOnClickListener(v -> load());
        binding.detailToggleDescriptionView.setOnClickListener(v -> toggleDescription());
        binding.detailUploaderRootLayout.setOnClickListener(v -> openUploader());
        binding.detailControlsShare.setOnClickListener(v ->
                SharedUtils.shareUrl(activity, name + "\n" + url));
        binding.detailControlsPlaylistAppend.setOnClickListener(v -> appendToPlaylist());
        binding.detailControlsDownload.setOnClickListener(v -> download());
    }

    private void load() {
        // Disposing drops the earlier stream's result if it has not arrived, so it cannot
        // overwrite this load.
        if (loading != null) {
            loading.dispose();
        }
        // Cleared first, so the uploader, playlist and download chips do nothing until this stream
        // is in.
        currentInfo = null;
        // Paused, so that the play() of the next stream is a change the listener hears.
        player.pause();
        // stop and clearMediaItems drop the earlier stream, so nothing of it plays while the new
        // one loads.
        player.stop();
        player.clearMediaItems();
        // Only the progress bar stays visible until handleResult or onError.
        binding.detailContentRootHiding.setVisibility(View.GONE);
        binding.errorPanel.getRoot().setVisibility(View.GONE);
        binding.detailThumbnailImageView.setVisibility(View.GONE);
        binding.detailThumbnailPlayButton.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        // Copied into locals so the io thread uses the values this load started with, even if the
        // fields change meanwhile.
        final int loadServiceId = serviceId;
        final String loadUrl = url;
        // tryOnError: a failure after the screen went away is dropped, not sent to RxJava's
        // global error handler (which would end the app).
        loading = Single.<StreamInfo>create(emitter -> {
            try {
                // StreamInfo.getInfo does network work, which is why this runs on the io scheduler
                // below.
                emitter.onSuccess(StreamInfo.getInfo(NewPipe.getService(loadServiceId), loadUrl));
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, this::onError);
    }

    private void handleResult(StreamInfo info) {
        currentInfo = info;
        // The field follows the loaded stream, so the share chip sends the real title.
        name = info.getName();
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.detailContentRootHiding.setVisibility(View.VISIBLE);

        binding.detailVideoTitleView.setText(info.getName());
        binding.detailViewCountView.setText(getViewsText(info));
        binding.detailUploaderTextView.setText(info.getUploaderName());
        // A negative count means the count is unknown, so the line is hidden; zero is still shown.
        if (info.getUploaderSubscriberCount() >= 0) {
            binding.detailUploaderSubscriberTextView.setVisibility(View.VISIBLE);
            binding.detailUploaderSubscriberTextView.setText(
                    Localization.shortSubscriberCount(activity, info.getUploaderSubscriberCount()));
        } else {
            binding.detailUploaderSubscriberTextView.setVisibility(View.GONE);
        }
        ImageUtils.loadAvatar(activity, binding.detailUploaderThumbnailView, info.getUploaderAvatars());
        binding.detailDescriptionView.setText(info.getDescription());
        // Each new stream starts with its description collapsed, whatever the previous one showed.
        descriptionExpanded = false;
        binding.detailDescriptionView.setMaxLines(DESCRIPTION_COLLAPSED_LINES);
        // TextUtils.isEmpty treats null and an empty text alike, so either one hides the
        // description block and its toggle.
        boolean hasDescription = !TextUtils.isEmpty(info.getDescription());
        binding.detailDescriptionRootLayout.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        binding.detailToggleDescriptionView.setVisibility(hasDescription ? View.VISIBLE : View.GONE);

        // prepare starts buffering in both cases; only play() starts playback, which then reaches
        // onPlaybackStarted through the listener.
        player.setMediaItem(MediaItem.fromUri(info.getMediaUrl()));
        player.prepare();
        if (autoPlay) {
            player.play();
        } else {
            ImageUtils.loadThumbnail(activity, binding.detailThumbnailImageView, info.getThumbnails());
            binding.detailThumbnailImageView.setVisibility(View.VISIBLE);
            binding.detailThumbnailPlayButton.setVisibility(View.VISIBLE);
        }
    }

    /** "15,234 views · Dec 10, 2026"; without the date when there is none. */
    private String getViewsText(StreamInfo info) {
        // A negative (unknown) count shows as 0.
        long count = Math.max(info.getViewCount(), 0);
        // The plural form needs an int, so counts above Integer.MAX_VALUE choose the form for
        // Integer.MAX_VALUE, while the text shows the full number in the default locale's format,
        // e.g. 15234 becomes 15,234 in an English locale.
        String views = getResources().getQuantityString(R.plurals.video_detail_views,
                (int) Math.min(count, Integer.MAX_VALUE), NumberFormat.getInstance().format(count));
        if (TextUtils.isEmpty(info.getTextualUploadDate())) {
            return views;
        }
        return getString(R.string.video_detail_views_and_date, views, info.getTextualUploadDate());
    }

    private void onError(Throwable throwable) {
        binding.loadingProgressBar.setVisibility(View.GONE);
        // An IOException gets the network message and any other failure the general one; the
        // panel's Retry calls load again.
        binding.errorPanel.errorMessageView.setText(throwable instanceof IOException
                ? R.string.video_detail_error_network : R.string.video_detail_error);
        binding.errorPanel.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Playback of the loaded stream was asked for (the play button, the player's controls or auto
     * play): the thumbnail goes, and a signed-in user's playback is reported to the service (its
     * playback stats address with the user's cookie), which puts the video in the account's watch
     * history. Once per stream.
     */
    private void onPlaybackStarted() {
        binding.detailThumbnailImageView.setVisibility(View.GONE);
        binding.detailThumbnailPlayButton.setVisibility(View.GONE);
        // Returns when nothing is loaded, this stream was already reported, no user is signed in,
        // or there is no tracking address; the thumbnail is hidden in every case.
        if (currentInfo == null || currentInfo.getUrl().equals(reportedUrl) || !AppUtils.isLoggedIn()
                || TextUtils.isEmpty(currentInfo.getPlaybackTrackingUrl())) {
            return;
        }
        // Set before the request goes out, so playing the same stream again sends nothing, even if
        // this request fails.
        reportedUrl = currentInfo.getUrl();
        final String trackingUrl = currentInfo.getPlaybackTrackingUrl();
        // The headers are read here on the main thread, before the request moves to the io
        // scheduler.
        final Map<String, List<String>> headers = ExtractorUtils.getHeaders();
        // Nothing on the screen depends on it; a failed report is not retried.
        Single.fromCallable(() -> NewPipe.getDownloader().execute(
                        new Request("GET", trackingUrl, headers, null, null)).responseCode())
                .subscribeOn(Schedulers.io())
                .subscribe(code -> { }, throwable -> { });
    }

    /** At the end of a video of a queue the queue's next video loads here and plays. */
    private void playNextInQueue() {
        // Stops at the last item: with index 2 in a queue of size 3, 2 + 1 >= 3, so nothing loads
        // and the player stays ended.
        if (playQueue == null || playQueue.getIndex() + 1 >= playQueue.size()) {
            return;
        }
        // Moves the queue's own index, so getItem returns the next video.
        playQueue.setIndex(playQueue.getIndex() + 1);
        StreamInfoItem next = playQueue.getItem();
        serviceId = next.getServiceId();
        url = next.getUrl();
        name = next.getName();
        // The next video plays without a tap, even if the first one waited for one.
        autoPlay = true;
        // Rewrites the arguments so a recreated fragment reopens this video rather than the one it
        // was first given.
        Bundle args = requireArguments();
        args.putInt(KEY_SERVICE_ID, serviceId);
        args.putString(KEY_URL, url);
        args.putString(KEY_NAME, name);
        args.putBoolean(KEY_AUTO_PLAY, true);
        binding.detailVideoTitleView.setText(name);
        load();
    }

    private void toggleDescription() {
        descriptionExpanded = !descriptionExpanded;
        // Integer.MAX_VALUE lines lifts the limit, and collapsing returns to
        // DESCRIPTION_COLLAPSED_LINES.
        binding.detailDescriptionView.setMaxLines(descriptionExpanded ? Integer.MAX_VALUE : DESCRIPTION_COLLAPSED_LINES);
        binding.detailToggleDescriptionView.setImageResource(descriptionExpanded
                ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
    }

    private void openUploader() {
        // Needs a loaded stream that has an uploader address.
        if (currentInfo == null || TextUtils.isEmpty(currentInfo.getUploaderUrl())) {
            return;
        }
        // Uses the loaded stream's service id, not the serviceId field.
        NavigationHelper.openChannelFragment(getFM(), currentInfo.getServiceId(),
                currentInfo.getUploaderUrl(), currentInfo.getUploaderName());
    }

    private void appendToPlaylist() {
        if (currentInfo == null) {
            return;
        }
        // Signed-out users are sent to the pre-login screen; signed-in users get the dialog, built
        // from the stream's id.
        if (AppUtils.isLoggedIn()) {
            PlaylistAppendDialog2.getInstance(currentInfo.getId())
                    .show(getChildFragmentManager(), "PlaylistAppendDialog2");
        } else {
            NavigationHelper.openPreLoginFragment(getFM());
        }
    }

    /**
     * Hands the stream's media address to DownloadManager (into the public Downloads folder) when
     * the remote config turns downloading on and does not block the uploader's channel; else a
     * toast says why not.
     */
    private void download() {
        if (currentInfo == null) {
            return;
        }
        // The checks run in order, the download switch first and then this uploader's block;
        // either one ends here with its own toast.
        if (!AppUtils.isTurnedOnDownload(activity)) {
            Toast.makeText(activity, R.string.video_detail_download_turned_off, Toast.LENGTH_SHORT).show();
            return;
        }
        if (AppUtils.isDownloadBlocked(activity, currentInfo.getUploaderUrl())) {
            Toast.makeText(activity, R.string.video_detail_download_blocked, Toast.LENGTH_SHORT).show();
            return;
        }
        // Characters not allowed in file names become underscores, e.g. "A/B: C?" gives "A_B_
        // C_.mp4".
        String fileName = currentInfo.getName().replaceAll("[\\\\/:*?\"<>|]", "_") + ".mp4";
        try {
            // Uri.parse, the request setters and enqueue can throw a RuntimeException, such as for
            // a URL that is not http or https or a destination folder that cannot be used; any of
            // these shows the failure toast.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(currentInfo.getMediaUrl()))
                    .setTitle(currentInfo.getName())
                    .setDescription(currentInfo.getUploaderName())
                    .setMimeType("video/mp4")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            // The system shows a notification while the file downloads and after it completes; the
            // file lands in the public Downloads folder under the cleaned name.
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            Toast.makeText(activity, getString(R.string.video_detail_download_started, fileName),
                    Toast.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            Toast.makeText(activity, R.string.video_detail_download_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses when the screen is no longer visible; the player is kept for when it returns, and
        // is null once the view has been destroyed.
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed before the binding is cleared, so a late result never reaches handleResult
        // after the view is gone.
        if (loading != null) {
            loading.dispose();
            loading = null;
        }
        // Frees the player's resources; initViews builds a new player if the view is created
        // again.
        player.release();
        player = null;
        currentInfo = null;
        binding = null;
    }
}
