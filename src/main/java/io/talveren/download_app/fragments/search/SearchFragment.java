/*
 * Each typed text, and each tap on the field, goes into suggestionPublisher. That stream waits
 * SUGGESTIONS_DEBOUNCE_MS after the last value, drops any earlier request still running when a new
 * query arrives, turns a failed request into an empty list, and hands the result to
 * SuggestionListAdapter on the main thread. search() stores the query in searchString, clears the
 * old results and calls startLoading(true); the base class then runs loadResult and, on scrolling,
 * loadMoreItemsLogic, both with searchString and contentFilter. settingText keeps text the screen
 * sets itself out of the suggestion stream. The query and filter are saved with the instance
 * state.
 */
package io.talveren.download_app.fragments.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.talveren.download_app.R;
import io.talveren.download_app.databinding.FragmentSearchBinding;
import io.talveren.download_app.fragments.BackPressable;
import io.talveren.download_app.fragments.list.BaseListInfoFragment;
import io.talveren.download_app.util.AnimationUtils;
import io.talveren.download_app.util.ExtractorHelper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.services.youtube.linkHandler.YoutubeSearchQueryHandlerFactory;

/**
 * The search screen. Typing in the toolbar's field shows the server's suggestions for the text
 * in a panel over the results; submitting the field (or picking a suggestion) lists the results
 * of the checked filter (all / videos / channels / playlists), page by page. Changing the filter
 * searches the same query again. A result opens its video, channel or playlist screen.
 */
public class SearchFragment extends BaseListInfoFragment<SearchInfo> implements BackPressable {
    /**
     * Bundle keys for the query and the filter. They sit beside the base class's own keys, so they
     * must not reuse its names.
     */
    private static final String STATE_SEARCH_STRING = "search_string";
    private static final String STATE_CONTENT_FILTER = "search_content_filter";
    /** Quiet time after a keystroke before the suggestions are asked for. */
    private static final long SUGGESTIONS_DEBOUNCE_MS = 150;

    /**
     * Set in onCreateView and cleared at the end of onDestroyView. onBackPressed checks it for
     * null because it can be called while there is no view.
     */
    private FragmentSearchBinding binding;
    private EditText searchEditText;
    private final SuggestionListAdapter suggestionListAdapter = new SuggestionListAdapter();
    /**
     * Gets a value for each typed change and each tap on the field. It outlives the view, and
     * initListeners subscribes to it again each time a view is built.
     */
    private final PublishSubject<String> suggestionPublisher = PublishSubject.create();
    private Disposable suggestionWorker;

    /** The query the results shown are for; empty before the first search. */
    private String searchString = "";
    /**
     * One of the factory's filter names. contentFilterOf and filterButtonId keep it in step with
     * the checked button.
     */
    private String contentFilter = YoutubeSearchQueryHandlerFactory.ALL;
    /** The field's text is being set by the screen, not typed. */
    private boolean settingText = false;

    /**
     * @param searchString the query to search at once; empty opens the screen with the field
     *                     focused for typing
     */
    public static SearchFragment getInstance(int serviceId, String searchString) {
        SearchFragment fragment = new SearchFragment();
        fragment.serviceId = serviceId;
        // A null query becomes empty, which opens the screen for typing. A padded one is stored
        // trimmed, so "  cats " gives "cats".
        fragment.searchString = searchString == null ? "" : searchString.trim();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        infoListAdapter.useMiniItemVariants(true);
        searchEditText = binding.toolbarSearchContainer.toolbarSearchEditText;
        // The field shows searchString; its own restored text would count as typing.
        searchEditText.setSaveEnabled(false);
        binding.suggestionsList.setLayoutManager(new LinearLayoutManager(activity));
        binding.suggestionsList.setAdapter(suggestionListAdapter);
        // filterButtonId maps any filter it does not know to the "all" button.
        binding.filter.check(filterButtonId(contentFilter));
        // Goes through settingText, so showing the saved query neither opens the suggestions nor
        // asks for them.
        setSearchText(searchString);

        // With no query there is nothing to load, so the suggestions panel and the keyboard come
        // up. With a query the panel stays hidden and the results show.
        if (searchString.isEmpty()) {
            showSuggestionsPanel();
            showKeyboard();
        } else {
            hideSuggestionsPanel();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Routes the toolbar's arrow through the activity's back dispatcher, the same path as the
        // system back key.
        binding.toolbar.setNavigationOnClickListener(v ->
                activity.getOnBackPressedDispatcher().onBackPressed());
        binding.toolbarSearchContainer.toolbarSearchClear.setOnClickListener(v -> {
            // This setText is not guarded by settingText, so the watcher also sends the empty text
            // to the suggestion stream.
            searchEditText.setText("");
            showSuggestionsPanel();
            showKeyboard();
        });
        searchEditText.setOnClickListener(v -> {
            showSuggestionsPanel();
            // Asks for suggestions for the text already in the field, so tapping it shows them
            // without typing.
            suggestionPublisher.onNext(searchEditText.getText().toString());
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text set by setSearchText is the screen's own, not typing, so it neither opens
                // the panel nor asks for suggestions.
                if (settingText) {
                    return;
                }
                showSuggestionsPanel();
                suggestionPublisher.onNext(s.toString());
            }
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Hardware keys arrive with a key event rather than a search action. Counting only the
            // key-down event keeps one press of Enter from searching twice, once on down and once
            // on up.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || enter) {
                search(searchEditText.getText().toString());
                return true;
            }
            return false;
        });

        binding.filter.setOnCheckedChangeListener((group, checkedId) -> {
            String filter = contentFilterOf(checkedId);
            // Picking the filter that is already chosen, as happens when initViews checks the
            // saved one, returns here without searching.
            if (filter.equals(contentFilter)) {
                return;
            }
            contentFilter = filter;
            // With no query yet, only the filter is stored, and the next search uses it.
            if (!searchString.isEmpty()) {
                search(searchString);
            }
        });

        suggestionListAdapter.setListener(new SuggestionListAdapter.OnSuggestionItemSelected() {
            @Override
            public void onSuggestionItemSelected(String suggestion) {
                search(suggestion);
            }

            @Override
            public void onSuggestionItemInserted(String suggestion) {
                // Not guarded, so inserting a suggestion also asks for suggestions that continue
                // it. The cursor is moved to the end so typing goes on from there.
                searchEditText.setText(suggestion);
                searchEditText.setSelection(suggestion.length());
            }
        });

        // A failed suggestion request shows no suggestions; the search itself reports errors.
        suggestionWorker = suggestionPublisher
                .debounce(SUGGESTIONS_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .switchMapSingle(query -> ExtractorHelper.suggestionsFor(serviceId, query)
                        .subscribeOn(Schedulers.io())
                        .onErrorReturnItem(Collections.emptyList()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(suggestionListAdapter::setItems);
    }

    @Override
    public void onDestroyView() {
        // Stops the debounce and the running request, so no suggestion result arrives after the
        // view is gone. initListeners builds a new subscription with the next view.
        if (suggestionWorker != null) {
            suggestionWorker.dispose();
            suggestionWorker = null;
        }
        // The adapter is a field that outlives the view. Detaching it keeps the old list view from
        // staying reachable through it.
        binding.suggestionsList.setAdapter(null);
        super.onDestroyView();
        // Cleared only after super.onDestroyView, so the base class can still reach the views
        // while it tears them down.
        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing the filter lets initViews check the same button again, and storing the query
        // leaves startLoading something to search.
        outState.putString(STATE_SEARCH_STRING, searchString);
        outState.putString(STATE_CONTENT_FILTER, contentFilter);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A missing key keeps the value already set, such as the one getInstance gave.
        searchString = savedInstanceState.getString(STATE_SEARCH_STRING, searchString);
        contentFilter = savedInstanceState.getString(STATE_CONTENT_FILTER, contentFilter);
    }

    /** Back with the suggestions over results: back to the results. */
    @Override
    public boolean onBackPressed() {
        // Back is handled here only while the suggestions cover results, that is, while a search
        // has been made. Otherwise it returns false, and the back press is left to others.
        if (binding != null && binding.suggestionsPanel.getVisibility() == View.VISIBLE && !searchString.isEmpty()) {
            // Drops the text typed since the last search and shows the searched query again,
            // without opening new suggestions.
            setSearchText(searchString);
            hideSuggestionsPanel();
            hideKeyboard();
            return true;
        }
        return false;
    }

    /** Lists the results of the query (trimmed; a blank one is ignored) for the checked filter. */
    private void search(String query) {
        String trimmed = query.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        searchString = trimmed;
        setSearchText(trimmed);
        hideSuggestionsPanel();
        hideKeyboard();
        // Clearing the page and its next page means hasMoreItems is false until the new first page
        // arrives. A failed search therefore cannot go on to load the old query's next page.
        currentInfo = null;
        currentNextPage = null;
        infoListAdapter.clearStreamItemList();
        // Forced, so a search still loading, for example for the previous query, is dropped and
        // this one takes its place.
        startLoading(true);
    }

    /** Nothing to load until there is a query. */
    @Override
    public void startLoading(boolean forceLoad) {
        // Also stops the first load the base class starts when the view is created with no query.
        if (searchString.isEmpty()) {
            return;
        }
        super.startLoading(forceLoad);
    }

    @Override
    protected Single<SearchInfo> loadResult(boolean forceLoad) {
        // The single filter chosen is the only content filter, and the sort filter is empty.
        return ExtractorHelper.searchFor(serviceId, searchString, Collections.singletonList(contentFilter), "");
    }

    @Override
    protected Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic() {
        // Sends the same query and filter with the next page kept from the last page loaded.
        return ExtractorHelper.getMoreSearchItems(serviceId, searchString,
                Collections.singletonList(contentFilter), "", currentNextPage);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Hides the list of earlier results while the new ones load.
        AnimationUtils.animateView(itemsList, false, 100);
    }

    private void setSearchText(String text) {
        // setText calls the watcher before it returns, so the flag is still set when
        // afterTextChanged checks it. It is reset at once afterwards, so real typing counts again.
        settingText = true;
        searchEditText.setText(text);
        searchEditText.setSelection(text.length());
        settingText = false;
    }

    private void showSuggestionsPanel() {
        binding.suggestionsPanel.setVisibility(View.VISIBLE);
    }

    private void hideSuggestionsPanel() {
        binding.suggestionsPanel.setVisibility(View.GONE);
    }

    private void showKeyboard() {
        searchEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The system service may be absent; then the keyboard is simply not shown.
        if (imm != null) {
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
        searchEditText.clearFocus();
    }

    /**
     * Any id not matched here, including the "all" button's, gives ALL.
     */
    private static String contentFilterOf(int checkedId) {
        if (checkedId == R.id.videos) {
            return YoutubeSearchQueryHandlerFactory.VIDEOS;
        } else if (checkedId == R.id.channel) {
            return YoutubeSearchQueryHandlerFactory.CHANNELS;
        } else if (checkedId == R.id.playlist) {
            return YoutubeSearchQueryHandlerFactory.PLAYLISTS;
        }
        return YoutubeSearchQueryHandlerFactory.ALL;
    }

    /**
     * The default covers ALL and any filter name the switch does not know.
     */
    private static int filterButtonId(String filter) {
        switch (filter) {
            case YoutubeSearchQueryHandlerFactory.VIDEOS:
                return R.id.videos;
            case YoutubeSearchQueryHandlerFactory.CHANNELS:
                return R.id.channel;
            case YoutubeSearchQueryHandlerFactory.PLAYLISTS:
                return R.id.playlist;
            default:
                return R.id.all;
        }
    }
}
