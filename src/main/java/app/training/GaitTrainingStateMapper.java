/*
 * Turns one snapshot of a gait workout's live values into a TrainingUiState for the screen.
 * computeDisplayState formats pace and elapsed time once, builds per-interval progress summaries
 * (or a single countdown entry before the first interval), derives a navigation title from
 * completed versus total interval durations, and picks the pace, calories and distance fields by
 * the training mode's ordinal. Strings come from the StringResolver, and number formatting goes
 * through a WorkoutFormatter built on the same resolver at construction. The method writes no
 * fields, so each call rebuilds the whole state from its arguments.
 */
package app.training;

import app.content.ContentStringResolver;
import app.content.StringResolver;
import app.gait.ExerciseType;
import app.gait.SignalQuality;
import app.gait.WorkoutFormatter;
import app.units.UnitSystem;
import app.codec2.LongToIntConverter;
import gait.model.GaitActivity;
import gait.model.GaitPracticeLog;
import time.MathUtils;

import java.util.ArrayList;
import java.util.List;

import verv.health.fitness.workout.weight.loss.R;

/**
 * Implements GaitTrainingInteractor.DisplayCalculator, so the interactor hands it raw timer, GPS
 * and workout values and gets back a ready-to-render state.
 */
public final class GaitTrainingStateMapper extends LongToIntConverter implements GaitTrainingInteractor.DisplayCalculator {

    /**
     * Supplies the localized labels: the short minutes unit, the step counter format, the time
     * progress title and the placeholder shown when pace is unavailable.
     */
    public final StringResolver context;
    public final WorkoutFormatter formatter;

    public GaitTrainingStateMapper(ContentStringResolver context) {
        super(29);
        this.context = context;
        formatter = new WorkoutFormatter(context);
    }

    /**
     * timerFinished, pause, showGalnoniaInterface, currentIntervalTime and showFinishButton are
     * not used by the mapping itself and are copied straight into the returned TrainingUiState.
     */
    @Override
    public final TrainingUiState computeDisplayState(
            boolean timerFinished,
            SignalQuality gpsQuality,
            int currentInterval,
            int currentIntervalTime,
            int secRemaining,
            boolean pause,
            int pace,
            float ccal,
            float distanceMeters,
            long time,
            boolean showGalnoniaInterface,
            GaitTrainingItem trainingItem,
            UnitSystem unitsSystem,
            boolean showFinishButton,
            GaitPracticeLog workout
    ) {
        // Pace is formatted up front but shown only when GPS is enabled and pace is non-zero;
        // otherwise the empty_value string replaces it below.
        String paceFormatted = formatter.formatPace(pace, unitsSystem);
        // Elapsed time formatted with style 1 fills the time-mode interval values and, in mode 1,
        // the last field of the summary block.
        String timeFormatted = formatter.formatDuration(time, 1);
        ArrayList<TrainingUiState.GaitIntervalSummary> workoutItemsList = new ArrayList<>();
        List<TrainingUiState.GaitIntervalSummary> summaryItems;
        // A currentInterval of -1 bypasses the interval list: the result holds one entry whose
        // text is secRemaining, with zero progress and a fixed 5000 as its last value.
        if (currentInterval == -1) {
            // Countdown shown before the first interval starts
            summaryItems = kotlin.collections.CollectionsKt.listOf(new TrainingUiState.GaitIntervalSummary(
                    ExerciseType.COUNTDOWN,
                    0f,
                    null,
                    String.valueOf(secRemaining),
                    5000L
            ));
        } else if (trainingItem.isDistanceBased) {
            // This single figure from the total time is the numerator for every interval in time
            // mode, so each interval is measured against the same elapsed value rather than its
            // own.
            int elapsedMinutes = MathUtils.toSeconds(time);
            Iterable<GaitIntervalEntry> intervals = trainingItem.intervals;
            // Presized to the interval count (10 if the size is unknown) because this branch adds
            // exactly one summary per interval.
            List<TrainingUiState.GaitIntervalSummary> workoutItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(intervals, 10));
            int index = 0;

            for (Object item : intervals) {
                TrainingUiState.GaitIntervalSummary workoutItem;
                int nextIndex = index + 1;
                // index only goes negative after int overflow, in which case throwIndexOverflow
                // raises instead of continuing with a bad index.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                GaitIntervalEntry exerciseConfigItem = (GaitIntervalEntry) item;
                // Ordinal 0 builds a time-based entry and ordinal 1 a distance-based one; any
                // other ordinal throws NoWhenBranchMatchedException in this branch.
                switch (trainingItem.getMode().ordinal()) {
                    case 0:
                        ExerciseType exerciseType = exerciseConfigItem.gaitInterval;
                        float elapsed = (float) elapsedMinutes;
                        long duration = exerciseConfigItem.duration;

                        // Progress is elapsed divided by the interval duration in float
                        // arithmetic, e.g. 30 against 60 gives 0.5; a zero duration yields
                        // Infinity or NaN instead of an exception.
                        workoutItem = new TrainingUiState.GaitIntervalSummary(
                                exerciseType,
                                elapsed / duration,
                                context.getString(R.string.pretrain_minutes_short),
                                timeFormatted,
                                exerciseConfigItem.duration
                        );
                        break;

                    case 1:
                        ExerciseType exerciseType2 = exerciseConfigItem.gaitInterval;
                        // Distance covered is divided by the interval's duration field, so 500
                        // metres against 1000 gives 0.5.
                        float switches = distanceMeters / exerciseConfigItem.duration;
                        String distanceUnit = formatter.getDistanceUnit(unitsSystem);
                        workoutItem = new TrainingUiState.GaitIntervalSummary(
                                exerciseType2,
                                switches,
                                distanceUnit,
                                WorkoutFormatter.formatDistance(distanceMeters, unitsSystem),
                                exerciseConfigItem.duration
                        );
                        break;

                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }

                workoutItems.add(workoutItem);
                index = nextIndex;
            }

            summaryItems = workoutItems;
        } else {
            // Non-distance workouts get entries only in mode 0; for other modes workoutItem stays
            // null and nothing is added, so the list can end up empty.
            Iterable<GaitIntervalEntry> intervals = trainingItem.intervals;
            List<TrainingUiState.GaitIntervalSummary> workoutItems = new ArrayList<>();
            int index = 0;

            for (Object item : intervals) {
                TrainingUiState.GaitIntervalSummary workoutItem;
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                GaitIntervalEntry exerciseInterval = (GaitIntervalEntry) item;
                switch (trainingItem.getMode().ordinal()) {
                    case 0:
                        ExerciseType exerciseType3 = exerciseInterval.gaitInterval;
                        // Fetches this interval's activity record through getOrCreateActivity,
                        // passing the workout, the index, the interval duration and its activity
                        // type.
                        GaitActivity distanceData = LongToIntConverter.getOrCreateActivity(workout, index,
                                trainingItem.intervals.get(index).duration, trainingItem.intervals.get(index).activityType);
                        // The activity's calories field, passed through toSeconds, is the progress
                        // numerator; divided by the interval duration, e.g. 120 / 300 gives 0.4.
                        float switches2 = (float) MathUtils.toSeconds(distanceData.calories);
                        long intervalDuration = trainingItem.intervals.get(index).duration;
                        // The step label gets the 1-based position and the interval count, so the
                        // third of five intervals formats with 3 and 5.
                        String stepInfo = String.format(
                                context.getString(R.string.training_circle_step_number_from_total),
                                new Object[]{nextIndex, trainingItem.intervals.size()}
                        );
                        long totalDuration = trainingItem.intervals.get(index).duration;
                        GaitActivity distanceData2 = LongToIntConverter.getOrCreateActivity(workout, index,
                                trainingItem.intervals.get(index).duration, trainingItem.intervals.get(index).activityType);
                        // The value text is the interval duration minus the converted calories
                        // figure, formatted with style 2; a duration of 300 and a figure of 120
                        // format 180.
                        workoutItem = new TrainingUiState.GaitIntervalSummary(
                                exerciseType3,
                                switches2 / intervalDuration,
                                stepInfo,
                                formatter.formatDuration(totalDuration - MathUtils.toSeconds(distanceData2.calories), 2),
                                exerciseInterval.duration
                        );
                        break;

                    default:
                        workoutItem = null;
                        break;
                }

                // Drops the null left by other modes so the summary list never holds null entries.
                if (workoutItem != null) {
                    workoutItems.add(workoutItem);
                }
                index = nextIndex;
            }
            summaryItems = workoutItems;
        }
        workoutItemsList.addAll(summaryItems);

        // Every quality except DISABLED counts as GPS enabled; this flag gates the pace text and
        // is passed as the flag beside the summary values.
        boolean gpsEnabled = gpsQuality != SignalQuality.DISABLED;
        int modeIndex = trainingItem.getMode().ordinal();
        String navigationTitle;

        switch (modeIndex) {
            case 0: {
                // Only time-mode workouts that are not distance-based get a navigation title;
                // distance-based ones and mode 1 leave it null.
                if (!trainingItem.isDistanceBased) {
                    Object[] formatArgs = new Object[2];
                    Iterable<GaitIntervalEntry> intervals = trainingItem.intervals;

                    int index = 0, completedDuration = 0;
                    for (Object item : intervals) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        GaitIntervalEntry step = (GaitIntervalEntry) item;
                        // Sums durations of intervals strictly before currentInterval, e.g.
                        // durations 300, 600 and 300 with currentInterval 2 give 900 of 1200; a
                        // currentInterval of 0 or -1 gives 0.
                        if (index < currentInterval) completedDuration += step.duration;
                        index = nextIndex;
                    }

                    formatArgs[0] = w8.MathUtils.toMinutes(completedDuration);

                    Iterable<GaitIntervalEntry> allIntervals = trainingItem.intervals;
                    int totalDuration = 0;

                    for (GaitIntervalEntry step : allIntervals) {
                        totalDuration += step.duration;
                    }

                    formatArgs[1] = w8.MathUtils.toMinutes(totalDuration);
                    navigationTitle = String.format(
                            context.getString(R.string.training_time_progress_navigation_title),
                            formatArgs
                    );
                } else {
                    navigationTitle = null;
                }
                break;
            }
            case 1: {
                navigationTitle = null;
                break;
            }
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }

        int summaryModeIndex = trainingItem.getMode().ordinal();
        String roundedCalories;
        String str1, distanceValueString, distanceUnit;
        TrainingUiState.WorkoutSummaryDisplay workoutSummaryDisplay3;
        switch (summaryModeIndex) {
            case 0:
                str1 = gpsEnabled && pace != 0 ? paceFormatted : context.getString(R.string.empty_value);
                // roundToInt rounds to the nearest integer, so 12.6 shows as 13; a NaN value makes
                // it throw.
                roundedCalories = String.valueOf(kotlin.math.MathKt.roundToInt(ccal));
                distanceValueString = WorkoutFormatter.formatDistance(distanceMeters, unitsSystem);
                String distanceUnitStr = formatter.getDistanceUnit(unitsSystem);
                // Mode 0 shows pace, rounded calories and formatted distance with its unit,
                // passing gpsEnabled beside each of the first three values.
                workoutSummaryDisplay3 = new TrainingUiState.WorkoutSummaryDisplay(
                        str1,
                        gpsEnabled,
                        roundedCalories,
                        gpsEnabled,
                        distanceValueString,
                        gpsEnabled,
                        distanceUnitStr,
                        null
                );
                break;

            case 1:
                str1 = gpsEnabled && pace != 0 ? paceFormatted : context.getString(R.string.empty_value);
                roundedCalories = String.valueOf(kotlin.math.MathKt.roundToInt(ccal));
                // Mode 1 puts the pace text in the first slot, leaves the distance value null with
                // its flag set true, and adds the formatted elapsed time as the final field.
                distanceValueString = str1;
                distanceUnit = formatter.getDistanceUnit(unitsSystem);
                workoutSummaryDisplay3 = new TrainingUiState.WorkoutSummaryDisplay(
                        distanceValueString,
                        gpsEnabled,
                        roundedCalories,
                        gpsEnabled,
                        null,
                        true,
                        distanceUnit,
                        timeFormatted
                );
                break;

            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        return new TrainingUiState(
                timerFinished,
                gpsQuality,
                navigationTitle,
                pause,
                workoutItemsList,
                workoutSummaryDisplay3,
                showGalnoniaInterface,
                currentInterval,
                currentIntervalTime,
                showFinishButton
        );
    }
}
