package viewbinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.plangeneration.OnboardingStepBinding;

/**
 * View binding of layout/onboardin_step_plan_generation: the plan-generation step's video, its
 * title (the appeal to the user by name), the caption block and the two text lines under it;
 * app.plangeneration.OnboardingStepBinding binds it. PlanGenerationAnimator names the title
 * textTitle and the caption block textCaption.
 */
public final class PlanGenerationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView textAppeal;
    public final Group textBlock;
    public final TextView textLine1;
    public final TextView textLine2;
    public final TextureView textureView;
    public final TextView textTitle;
    public final Group textCaption;

    public PlanGenerationBinding(ConstraintLayout rootView, TextView textAppeal, Group textBlock, TextView textLine1,
            TextView textLine2, TextureView textureView) {
        this.rootView = rootView;
        this.textAppeal = textAppeal;
        this.textBlock = textBlock;
        this.textLine1 = textLine1;
        this.textLine2 = textLine2;
        this.textureView = textureView;
        this.textTitle = textAppeal;
        this.textCaption = textBlock;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PlanGenerationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (PlanGenerationBinding) OnboardingStepBinding.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
