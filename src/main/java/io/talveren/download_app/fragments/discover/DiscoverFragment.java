package io.talveren.download_app.fragments.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import io.talveren.download_app.MainActivityProTube;
import io.talveren.download_app.R;
import io.talveren.download_app.base.BaseFragment;
import io.talveren.download_app.util.NavigationHelper;

/**
 * Explore: one tab per trending category, each an ExploreFragment. The views and clicks are bound
 * by DiscoverFragment_ViewBinding (HomepageFragment_ViewBinding for HomepageFragment, from another
 * package, hence public).
 */
public class DiscoverFragment extends BaseFragment {
    /**
     * The categories ExploreFragment knows (its getTabIndex), in tab order: the FEtrending params
     * and the tab title.
     */
    private static final String[] CATEGORY_IDS = {
            "4gINGgt5dG1hX2NoYXJ0cw",
            "4gIcGhpnYW1pbmdfY29ycHVzX21vc3RfcG9wdWxhcg",
            "4gIKGgh0cmFpbGVycw"};
    private static final int[] CATEGORY_NAMES = {R.string.music, R.string.explore_gaming, R.string.explore_movies};

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageButton actionDownload;

    public static DiscoverFragment getInstance() {
        return new DiscoverFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // Child fragments: the pages go with this screen, and come back with it from the back stack.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return ExploreFragment.getInstance(CATEGORY_IDS[position], getString(CATEGORY_NAMES[position]));
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(CATEGORY_NAMES[position]);
            }

            @Override
            public int getCount() {
                return CATEGORY_IDS.length;
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    public void onActionDownloads() {
        NavigationHelper.openDownloads(activity);
    }

    /**
     * The logo: back to home.
     */
    public void onYtButton() {
        NavigationHelper.openHomeFragment(getFM());
    }

    public void onNavDrawerMenu() {
        if (activity instanceof MainActivityProTube) {
            ((MainActivityProTube) activity).openDrawerMenu();
        }
    }
}
