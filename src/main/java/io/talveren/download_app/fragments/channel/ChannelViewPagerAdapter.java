/*
 * Supplies the four tabs of a channel page, in the order videos, shorts, live and playlists. Each
 * tab is a fragment built for the same channel URL, and its title is read from app resources.
 * getItem, getPageTitle and getCount use the same positions 0 to 3, so all three must change
 * together.
 */
package io.talveren.download_app.fragments.channel;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.talveren.download_app.App;
import io.talveren.download_app.R;
import io.talveren.download_app.fragments.channel.live.ChannelLiveFragment;
import io.talveren.download_app.fragments.channel.playlists.ChannelPlaylistsFragment;
import io.talveren.download_app.fragments.channel.shorts.ChannelShortsFragment;
import io.talveren.download_app.fragments.channel.videos.ChannelVideosFragment;

public class ChannelViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Titles come from the application context, so the adapter holds no reference to an activity.
     */
    private final Context context = App.getAppContext();
    private String channelUrl;

    public ChannelViewPagerAdapter(FragmentManager fm, String channelUrl) {
        // Only the visible page is resumed; the others are held at most at started. As a state
        // adapter, it destroys pages that leave the pager's range and keeps only their saved
        // state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.channelUrl = channelUrl;
    }

    /**
     * Affects only pages created afterward, because getItem reads the URL when it builds each
     * page.
     */
    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ChannelVideosFragment.getInstance(channelUrl);
            case 1:
                return ChannelShortsFragment.getInstance(channelUrl);
            case 2:
                return ChannelLiveFragment.getInstance(channelUrl);
            case 3:
                return ChannelPlaylistsFragment.getInstance(channelUrl);
        }
        // Any position outside 0 to 3 gets an empty Fragment. With getCount at 4, the pager never
        // asks for one.
        return new Fragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.videos);
            case 1:
                return context.getString(R.string.shorts);
            case 2:
                return context.getString(R.string.live);
            case 3:
                return context.getString(R.string.playlists);
            // Positions outside the four tabs get an empty title.
            default:
                return "";
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
