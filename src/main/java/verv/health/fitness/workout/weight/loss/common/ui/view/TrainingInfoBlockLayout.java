/*
 * Inflates a block of four TrainingInfoLayout children (calories, distance, pace, time) into this
 * view and looks each one up in that order. The four are kept in a FiveViewBinding; if any is
 * missing, construction fails. The static bindInfo fills one child: it makes it visible, sets its
 * title and, if given, its units, then dims or undims it through the child's status.
 */
package verv.health.fitness.workout.weight.loss.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

import app.viewbinding.FiveViewBinding;

/**
 * Composite view with a few TrainingInfoLayouts.
 */
public final class TrainingInfoBlockLayout extends ConstraintLayout {

    /**
     * Set only by the constructor, which either assigns it or throws, so it is non-null on any
     * constructed instance.
     */
    public FiveViewBinding binding;

    public TrainingInfoBlockLayout(Context context, AttributeSet attrs) {

        super(context, attrs, 0);
        // Inflating with this as the parent attaches the layout's children directly to this view,
        // which is where the lookups below search.
        LayoutInflater.from(getContext()).inflate(R.layout.training_info_block_layout, this);
        // i always holds the id currently being looked up, so the exception names the first
        // missing child; for example, with calories present but distance absent, the message names
        // R.id.distance.
        int i = R.id.calories;
        TrainingInfoLayout findChildViewById = (TrainingInfoLayout) ViewBindings.findChildViewById(this, R.id.calories);
        if (findChildViewById != null) {
            i = R.id.distance;
            TrainingInfoLayout findChildViewById2 = (TrainingInfoLayout) ViewBindings.findChildViewById(this, R.id.distance);
            if (findChildViewById2 != null) {
                i = R.id.pace;
                TrainingInfoLayout findChildViewById3 = (TrainingInfoLayout) ViewBindings.findChildViewById(this, R.id.pace);
                if (findChildViewById3 != null) {
                    i = R.id.time;
                    TrainingInfoLayout findChildViewById4 = (TrainingInfoLayout) ViewBindings.findChildViewById(this, R.id.time);
                    if (findChildViewById4 != null) {

                        this.binding = new FiveViewBinding(this, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, 3);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    public static void bindInfo(TrainingInfoLayout view, String value, boolean isEnabled, String units) {
        view.setVisibility(View.VISIBLE);
        view.setTitle(value);
        // A null units leaves whatever units text the child already shows.
        if (units != null) {
            view.setUnits(units);
        }
        // A disabled child is drawn at 0.2 alpha by TrainingInfoLayout.setStatus, and an enabled
        // one at full alpha.
        view.setStatus(isEnabled ? TrainingInfoLayout.Status.ENABLED : TrainingInfoLayout.Status.DISABLED);
    }
}
