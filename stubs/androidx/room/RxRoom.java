/* Stand-in for Room's RxJava 2 support (androidx.room:room-rxjava2, not served by any registry here): the Flowable that Room-generated DAO code returns for a query, run again whenever one of its tables changes. */
package androidx.room;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {
    /** The signal emitted once on subscription and once per change of an observed table. */
    public static final Object NOTHING = new Object();

    private RxRoom() {
    }

    /**
     * Emits {@link #NOTHING} at once and again each time one of the tables changes, until
     * cancelled; only the latest signal is kept while the subscriber requests nothing.
     */
    public static Flowable<Object> createFlowable(final RoomDatabase database,
                                                  final String... tableNames) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer =
                    new InvalidationTracker.Observer(tableNames) {
                        @Override
                        public void onInvalidated(@NonNull final Set<String> tables) {
                            if (!emitter.isCancelled()) {
                                emitter.onNext(NOTHING);
                            }
                        }
                    };
            if (!emitter.isCancelled()) {
                database.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposables.fromAction(
                        () -> database.getInvalidationTracker().removeObserver(observer)));
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(NOTHING);
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Runs the query on the database's query executor (its transaction executor when
     * inTransaction) at subscription and after every change of the tables; a null result emits
     * nothing.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database,
                                                 final boolean inTransaction,
                                                 final String[] tableNames,
                                                 final Callable<T> callable) {
        final Scheduler scheduler = Schedulers.from(inTransaction
                ? database.getTransactionExecutor() : database.getQueryExecutor());
        final Maybe<T> maybe = Maybe.fromCallable(callable);
        return createFlowable(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(signal -> maybe);
    }
}
