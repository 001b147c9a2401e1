/*
 * Builds the title and message of the training notification from a GaitTrainingItem.
 * createSnapshot describes the current interval (workout type, a time, and a distance or activity
 * label) with an active or paused message. createPhaseSummary describes the whole plan with a
 * congratulations message. Both resolve text through one StringResolver and format numbers through
 * a WorkoutFormatter built on that same resolver.
 */
package app.training;

import app.content.ContentStringResolver;
import app.content.StringResolver;
import app.gait.WorkoutFormatter;
import app.units.UnitSystem;
import gait.GaitGoalType;
import gait.model.GaitPracticeLog;
import kotlin.jvm.internal.Intrinsics;
import app.codec2.LongToIntConverter;
import time.MathUtils;
import util.ActivityTypeIds;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType;

public final class GaitNotificationFormatter extends LongToIntConverter implements GaitTrainingInteractor.ModelFactory {
    public final WorkoutFormatter formatter;
    public final StringResolver resources;

    public GaitNotificationFormatter(ContentStringResolver stringResolver) {
        super(29);
        this.resources = stringResolver;
        this.formatter = new WorkoutFormatter(stringResolver);
    }

    /**
     * i indexes trainingItem.intervals and must be in range, or List.get throws. z picks the
     * active or paused message, f is the distance covered, and j is the elapsed value shown for
     * distance-based plans.
     */
    @Override
    public final NotificationContent createSnapshot(boolean z, float f, long j, UnitSystem unitSystem, GaitTrainingItem gaitTrainingItem, int i, GaitPracticeLog gaitPracticeLog) {
        Intrinsics.checkNotNullParameter(unitSystem, "unitsSystem");
        Intrinsics.checkNotNullParameter(gaitTrainingItem, "trainingItem");
        String string = this.resources.getString(R.string.notification_title);
        Object[] objArr = new Object[3];
        objArr[0] = workoutTypeLabel(gaitTrainingItem.practiceType);
        // Distance-based plans show j. Other plans show the interval's remaining time: its
        // duration minus MathUtils.toSeconds of the calories value of the log activity that
        // getOrCreateActivity returns. A duration of 300 with a converted value of 120 shows 180.
        objArr[1] = gaitTrainingItem.isDistanceBased ? this.formatter.formatDuration(j, 1)
                : this.formatter.formatDuration(((long) gaitTrainingItem.intervals.get(i).duration)
                - MathUtils.toSeconds(LongToIntConverter.getOrCreateActivity(gaitPracticeLog, i, gaitTrainingItem.intervals.get(i).duration, gaitTrainingItem.intervals.get(i).activityType).calories), 2);
        String label;
        if (gaitTrainingItem.isDistanceBased) {
            label = WorkoutFormatter.roundDistance(f, unitSystem) + this.formatter.getDistanceUnit(unitSystem);
        } else {
            // index of the activity's label
            int activityIndex;
            GaitActivityType activityType = gaitTrainingItem.intervals.get(i).activityType;
            // Each of the eight activity types gets its own index from 1 to 8; JOG gives 3, so
            // labelRes(3) is resolved. The default branch throws.
            switch (activityType) {
                case WARMUP:
                    activityIndex = 7;
                    break;
                case COOLDOWN:
                    activityIndex = 8;
                    break;
                case WALK:
                    activityIndex = 1;
                    break;
                case FASTWALK:
                    activityIndex = 2;
                    break;
                case JOG:
                    activityIndex = 3;
                    break;
                case RUN:
                    activityIndex = 4;
                    break;
                case SPRINT80:
                    activityIndex = 5;
                    break;
                case SPRINT100:
                    activityIndex = 6;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            label = this.resources.getString(ActivityTypeIds.labelRes(activityIndex));
        }
        objArr[2] = label;
        // The title string must take three arguments in this order: workout type, time, then the
        // distance or activity label.
        String format = String.format(string, objArr);
        String string2 = this.resources.getString(z ? R.string.foreground_notification_active : R.string.foreground_notification_paused);
        return new NotificationContent(format, string2);
    }

    @Override
    public final NotificationContent createPhaseSummary(UnitSystem unitSystem, GaitTrainingItem gaitTrainingItem) {
        String string = this.resources.getString(R.string.notification_title_short);
        Object[] objArr = {workoutTypeLabel(gaitTrainingItem.practiceType), null};
        // Goal ordinal 0 sums the interval durations as a time, and ordinal 1 sums them as a
        // distance, so 1000 and 2000 become formatDistance(3000, ...). Any other ordinal throws.
        int ordinal = GaitGoalType.ordinalOf(gaitTrainingItem.goalType);
        if (ordinal != 0) {
            if (ordinal == 1) {
                String string2 = this.resources.getString(R.string.distance_format);
                Object[] objArr2 = new Object[2];
                int i = 0;
                for (GaitIntervalEntry duration : gaitTrainingItem.intervals) {
                    i += duration.duration;
                }
                objArr2[0] = WorkoutFormatter.formatDistance(i, unitSystem);
                objArr2[1] = this.formatter.getDistanceUnit(unitSystem);
                objArr[1] = String.format(string2, objArr2);
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            int i2 = 0;
            for (GaitIntervalEntry duration2 : gaitTrainingItem.intervals) {
                i2 += duration2.duration;
            }
            // Time goals use formatDuration mode 2, the same mode as the per-interval countdown in
            // createSnapshot.
            objArr[1] = this.formatter.formatDuration(i2, 2);
        }
        String format2 = String.format(string, objArr);
        String string3 = this.resources.getString(R.string.workout_congratulations_text);
        return new NotificationContent(format2, string3);
    }

    public final String workoutTypeLabel(int i) {
        // 0 is not a valid practice type
        if (i == 0) {
            throw null;
        }
        // Practice type 1 maps to the running label and 2 to the walking label; any other value
        // throws NoWhenBranchMatchedException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 1) {
                return this.resources.getString(R.string.notification_walking_workout_type);
            }
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return this.resources.getString(R.string.notification_running_workout_type);
    }
}
