/*
 * Holds the video player's views under the names the player's binders use. The constructor maps
 * each parameter to a field by position, so for example touchInterceptorView becomes retryButton.
 * inflate hands all view lookup to PracticeVideoBinder.instance and casts what it returns, so that
 * binder builds every instance. getRoot returns rootLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.training.player.PracticeVideoBinder;

import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.CircularProgressPager;
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.PlayerView;
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.SegmentedProgressBar;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularIndeterminateProgressBar;

/**
 * View binding of the video player's layout practice_video (the player's binders also call it
 * PracticeVideoBinding and TrainingPlayerBinding); PracticeVideoBinder does the lookups. Fields
 * under the names the player's binders use, in the order PracticeVideoBinder passes the views.
 */
public final class TrainingBinding implements ViewBinding {
    public final View rootLayout;
    public final TextView textError;
    public final View retryButton;
    public final ImageView rewindButton;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final ImageView fullscreenButton;
    public final View settingsButton;
    public final TextView playPauseButton;
    public final Group statusOverlay;
    public final Group readyGroup;
    public final PlayerView trainingPlayer;
    public final SegmentedProgressBar segmentedProgressBar;
    public final CircularProgressPager progressPager;
    public final CircularIndeterminateProgressBar bufferingIndicator;
    public final CircularIndeterminateProgressBar progressIndicator;
    public final TextView nextStepLabel;
    public final TextView stepLabel;
    public final TextView statusText;
    public final TextView progressLabel;
    public final TextView elapsedLabel;
    public final TextView totalLabel;
    public final TextView stepTitle;

    /**
     * Arguments are positional. Swapping two of one type (the eight TextViews, the two Groups, the
     * two indeterminate bars, the ImageViews) still compiles but binds the wrong view, so a caller
     * has to keep this order.
     */
    public TrainingBinding(View rootLayout, TextView textError, View touchInterceptorView, ImageView btnClose,
                           ImageView btnNext, ImageView btnPrevious, ImageView btnRotate, View btnShowControls,
                           TextView btnStart, Group groupLoading, Group groupNonStep, PlayerView player,
                           SegmentedProgressBar progress, CircularProgressPager progressPager,
                           CircularIndeterminateProgressBar progressbarBuffering,
                           CircularIndeterminateProgressBar progressbarLoading, TextView textAdditionalInfo,
                           TextView textInfo, TextView textLoadingMessage, TextView textProgress,
                           TextView textTimer, TextView textTotalTimer, TextView textVideoOverlay) {
        this.rootLayout = rootLayout;
        this.textError = textError;
        // The touch interceptor view is what retryButton holds, so a click handler set on
        // retryButton is attached to that view.
        this.retryButton = touchInterceptorView;
        // btnClose is stored as rewindButton; code using rewindButton acts on the close button
        // view.
        this.rewindButton = btnClose;
        this.nextButton = btnNext;
        this.previousButton = btnPrevious;
        // btnRotate backs fullscreenButton, and btnShowControls, on the next line, backs
        // settingsButton.
        this.fullscreenButton = btnRotate;
        this.settingsButton = btnShowControls;
        this.playPauseButton = btnStart;
        // groupLoading becomes statusOverlay and groupNonStep becomes readyGroup; both are Groups,
        // so toggling visibility on one affects every view it references.
        this.statusOverlay = groupLoading;
        this.readyGroup = groupNonStep;
        this.trainingPlayer = player;
        this.segmentedProgressBar = progress;
        this.progressPager = progressPager;
        // progressbarBuffering and progressbarLoading share a type, so their order here decides
        // which of them is bufferingIndicator and which is progressIndicator.
        this.bufferingIndicator = progressbarBuffering;
        this.progressIndicator = progressbarLoading;
        // The text views map in sequence: additional info to nextStepLabel, info to stepLabel,
        // loading message to statusText, then progress, timer, total timer and video overlay.
        this.nextStepLabel = textAdditionalInfo;
        this.stepLabel = textInfo;
        this.statusText = textLoadingMessage;
        this.progressLabel = textProgress;
        this.elapsedLabel = textTimer;
        this.totalLabel = textTotalTimer;
        this.stepTitle = textVideoOverlay;
    }

    public static TrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Whatever the binder's invoke returns is cast unchecked, so a result of another type
        // fails here with ClassCastException; the three arguments pass through unchanged.
        return (TrainingBinding) PracticeVideoBinder.instance.invoke(inflater, parent, attachToParent);
    }

    @Override
    public View getRoot() {
        // Typed as View, unlike the other bindings' concrete root types.
        return rootLayout;
    }
}
