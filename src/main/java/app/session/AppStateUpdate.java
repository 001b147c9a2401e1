/*
 * Adjusts playback to the app's lifecycle. Going to the background or being terminated stops
 * playback. Returning to any other state resumes playback only if the paused flag is set, and this
 * update sets that flag only when the app left during a rest segment.
 */
package app.session;

import app.install.LifecycleState;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppStateUpdate extends Lambda implements Function1 {
    public final LifecycleState appState;
    public final TrainingInteractor interactor;

    public AppStateUpdate(LifecycleState appState, TrainingInteractor trainingInteractor) {
        super(1);
        this.appState = appState;
        this.interactor = trainingInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        TrainingState state = (TrainingState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        LifecycleState lifecycleState = this.appState;
        // Outside the background and terminated states, playback resumes only when the paused flag
        // is set. An exercise that was stopped by leaving the app therefore stays stopped on
        // return.
        if (lifecycleState != LifecycleState.BACKGROUND && lifecycleState != LifecycleState.TERMINATED) {
            if (state.isPaused()) {
                state.setPaused(false);
                state.setPlaying(true);
            }
        } else if (state.isPlaying()) {
            state.setPlaying(false);
            PhaseTimeline timeline = this.interactor.model;
            // getOrNull returns null for an out-of-range step or a missing model, so only a valid
            // rest item sets the paused flag.
            if ((timeline != null ? (PhaseModel) CollectionsKt.getOrNull(timeline.items, state.getStep()) : null) instanceof RestSegment) {
                state.setPaused(true);
            }
        }
        return Unit.INSTANCE;
    }
}
