/*
 * The continuation for GaitPostInteractor.updateView. It keeps the training item, practice log,
 * state and interactor across the function's suspension point.
 */
package app.gait2;

import app.training.GaitTrainingItem;
import gait.model.GaitPracticeLog;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "verv.health.fitness.workout.weight.loss.ralnoDex.post.GaitPostInteractor",
   f = "GaitPostInteractor.kt",
   l = {78},
   m = "updateView"
)
public final class UpdateViewContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public GaitTrainingItem item;
   public GaitPostInteractor interactor;
   public int label;
   public GaitPracticeLog log;
   public final GaitPostInteractor owner;
   public GaitPostState state;
   public Object result;

   public UpdateViewContinuation(GaitPostInteractor owner, kotlin.coroutines.Continuation<? super UpdateViewContinuation> continuation) {
      super((kotlin.coroutines.Continuation)continuation);
      this.owner = owner;
   }

   @Override
   public final Object n(Object result) {
      this.result = result;
      // The sign bit marks a resumption, and result carries the value of the call that suspended,
      // before updateView is re-entered with this continuation.
      this.label |= Integer.MIN_VALUE;
      return GaitPostInteractor.updateView(this.owner, null, null, null, this);
   }
}
