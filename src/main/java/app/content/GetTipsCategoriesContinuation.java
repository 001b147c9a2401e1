/*
 * Holds the resume state for the repository's getTipsCategories suspend call. On resume it records
 * the value in result, sets the sign bit of flags and re-enters getTipsCategories with itself,
 * returning what that call returns.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The metadata names the Kotlin method and class this continuation belongs to, for coroutine debug
 * information and stack traces.
 */
@DebugMetadata(
   c = "verv.health.fitness.workout.weight.loss.repository.VervContentRepository",
   f = "VervContentRepository.kt",
   l = {138},
   m = "getTipsCategories"
)
public final class GetTipsCategoriesContinuation extends ContinuationImpl {
   public int flags;
   public Object result;
   public final VervContentRepository repository;

   public GetTipsCategoriesContinuation(VervContentRepository repository, Continuation<? super GetTipsCategoriesContinuation> completion) {
      // The caller's continuation goes to ContinuationImpl, which resumes it once this call
      // completes.
      super((Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.repository.getTipsCategories(this);
   }
}
