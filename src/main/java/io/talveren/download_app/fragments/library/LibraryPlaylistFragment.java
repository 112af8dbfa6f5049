package io.talveren.download_app.fragments.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import io.reactivex.Single;
import io.talveren.download_app.R;
import io.talveren.download_app.fragments.BackPressable;
import io.talveren.download_app.fragments.list.BaseListInfoFragment;
import io.talveren.download_app.util.ExtractorHelper;
import io.talveren.download_app.util.NavigationHelper;
import io.talveren.download_app.util.OnClickGesture;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.playlist.PlaylistInfoItem;

/**
 * The signed-in user's library: own playlists, then the saved ones. A playlist opens its page.
 */
public class LibraryPlaylistFragment extends BaseListInfoFragment<LibraryInfo> implements BackPressable {
    private static final String LIBRARY_URL = "https://www.youtube.com/feed/library";

    public static LibraryPlaylistFragment getInstance() {
        return new LibraryPlaylistFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_library_playlists, container, false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        final Toolbar toolbar = rootView.findViewById(R.id.default_toolbar);
        activity.getDelegate().setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.saved_playlists);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ((TextView) rootView.findViewById(R.id.empty_message)).setText(R.string.saved_playlists_empty);

        infoListAdapter.setOnPlaylistSelectedListener(new OnClickGesture<PlaylistInfoItem>() {
            @Override
            public void selected(PlaylistInfoItem selectedItem) {
                NavigationHelper.openPlaylistFragment(getFM(), selectedItem.getServiceId(),
                        selectedItem.getUrl(), selectedItem.getName());
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back from a playlist page, whose save / unsave / delete may have changed the library.
        if (currentInfo != null) {
            reloadContent();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        final ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Single<LibraryInfo> loadResult(boolean forceLoad) {
        return ExtractorHelper.getLibraryInfo(serviceId, LIBRARY_URL);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        return ExtractorHelper.getMoreLibraryItems(serviceId, LIBRARY_URL, currentNextPage);
    }

    @Override
    public boolean onBackPressed() {
        if (getFM() != null) {
            getFM().popBackStack();
        }
        return true;
    }
}
