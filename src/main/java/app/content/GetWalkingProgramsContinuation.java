/*
 * Holds the resume state for the repository's getWalkingPrograms suspend call. invokeSuspend saves
 * the resumed value in result, sets the sign bit of flags and re-enters getWalkingPrograms with
 * this object, returning that call's result.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "verv.health.fitness.workout.weight.loss.repository.VervContentRepository",
   f = "VervContentRepository.kt",
   l = {187},
   m = "getWalkingPrograms"
)
public final class GetWalkingProgramsContinuation extends ContinuationImpl {
   public int flags;
   public Object result;
   public final VervContentRepository repository;

   // The completion passed here is the caller's continuation, which ContinuationImpl resumes when
   // this call finishes.
   public GetWalkingProgramsContinuation(VervContentRepository repository, Continuation<? super GetWalkingProgramsContinuation> completion) {
      super((Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.repository.getWalkingPrograms(this);
   }
}
