/*
 * Lists the user's library playlists through BaseToolbarListFragment. loadResult and
 * loadMoreItemsLogic both go to ExtractorHelper with the same library URL; the second also passes
 * currentNextPage from the base class. When the view is made again over info the fragment already
 * holds, the list is loaded anew.
 */
package io.talveren.download_app.fragments.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Single;
import io.talveren.download_app.R;
import io.talveren.download_app.fragments.list.BaseToolbarListFragment;
import io.talveren.download_app.util.ExtractorHelper;

import org.schabi.newpipe.extractor.ListExtractor;

/**
 * The signed-in user's library: own playlists, then the saved ones. A playlist opens its page.
 */
public class LibraryPlaylistFragment extends BaseToolbarListFragment<LibraryInfo> {
    /**
     * One URL serves the first page and every later one, so all loads use the same link handler.
     */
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
        // Runs after super.initViews, which finds the list views this relies on.
        setUpToolbar(rootView.findViewById(R.id.default_toolbar), R.string.saved_playlists);
        ((TextView) rootView.findViewById(R.id.empty_message)).setText(R.string.saved_playlists_empty);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back from a playlist page, whose save / unsave / delete may have changed the library.
        if (currentInfo != null) {
            // On the first view creation currentInfo is still null, so no extra load is started
            // here.
            reloadContent();
        }
    }

    @Override
    protected Single<LibraryInfo> loadResult(boolean forceLoad) {
        // forceLoad is not passed on.
        return ExtractorHelper.getLibraryInfo(serviceId, LIBRARY_URL);
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        return ExtractorHelper.getMoreLibraryItems(serviceId, LIBRARY_URL, currentNextPage);
    }
}
