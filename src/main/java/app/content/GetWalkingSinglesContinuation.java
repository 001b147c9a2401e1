/*
 * Holds the resume state for the repository's getWalkingSingles suspend call, including a
 * WorkoutMapper slot named walkingSingle. On resume it stores the value in result, sets the sign
 * bit of flags and calls getWalkingSingles again with itself.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "verv.health.fitness.workout.weight.loss.repository.VervContentRepository",
   f = "VervContentRepository.kt",
   l = {181},
   m = "getWalkingSingles"
)
public final class GetWalkingSinglesContinuation extends ContinuationImpl {
   public int flags;
   public WorkoutMapper walkingSingle;
   public Object result;
   public final VervContentRepository repository;

   public GetWalkingSinglesContinuation(VervContentRepository repository, Continuation<? super GetWalkingSinglesContinuation> completion) {
      super((Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets bit 31 only: flags 2 becomes 0x80000002, and the lower bits
      // stay the same.
      this.flags |= Integer.MIN_VALUE;
      return this.repository.getWalkingSingles(this);
   }
}
