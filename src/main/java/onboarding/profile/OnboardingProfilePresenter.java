/*
 * Sits between ProfileScreen and StepProfileInteractor for the onboarding profile step. Screen
 * callbacks either log an analytics event keyed by ProfileField or hand the interactor a task that
 * stores a value. showProfile pushes loaded ProfileData back to the screen. onWeightChanged
 * launches SetProfileGoalWeightTask and onWeightGoalChanged launches SetProfileWeightTask, and
 * GoalWeightChangedLambda and WeightChangedLambda call them accordingly.
 */
package onboarding.profile;

import domain.ProfileData;
import kotlin.jvm.internal.Intrinsics;
import app.mvp.MvpRouter;
import tracking.PhysicalActivityEventNames;
import app.units.UnitSystem;

public final class OnboardingProfilePresenter extends MvpRouter<StepProfileInteractor, ProfileScreen> implements ProfileScreen.ProfileScreenListener, StepProfileInteractor.ProfileListener {

    public final PhysicalActivityEventNames analytics;

    public OnboardingProfilePresenter(PhysicalActivityEventNames analytics) {
        this.analytics = analytics;
    }

    @Override 
    public void onHeightChanged(float cm2, UnitSystem system) {
        Intrinsics.checkNotNullParameter(system, "unitsSystem");
        StepProfileInteractor stepProfileInteractor = getInteractor();
        // Saving is delegated to the interactor's launchAsync with a task carrying the value and
        // its unit system.
        stepProfileInteractor.launchAsync(new SetProfileHeightTask(stepProfileInteractor, cm2, system, null));
    }

    @Override 
    public void showProfile(ProfileData data) {
        ProfileScreen fragment = getPresenter();
        // Wraps the data in a ProfileBindingLambda that fills the screen's fields once given the
        // view binding. Null data leaves only the touch interceptor shown.
        fragment.addBindingAction(null, new ProfileBindingLambda(data, fragment));
    }

    @Override 
    public void onGenderSelected(ProfileField profileField) {
        // Fired when a field is tapped, before its picker opens.
        PhysicalActivityEventNames.logEvent("ONB_PROFILE_CLICKED", profileField);
    }

    @Override 
    public void onActivityLevelSelected(ProfileField profileField) {
        // Fired by the changed lambdas when a picker returns a value.
        PhysicalActivityEventNames.logEvent("ONB_PROFILE_SELECTED", profileField);
    }

    @Override 
    public void onGoalSelected(ProfileField profileField) {
        // Fired by the cancel lambdas when a picker is dismissed.
        PhysicalActivityEventNames.logEvent("ONB_PROFILE_CANCELED", profileField);
    }

    @Override 
    public void onWeightChanged(float weightKGS, UnitSystem unitsSystem) {
        Intrinsics.checkNotNullParameter(unitsSystem, "unitsSystem");
        StepProfileInteractor interactor = getInteractor();
        // Stores the goal weight; GoalWeightChangedLambda calls this.
        interactor.launchAsync(new SetProfileGoalWeightTask(interactor, weightKGS, unitsSystem, null));
    }

    @Override 
    public void onBirthdayChanged(int i) {
        StepProfileInteractor stepProfileInteractor = getInteractor();
        stepProfileInteractor.launchAsync(new SetProfileAgeTask(stepProfileInteractor, i, null));
    }

    @Override 
    public void onWeightGoalChanged(float weightKGS, UnitSystem unitsSystem) {
        Intrinsics.checkNotNullParameter(unitsSystem, "unitsSystem");
        StepProfileInteractor interactor = getInteractor();
        // Stores the current weight; WeightChangedLambda calls this.
        interactor.launchAsync(new SetProfileWeightTask(interactor, weightKGS, unitsSystem, null));
    }
}
