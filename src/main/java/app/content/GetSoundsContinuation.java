/*
 * Holds the resume state for the repository's getSounds suspend call. When resumed, invokeSuspend
 * stores the resumed value in result, marks flags and calls getSounds again with this same object,
 * returning whatever that call returns.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "verv.health.fitness.workout.weight.loss.repository.VervContentRepository",
   f = "VervContentRepository.kt",
   l = {197},
   m = "getSounds"
)
public final class GetSoundsContinuation extends ContinuationImpl {
   public int flags;
   public Object result;
   public final VervContentRepository repository;

   public GetSoundsContinuation(VervContentRepository repository, Continuation<? super GetSoundsContinuation> completion) {
      super((Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a flags value
      // of 1 becomes 0x80000001.
      this.flags |= Integer.MIN_VALUE;
      return this.repository.getSounds(this);
   }
}
