/*
 * Inflates the step_name layout and wraps it in a StepNameBinding after checking that each
 * required child view exists. The single shared instance acts as a three-argument function that
 * takes the inflater, the parent and an attach flag, in that order. Lookups run in a fixed order
 * and stop at the first missing view, whose resource name goes into the thrown exception. Nothing
 * is returned unless all six lookups succeed.
 */
package onboarding.stepname;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import verv.health.fitness.workout.weight.loss.R;
import app.viewbinding.StepNameBinding;

public final class StepNameBindingFactory extends Lambda implements Function3 {
    public static final StepNameBindingFactory instance;
    static {
        instance = new StepNameBindingFactory();
    }

    public StepNameBindingFactory() {
        // Arity 3 matches the three arguments that invoke unpacks and casts.
        super(3);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        boolean attach = ((Boolean) attachToParent).booleanValue();
        // The layout is inflated with attachToRoot false, so the parent only supplies layout
        // params. When the caller asks for attachment, the view is added by hand right below.
        final View res = layoutInflater.inflate(verv.health.fitness.workout.weight.loss.R.layout.step_name, viewGroup, false);
        if (attach) {
            viewGroup.addView(res);
        }
        // tracks the id of the view being looked up, for the error message
        int i = R.id.btnSkipName;
        TextView btnSkipName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(res, R.id.btnSkipName);
        if (btnSkipName != null) {
            i = R.id.disclaimer;
            // disclaimer, inputLayout and title are only checked for presence. The binding keeps
            // just the root, the skip button, the name input and the touch interceptor.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(res, R.id.disclaimer) != null) {
                i = R.id.inputLayout;
                if ((TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(res, R.id.inputLayout) != null) {
                    i = R.id.inputName;
                    TextInputEditText textInputEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(res, R.id.inputName);
                    if (textInputEditText != null) {
                        i = R.id.title;
                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(res, R.id.title) != null) {
                            i = R.id.touchInterceptorView;
                            final View view = androidx.viewbinding.ViewBindings.findChildViewById(res, R.id.touchInterceptorView);
                            if (view != null) {
                                // The root is cast to ConstraintLayout, so a layout whose root is
                                // another view type fails here with a ClassCastException.
                                return new StepNameBinding((ConstraintLayout) res, btnSkipName, textInputEditText, view);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and i then holds that view's ID. For example,
        // if inputLayout is absent the message names inputLayout, even when later views are
        // missing too.
        String resourceName = res.getResources().getResourceName(i);
        NullPointerException res3 = new NullPointerException(new StringBuilder().append("Missing required view with ID: ").append(resourceName).toString());
        throw res3;
    }
}
