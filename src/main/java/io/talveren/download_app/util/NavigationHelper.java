package io.talveren.download_app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.talveren.download_app.R;
import io.talveren.download_app.activities.DownloadsActivity;
import io.talveren.download_app.fragments.account.AccountFragment;
import io.talveren.download_app.fragments.account.LoginFragment;
import io.talveren.download_app.fragments.account.PreLoginFragment;
import io.talveren.download_app.fragments.channel.ChannelPagerFragment;
import io.talveren.download_app.fragments.detail.VideoDetailFragment;
import io.talveren.download_app.fragments.discover.DiscoverFragment;
import io.talveren.download_app.fragments.home.HomepageFragmentProtube;
import io.talveren.download_app.fragments.library.LibraryPlaylistFragment;
import io.talveren.download_app.fragments.library.history.WatchHistoryFragment;
import io.talveren.download_app.fragments.library.watchlater.WatchLaterFragment;
import io.talveren.download_app.fragments.list.playlist.PrivatePlaylistFragment;
import io.talveren.download_app.fragments.notifications.NotificationFragment;
import io.talveren.download_app.fragments.search.SearchFragment;
import io.talveren.download_app.fragments.subscription.AllSubscriptionsFragment;
import io.talveren.download_app.fragments.subscription.feeds.FeedsFragment;
import io.talveren.download_app.player.playqueue.PlayQueue;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    /**
     * Opens the downloaded-files screen (drawer, home toolbar).
     */
    public static void openDownloads(Activity activity) {
        openDownloads(activity, false);
    }

    /**
     * The home feed, the YouTube client's start screen and the bottom of its back stack: goes back
     * to it past all other screens, and shows it when the holder has none (at the start).
     */
    public static void openHomeFragment(FragmentManager fragmentManager) {
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (!(fragmentManager.findFragmentById(R.id.fragment_holder) instanceof HomepageFragmentProtube)) {
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_holder, HomepageFragmentProtube.getInstance())
                    .commit();
        }
    }

    /**
     * Opens the downloaded-files screen. The flag is true from the home screen's empty-feed
     * download button; the downloads screen has no use for it, so both open the same screen.
     */
    public static void openDownloads(Activity activity, boolean fromEmptyHome) {
        activity.startActivity(new Intent(activity, DownloadsActivity.class));
    }

    /**
     * Opens the store page of the package in the store app, or its web address when no store app
     * answers.
     */
    public static void openGooglePlayStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Opens an e-mail app with a new message on the subject.
     */
    public static void composeEmail(Context context, String subject) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_email_app, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the video screen for the video (lists, notifications, the play queue's videos).
     *
     * @param playQueue the queue the video is the current item of, or null for a single video
     * @param autoPlay  start playing once loaded; else the screen waits for a tap on play
     */
    public static void openVideoDetailFragment(Context context, FragmentManager fragmentManager, int serviceId,
                                               String url, String name, PlayQueue playQueue, boolean autoPlay) {
        open(fragmentManager, VideoDetailFragment.getInstance(serviceId, url, name, playQueue, autoPlay));
    }

    /**
     * Plays the queue on the video screen from its current item on, each video after the one
     * before ends. There is no background player to resume, so resumePlayback changes nothing.
     */
    public static void playOnMainPlayer(FragmentActivity activity, PlayQueue playQueue, boolean resumePlayback) {
        if (playQueue.getItem() == null) {
            return;
        }
        openVideoDetailFragment(activity, activity.getSupportFragmentManager(), playQueue.getItem().getServiceId(),
                playQueue.getItem().getUrl(), playQueue.getItem().getName(), playQueue, true);
    }

    /**
     * The pre-login screen: what signing in gives, and its button to the login screen.
     */
    public static void openPreLoginFragment(FragmentManager fragmentManager) {
        open(fragmentManager, new PreLoginFragment());
    }

    /**
     * The login screen: the sign-in page; goes back once signed in.
     */
    public static void openLoginFragment(FragmentManager fragmentManager) {
        open(fragmentManager, new LoginFragment());
    }

    /**
     * The signed-in account: name, e-mail, avatar, library entries and sign-out.
     */
    public static void openAccountFragment(FragmentManager fragmentManager) {
        open(fragmentManager, new AccountFragment());
    }

    /**
     * The notifications screen (home toolbar): the new uploads of the subscribed channels that
     * the periodic check stored, newest first; signed out, its sign-in prompt.
     */
    public static void openNotificationFragment(FragmentManager fragmentManager) {
        open(fragmentManager, new NotificationFragment());
    }

    /**
     * The search screen on the service: an empty query opens it for typing, another one searches
     * it at once.
     */
    public static void openSearchFragment(FragmentManager fragmentManager, int serviceId, String searchString) {
        open(fragmentManager, SearchFragment.getInstance(serviceId, searchString));
    }

    /**
     * The explore screen: trending videos by category (home's explore button, the drawer).
     */
    public static void openDiscoverFragment(FragmentManager fragmentManager) {
        open(fragmentManager, DiscoverFragment.getInstance());
    }

    /**
     * The channel page (header and its tabs) of the channel URL (.../channel/UC...).
     */
    public static void openChannelFragment(FragmentManager fragmentManager, int serviceId, String url, String name) {
        open(fragmentManager, ChannelPagerFragment.getInstance(serviceId, url, name));
    }

    /**
     * The subscriptions feed: the subscribed channels' newest videos under a strip of the channels.
     */
    public static void openFeedsFragment(FragmentManager fragmentManager) {
        open(fragmentManager, FeedsFragment.getInstance());
    }

    /**
     * All subscribed channels, each with its notification bell (all / none / unsubscribe).
     */
    public static void openSubscriptionsFragment(FragmentManager fragmentManager) {
        open(fragmentManager, AllSubscriptionsFragment.getInstance());
    }

    /**
     * A playlist page (.../playlist?list=ID): its videos, privacy, save / unsave, delete when own.
     */
    public static void openPlaylistFragment(FragmentManager fragmentManager, int serviceId, String url, String name) {
        open(fragmentManager, PrivatePlaylistFragment.getInstance(serviceId, url, name));
    }

    /**
     * The signed-in user's library: own and saved playlists.
     */
    public static void openLibraryPlaylistFragment(FragmentManager fragmentManager) {
        open(fragmentManager, LibraryPlaylistFragment.getInstance());
    }

    /**
     * The signed-in user's watch history, with its clear action.
     */
    public static void openWatchHistoryFragment(FragmentManager fragmentManager) {
        open(fragmentManager, WatchHistoryFragment.getInstance());
    }

    /**
     * The signed-in user's watch later list, each video with its remove action.
     */
    public static void openWatchLaterFragment(FragmentManager fragmentManager) {
        open(fragmentManager, WatchLaterFragment.getInstance());
    }

    /** Shows the screen in fragment_holder, over the one there (back returns to it). */
    private static void open(FragmentManager fragmentManager, Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_holder, fragment)
                .addToBackStack(null)
                .commit();
    }
}
