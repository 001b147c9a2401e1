/*
 * Inflates the practice_post layout and builds a PracticePostBinding from it, taking the inflater,
 * the parent and an attach flag. Every view the layout must contain is looked up in a fixed order;
 * the six views the binding keeps are held, the rest are only checked for presence. The first
 * absent view stops the build, and its resource name is reported in a NullPointerException.
 */
package app.workout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.music.catalog.ContentHelpersKt;

import androidx.viewbinding.ViewBindings;

import app.viewbinding.PracticePostBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class PracticePostBindingInflater extends Lambda implements Function3 {
    /**
     * Stateless, so one shared instance serves as the inflate function handed to BasePresenter.
     */
    public static final PracticePostBindingInflater INSTANCE;

    public PracticePostBindingInflater() {
        // Arity 3: inflater, parent and attach flag.
        super(3);
    }

    static {
        PracticePostBindingInflater practicePostBindingInflater = new PracticePostBindingInflater();
        INSTANCE = practicePostBindingInflater;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater i = (LayoutInflater) p1;
        ViewGroup p = (ViewGroup) p2;
        // The attach flag comes from unboxing the third argument through unboxChecked, which also
        // receives the inflater and parent with their labels.
        boolean attachToParent = ContentHelpersKt.unboxChecked((Boolean) p3, i, "i", p, "p");
        // Inflating with attach false returns the layout root itself, using the parent only for
        // layout params; attaching by hand below keeps that true when the flag is set.
        View it = i.inflate(R.layout.practice_post, p, false);
        if (attachToParent) {
            p.addView(it);
        }
        // missingId is set to each view's ID just before its lookup, so when a lookup returns null
        // it already names the absent view; if caloriesValue is missing, the chain stops with
        // missingId equal to R.id.caloriesValue.
        int missingId = R.id.awesome;
        // Views whose result is only compared to null must exist in the layout but are not stored
        // in the binding.
        if ((TextView) ViewBindings.findChildViewById(it, R.id.awesome) != null) {
            missingId = R.id.caloriesIcon;
            if ((ImageView) ViewBindings.findChildViewById(it, R.id.caloriesIcon) != null) {
                missingId = R.id.caloriesTitle;
                if ((TextView) ViewBindings.findChildViewById(it, R.id.caloriesTitle) != null) {
                    missingId = R.id.caloriesValue;
                    TextView caloriesValue = (TextView) ViewBindings.findChildViewById(it, R.id.caloriesValue);
                    if (caloriesValue != null) {
                        missingId = R.id.durationIcon;
                        if ((ImageView) ViewBindings.findChildViewById(it, R.id.durationIcon) != null) {
                            missingId = R.id.durationTitle;
                            if ((TextView) ViewBindings.findChildViewById(it, R.id.durationTitle) != null) {
                                missingId = R.id.durationValue;
                                TextView durationValue = (TextView) ViewBindings.findChildViewById(it, R.id.durationValue);
                                if (durationValue != null) {
                                    missingId = R.id.exercisesIcon;
                                    if ((ImageView) ViewBindings.findChildViewById(it, R.id.exercisesIcon) != null) {
                                        missingId = R.id.exercisesTitle;
                                        TextView exercisesTitle = (TextView) ViewBindings.findChildViewById(it, R.id.exercisesTitle);
                                        if (exercisesTitle != null) {
                                            missingId = R.id.exercisesValue;
                                            TextView exercisesValue = (TextView) ViewBindings.findChildViewById(it, R.id.exercisesValue);
                                            if (exercisesValue != null) {
                                                missingId = R.id.flag;
                                                if ((ImageView) ViewBindings.findChildViewById(it, R.id.flag) != null) {
                                                    missingId = R.id.guidelineCenter;
                                                    if ((Guideline) ViewBindings.findChildViewById(it, R.id.guidelineCenter) != null) {
                                                        missingId = R.id.guidelineLeft;
                                                        if ((Guideline) ViewBindings.findChildViewById(it, R.id.guidelineLeft) != null) {
                                                            missingId = R.id.guidelineRight;
                                                            if ((Guideline) ViewBindings.findChildViewById(it, R.id.guidelineRight) != null) {
                                                                missingId = R.id.loadingView;
                                                                // Looked up as a plain View, so any view type may
                                                                // carry this ID.
                                                                View loadingView = ViewBindings.findChildViewById(it, R.id.loadingView);
                                                                if (loadingView != null) {
                                                                    missingId = R.id.practicePostBtnDone;
                                                                    Button doneButton = (Button) ViewBindings.findChildViewById(it, R.id.practicePostBtnDone);
                                                                    if (doneButton != null) {
                                                                        missingId = R.id.workoutPostLayoutShare;
                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(it, R.id.workoutPostLayoutShare) != null) {
                                                                            // Reached only when all 17 lookups succeed; the root
                                                                            // cast needs the layout's top element to be an
                                                                            // InsetsConstraintLayout, or a ClassCastException is
                                                                            // thrown.
                                                                            return new PracticePostBinding((InsetsConstraintLayout) it, caloriesValue, durationValue, exercisesTitle, exercisesValue, loadingView, doneButton);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed; getResourceName turns the saved ID into its full
        // resource name for the message.
        String resourceName = it.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
