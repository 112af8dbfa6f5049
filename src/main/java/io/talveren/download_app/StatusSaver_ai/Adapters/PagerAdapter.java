/*
 * Backs a two-page FragmentPagerAdapter with images first and videos second; both fragments are
 * created once with the adapter, and the same instances are returned whenever a page is requested.
 */
package io.talveren.download_app.StatusSaver_ai.Adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.talveren.download_app.StatusSaver_ai.fragments.ImageFragment;
import io.talveren.download_app.StatusSaver_ai.fragments.VideoFragment;

public class PagerAdapter extends FragmentPagerAdapter {

    private ImageFragment imageFragment = new ImageFragment();
    private VideoFragment videoFragment = new VideoFragment();

    public PagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 returns the video fragment, matching getCount of 2.
        return position == 0 ? imageFragment: videoFragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "images": "videos";
    }

    @Override
    public int getCount() {
        return 2;
    }
}
