/*
 * Interactor that holds the collaborators used to save practice progress logs: a store, a
 * UserRepository, a log sync, a TrainingEventLogger and a FeedbackRepository. It also holds a
 * mutex, a tag provider and per-phase Timing entries. Its start does nothing. Work runs through
 * tasks such as the ProgressOnCompletedTask that ProgressLogsPresenter launches through
 * launchOnMain, and listener.onLogsCleared tells the presenter when the logs are done.
 */
package app.progress;

import app.onboarding4.UserRepository;
import app.session.FeedbackRepository;
import app.session.PhaseModel;
import analytics2.TrainingEventLogger;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.mvp.BaseInteractor;

import java.util.HashMap;

public final class ProgressLogsController extends BaseInteractor {
    public final Listener listener;
    public final ProgressLogsStore repository;
    public final UserRepository logSink;
    public final LogSync logSync;
    public final TrainingEventLogger dispatcher;
    public final FeedbackRepository clock;
    /**
     * Created unlocked, as the false argument sets.
     */
    public final Mutex lifecycleKey = MutexKt.Mutex(false);
    public final LogTagProvider tagProvider = new LogTagProvider(this);
    /**
     * Keyed by phase; each Timing holds elapsed and total milliseconds plus a completed flag.
     */
    public HashMap<PhaseModel, Timing> pendingActions = new HashMap<>();
    public boolean isSynced;
    public Long lastLogTime;

    public ProgressLogsController(ProgressLogsPresenter progressLogsPresenter, ProgressLogsRepository progressLogsRepository, UserRepository logSink, LogSync logSync, TrainingEventLogger dispatcher, FeedbackRepository clock) {
        this.listener = progressLogsPresenter;
        this.repository = progressLogsRepository;
        this.logSink = logSink;
        this.logSync = logSync;
        this.dispatcher = dispatcher;
        this.clock = clock;
    }

    @Override
    public final void start() {
    }

    public interface Listener {
        void onLogsCleared();
    }

    public interface ProgressLogsStore {
        Object change(ChangeEvent changeEvent, Continuation continuation);

        Object isCompleted(Continuation<? super Boolean> continuation);
    }

    public interface LogSync {
        Object setLogId(String logId, Continuation<? super Unit> continuation);

        Object setFeedbackAvailable(boolean available, Continuation<? super Unit> continuation);
    }

    public static final class Timing {
        public long elapsedMillis = 0;
        public long totalMillis = 0;
        /** Counted as finished by a save (ProgressSaveTask counts each segment once). */
        public boolean completed;

        /**
         * The mask argument is ignored, so both constructors leave every field at zero or false.
         */
        public Timing(int mask) {
        }

        public Timing() {
            this(0);
        }
    }
}
