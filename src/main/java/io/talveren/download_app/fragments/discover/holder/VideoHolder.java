/*
 * Binds one explore video item to a row of list_stream_item_medium and routes the row's taps to
 * the VideoListAdapter listener. The constructor inflates the row, binds the fields through
 * ButterKnife and sets three click paths: the whole row, the avatar plus the details line, and the
 * more button. Each click path reads the position at tap time instead of keeping one. set fills
 * the views from the item's VideoRenderer, using firstRun to take text from run lists and images
 * to turn thumbnail lists into extractor Images for ImageUtils.
 */
package io.talveren.download_app.fragments.discover.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import io.talveren.download_app.R;
import io.talveren.download_app.fragments.discover.adapter.VideoListAdapter;
import io.talveren.download_app.models.response.explore.ChannelThumbnailWithLinkRenderer;
import io.talveren.download_app.models.response.explore.ItemsItem;
import io.talveren.download_app.models.response.explore.RunsItem;
import io.talveren.download_app.models.response.explore.Thumbnail;
import io.talveren.download_app.models.response.explore.ThumbnailsItem;
import io.talveren.download_app.models.response.explore.VideoRenderer;
import io.talveren.download_app.util.ImageUtils;
import io.talveren.download_app.util.Localization;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.Image;

/**
 * One video row of the explore list: thumbnail with duration, uploader avatar, title and the
 * "uploader - views - time" line. The row opens the video, the avatar and that line open the
 * channel, the button opens the popup menu; the listener gets the adapter position (header
 * included).
 */
public class VideoHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.itemThumbnailView)
    ImageView thumbnails;
    @BindView(R.id.itemDurationView)
    TextView duration;
    @BindView(R.id.itemVideoTitleView)
    TextView title;
    @BindView(R.id.itemUploaderThumbnailView)
    CircleImageView itemUploaderThumbnailView;
    @BindView(R.id.itemAdditionalDetails)
    TextView additionalInfo;
    @BindView(R.id.btn_action)
    ImageButton btnMoreOptions;

    public VideoHolder(ViewGroup parent, VideoListAdapter.Listener listener) {
        // attachToRoot is false because the RecyclerView adds the row itself; attaching here would
        // put it into parent at once.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_stream_item_medium, parent, false));
        // Must run before the listeners below are set, since the @BindView fields stay null until
        // bound.
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(v -> {
            // The position is read at click time, so a holder reused for another row reports that
            // row. NO_POSITION means the item was removed or a layout is pending, and the tap is
            // dropped.
            if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onVideoClicked(getBindingAdapterPosition());
            }
        });
        // One listener shared by two views, so the avatar and the details line open the same
        // channel.
        View.OnClickListener channelClick = v -> {
            if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onChannelClicked(getBindingAdapterPosition());
            }
        };
        itemUploaderThumbnailView.setOnClickListener(channelClick);
        additionalInfo.setOnClickListener(channelClick);
        btnMoreOptions.setOnClickListener(v -> {
            if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onMoreOption(getBindingAdapterPosition(), v);
            }
        });
    }

    /**
     * Shows the item; parts missing from the reply (no duration for a live video, say) show
     * empty.
     */
    public void set(ItemsItem itemsItem) {
        VideoRenderer video = itemsItem.getVideoRenderer();
        // An item without a video renderer still clears the text views, because a reused holder
        // may keep the text of the row it showed before.
        if (video == null) {
            title.setText(null);
            duration.setVisibility(View.GONE);
            additionalInfo.setText(null);
            return;
        }
        // Only the first run is shown, so a title split into several runs shows just its first
        // part.
        title.setText(firstRun(video.getTitle() == null ? null : video.getTitle().getRuns()));
        String length = video.getLengthText() == null ? null : video.getLengthText().getSimpleText();
        duration.setText(length);
        // An empty string hides the badge just as null does: "" gives GONE, while "4:05" gives
        // VISIBLE.
        duration.setVisibility(length == null || length.isEmpty() ? View.GONE : View.VISIBLE);
        // Each part that is missing from the reply is passed on as null.
        additionalInfo.setText(Localization.concatenateStrings(
                firstRun(video.getOwnerText() == null ? null : video.getOwnerText().getRuns()),
                video.getViewCountText() == null ? null : video.getViewCountText().getSimpleText(),
                video.getPublishedTimeText() == null ? null : video.getPublishedTimeText().getSimpleText()));

        ImageUtils.loadThumbnail(itemView.getContext(), thumbnails, images(video.getThumbnail()));
        // The avatar comes from the channel thumbnail renderer; if either step is missing, images
        // gets null and returns an empty list.
        ChannelThumbnailWithLinkRenderer avatar = video.getChannelThumbnailSupportedRenderers() == null ? null
                : video.getChannelThumbnailSupportedRenderers().getChannelThumbnailWithLinkRenderer();
        ImageUtils.loadAvatar(itemView.getContext(), itemUploaderThumbnailView, images(avatar == null ? null : avatar.getThumbnail()));
    }

    private static String firstRun(List<RunsItem> runs) {
        // Null and an empty list both give null text.
        return runs == null || runs.isEmpty() ? null : runs.get(0).getText();
    }

    private static List<Image> images(Thumbnail thumbnail) {
        List<Image> images = new ArrayList<>();
        if (thumbnail != null && thumbnail.getThumbnails() != null) {
            for (ThumbnailsItem item : thumbnail.getThumbnails()) {
                // A size of 0 is one the reply did not give, so it is marked unknown.
                images.add(new Image(item.getUrl(), item.getHeight() > 0 ? item.getHeight() : Image.HEIGHT_UNKNOWN,
                        item.getWidth() > 0 ? item.getWidth() : Image.WIDTH_UNKNOWN, Image.ResolutionLevel.UNKNOWN));
            }
        }
        // Never null: the list is empty when the thumbnail or its list is missing.
        return images;
    }
}
