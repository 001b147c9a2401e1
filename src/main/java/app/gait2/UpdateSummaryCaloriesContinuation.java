/*
 * The continuation for the interactor's suspend function updateSummaryCalories. It keeps calories,
 * interactor and the step label across that function's suspension points.
 */
package app.gait2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "verv.health.fitness.workout.weight.loss.ralnoDex.post.GaitPostInteractor",
   f = "GaitPostInteractor.kt",
   l = {121, 122, 123},
   m = "updateSummaryCalories"
)
public final class UpdateSummaryCaloriesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public float calories;
   public GaitPostInteractor interactor;
   public int label;
   public final GaitPostInteractor owner;
   public Object result;

   public UpdateSummaryCaloriesContinuation(GaitPostInteractor owner, kotlin.coroutines.Continuation<? super UpdateSummaryCaloriesContinuation> continuation) {
      super((kotlin.coroutines.Continuation)continuation);
      this.owner = owner;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumption. n then re-enters
      // updateSummaryCalories with this object, so the function continues from the saved step with
      // result as the value of the call that suspended.
      this.label |= Integer.MIN_VALUE;
      return GaitPostInteractor.updateSummaryCalories(this.owner, this);
   }
}
