/*
 * Holds one cooking step row's root and its two text views, set once by the constructor, with no
 * inflate or bind here.
 */
package app.viewbinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/recipe_step_item (one cooking step), as the generator writes it.
 */
public final class StepItemViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView txtStep;
    public final TextView txtStepNumber;

    /**
     * txtStep and txtStepNumber share a type, so swapping them compiles but puts each text in the
     * wrong view.
     */
    public StepItemViewBinding(LinearLayout rootView, TextView txtStep, TextView txtStepNumber) {
        this.rootView = rootView;
        this.txtStep = txtStep;
        this.txtStepNumber = txtStepNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
