/*
 * Click handler shared by two unrelated targets, with type choosing the branch. Type 0, built from
 * a ProfileScreen, opens the goal weight picker; type 1, built from a ProblemZoneView, toggles a
 * selectable item. The owner, payload and flag fields are reused by both branches and cast back
 * according to type, so each constructor must fill them as its branch expects.
 */
package onboarding.profile;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.onboarding2.SelectableItem;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.onboarding.stage.zones.ProblemZoneView;

public final class GoalWeightClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object payload;
    public final boolean flag;

    /**
     * Type 0 constructor; limitToCurrentWeight decides whether the goal is capped just below the
     * screen's current weight.
     */
    public GoalWeightClickListener(ProfileScreen fragment, ProfileBinding profileBinding, boolean limitToCurrentWeight) {
        this.type = 0;
        this.owner = fragment;
        this.payload = profileBinding;
        this.flag = limitToCurrentWeight;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProfileScreen fragment = (ProfileScreen) this.owner;
                ProfileBinding viewBinding = (ProfileBinding) this.payload;
                boolean limitToCurrentWeight = this.flag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                // Logs the tap as ONB_PROFILE_CLICKED before the picker opens.
                fragment.listener.onGenderSelected(ProfileField.GOAL_WEIGHT);
                // The goal must stay below the current weight once that is known
                ProfileScreen.showNumberPicker(fragment, viewBinding, R.string.onboarding_profile_goal_weight, fragment.defaultWeightGoal, 20.0f, limitToCurrentWeight ? fragment.defaultWeight - 1.0f : 299.0f, new GoalWeightChangedLambda(fragment), new GoalWeightCancelLambda(fragment));
                return;
            default:
                boolean isSelected = this.flag;
                ProblemZoneView zone = (ProblemZoneView) this.owner;
                SelectableItem action = (SelectableItem) this.payload;
                int defaultVisibility = ProblemZoneView.DEFAULT_VISIBILITY;
                Intrinsics.checkNotNullParameter(zone, "this$0");
                // flag means the item is already selected, so a tap clears it; otherwise the tap
                // selects it. With no zone listener attached the tap does nothing.
                if (isSelected) {
                    ProblemZoneView.ZoneListener zoneListener = zone.listener;
                    if (zoneListener != null) {
                        zoneListener.onActionCleared(action.id);
                    }
                } else {
                    ProblemZoneView.ZoneListener zoneListener2 = zone.listener;
                    if (zoneListener2 != null) {
                        zoneListener2.onActionSelected(action.id);
                    }
                }
                return;
        }
    }

    /**
     * Type 1 constructor for problem zone items.
     */
    public GoalWeightClickListener(boolean adjustmentMatchesSelectedAdjustment, ProblemZoneView zoneView, SelectableItem item) {
        this.type = 1;
        this.flag = adjustmentMatchesSelectedAdjustment;
        this.owner = zoneView;
        this.payload = item;
    }
}
