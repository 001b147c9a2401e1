/*
 * Adapter for cooking steps. Each row shows the step text, plus a numbered label when the list has
 * two or more steps; a single step is shown without a number.
 */
package app.recipe;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.ui.BindingAdapter;

import w8.MathUtils;

import app.viewbinding.StepItemViewBinding;

import verv.health.fitness.workout.weight.loss.R;

import kotlin.jvm.internal.Intrinsics;

public final class StepAdapter extends BindingAdapter {
    @Override // app.ui.BindingAdapter
    public final void bindItem(ViewBinding binding, Object obj, int i) {
        StepItemViewBinding stepItemViewBinding = (StepItemViewBinding) binding;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(stepItemViewBinding, "binding");
        Intrinsics.checkNotNullParameter(str, "dataItem");
        stepItemViewBinding.txtStep.setText(str);
        // The test is on the whole list size, not the position: with 3 steps, positions 0 to 2
        // show numbers 1 to 3, and with one step the label is hidden.
        if (getItemCount() > 1) {
            stepItemViewBinding.txtStepNumber.setVisibility(0);
            stepItemViewBinding.txtStepNumber.setText(MathUtils.getResources(stepItemViewBinding)
                    .getString(R.string.recipe_details_cooking_step_text, String.valueOf(i + 1)));
            return;
        }
        // Hiding the label explicitly matters because rows are recycled, and a row that showed a
        // number for an earlier, longer list must be reset.
        stepItemViewBinding.txtStepNumber.setVisibility(8);
    }

    @Override // app.ui.BindingAdapter
    public final ViewBinding createBinding(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "parentView");
        View inflate = layoutInflater.inflate(R.layout.recipe_step_item, recyclerView, false);
        // i tracks the ID being looked up, so the error below names the missing view.
        int i = R.id.txtStep;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            i = R.id.txtStepNumber;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView2 != null) {
                // The row root must be a LinearLayout or the cast throws ClassCastException.
                return new StepItemViewBinding((LinearLayout) inflate, textView, textView2);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
