/*
 * Inflates the onboarding profile step layout and builds a ProfileBinding from it, in the
 * three-argument shape of a view binding inflate function. Each required child is looked up in
 * turn, and the first missing one aborts with a NullPointerException naming its resource id. Only
 * six views end up in the binding; the rest are checked for presence and then dropped.
 */
package onboarding.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import verv.health.fitness.workout.weight.loss.R;

public final class StepProfileBindingInflater extends Lambda<ProfileBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, ProfileBinding> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final StepProfileBindingInflater INSTANCE = new StepProfileBindingInflater();

    public StepProfileBindingInflater() {
        super(3);
    }

    @Override
    public final ProfileBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        Intrinsics.checkNotNullParameter(layoutInflater, "i");
        Intrinsics.checkNotNullParameter(viewGroup, "p");
        // Inflating with attachToParent false still applies the parent's layout parameters.
        // Attaching is done by hand below, so the value returned is the inflated view rather than
        // the parent.
        View inflate = layoutInflater.inflate(R.layout.step_profile, viewGroup, false);
        if (bool.booleanValue()) {
            viewGroup.addView(inflate);
        }
        // Tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.birthday;
        // Lookups run in this order: birthday, disclaimer, height, inputDate, inputHeight,
        // inputWeight, inputWeightGoal, title, touchInterceptorView, weight, weightGoal.
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.birthday);
        if (textInputEditText != null) {
            missingId = R.id.disclaimer;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.disclaimer);
            if (textView != null) {
                missingId = R.id.height;
                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.height);
                if (textInputEditText2 != null) {
                    missingId = R.id.inputDate;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.inputDate);
                    if (textInputLayout != null) {
                        missingId = R.id.inputHeight;
                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.inputHeight);
                        if (textInputLayout2 != null) {
                            missingId = R.id.inputWeight;
                            TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.inputWeight);
                            if (textInputLayout3 != null) {
                                missingId = R.id.inputWeightGoal;
                                TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.inputWeightGoal);
                                if (textInputLayout4 != null) {
                                    missingId = R.id.title;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                    if (textView2 != null) {
                                        missingId = R.id.touchInterceptorView;
                                        // The interceptor is a plain View; ProfileBindingLambda
                                        // toggles it to block input until a profile is loaded.
                                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.touchInterceptorView);
                                        if (findChildViewById != null) {
                                            missingId = R.id.weight;
                                            TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.weight);
                                            if (textInputEditText3 != null) {
                                                missingId = R.id.weightGoal;
                                                TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.weightGoal);
                                                if (textInputEditText4 != null) {
                                                    // The cast assumes the layout root is a
                                                    // ConstraintLayout. The binding keeps the root plus
                                                    // the birthday, height, interceptor, weight and goal
                                                    // weight views.
                                                    return new ProfileBinding((ConstraintLayout) inflate, textInputEditText, textInputEditText2, findChildViewById, textInputEditText3, textInputEditText4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds that view's id.
        // Example: if title is absent, every earlier lookup passed and the message ends with the
        // title's resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
