/*
 * Exercises the search screen against a local InnerTube server seeded from search-data.json, with
 * each test building a fresh MainActivity. A search starts either from the home toolbar's search
 * view or directly through NavigationHelper.openSearchFragment. Results are read from the
 * InfoListAdapter behind the items list, and suggestions from their own RecyclerView. Since the
 * looper is paused and results arrive asynchronously, every check goes through waitUntil before
 * reading views.
 */
package io.talveren.download_app;

import static io.talveren.download_app.TestScreens.current;
import static io.talveren.download_app.TestScreens.idle;
import static io.talveren.download_app.TestScreens.names;
import static io.talveren.download_app.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import io.talveren.download_app.activities.MainActivity;
import io.talveren.download_app.fragments.home.HomepageFragmentProtube;
import io.talveren.download_app.fragments.search.SearchFragment;
import io.talveren.download_app.info_list.InfoListAdapter;
import io.talveren.download_app.util.NavigationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.schabi.newpipe.extractor.channel.ChannelInfoItem;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * The search screen against the InnerTube stand-in server (search-data.json: "lantern" is in two
 * video titles and one channel name).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchTest {
    @Rule
    public final StandInServer server = new StandInServer("/search-data.json");
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void searchFromTheHomeToolbarListsAllKindsAndTheChannelFilterOnlyTheChannel() throws Exception {
        FragmentManager fm = activity.getSupportFragmentManager();
        // commitNow puts home in the holder synchronously, whatever first screen the activity
        // chose on setup.
        fm.beginTransaction().replace(R.id.fragment_holder, HomepageFragmentProtube.getInstance()).commitNow();
        idle(100);
        activity.findViewById(R.id.search_view).performClick();
        idle(100);
        SearchFragment search = currentSearch();

        EditText field = search.requireView().findViewById(R.id.toolbar_search_edit_text);
        field.setText("lantern");
        // setText alone only drives suggestions, as the prefix test shows; the search editor
        // action is what submits the query.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        InfoListAdapter adapter = adapter(search);
        waitUntil(() -> adapter.getItemsList().size() == 3);
        // The channel row comes ahead of the two videos; names reads the display name of each
        // item.
        assertEquals(Arrays.asList("Lantern Works", "Lantern Festival Night", "Paper Lantern Craft"),
                names(adapter.getItemsList()));
        assertTrue(adapter.getItemsList().get(0) instanceof ChannelInfoItem);
        assertTrue(adapter.getItemsList().get(1) instanceof StreamInfoItem);
        // Submitting a search hides the suggestions panel.
        assertEquals(View.GONE, search.requireView().findViewById(R.id.suggestions_panel).getVisibility());

        // The channel filter reruns the search into the same adapter, leaving only the channel
        // item and no empty view.
        search.requireView().findViewById(R.id.channel).performClick();
        waitUntil(() -> adapter.getItemsList().size() == 1);
        assertEquals(Collections.singletonList("Lantern Works"), names(adapter.getItemsList()));
        assertTrue(adapter.getItemsList().get(0) instanceof ChannelInfoItem);
        assertEquals(View.GONE, search.requireView().findViewById(R.id.empty_state_view).getVisibility());
    }

    @Test
    public void aWordNothingHoldsShowsTheEmptyView() throws Exception {
        // No item in the data holds this word: the empty view shows and the error panel stays
        // hidden, so no results is not treated as a failure.
        SearchFragment search = openSearch("zebra");
        View empty = search.requireView().findViewById(R.id.empty_state_view);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertTrue(adapter(search).getItemsList().isEmpty());
        assertEquals(View.GONE, search.requireView().findViewById(R.id.error_panel).getVisibility());
    }

    @Test
    public void typingAPrefixShowsTheMatchingSuggestionsAndPickingOneSearchesIt() throws Exception {
        // An empty query opens the screen with nothing in the field, ready for typing.
        SearchFragment search = openSearch("");
        View root = search.requireView();
        EditText field = root.findViewById(R.id.toolbar_search_edit_text);
        RecyclerView suggestions = root.findViewById(R.id.suggestions_list);

        field.setText("lan");
        // "lan" matches all three names, including "Paper Lantern Craft" mid-string and "Lantern"
        // with its capital, so matching ignores case and position.
        waitUntil(() -> suggestions.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, root.findViewById(R.id.suggestions_panel).getVisibility());
        assertEquals(Arrays.asList("Lantern Works", "Lantern Festival Night", "Paper Lantern Craft"),
                suggestionTexts(suggestions));

        // Position 2 is the third suggestion; picking it puts its text in the field and searches
        // that text, which yields the one video.
        suggestions.getLayoutManager().findViewByPosition(2).performClick();
        InfoListAdapter adapter = adapter(search);
        waitUntil(() -> adapter.getItemsList().size() == 1);
        assertEquals(Collections.singletonList("Paper Lantern Craft"), names(adapter.getItemsList()));
        assertEquals("Paper Lantern Craft", field.getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.suggestions_panel).getVisibility());
    }

    // ---- helpers ----

    private SearchFragment openSearch(String query) {
        NavigationHelper.openSearchFragment(activity.getSupportFragmentManager(), 0, query);
        idle(100);
        return currentSearch();
    }

    private SearchFragment currentSearch() {
        Fragment current = current(activity);
        // The message names whatever fragment was found, so a failure shows what is on screen
        // instead.
        assertTrue(String.valueOf(current), current instanceof SearchFragment);
        return (SearchFragment) current;
    }

    private static InfoListAdapter adapter(SearchFragment search) {
        return (InfoListAdapter) ((RecyclerView) search.requireView().findViewById(R.id.items_list)).getAdapter();
    }

    /** Waits for the condition, then lets the screen settle for 200 ms. */
    private static void waitUntil(BooleanSupplier condition) {
        TestScreens.waitFor(condition);
        // The extra 200 ms lets views bound to the new data lay out before the test reads them.
        idle(200);
    }

    private static List<String> suggestionTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewByPosition gives null for positions not laid out, so this expects every
            // suggestion to be on screen.
            View row = list.getLayoutManager().findViewByPosition(i);
            texts.add(text(row.findViewById(R.id.item_suggestion_query)));
        }
        return texts;
    }
}
