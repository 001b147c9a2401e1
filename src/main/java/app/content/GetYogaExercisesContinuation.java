/*
 * Holds the resume state for the repository's getYogaExercises suspend call. invokeSuspend records
 * the resumed value in result, sets the sign bit of flags and re-enters getYogaExercises with this
 * object, returning what it returns.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The metadata names the Kotlin method and class for coroutine debug information and stack traces.
 */
@DebugMetadata(
   c = "verv.health.fitness.workout.weight.loss.repository.VervContentRepository",
   f = "VervContentRepository.kt",
   l = {171},
   m = "getYogaExercises"
)
public final class GetYogaExercisesContinuation extends ContinuationImpl {
   public int flags;
   public Object result;
   public final VervContentRepository repository;

   public GetYogaExercisesContinuation(VervContentRepository repository, Continuation<? super GetYogaExercisesContinuation> completion) {
      super((Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.repository.getYogaExercises(this);
   }
}
