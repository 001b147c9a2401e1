/*
 * Drives the gait training screen. It wires the lock, start, finish, unlock-hold and pager
 * listeners onto the bound view. It keeps a phase adapter whose selected and neighbouring pages
 * get progress payloads. It preloads sound clips keyed by exercise type and by training mode.
 * Activity and permission results reach it through handler objects given to the view accessor on
 * attach. Order matters: onViewCreated installs listeners; onUnbind pauses playback, clears
 * listeners and empties the adapter; onDetach releases the beep player and session timer and
 * cancels notification 1234.
 */
package app.training;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.media.MediaPlayer;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.location.LocationRequest;

import app.content.free.ContentType;
import app.context.AppContextProvider;
import app.device.BooleanValue;
import app.gait.ExerciseType;
import app.helpcenter.NotificationHelper;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.storage.RealmTransactionAdapter;
import app.viewbinding.PracticeGaitBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import playback.CompositePlaybackSource;
import playback.PlaybackSource;
import playback.RawResourcePlayer;
import playback.PlaybackPlayer;
import verv.health.fitness.workout.weight.loss.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TrainingPresenter extends BasePresenter {
    /**
     * Shared with ActivityResultHandler, TickObserver and the location-settings callback, which
     * call refreshData and onTimerTick on it.
     */
    public final TrainingListener listener;

    public final AppContextProvider notificationManager;

    public final ContentType trainingMode;

    /**
     * Bound to this presenter's onActivityResult; the same instance goes to the view accessor in
     * onAttached and again in onDetach.
     */
    public final ActivityResultHandler activityResultHandler;

    public final PermissionResultHandler layoutListener;

    public final MediaPlayer beepPlayer;

    /** Set once onDetach has released the beep player, which onUnbind then leaves alone. */
    private boolean beepReleased;

    /**
     * Pager adapter: updateAdapterItems sends per-position payloads to it, and onUnbind empties
     * it.
     */
    public final PhaseProgressAdapter phaseAdapter;

    /**
     * Set back to true each time a view is created.
     */
    public boolean isFirstLoad;

    /**
     * Paused in onUnbind; its progress ticker is cancelled and the player released in onDetach.
     */
    public final PlaybackPlayer sessionTimer;

    /**
     * Its observer forwards every tick to listener.onTimerTick.
     */
    public final PlaybackPlayer sessionTicker;

    /**
     * Built from InitialStateFactory on first access, not at construction.
     */
    public final kotlin.Lazy phaseState;

    /**
     * Starts at -1, which is below every valid pager position.
     */
    public int selectedIndex;

    /**
     * One clip per listed exercise type; a type not listed has no entry.
     */
    public final Map<ExerciseType, PlaybackSource> speedPhaseSounds;
    /**
     * Running maps to two clips joined in one composite source; walking maps to a single clip.
     */
    public final Map<ContentType, PlaybackSource> gaitPhaseSounds;
    public final RawResourcePlayer completionSound;
    public final PagerPageChangeListener pageChangeCallback;

    public boolean isBound;
    public boolean isPlaying;

    /**
     * Super must run first because loadSound reads the activity from viewAccessor. Every loadSound
     * call here throws if getActivity returns null at construction time.
     */
    public TrainingPresenter(TrainingListener listener, AppContextProvider notificationManager, ContentType trainingMode, AppViewAccessor appViewAccessor) {
        super(appViewAccessor, PracticeGaitInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(appViewAccessor, "viewAccessor");
        this.listener = listener;
        this.notificationManager = notificationManager;
        this.trainingMode = trainingMode;
        // Both handlers wrap this presenter so their callbacks reach its listener and view
        // accessor.
        this.activityResultHandler = new ActivityResultHandler(this);
        this.layoutListener = new PermissionResultHandler(this);
        // One player holds the fixed beep clip; onDetach stops, resets and then releases it.
        this.beepPlayer = MediaPlayer.create(appViewAccessor.getActivity(), R.raw.beeps_5066ms);
        this.phaseAdapter = new PhaseProgressAdapter();
        this.isFirstLoad = true;
        this.sessionTimer = new PlaybackPlayer(new cc.f_2(4), null);
        this.sessionTicker = new PlaybackPlayer(new TickObserver(this), null);

        this.phaseState = kotlin.LazyKt.lazy(InitialStateFactory.INSTANCE);
        this.selectedIndex = -1;

        this.speedPhaseSounds = kotlin.collections.MapsKt.mapOf(new Pair[]{
                new Pair<>(ExerciseType.RUN, loadSound(R.raw.rw11)),
                new Pair<>(ExerciseType.WALK, loadSound(R.raw.rw13)),
                new Pair<>(ExerciseType.FASTWALK, loadSound(R.raw.rw6)),
                new Pair<>(ExerciseType.JOG, loadSound(R.raw.rw7)),
                new Pair<>(ExerciseType.SPRINT80, loadSound(R.raw.rw31)),
                new Pair<>(ExerciseType.SPRINT100, loadSound(R.raw.rw32)),
                new Pair<>(ExerciseType.COOLDOWN, loadSound(R.raw.rw24))
        });

        this.gaitPhaseSounds = kotlin.collections.MapsKt.mapOf(new Pair[]{

                new Pair<>(ContentType.WALKING, loadSound(R.raw.rw59)),
                new Pair<>(ContentType.RUNNING, new CompositePlaybackSource(
                        loadSound(R.raw.rw1),
                        loadSound(R.raw.rw30)
                ))
        });
        this.completionSound = loadSound(R.raw.rw27);
        this.pageChangeCallback = new PagerPageChangeListener(this);
    }

    @Override
    public void onAttached() {
        this.viewAccessor.addActivityResultListener(this.activityResultHandler);
        this.viewAccessor.addPermissionResultHandler(this.layoutListener);
    }

    @Override
    public void onDetach() {
        this.beepPlayer.stop();
        this.beepPlayer.reset();
        this.beepPlayer.release();
        this.beepReleased = true;
        // The ticker is cancelled before the timer player is released.
        this.sessionTimer.progressTicker.cancel();
        this.sessionTimer.release(true);
        this.viewAccessor.registerActivityResult(this.activityResultHandler);
        this.viewAccessor.addPermissionResultListener(this.layoutListener);
        // Clears notification id 1234 through the notification manager obtained from the app
        // context.
        NotificationHelper.notificationManager(AppContextProvider.getContext()).cancel(1234);
    }

    /**
     * Implemented by the host. ActivityResultHandler, TickObserver and the location-settings
     * callback call refreshData and onTimerTick on it.
     */
    public interface TrainingListener {
        void onSessionPaused();

        void onPhaseSelected(BooleanValue booleanValue);

        void onSessionStarted();

        void onPageChanged(int i);

        void onSettingsRequested();

        void refreshData();

        void onSessionFinished();

        void onTimerTick();

        /** The lock button (ActionClickListener 0). */
        void onPrimaryClick();

        /** The start and pause button (ActionClickListener 1). */
        void onSecondaryClick();

        /** The finish button (ActionClickListener 2). */
        void onTertiaryClick();

        /** The unlock hold ran its full time (HoldCountdownTimer). */
        void onUnlock();
    }

    @Override
    public void onViewCreated(ViewBinding viewBinding) {
        PracticeGaitBinding binding = (PracticeGaitBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        LayoutTransition layoutTransition = new LayoutTransition();
        // Only DISAPPEARING is disabled: appearing and changing views still animate, while removed
        // views vanish at once.
        layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
        binding.rootView.setLayoutTransition(layoutTransition);

        binding.trainingBtnLock.setOnClickListener(new ActionClickListener(this, 0));
        binding.trainingBtnStart.setOnClickListener(new ActionClickListener(this, 1));
        binding.trainingBtnFinish.setOnClickListener(new ActionClickListener(this, 2));
        // The unlock button reacts only to a long press; its listener receives the binding as well
        // as the presenter.
        binding.trainingUnlockBtn.setOnLongClickListener(new LongPressTrainingListener(binding, this));
        binding.pager.getViewTreeObserver().addOnGlobalLayoutListener(new PagerLayoutListener(binding));

        ViewPager2 viewPager = binding.pager;
        viewPager.setAdapter(this.phaseAdapter);
        // Keeping three pages attached on each side, with children unclipped, lets neighbouring
        // phase pages draw beside the current one.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setClipChildren(false);
        viewPager.registerOnPageChangeCallback(this.pageChangeCallback);

        this.isFirstLoad = true;
    }

    @Override
    public void onUnbind(ViewBinding viewBinding) {
        PracticeGaitBinding binding = (PracticeGaitBinding) viewBinding;

        // The flag is checked first because calling isPlaying on a released MediaPlayer throws
        // IllegalStateException.
        if (!this.beepReleased && this.beepPlayer.isPlaying()) {
            this.beepPlayer.pause();
        }

        this.sessionTimer.pause();

        // Clearing these listeners drops the old binding's references back to this presenter.
        binding.trainingBtnLock.setOnClickListener(null);
        binding.trainingBtnStart.setOnClickListener(null);
        binding.trainingBtnFinish.setOnClickListener(null);
        binding.pager.unregisterOnPageChangeCallback(this.pageChangeCallback);

        List empty = kotlin.collections.CollectionsKt.emptyList();
        // Clearing and then adding an empty list leaves no items; notifyDataSetChanged makes the
        // pager drop every page.
        this.phaseAdapter.getItems().clear();
        this.phaseAdapter.getItems().addAll(empty);
        this.phaseAdapter.notifyDataSetChanged();
        this.isPlaying = false;
    }

    /**
     * Walks the list with a running index and sends a PhaseProgressConfig payload to each of
     * positions selected-1, selected and selected+1 that exists. Other positions are untouched.
     * Example: selected 0 gives {0, -1, 1}. Position -1 never matches, so page 0 updates as active
     * unless allInactive, and page 1 updates as inactive.
     */
    public static final void updateAdapterItems(TrainingPresenter presenter, int selected, List list, boolean allInactive) {
        // only the selected page and its direct neighbours are refreshed
        Integer[] positions = {selected, selected - 1, selected + 1};
        List items = list;

        int index = 0;
        for (Object item : items) {
            int position = index++;
            // The index goes negative only after int overflow past Integer.MAX_VALUE items, which
            // throws.
            if (position < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TrainingUiState.GaitIntervalSummary data = (TrainingUiState.GaitIntervalSummary) item;
            if (kotlin.collections.ArraysKt.contains(positions, position)) {
                RecyclerView.Adapter adapter = presenter.phaseAdapter;
                // A page is active only when it is the selected one and allInactive is false.
                boolean inactive = selected != position || allInactive;

                PhaseProgressConfig config = new PhaseProgressConfig(
                        data.gaitInterval,
                        data.progress,
                        data.value,
                        data.units,
                        data.goalValue,
                        data.colorAttr,
                        inactive
                );
                // Passing the config as a payload lets the adapter apply a partial bind for that
                // position.
                adapter.notifyItemChanged(position, config);
            }
        }
    }

    /**
     * Throws NullPointerException when no activity is attached, so it works only while an activity
     * exists.
     */
    public RawResourcePlayer loadSound(int resourceId) {
        Activity activity = this.viewAccessor.getActivity();
        Intrinsics.checkNotNull(activity);
        return new RawResourcePlayer(activity, resourceId);
    }

    /**
     * Returns null when there is no activity, and Unit once the settings check has been started.
     * The return value never reflects the check's outcome.
     */
    public Unit requestLocationSettings() {
        Activity activity = this.viewAccessor.getActivity();
        Unit voidResult = null;
        if (activity != null) {
            // Single callback shared by both task listeners; it only asks the listener to refresh
            // data.
            final class SettingsCallback extends Lambda implements Function0 {
                SettingsCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    TrainingPresenter.this.listener.refreshData();
                    return Unit.INSTANCE;
                }
            }

            SettingsCallback callback = new SettingsCallback();

            // One default LocationRequest is checked against the device's location settings
            // through Play services.
            LocationRequest locationRequest = LocationRequest.create();
            ArrayList requests = new ArrayList();
            requests.add(locationRequest);
            com.google.android.gms.location.SettingsClient settingsClient = com.google.android.gms.location.LocationServices.getSettingsClient(activity);

            com.google.android.gms.location.LocationSettingsRequest.Builder builder = new com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(requests);
            com.google.android.gms.tasks.Task task = settingsClient.checkLocationSettings(builder.build());
            Intrinsics.checkNotNullExpressionValue(task, "getSettingsClient(this)\n\u2026Settings(builder.build())");
            // Failure is handled on the main thread by a listener that gets both the activity and
            // the callback.
            task.addOnFailureListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, new c4.f_2(activity, callback));
            // The complete listener also wraps the same callback and runs on the main thread.
            task.addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, new RealmTransactionAdapter(0, callback));

            voidResult = Unit.INSTANCE;
        }
        return voidResult;
    }
}
