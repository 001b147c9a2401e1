/*
 * Bound reference to a GaitTrainingInteractor's onStateUpdated, run for each new RalnoDexState. It
 * refreshes the UI and launches a notification update. It then either checks whether a
 * distance-based plan has reached its goal or launches a progress update. It starts or stops
 * tracking to match the started flag, and shows a back action when a finish reason is set. It
 * reads and writes the interactor's isPaused, isTracking and lastResult fields directly.
 */
package app.training;

import app.units.UnitSystem;
import gait.GaitGoalType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.practice.NavigationAction;
import fitness.model.RalnoDexState;
import time.MathUtils;

public final class RalnoDexStateUpdateHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public RalnoDexStateUpdateHandler(Object obj) {
        super(1, obj, GaitTrainingInteractor.class, "onStateUpdated", "onStateUpdated(Lverv/health/fitness/workout/weight/loss/repository/model/state/RalnoDexState;)V", 0);
    }

    @Override
    public final Object invoke(Object state) {
        return invoke((RalnoDexState) state);
    }

    public final Unit invoke(RalnoDexState ralnoDexState) {
        Intrinsics.checkNotNullParameter(ralnoDexState, "p0");
        GaitTrainingInteractor gaitTrainingInteractor = (GaitTrainingInteractor) this.receiver;
        // updateUi sees the old isPaused value before the flag is cleared, so a pause affects only
        // the first update after it was set.
        gaitTrainingInteractor.updateUi(ralnoDexState, gaitTrainingInteractor.isPaused);
        if (gaitTrainingInteractor.isPaused) {
            gaitTrainingInteractor.isPaused = false;
        }
        gaitTrainingInteractor.launch(new UpdateNotificationContinuation(gaitTrainingInteractor, ralnoDexState, null));
        GaitTrainingItem lastResult = gaitTrainingInteractor.lastResult;
        if (lastResult != null && lastResult.isDistanceBased) {
            float distance = ralnoDexState.distance;
            long trainingDurationMillis = ralnoDexState.trainingDurationMillis;
            boolean z = false;
            int ordinal = GaitGoalType.ordinalOf(lastResult.goalType);
            if (ordinal == 0) {
                int i = 0;
                for (GaitIntervalEntry entry : lastResult.intervals) {
                    i += entry.duration;
                }
                // Time goals compare the summed durations with the elapsed time converted by
                // MathUtils.toSeconds. The goal counts as reached only once the elapsed value is
                // strictly greater.
                if (i < MathUtils.toSeconds(trainingDurationMillis)) {
                    z = true;
                }
            } else if (ordinal != 1) {
                throw new kotlin.NoWhenBranchMatchedException();
            } else {
                int i2 = 0;
                for (GaitIntervalEntry entry2 : lastResult.intervals) {
                    i2 += entry2.duration;
                }
                // The comparison is strict here too: intervals summing 5000 against a distance of
                // 5000.0 do not complete, but 5000.5 does.
                if (i2 < distance) {
                    z = true;
                }
            }
            // The summary is shown only while congratNotificationShown is false. units must have
            // been set, or the Kotlin uninitialized-property exception is thrown.
            if (z && !ralnoDexState.congratNotificationShown) {
                gaitTrainingInteractor.updateState(DefaultStateCopier.DEFAULT);
                GaitTrainingItem currentItem = gaitTrainingInteractor.lastResult;
                if (currentItem != null) {
                    GaitTrainingInteractor.GaitTrainingView view = gaitTrainingInteractor.view;
                    GaitTrainingInteractor.ModelFactory factory = gaitTrainingInteractor.factory;
                    UnitSystem units = gaitTrainingInteractor.units;
                    if (units == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("units");
                        throw null;
                    }
                    view.showResult(factory.createPhaseSummary(units, currentItem));
                }
            }
        } else {
            gaitTrainingInteractor.launch(new UpdateTrainingProgressContinuation(gaitTrainingInteractor, ralnoDexState, null));
        }
        if (ralnoDexState.started) {
            // isTracking keeps StartTrackingAction from being launched again on later updates
            // while the flag stays set.
            if (!gaitTrainingInteractor.isTracking) {
                gaitTrainingInteractor.isTracking = true;
                gaitTrainingInteractor.launch(new StartTrackingAction(gaitTrainingInteractor, null));
            }
        } else {
            gaitTrainingInteractor.stopTracking();
        }
        NavigationAction finishReason = ralnoDexState.finishReason;
        if (finishReason != null) {
            gaitTrainingInteractor.view.showBackAction(finishReason);
        }
        return Unit.INSTANCE;
    }
}
