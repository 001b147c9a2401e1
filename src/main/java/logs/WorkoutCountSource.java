/*
 * Count source for one workout category, backed by its own UserLogsRepository: loadTotal counts
 * the category's SINGLE logs and loadLatest counts its PROGRAM logs. Both are Kotlin suspend
 * functions called from Java through a continuation.
 */
package logs;

import app.content.UserLogsRepository;
import app.content.free.CardKind;
import kotlin.coroutines.Continuation;
import gait.model.WorkoutCategory;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutCountSource implements LogsCountLoader.LogsCountSource {

    public final WorkoutCategory workoutType;

    public final UserLogsRepository repository;

    public WorkoutCountSource(WorkoutCategory workoutType) {
        Intrinsics.checkNotNullParameter(workoutType, "workoutType");
        this.workoutType = workoutType;
        this.repository = new UserLogsRepository();
    }

    @Override
    public final Object loadTotal(Continuation<? super Integer> c) {
        return this.repository.countLogs(this.workoutType, CardKind.SINGLE, c);
    }

    @Override
    public final Object loadLatest(Continuation<? super Integer> c) {
        return this.repository.countLogs(this.workoutType, CardKind.PROGRAM, c);
    }
}
