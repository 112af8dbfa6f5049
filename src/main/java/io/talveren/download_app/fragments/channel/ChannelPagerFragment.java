/*
 * Shows one channel: a header with banner, avatar, title and subscriber count, a subscribe button,
 * and a tabbed pager of the channel's content. The channel URL and name come from getInstance or
 * from saved state. initViews derives channelId from the URL and starts the channel info lookup.
 * When the user is logged in, it then starts a second lookup of the user's subscription feed,
 * which sets the subscribe button's label and the bell's visibility. From then on the button label
 * is the subscription state: subscribeOrUnsubscribe reads it to choose between a subscribe request
 * and the unsubscribe menu, and each successful request rewrites it.
 */
package io.talveren.download_app.fragments.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.talveren.download_app.R;
import io.talveren.download_app.base.BaseFragment;
import io.talveren.download_app.dialogs.SubscribeMenuDialogFragment;
import io.talveren.download_app.fragments.BackPressable;
import io.talveren.download_app.models.request.channel.SubscribeRequest;
import io.talveren.download_app.models.request.channel.UnsubscribeRequest;
import io.talveren.download_app.retrofit.Retrofit2;
import io.talveren.download_app.settings.PreferenceHelper;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.Constants;
import io.talveren.download_app.util.ExtractorHelper;
import io.talveren.download_app.util.ImageUtils;
import io.talveren.download_app.util.Localization;
import io.talveren.download_app.util.NavigationHelper;
import io.talveren.download_app.util.SharedPrefsHelper;
import io.talveren.download_app.util.SharedUtils;
import io.talveren.download_app.util.dialog.DialogUtils;

import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.InfoItem;

public class ChannelPagerFragment extends BaseFragment implements BackPressable {
    @BindView(R.id.default_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Derived from url in initViews and empty until then. It is the key for the
     * notification-ignore preferences and the id sent in unsubscribe requests.
     */
    private String channelId = "";
    /** The channel info and subscription lookups of the current view. */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @BindView(R.id.collapsingToolbar)
    View channelInfoView;
    @BindView(R.id.channel_banner_image)
    ImageView channelBanner;
    @BindView(R.id.channel_avatar_view)
    ImageView channelAvatar;
    @BindView(R.id.channel_title_view)
    TextView channelTitle;
    @BindView(R.id.channel_subscriber_view)
    TextView channelSubscriberView;
    @BindView(R.id.subscribeButton)
    LinearLayout subscribeButton;
    @BindView(R.id.subscribe_text)
    TextView subscribeText;
    @BindView(R.id.notification_bell)
    ImageView notificationBell;
    @BindView(R.id.notification_more)
    ImageView notificationMore;
    private int serviceId = Constants.YOUTUBE_SERVICE_ID;
    /**
     * Channel page URL. It is fed to the extractor, compared with subscription item URLs, handed
     * to every pager page and shared. It is saved and restored under Extra.URL.
     */
    private String url = "";
    private String name = "";

    /**
     * The values go straight into fields rather than an arguments bundle, so after recreation they
     * come back only through onSaveInstanceState, read in onCreate or onRestoreInstanceState.
     */
    public static ChannelPagerFragment getInstance(int serviceId, String url, String name) {
        ChannelPagerFragment instance = new ChannelPagerFragment();
        instance.setInitialData(serviceId, url, name);
        return instance;
    }

    protected void setInitialData(int serviceId, String url, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is not called, and the search and share items
        // never appear.
        setHasOptionsMenu(true);
        serviceId = Constants.YOUTUBE_SERVICE_ID;
        // The bundle is null on first creation, which keeps the values from getInstance. A key
        // missing from a restored bundle falls back to an empty string.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString(Extra.URL.name(), "");
            name = savedInstanceState.getString(Extra.NAME.name(), "");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The enum constant names serve as the bundle keys, so url is stored under "URL" and name
        // under "NAME".
        outState.putString(Extra.URL.name(), url);
        outState.putString(Extra.NAME.name(), name);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        url = savedInstanceState.getString(Extra.URL.name(), "");
        name = savedInstanceState.getString(Extra.NAME.name(), "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_pager, container, false);
        // Fills the @BindView fields through ChannelPagerFragment_ViewBinding. All later view code
        // in initViews and the listeners depends on this having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
        toolbar.setTitle(title);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        channelId = AppUtils.getChannelId(url);
        // Read once here, so the bell icon set after the subscription lookup reflects the
        // preference as it was when the view was created.
        boolean isIgnorable = PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(channelId);
        // The lookup runs on the io scheduler, and its result is delivered on the main thread
        // because both callbacks touch views.
        disposables.add(ExtractorHelper.getChannelInfo(serviceId, url, true).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(channelInfo -> {
                    channelTitle.setText(channelInfo.getName());
                    // Only a count above zero is formatted. Zero or a negative count shows the
                    // no-subscribers text instead.
                    String subscribeCount = channelInfo.getSubscriberCount() > 0 ? Localization.shortSubscriberCount(activity, channelInfo.getSubscriberCount()) : getString(
                            R.string.no_subscribers);
                    channelSubscriberView.setText(subscribeCount);
                    ImageUtils.loadAvatar(activity, channelAvatar, channelInfo.getAvatars());
                    ImageUtils.loadChannelBanner(activity, channelBanner, channelInfo.getBanners());
                    channelInfoView.setVisibility(View.VISIBLE);
                    // The subscription lookup starts only after channel info arrives, and only for
                    // a logged-in user. Otherwise nothing here sets the subscribe button's
                    // visibility.
                    if (AppUtils.isLoggedIn()) {
                        getChannelInfo(isIgnorable);
                    }
                }, throwable -> channelInfoView.setVisibility(View.GONE)));
        // Making the toolbar the support action bar lets onCreateOptionsMenu place the home arrow
        // and the channel menu on it.
        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(name);
        setupViewPager();
    }

    /**
     * Loads the user's subscription feed and treats the channel as subscribed when one item's URL
     * is exactly equal to url. A subscribed channel shows the bell (the off icon when
     * notifications are ignored) and the more icon; otherwise both are gone. The button becomes
     * visible only when the lookup succeeds; a failure hides it.
     */
    private void getChannelInfo(boolean isIgnorable) {
        disposables.add(ExtractorHelper.getSubscriptionInfo(serviceId, "https://www.youtube.com/feed/subscriptions/").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriptionInfo -> {
                    List<String> subscribedChannels = Stream.of(subscriptionInfo.getRelatedItems()).map(InfoItem::getUrl).toList();
                    boolean isSubscribed = subscribedChannels.contains(url);
                    subscribeText.setText(isSubscribed ? R.string.subscribed_button_title : R.string.subscribe_button_title);
                    notificationBell.setImageResource(isIgnorable ? R.drawable.icon_notify_off : R.drawable.icon_notify_on);
                    notificationBell.setVisibility(isSubscribed ? View.VISIBLE : View.GONE);
                    notificationMore.setVisibility(isSubscribed ? View.VISIBLE : View.GONE);
                    subscribeButton.setVisibility(View.VISIBLE);
                }, throwable -> subscribeButton.setVisibility(View.GONE)));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The toolbar's navigation icon behaves like the back button and pops this fragment.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        subscribeButton.setOnClickListener(v -> subscribeOrUnsubscribe());
    }

    /**
     * For a logged-in user, the button's current text picks the action. If it equals
     * subscribe_button_title, a subscribe request is sent; any other text opens the menu dialog
     * with notification toggles and unsubscribe. For a logged-out user, the first tap shows a
     * sign-in dialog, and later taps open the pre-login screen directly.
     */
    private void subscribeOrUnsubscribe() {
        if (AppUtils.isLoggedIn()) {
            if (subscribeText.getText().toString().equals(getString(R.string.subscribe_button_title))) { //subscribe
                SubscribeRequest subscribeRequest = new SubscribeRequest();
                // The same id as channelId, recomputed from url.
                subscribeRequest.channelIds = Collections.singletonList(AppUtils.getChannelId(url));
                Retrofit2.restApi().subscribe(subscribeRequest).compose(Retrofit2.applySchedulers()).subscribe(responseBody -> {
                    Toast.makeText(activity, R.string.subscription_added, Toast.LENGTH_SHORT).show();
                    // The preference is read again at success time, so the bell matches any change
                    // made after initViews.
                    boolean isIgnorable = PreferenceHelper.INSTANCE.isChannelNotificationIgnorable(channelId);
                    subscribeText.setText(R.string.subscribed_button_title);
                    notificationBell.setImageResource(isIgnorable ? R.drawable.icon_notify_off : R.drawable.icon_notify_on);
                    notificationBell.setVisibility(View.VISIBLE);
                    notificationMore.setVisibility(View.VISIBLE);
                }, throwable -> {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                });
            } else {
                // Each notification callback updates the stored preference and the bell icon
                // together, so they stay in step.
                SubscribeMenuDialogFragment menuDialogFragment = new SubscribeMenuDialogFragment(new SubscribeMenuDialogFragment.Listener() {
                    @Override
                    public void removeIgnoreNotification() {
                        PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(channelId);
                        notificationBell.setImageResource(R.drawable.icon_notify_on);
                    }

                    @Override
                    public void addIgnoreNotification() {
                        PreferenceHelper.INSTANCE.addIgnoreNotificationChannel(channelId);
                        notificationBell.setImageResource(R.drawable.icon_notify_off);
                    }

                    @Override
                    public void unsubscribe() {
                        UnsubscribeRequest unsubscribeRequest = new UnsubscribeRequest();
                        unsubscribeRequest.channelIds = Collections.singletonList(channelId);
                        Retrofit2.restApi().unsubscribe(unsubscribeRequest).compose(Retrofit2.applySchedulers()).subscribe(responseBody -> {
                            Toast.makeText(activity, R.string.subscription_removed, Toast.LENGTH_SHORT).show();
                            // Dropping the ignore entry means a later resubscribe starts with the
                            // bell on.
                            PreferenceHelper.INSTANCE.removeIgnoreNotificationChannel(channelId);
                            subscribeText.setText(R.string.subscribe_button_title);
                            notificationBell.setVisibility(View.GONE);
                            notificationMore.setVisibility(View.GONE);
                        }, throwable -> {
                            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        });
                    }
                });
                menuDialogFragment.show(activity.getSupportFragmentManager(), "SubscribeMenuDialogFragment");
            }
        } else {
            boolean isSubscribeDialogAsked = SharedPrefsHelper.getBooleanPrefs(activity, SharedPrefsHelper.Key.SUBSCRIBE_DIALOG_ASKED.name());
            if (isSubscribeDialogAsked) {
                NavigationHelper.openPreLoginFragment(getFM());
            } else {
                DialogUtils.show(activity, getString(R.string.subscribe_dialog_title), getString(R.string.subscribe_dialog_message),
                        getString(R.string.sign_in), (dialogInterface, i) -> NavigationHelper.openPreLoginFragment(getFM()),
                        getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.cancel());
                // The flag is written as soon as the dialog is shown, whichever button the user
                // picks, so later taps skip the dialog.
                SharedPrefsHelper.setBooleanPrefs(activity, SharedPrefsHelper.Key.SUBSCRIBE_DIALOG_ASKED.name(), true);
            }
        }
    }

    private void setupViewPager() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        ChannelViewPagerAdapter adapter = new ChannelViewPagerAdapter(getChildFragmentManager(), url);
        adapter.setChannelUrl(url);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The support action bar can be null, so the home arrow and title settings are applied
        // only when one exists.
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        // The search and share items handled in onOptionsItemSelected come from this menu.
        inflater.inflate(R.menu.menu_channel, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_item_search) {
            // Search opens with the YouTube service id and an empty query.
            NavigationHelper.openSearchFragment(activity.getSupportFragmentManager(), Constants.YOUTUBE_SERVICE_ID, "");
        } else if (item.getItemId() == R.id.menu_item_share) {
            // The shared text is the channel name and its URL on two lines.
            SharedUtils.shareUrl(activity, name + "\n" + url);
        }
        // Returns the superclass result even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    public enum Extra {
        URL, NAME
    }

    @Override
    public void onDestroyView() {
        // initViews asks again for the next view.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Pops this fragment off the back stack when a fragment manager exists. The press is
        // always reported as handled.
        if (getFM() != null) getFM().popBackStack();
        return true;
    }

}
