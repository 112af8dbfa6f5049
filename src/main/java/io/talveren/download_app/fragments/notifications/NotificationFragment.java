/*
 * Shows the logged-in user's stream statistics entries as a notification list, or a sign-in prompt
 * when no one is logged in. startLoading subscribes to the history manager's statistics on the
 * main thread. The subscriber asks for one list at a time, and each list passes through
 * handleResult and processResult before it replaces the adapter's items. The single
 * databaseSubscription is shared by the subscriber, resetFragment and onDestroyView, and each of
 * them may cancel it. Tapping an entry opens its video details and records a view; the more action
 * opens a menu that deletes the entry's history or ignores its channel.
 */
package io.talveren.download_app.fragments.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.talveren.download_app.R;
import io.talveren.download_app.database.LocalItem;
import io.talveren.download_app.database.stream.StreamStatisticsEntry;
import io.talveren.download_app.dialogs.NotificationsMenuDialogFragment;
import io.talveren.download_app.fragments.BackPressable;
import io.talveren.download_app.local.BaseLocalListFragment;
import io.talveren.download_app.local.history.HistoryRecordManager;
import io.talveren.download_app.settings.PreferenceHelper;
import io.talveren.download_app.util.AppUtils;
import io.talveren.download_app.util.NavigationHelper;
import io.talveren.download_app.util.OnClickGesture;

import java.util.Calendar;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

public class NotificationFragment extends BaseLocalListFragment<List<StreamStatisticsEntry>, Void>
        implements BackPressable {

    /**
     * The live statistics subscription. A new one cancels the old one in onSubscribe, and onNext
     * only requests more while this field is non-null.
     */
    private Subscription databaseSubscription;
    private HistoryRecordManager recordManager;
    @BindView(R.id.default_toolbar)
    Toolbar toolbar;

    @BindView(R.id.sign_in_state_view)
    View signInStateView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here and set to null in onDestroy, so the listeners and startLoading may use it
        // only between those two callbacks.
        recordManager = new HistoryRecordManager(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notifications, container, false);
        // Fills toolbar and signInStateView and wires the sign-in button to onSignIn; both fields
        // stay null until this runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        activity.setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.notifications);
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbar.setTitle(R.string.notifications);

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        itemListAdapter.setSelectedListener(new OnClickGesture<LocalItem>() {
            @Override
            public void selected(LocalItem selectedItem) {
                if (selectedItem instanceof StreamStatisticsEntry) {
                    StreamStatisticsEntry entry = (StreamStatisticsEntry) selectedItem;
                    StreamInfoItem infoItem = entry.toStreamInfoItem();
                    NavigationHelper.openVideoDetailFragment(activity, getFM(), infoItem.getServiceId(), infoItem.getUrl(), infoItem.getName(), null, false);
                    // Fire-and-forget: onErrorComplete turns a failure into completion, so the
                    // bare subscribe() never receives an error it has no handler for.
                    recordManager.viewedStreamHistory(entry.streamId, 1L).observeOn(AndroidSchedulers.mainThread())
                            .onErrorComplete()
                            .subscribe();
                }
            }

            @Override
            public void more(LocalItem selectedItem, View view) {
                if (selectedItem instanceof StreamStatisticsEntry) {
                    StreamStatisticsEntry entry = (StreamStatisticsEntry) selectedItem;

                    NotificationsMenuDialogFragment dialog = new NotificationsMenuDialogFragment(entry.uploader, new NotificationsMenuDialogFragment.Listener() {
                        @Override
                        public void hideNotification() {
                            // Deletes this stream's history row; the empty error consumer swallows
                            // failures, so nothing is reported to the user.
                            recordManager.deleteStreamHistory(entry.streamId)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(ignored -> {/*successful deletion*/}, throwable -> {
                                        /*deletion failed*/});
                        }

                        @Override
                        public void turnOffNotificationFromChannel() {
                            // Adds the uploader's id to the ignored channels in preferences;
                            // processResult in this fragment does not filter by it.
                            PreferenceHelper.INSTANCE.addIgnoreNotificationChannel(entry.uploaderId);
                        }
                    });
                    dialog.show(getFM(), "NotificationsMenuDialogFragment");
                }
            }
        });
    }

    @Override
    public void startLoading(boolean forceLoad) {
        super.startLoading(forceLoad);
        if (AppUtils.isLoggedIn()) {
            signInStateView.setVisibility(View.GONE);
            // Each emitted list arrives on the main thread at a fresh subscriber that drives the
            // adapter.
            recordManager.getStreamStatistics().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getHistoryObserver());
        } else {
            // show the sign-in prompt when the user is not logged in
            signInStateView.setVisibility(View.VISIBLE);
        }
    }


    private Subscriber<List<StreamStatisticsEntry>> getHistoryObserver() {
        return new Subscriber<List<StreamStatisticsEntry>>() {
            @Override
            public void onSubscribe(Subscription s) {
                showLoading();
                // Cancels any earlier subscription so that repeated startLoading calls never leave
                // two streams writing into the adapter.
                if (databaseSubscription != null) {
                    databaseSubscription.cancel();
                }
                databaseSubscription = s;
                // Requests a single list; the next one is requested only after onNext has rendered
                // this one.
                databaseSubscription.request(1);
            }

            @Override
            public void onNext(List<StreamStatisticsEntry> streams) {
                handleResult(streams);
                if (databaseSubscription != null) {
                    databaseSubscription.request(1);
                }
            }

            @Override
            public void onError(Throwable exception) {
                NotificationFragment.this.onError(exception);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    @Override
    public void handleResult(List<StreamStatisticsEntry> result) {
        super.handleResult(result);
        toolbar.setTitle(R.string.notifications);
        if (itemListAdapter == null) return;
        // Each emission is a full list, not a change set, so the old items are cleared before the
        // new ones are added.
        itemListAdapter.clearStreamItemList();
        // With no entries, the sign-in prompt is hidden and the empty state is shown instead,
        // returning before hideLoading.
        if (result.isEmpty()) {
            signInStateView.setVisibility(View.GONE);
            showEmptyState();
            return;
        }
        itemListAdapter.addItems(processResult(result));
        hideLoading();
    }

    /**
     * Keeps only video streams whose last access is not in the future, newest first. For entries
     * accessed yesterday, one hour ago and tomorrow, plus a live stream, the result is one hour
     * ago, then yesterday. The current time is read again for each item.
     */
    protected List<StreamStatisticsEntry> processResult(List<StreamStatisticsEntry> result) {
        return Stream.of(result)
                .filter(item -> item.streamType == StreamType.VIDEO_STREAM)
                .filter(item -> item.latestAccessDate.getTime() <= Calendar.getInstance().getTimeInMillis())
                .sorted((o1, o2) -> o2.latestAccessDate.compareTo(o1.latestAccessDate))
                .toList();
    }

    @Override
    protected void resetFragment() {
        super.resetFragment();
        if (databaseSubscription != null) {
            // Cancels without clearing the field; a later request on a cancelled subscription does
            // nothing under the Reactive Streams rules.
            databaseSubscription.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (itemListAdapter != null) {
            itemListAdapter.unsetSelectedListener();
        }
        if (databaseSubscription != null) {
            databaseSubscription.cancel();
        }
        // Cleared so that a later onSubscribe or onNext does not touch a subscription from the
        // destroyed view.
        databaseSubscription = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordManager = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home button pops the back stack, and the super result is still
            // returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onBackPressed() {
        // Always pops this fragment's manager and reports the press as handled.
        getFM().popBackStack();
        return true;
    }

    @OnClick(R.id.button_sign_in)
    void onSignIn() {
        NavigationHelper.openLoginFragment(getFM());

    }
}
