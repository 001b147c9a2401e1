/*
 * Turns the workout category of a tapped log row into one Listener call on the owning fragment.
 */
package app.profile;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import gait.model.WorkoutCategory;

public final class WorkoutTypeClickHandler implements LogAdapter.ActivityTypeListener {
   public final CommunitiesFragment owner;

   public WorkoutTypeClickHandler(CommunitiesFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onActivityTypeSelected(WorkoutCategory workoutType) {
      Intrinsics.checkNotNullParameter(workoutType, "workoutType");
      // Routing follows the enum's declaration order. Ordinal 0 calls onWalkingClick, 1
      // onTrainingClick, 2 onHistoryClick and 3 onYogaClick, and any other ordinal throws
      // NoWhenBranchMatchedException. Reordering or adding WorkoutCategory constants changes this
      // mapping.
      int ordinal = workoutType.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  throw new NoWhenBranchMatchedException();
               } else {
                  this.owner.listener.onYogaClick();
               }
            } else {
               this.owner.listener.onHistoryClick();
            }
         } else {
            this.owner.listener.onTrainingClick();
         }
      } else {
         this.owner.listener.onWalkingClick();
      }
   }
}
