/*
 * Holds the resume state for the repository's getTips suspend call, with an extra cacheKey slot.
 * On resume it stores the value in result, sets the sign bit of flags and calls getTips again with
 * null as the first argument and itself as the continuation.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "verv.health.fitness.workout.weight.loss.repository.VervContentRepository",
   f = "VervContentRepository.kt",
   l = {148},
   m = "getTips"
)
public final class GetTipsContinuation extends ContinuationImpl {
   public int flags;
   public String cacheKey;
   public Object result;
   public final VervContentRepository repository;

   public GetTipsContinuation(VervContentRepository repository, Continuation<? super GetTipsContinuation> completion) {
      super((Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is added with OR, so whatever lower bits flags already holds stay unchanged.
      this.flags |= Integer.MIN_VALUE;
      return this.repository.getTips(null, this);
   }
}
