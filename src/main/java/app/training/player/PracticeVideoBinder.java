/*
 * Builds a TrainingBinding from the practice_video layout for a three-argument inflate function
 * that takes an inflater, a parent and an attach flag. It inflates the layout, optionally adds it
 * to the parent, then looks up each child view by id, nesting one null check per required view.
 * Optional views are fetched and passed on even when null. Any required view that is absent sends
 * control out of the nesting to a single error at the end, which names that view's resource.
 */
package app.training.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

import app.util.ParamChecks;

import databinding.TrainingBinding;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.CircularProgressPager;
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.PlayerView;
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.SegmentedProgressBar;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularIndeterminateProgressBar;
import verv.health.fitness.workout.weight.loss.common.ui.view.LayoutHelperView;

public final class PracticeVideoBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Single shared instance; the lambda keeps no fields, so one object serves every inflation.
     */
    public static final PracticeVideoBinder instance = new PracticeVideoBinder();

    /**
     * Arity 3 matches invoke's three arguments: inflater, parent and attach flag.
     */
    public PracticeVideoBinder() {
        super(3);
    }

    // Inflates practice_video and binds its views; a missing required view ends in the thrown error below.
    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Turns the boxed attach flag into a primitive boolean through ParamChecks, which also
        // receives the inflater and parent under the labels i and p.
        boolean attachToParent = ParamChecks.unboxChecked((Boolean) attachArg, inflater, "i", parent, "p");
        // Inflates without attaching so that root is always the layout's own root view, not the
        // parent; attaching is then done by hand, keeping the binding rooted at the inflated view
        // in both cases.
        View root = inflater.inflate(R.layout.practice_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // missingId is set to each required view's id just before that view is looked up, so when
        // a lookup returns null and the nested ifs fall through, the throw at the end reports that
        // exact id; for example, if textError exists but touchInterceptorView does not, missingId
        // holds R.id.touchInterceptorView when control reaches the throw.
        int missingId = R.id.textError;
        TextView textError = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.textError);
        if (textError != null) {
            missingId = R.id.touchInterceptorView;
            View touchInterceptorView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.touchInterceptorView);
            if (touchInterceptorView != null) {
                Barrier barrierBottomOfHeader = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingBarrierBottomOfHeader);
                Barrier barrierCenterOfBuffering = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(root,
                        R.id.trainingBarrierCenterOfProgressbarBuffering);
                missingId = R.id.trainingBtnClose;
                ImageView btnClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingBtnClose);
                if (btnClose != null) {
                    // btnNext and btnPrevious are optional: their lookups leave missingId
                    // untouched and a null result goes into the binding as is.
                    ImageView btnNext = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingBtnNext);
                    ImageView btnPrevious = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingBtnPrevious);
                    missingId = R.id.trainingBtnRotate;
                    ImageView btnRotate = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingBtnRotate);
                    if (btnRotate != null) {
                        // btnShowControls is optional and may be null in the binding; btnStart,
                        // found next, is required.
                        View btnShowControls = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingBtnShowControls);
                        missingId = R.id.trainingBtnStart;
                        TextView btnStart = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingBtnStart);
                        if (btnStart != null) {
                            missingId = R.id.trainingGroupLoading;
                            Group groupLoading = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingGroupLoading);
                            if (groupLoading != null) {
                                // groupNonStep is optional; in this part of the chain only
                                // groupLoading can trigger the error.
                                Group groupNonStep = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingGroupNonStep);
                                LayoutHelperView helperCenterOfBuffering = (LayoutHelperView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                        R.id.trainingHelperCenterOfProgressbarBuffering);
                                missingId = R.id.trainingPlayer;
                                PlayerView player = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingPlayer);
                                if (player != null) {
                                    // progress and progressPager are optional and reach the
                                    // binding as null if the layout lacks them.
                                    SegmentedProgressBar progress = (SegmentedProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                            R.id.trainingProgress);
                                    CircularProgressPager progressPager = (CircularProgressPager) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                            R.id.trainingProgressPager);
                                    missingId = R.id.trainingProgressbarBuffering;
                                    CircularIndeterminateProgressBar progressbarBuffering = (CircularIndeterminateProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                            R.id.trainingProgressbarBuffering);
                                    // The buffering and loading spinners are both required; each
                                    // gets its own missingId before its lookup.
                                    if (progressbarBuffering != null) {
                                        missingId = R.id.trainingProgressbarLoading;
                                        CircularIndeterminateProgressBar progressbarLoading = (CircularIndeterminateProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                R.id.trainingProgressbarLoading);
                                        if (progressbarLoading != null) {
                                            // textAdditionalInfo, textInfo and textLoadingMessage
                                            // are each required and checked in that order, so the
                                            // first one missing is the one reported.
                                            missingId = R.id.trainingTextAdditionalInfo;
                                            TextView textAdditionalInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                    R.id.trainingTextAdditionalInfo);
                                            if (textAdditionalInfo != null) {
                                                missingId = R.id.trainingTextInfo;
                                                TextView textInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingTextInfo);
                                                if (textInfo != null) {
                                                    missingId = R.id.trainingTextLoadingMessage;
                                                    TextView textLoadingMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                            R.id.trainingTextLoadingMessage);
                                                    if (textLoadingMessage != null) {
                                                        // textProgress, textTimer and textTotalTimer are
                                                        // optional and may be null in the resulting binding.
                                                        TextView textProgress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                                R.id.trainingTextProgress);
                                                        TextView textTimer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                                R.id.trainingTextTimer);
                                                        TextView textTotalTimer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                                R.id.trainingTextTotalTimer);
                                                        missingId = R.id.trainingTextVideoOverlay;
                                                        TextView textVideoOverlay = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root,
                                                                R.id.trainingTextVideoOverlay);
                                                        if (textVideoOverlay != null) {
                                                            androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingViewControlsBackground);
                                                            missingId = R.id.trainingViewLoading;
                                                            // trainingViewLoading and
                                                            // trainingViewNonStepVideoOverlay must exist for
                                                            // binding to succeed, yet only their presence is
                                                            // checked; neither is stored in the binding.
                                                            if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingViewLoading) != null) {
                                                                missingId = R.id.trainingViewNonStepVideoOverlay;
                                                                if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.trainingViewNonStepVideoOverlay) != null) {
                                                                    // Reached only when every required view was found;
                                                                    // arguments follow the TrainingBinding constructor
                                                                    // order, starting with the inflated root and ending
                                                                    // with textVideoOverlay.
                                                                    return new TrainingBinding(root, textError,
                                                                            touchInterceptorView, btnClose, btnNext,
                                                                            btnPrevious, btnRotate, btnShowControls,
                                                                            btnStart, groupLoading, groupNonStep,
                                                                            player, progress, progressPager,
                                                                            progressbarBuffering, progressbarLoading,
                                                                            textAdditionalInfo, textInfo,
                                                                            textLoadingMessage, textProgress, textTimer,
                                                                            textTotalTimer, textVideoOverlay);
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
        // Resources.getResourceName gives the full package:type/name form of the missing id, so
        // the message names the absent view rather than a raw number.
        String resourceName = root.getResources().getResourceName(missingId);
        // When attachToParent was true, root has already been added to parent by the time this
        // exception is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
