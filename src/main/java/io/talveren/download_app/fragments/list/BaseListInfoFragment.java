package io.talveren.download_app.fragments.list;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.talveren.download_app.util.Constants;

import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.Page;

/**
 * A list screen over a ListInfo: loadResult gives the first page (on a background thread, shown
 * on the main one), loadMoreItemsLogic the page after currentNextPage when the list is scrolled
 * to its end. The loaded info is kept, so a screen that comes back from the back stack shows it
 * again without loading.
 */
public abstract class BaseListInfoFragment<I extends ListInfo> extends BaseListFragment {
    private static final String STATE_SERVICE_ID = "list_service_id";
    private static final String STATE_URL = "list_url";
    private static final String STATE_NAME = "list_name";

    protected int serviceId = Constants.YOUTUBE_SERVICE_ID;
    protected String url;
    protected String name;
    protected I currentInfo;
    protected Page currentNextPage;

    private Disposable currentWorker;

    protected void setInitialData(int serviceId, String url, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    /** The first page of the list. */
    protected abstract Single<I> loadResult(boolean forceLoad);

    /** The page after currentNextPage. */
    protected abstract Single<ListExtractor.InfoItemsPage> loadMoreItemsLogic();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (currentInfo == null) {
            startLoading(false);
        } else {
            hideLoading();
        }
    }

    @Override
    public void onDestroyView() {
        disposeWorker();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SERVICE_ID, serviceId);
        outState.putString(STATE_URL, url);
        outState.putString(STATE_NAME, name);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        serviceId = savedInstanceState.getInt(STATE_SERVICE_ID, serviceId);
        url = savedInstanceState.getString(STATE_URL, url);
        name = savedInstanceState.getString(STATE_NAME, name);
    }

    /** Loads the first page; a load under way is kept unless forceLoad. */
    @Override
    public void startLoading(boolean forceLoad) {
        if (isLoading && !forceLoad) {
            return;
        }
        disposeWorker();
        isLoading = true;
        showLoading();
        currentWorker = loadResult(forceLoad)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    isLoading = false;
                    handleResult(result);
                }, throwable -> {
                    isLoading = false;
                    if (!onError(throwable)) {
                        showError(throwable);
                    }
                });
    }

    /**
     * Shows the first page: the items in place of what the list held, or the empty view (the
     * error panel when the page could not be read). currentInfo and currentNextPage are set
     * before it returns.
     */
    public void handleResult(@NonNull I result) {
        currentInfo = result;
        currentNextPage = result.getNextPage();
        infoListAdapter.clearStreamItemList();
        hideLoading();
        if (result.getRelatedItems().isEmpty()) {
            if (result.getErrors().isEmpty()) {
                showEmptyState();
            } else if (!onError(result.getErrors().get(0))) {
                showError(result.getErrors().get(0));
            }
            return;
        }
        infoListAdapter.addInfoItemList(result.getRelatedItems());
    }

    @Override
    protected boolean hasMoreItems() {
        return currentNextPage != null;
    }

    @Override
    protected void loadMoreItems() {
        disposeWorker();
        isLoading = true;
        showListFooter(true);
        currentWorker = loadMoreItemsLogic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleNextItems, throwable -> {
                    isLoading = false;
                    showListFooter(false);
                    if (!onError(throwable)) {
                        // The items shown stay; scrolling to the end again retries.
                        Toast.makeText(activity, getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Appends a following page and keeps its next page. */
    protected void handleNextItems(ListExtractor.InfoItemsPage result) {
        isLoading = false;
        showListFooter(false);
        currentNextPage = result.getNextPage();
        infoListAdapter.addInfoItemList(result.getItems());
    }

    private void disposeWorker() {
        if (currentWorker != null) {
            currentWorker.dispose();
            currentWorker = null;
        }
        isLoading = false;
    }
}
