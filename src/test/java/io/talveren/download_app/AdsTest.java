/*
 * Robolectric tests showing that the app's ad code, with no ad to show, leaves screens usable.
 * Each test uses a bare AppCompatActivity and runs one ad path: a native ad in a list header, a
 * native ad in the channel strip, the rotating AdFragment2 page, or the interstitial. It then
 * idles the main looper so that posted callbacks run, and checks the visible result. The native ad
 * views are destroyed at the end of their tests.
 */
package io.talveren.download_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.talveren.download_app.adsmanager.admob.AdMobConfig;
import io.talveren.download_app.adsmanager.admob.AdMobInterstitialAd;
import io.talveren.download_app.adsmanager.nativead.AppNativeAdView;
import io.talveren.download_app.fragments.discover.adapter.VideoListAdapter;
import io.talveren.download_app.models.response.explore.ItemsItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's ad code runs with no ad to show and carries on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * A fresh activity is built before each test, so no ad state carries over through it.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** As ExploreFragment: the ad header goes into the list only when an ad loads. */
    @Test
    public void exploreListShowsWithoutAdHeader() {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        VideoListAdapter adapter = new VideoListAdapter(new VideoListAdapter.Listener() {
            @Override
            public void onVideoClicked(int pos) {
            }

            @Override
            public void onChannelClicked(int pos) {
            }

            @Override
            public void onMoreOption(int pos, View view) {
            }
        });
        recyclerView.setAdapter(adapter);
        List<ItemsItem> items = new ArrayList<>();
        // One empty item, so the count stays at 1 unless a header row gets added.
        items.add(new ItemsItem());
        adapter.setItems(items);
        View header = LayoutInflater.from(activity).inflate(R.layout.admob_native_ad_list_header, recyclerView, false);
        AppNativeAdView nativeAdView = header.findViewById(R.id.template_view);

        // The adapter and the header are passed so that the ad code could add the header once an
        // ad loads; with none loaded, the header must stay detached.
        AdMobConfig.showNativeAd(activity, nativeAdView, adapter, header);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, adapter.getItemCount());
        assertNull(header.getParent());
        AdMobConfig.destroyNativeAd(nativeAdView);
    }

    /** As FeedsFragment: the channel strip header stays, its ad view stays hidden. */
    @Test
    public void feedsHeaderHidesEmptyAdView() {
        View channelListContainer = LayoutInflater.from(activity).inflate(R.layout.layout_channel_list, null, false);
        AppNativeAdView nativeAdView = channelListContainer.findViewById(R.id.template_view);

        AdMobConfig.showNativeAd(activity, nativeAdView);
        shadowOf(Looper.getMainLooper()).idle();

        // With no ad loaded, only the ad view is hidden, and the channel list in the same
        // container stays visible.
        assertEquals(View.GONE, nativeAdView.getVisibility());
        assertEquals(View.VISIBLE, channelListContainer.findViewById(R.id.channel_list).getVisibility());
        AdMobConfig.destroyNativeAd(nativeAdView);
    }

    @Test
    public void adFragmentStopsRotatingWhenItsViewGoes() {
        AdFragment2 fragment = new AdFragment2();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WebView webView = fragment.requireView().findViewById(R.id.webView);
        shadowOf(Looper.getMainLooper()).idle();
        // The first page the fragment loads is index_page5.
        assertEquals(activity.getString(R.string.index_page5), shadowOf(webView).getLastLoadedUrl());

        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // Three minutes of looper time pass after removal; any rotation still scheduled would show
        // up as a loadDataWithBaseURL call, so none may be recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertNull(shadowOf(webView).getLastLoadDataWithBaseURL());
    }

    @Test
    public void interstitialCallsOnAdClosed() {
        AdMobInterstitialAd interstitialAd = AdMobInterstitialAd.getInstance();
        interstitialAd.init(activity);
        // An array, so that the lambda can set the flag.
        boolean[] closed = {false};

        interstitialAd.showInterstitialAd(activity, () -> closed[0] = true);
        shadowOf(Looper.getMainLooper()).idle();

        // Even with nothing shown, the close callback must run, and the activity must not be
        // finishing.
        assertTrue(closed[0]);
        assertFalse(activity.isFinishing());
    }
}
