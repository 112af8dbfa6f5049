/*
 * Supplies the three ViewPager2 pages, each a VideosFragment built for one media kind chosen by
 * position; the pager reads getItemCount for the page range and calls createFragment when a page
 * is needed.
 */
package io.talveren.download_app.Adapters_ai;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.talveren.download_app.Fragments_ai.VideosFragment;
import io.talveren.download_app.Models_ai.file_type;

public class TabAdapter extends FragmentStateAdapter {

    public TabAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 gives videos, 1 gives audio, and any other position, in practice 2, gives
        // images.
        if (position == 0) {
            return VideosFragment.newInstance(file_type.VIDEO);
        } else if (position == 1) {
            return VideosFragment.newInstance(file_type.AUDIO);
        }
        return VideosFragment.newInstance(file_type.IMAGE);
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
