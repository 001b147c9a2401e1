/*
 * Holds the resume state for UserLogsRepository.workoutSingleCompleted. invokeSuspend records the
 * resumed value in result and sets the sign bit of flags. It then re-enters workoutSingleCompleted
 * with null for the first and third arguments and itself as the continuation, returning that
 * call's result.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "verv.health.fitness.workout.weight.loss.repository.UserLogsRepository",
   f = "UserLogsRepository.kt",
   l = {287},
   m = "workoutSingleCompleted"
)
public final class WorkoutSingleCompletedContinuation extends ContinuationImpl {
   public int flags;
   public Object result;
   public final UserLogsRepository repository;

   public WorkoutSingleCompletedContinuation(UserLogsRepository repository, Continuation<? super WorkoutSingleCompletedContinuation> completion) {
      super((Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR keeps the existing low bits of flags and adds only bit 31, so 0 becomes
      // Integer.MIN_VALUE.
      this.flags |= Integer.MIN_VALUE;
      return this.repository.workoutSingleCompleted(null, this, null);
   }
}
