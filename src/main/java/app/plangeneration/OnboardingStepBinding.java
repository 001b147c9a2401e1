/*
 * Inflates the plan-generation step layout and binds its five required children into a
 * PlanGenerationBinding, or fails with the name of the first child that is missing. It is a
 * stateless three-argument function (inflater, parent, attach flag) shared through INSTANCE.
 * OnboardingVideoView passes it to its base class as the binding factory.
 */
package app.plangeneration;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import viewbinding.PlanGenerationBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;

public final class OnboardingStepBinding extends Lambda implements Function3 {
    public static final OnboardingStepBinding INSTANCE = new OnboardingStepBinding();

    public OnboardingStepBinding() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater i = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean z = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(i, "i");
        Intrinsics.checkNotNullParameter(viewGroup, "p");
        // Inflating with attachToRoot false applies the parent's layout params without attaching
        // the view. The view is attached by hand below only when the flag is true.
        View inflate = i.inflate(R.layout.onboardin_step_plan_generation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i2 always holds the ID currently being looked up. When a lookup returns null, the
        // exception therefore names exactly that view: a layout without textLine2 fails with
        // textLine2's resource name.
        int i2 = R.id.textAppeal;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.textAppeal);
        if (textView != null) {
            i2 = R.id.textBlock;
            Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.textBlock);
            if (group != null) {
                i2 = R.id.textLine1;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.textLine1);
                if (textView2 != null) {
                    i2 = R.id.textLine2;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.textLine2);
                    if (textView3 != null) {
                        i2 = R.id.textureView;
                        TextureView textureView = (TextureView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.textureView);
                        if (textureView != null) {
                            // The root is cast to ConstraintLayout, so the layout's root element
                            // must be one.
                            return new PlanGenerationBinding((ConstraintLayout) inflate, textView, group, textView2, textView3, textureView);
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. At that point the view may
        // already have been added to the parent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
