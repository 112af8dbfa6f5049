/*
 * Shows the home feed screen. ButterKnife binds its header buttons and avatar, and click handlers
 * open login or account, downloads, notifications, search, discover and the drawer, while the list
 * itself is filled by the base list fragment. loadResult fetches the first HomeInfo for the fixed
 * YouTube url, and loadMoreItemsLogic fetches later pages from currentNextPage, which the base
 * class holds.
 */
package io.talveren.download_app.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.reactivex.Single;
import io.talveren.download_app.MainActivityProTube;
import io.talveren.download_app.R;
import io.talveren.download_app.fragments.list.BaseListInfoFragment;
import io.talveren.download_app.util.AnimationUtils;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.ExtractorHelper;
import io.talveren.download_app.util.NavigationHelper;
import io.talveren.download_app.util.ServiceHelper;

import org.schabi.newpipe.extractor.ListExtractor;

public class HomepageFragmentProtube extends BaseListInfoFragment<HomeInfo> {

    @BindView(R.id.action_download)
    public ImageButton actionDownload;
    @BindView(R.id.action_login)
    public ImageButton actionLogin;
    @BindView(R.id.user_avatar)
    public ImageView userAvatar;
    /**
     * Set in onCreateView and used once in onDestroyView to release the bound views.
     */
    private Unbinder unbinder;

    public static HomepageFragmentProtube getInstance() {
        return new HomepageFragmentProtube();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_protube, container, false);
        // Binds the @BindView fields and @OnClick handlers to this inflated view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, so they must not be used after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // After the base setup the host activity is cast to MainActivityProTube, so this fragment
        // works only inside that activity.
        super.initViews(rootView, savedInstanceState);
        ((MainActivityProTube) activity).getAccount();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        final ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            // Turns off the up arrow on the action bar while this fragment's menu is built; a
            // missing action bar is skipped.
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @OnClick({R.id.action_login, R.id.user_avatar})
    void onActionLogin() {
        // Logged-in users go to their account screen and others to the pre-login screen; both the
        // login button and the avatar land here.
        if (AppUtils.isLoggedIn()) {
            NavigationHelper.openAccountFragment(getFM());
        } else {
            NavigationHelper.openPreLoginFragment(getFM());
        }
    }

    @OnClick(R.id.action_download)
    void onActionDownloads() {
        NavigationHelper.openDownloads(activity);
    }

    @OnClick(R.id.download)
    void onDownloads() {
        NavigationHelper.openDownloads(activity, true);
    }

    @OnClick(R.id.action_notifications)
    void onActionNotifications() {
        NavigationHelper.openNotificationFragment(getFM());
    }

    @OnClick({R.id.search_view, R.id.search})
    void onSearch() {
        // Opens search for the selected service id with an empty query.
        NavigationHelper.openSearchFragment(getFM(), ServiceHelper.getSelectedServiceId(activity), "");
    }

    @OnClick(R.id.explore)
    void onExplore() {
        NavigationHelper.openDiscoverFragment(getFM());
    }

    @OnClick(R.id.nav_drawer_menu)
    void onNavDrawerMenu() {
        ((MainActivityProTube) activity).openDrawerMenu();
    }

    @OnClick(R.id.floating_action_button)
    void onBackToTop() {
        itemsList.scrollToPosition(0);
    }

    @Override
    protected Single<HomeInfo> loadResult(boolean forceLoad) {
        // forceLoad is not passed on, and the url is fixed to the YouTube home page.
        return ExtractorHelper.getHomeInfo(
                serviceId,
                "https://www.youtube.com/"
        );
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // currentNextPage comes from the base class and must be the Page from the last load; the
        // same fixed url is passed again.
        return ExtractorHelper.getMoreHomeItems(
                serviceId,
                "https://www.youtube.com/",
                currentNextPage
        );
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Also animates the item list out over 100 ms while the base loading state shows.
        AnimationUtils.animateView(itemsList, false, 100);
    }


}
