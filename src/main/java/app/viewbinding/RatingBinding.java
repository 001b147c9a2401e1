/*
 * Turns an inflated rating layout into one object whose final fields reach its thirteen views, so
 * callers can drive the star, feedback and review steps without their own lookups. inflate creates
 * the view tree and hands it to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all twelve children exist; otherwise it throws, naming the first id it could
 * not find. getRoot returns the ConstraintLayout the tree starts at.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.rta.RtaFeedbackOptionsHolder;
import verv.health.fitness.workout.weight.loss.common.ui.view.rta.RtaRatingBar;

/**
 * View binding of layout rating (the rate-the-app prompt): the stars step (rta_star, with its bar
 * and rate button), the feedback step (rta_feedback: the reasons, submit and cancel), the review
 * form (rta_mail: the comment, send and cancel) and the close button.
 */
public final class RatingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final LinearLayout rtaStar;
    public final RtaRatingBar ratingBar;
    public final Button rateButton;
    public final LinearLayout rtaFeedback;
    public final RtaFeedbackOptionsHolder feedbackOptions;
    public final Button feedbackSubmit;
    public final Button feedbackCancel;
    public final LinearLayout rtaMail;
    public final EditText reviewText;
    public final Button sendButton;
    public final Button cancelReview;

    /**
     * Stores the views as given, with no null check, so bind is the path that guarantees none is
     * null. Five parameters are Buttons and three are LinearLayouts, so passing two of them in the
     * wrong order still compiles but wires the wrong view.
     */
    public RatingBinding(ConstraintLayout root, ImageView closeButton, LinearLayout rtaStar, RtaRatingBar ratingBar,
            Button rateButton, LinearLayout rtaFeedback, RtaFeedbackOptionsHolder feedbackOptions,
            Button feedbackSubmit, Button feedbackCancel, LinearLayout rtaMail, EditText reviewText,
            Button sendButton, Button cancelReview) {
        this.root = root;
        this.closeButton = closeButton;
        this.rtaStar = rtaStar;
        this.ratingBar = ratingBar;
        this.rateButton = rateButton;
        this.rtaFeedback = rtaFeedback;
        this.feedbackOptions = feedbackOptions;
        this.feedbackSubmit = feedbackSubmit;
        this.feedbackCancel = feedbackCancel;
        this.rtaMail = rtaMail;
        this.reviewText = reviewText;
        this.sendButton = sendButton;
        this.cancelReview = cancelReview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false and attaches by hand afterwards, so the parent still
     * supplies layout params while the returned binding wraps the inflated layout rather than the
     * parent. When attachToParent is true, parent must not be null or addView throws a
     * NullPointerException; with false, a null parent is allowed.
     */
    public static RatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rating, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Each lookup searches the descendants of rootView, and a null result ends the chain at once.
     * id is reassigned before every lookup, so when the chain falls through it holds the id that
     * was not found. For example, if closeButton and rta_star exist but ratingBar does not, id is
     * R.id.ratingBar and the later lookups are skipped.
     */
    public static RatingBinding bind(View rootView) {
        int id = R.id.closeButton;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.rta_star;
            LinearLayout rtaStar = ViewBindings.findChildViewById(rootView, id);
            if (rtaStar != null) {
                id = R.id.ratingBar;
                RtaRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
                if (ratingBar != null) {
                    id = R.id.rateButton;
                    Button rateButton = ViewBindings.findChildViewById(rootView, id);
                    if (rateButton != null) {
                        id = R.id.rta_feedback;
                        LinearLayout rtaFeedback = ViewBindings.findChildViewById(rootView, id);
                        if (rtaFeedback != null) {
                            id = R.id.feedbackOptions;
                            RtaFeedbackOptionsHolder feedbackOptions = ViewBindings.findChildViewById(rootView, id);
                            if (feedbackOptions != null) {
                                id = R.id.feedbackSubmit;
                                Button feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
                                if (feedbackSubmit != null) {
                                    id = R.id.feedbackCancel;
                                    Button feedbackCancel = ViewBindings.findChildViewById(rootView, id);
                                    if (feedbackCancel != null) {
                                        id = R.id.rta_mail;
                                        LinearLayout rtaMail = ViewBindings.findChildViewById(rootView, id);
                                        if (rtaMail != null) {
                                            id = R.id.reviewText;
                                            EditText reviewText = ViewBindings.findChildViewById(rootView, id);
                                            if (reviewText != null) {
                                                id = R.id.sendButton;
                                                Button sendButton = ViewBindings.findChildViewById(rootView, id);
                                                if (sendButton != null) {
                                                    id = R.id.cancelReview;
                                                    Button cancelReview = ViewBindings.findChildViewById(rootView, id);
                                                    if (cancelReview != null) {
                                                        // The root is cast, not looked up, so a rootView
                                                        // that is not a ConstraintLayout throws
                                                        // ClassCastException here even after every child was
                                                        // found.
                                                        return new RatingBinding((ConstraintLayout) rootView, closeButton, rtaStar,
                                                                ratingBar, rateButton, rtaFeedback, feedbackOptions,
                                                                feedbackSubmit, feedbackCancel, rtaMail, reviewText,
                                                                sendButton, cancelReview);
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
        // Reached only when a lookup returned null. getResourceName yields the full
        // package:id/entry name, so the crash message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
