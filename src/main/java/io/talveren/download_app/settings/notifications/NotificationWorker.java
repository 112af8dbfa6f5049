package io.talveren.download_app.settings.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.talveren.download_app.R;
import io.talveren.download_app.activities.MainActivity;
import io.talveren.download_app.fragments.subscription.feeds.FeedsInfo;
import io.talveren.download_app.local.history.HistoryRecordManager;
import io.talveren.download_app.settings.PreferenceHelper;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.Constants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

/**
 * The periodic check for new videos of the subscribed channels. Signed in, it reads the first page
 * of the subscriptions feed (newest first), takes the videos above the last seen one, leaves out
 * those of the channels whose notifications are turned off, stores the rest as unseen rows for
 * the notifications screen and posts one system notification for them. The feed's newest video
 * becomes the last seen one. The first check (no last seen video yet) only records it, so that the
 * videos already there are not all reported as new.
 */
public class NotificationWorker extends Worker {
    /** The system notification channel of the new-video notifications. */
    public static final String CHANNEL_ID = "new_streams";
    /** The one notification, replaced by each check that finds new videos. */
    public static final int NOTIFICATION_ID = 0x6e6577;
    private static final String FEED_URL = "https://www.youtube.com/feed/subscriptions/";

    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Success also when signed out (nothing to check); a network failure asks for a retry, any
     * other failure ends this run.
     */
    @NonNull
    @Override
    public Result doWork() {
        if (!AppUtils.isLoggedIn()) {
            return Result.success();
        }
        try {
            final List<StreamInfoItem> feed = FeedsInfo.getInfo(
                    NewPipe.getService(Constants.YOUTUBE_SERVICE_ID), FEED_URL).getRelatedItems();
            final List<StreamInfoItem> newStreams = newStreams(feed);
            if (!newStreams.isEmpty()) {
                final List<StreamInfoItem> stored = new HistoryRecordManager(getApplicationContext())
                        .insertStreams(newStreams).blockingGet();
                if (!stored.isEmpty()) {
                    postNotification(stored);
                }
            }
            if (!feed.isEmpty()) {
                PreferenceHelper.INSTANCE.setLastSeenVideoId(AppUtils.getVideoId(feed.get(0).getUrl()));
            }
            return Result.success();
        } catch (IOException e) {
            return Result.retry();
        } catch (Exception e) {
            return Result.failure();
        }
    }

    /**
     * The feed's videos (not live streams) above the last seen one, without those of ignored
     * channels; the whole page when the last seen one is not on it, none when there is no last
     * seen video.
     */
    private static List<StreamInfoItem> newStreams(List<StreamInfoItem> feed) {
        final List<StreamInfoItem> streams = new ArrayList<>();
        final String lastSeenVideoId = PreferenceHelper.INSTANCE.getLastSeenVideoId();
        if (TextUtils.isEmpty(lastSeenVideoId)) {
            return streams;
        }
        for (StreamInfoItem item : feed) {
            if (lastSeenVideoId.equals(AppUtils.getVideoId(item.getUrl()))) {
                break;
            }
            if (item.getStreamType() != StreamType.VIDEO_STREAM) {
                continue;
            }
            final String channelId = item.getUploaderUrl() == null ? "" : AppUtils.getChannelId(item.getUploaderUrl());
            if (PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(channelId)) {
                continue;
            }
            streams.add(item);
        }
        return streams;
    }

    /**
     * "N new videos", one line per video ("uploader: title"); a tap opens the YouTube client.
     */
    private void postNotification(List<StreamInfoItem> streams) {
        final Context context = getApplicationContext();
        final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.notifications_channel_name))
                .setDescription(context.getString(R.string.notifications_channel_description))
                .build());

        final String title = context.getResources().getQuantityString(R.plurals.notifications_new_videos,
                streams.size(), streams.size());
        final NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle().setBigContentTitle(title);
        for (StreamInfoItem item : streams) {
            style.addLine(line(context, item));
        }
        final Intent intent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_notify_on)
                .setContentTitle(title)
                .setContentText(line(context, streams.get(0)))
                .setStyle(style)
                .setNumber(streams.size())
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build());
    }

    private static String line(Context context, StreamInfoItem item) {
        return TextUtils.isEmpty(item.getUploaderName()) ? item.getName()
                : context.getString(R.string.notifications_video_line, item.getUploaderName(), item.getName());
    }
}
