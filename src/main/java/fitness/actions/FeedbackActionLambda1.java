/*
 * Suspend function with no suspension point that yields the string captured at construction.
 * FitnessActionHandler builds it with the action's log id and passes it to the progress repository
 * of the feedback screen, so the value it produces is that log id.
 */
package fitness.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import login.CommonUtils;

@DebugMetadata(
        c = "verv.health.fitness.workout.weight.loss.fitness.FitnessBuilder$router$router$1$feedbackActionRouter$1$1", f = "FitnessBuilder.kt", l = {},
        m = "invokeSuspend"
)
public final class FeedbackActionLambda1 extends SuspendLambda implements Function1<Object, Object> {

   public final String contentId;

   public FeedbackActionLambda1(String contentId, Continuation<? super FeedbackActionLambda1> completion) {
      super(1, (Continuation) completion);
      this.contentId = contentId;
   }

   // Receives the continuation and returns the stored id immediately instead of suspending.
   @Override
   public final Object invoke(Object value) {
      Continuation completion = (Continuation) value;
      String contentId;
      new FeedbackActionLambda1(contentId = this.contentId, completion);
      CommonUtils.throwOnFailure(Unit.INSTANCE);
      return contentId;
   }

   // A failure delivered as the resume value is rethrown first; otherwise the function completes
   // at once with the stored id.
   @Override
   public final Object invokeSuspend(Object result) {
      CommonUtils.throwOnFailure(result);
      return this.contentId;
   }
}
