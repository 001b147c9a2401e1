/*
 * Renders a progress snapshot onto the training screen: fills the circular pager, labels the
 * current and next step, loads the step preview image with Glide, and picks the pair of
 * motion-layout state ids for preview or rest steps. It writes controlsShownStateId and
 * controlsHiddenStateId on the presenter, which ShowControlsAction and ApplyHiddenStateAction read
 * later, and then applies the matching state at once.
 */
package app.training.player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import binding.BindingExtensions;

import kotlin.Unit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import databinding.TrainingBinding;

import imageloading.ImageLoadListener;

import app.session.PlaybackPresenter;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.CircularProgressPager;
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.PlayerView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ProgressBinder extends Lambda implements Function1 {

  public final TrainingPlayerPresenter.ProgressState progress;
  public final TrainingPlayerPresenter presenter;

  public ProgressBinder(PlaybackPresenter.PlaybackProgress progress,
                        TrainingPlayerPresenter presenter) {
    super(1);
    this.progress = progress;
    this.presenter = presenter;
  }

  @Override
  public final Object invoke(Object p1) {
    TrainingBinding viewBinding = (TrainingBinding) p1;

    CircularProgressPager progressPager = viewBinding.progressPager;
    if (progressPager != null) {
      TrainingCircleItemMapper presentationModel = presenter.pagerChangeBridge;
      TrainingPlayerPresenter.ProgressState progressState = this.progress;
      int stepIndex = progressState.getStepIndex();
      Context context = progressPager.getContext();
      // The pager gets the current step index and the item array the mapper builds from the same
      // snapshot with the pager's context.
      progressPager.setItems(
        stepIndex,
        (CircularProgressPager.ProgressItem[]) presentationModel.buildItems(progressState, context)
      );
    }

    PlaybackPresenter.PlaybackProgress.Segment currentStep = this.progress.getCurrentStep();
    // Without a current step only the pager is updated.
    if (currentStep != null) {
      PlaybackPresenter.PlaybackProgress.Segment nextStep = this.progress.getNextStep();
      String text = null;
      String url = nextStep == null ? null : nextStep.url;
      // The next-step text is the resource string, a colon and the next step's url, as in
      // "<prefix>: <url>"; it stays null when there is no next step or its url is null.
      if (nextStep != null && url != null) {
        text = BindingExtensions.getResources(viewBinding).getString(R.string.training_next_step_start) + ": " + url;
      }

      // An enabled step shows its own url with the next-step text beneath and hides the ready
      // group; a disabled step shows the get-ready title, puts the next-step text in stepLabel and
      // shows the ready group.
      if (currentStep.getEnabled()) {
        viewBinding.stepTitle.setText((CharSequence) null);
        viewBinding.stepLabel.setText(currentStep.url);
        viewBinding.nextStepLabel.setText(text);

        Group readyGroup = viewBinding.readyGroup;
        if (readyGroup != null) {
          readyGroup.setVisibility(View.GONE);
        }
      } else {
        viewBinding.stepTitle.setText(R.string.fitness_training_get_ready);
        viewBinding.stepLabel.setText(text);
        viewBinding.nextStepLabel.setText((CharSequence) null);

        Group readyGroup = viewBinding.readyGroup;
        if (readyGroup != null) {
          readyGroup.setVisibility(View.VISIBLE);
        }
      }

      PlayerView playerView = viewBinding.trainingPlayer;
      String volume = currentStep.getPreview();
      Context imageContext = playerView.getContext();
      RequestManager requestManager = Glide.with(imageContext);
      // The preview is loaded center-cropped into the player view's target, with an
      // ImageLoadListener built on null.
      RequestBuilder request = requestManager.load(volume);
      request.centerCrop();
      RequestBuilder listenedRequest = request.listener(new ImageLoadListener(null));
      listenedRequest.into(playerView.getTarget());
      TrainingPlayerPresenter tp = this.presenter;

      boolean isPreview = currentStep.getEnabled();
      // Read before the ids change, so it compares with the old shown id. Example: controls are
      // shown on a preview step (applied id equals fitnessTrainingStateControlsShown), then a
      // disabled step arrives: isControlsShown is true, the ids switch to the rest pair and the
      // layout moves to fitnessTrainingStateRestControlsShown.
      boolean isControlsShown = presenter.appliedStateId != null &&
        presenter.appliedStateId == presenter.controlsShownStateId;

      // обновляем state'ы

      if (isPreview) {
        // подготавливаем: PREVIEW -> shown/hidden
        tp.controlsShownStateId = R.id.fitnessTrainingStateControlsShown;
        tp.controlsHiddenStateId = R.id.fitnessTrainingStateControlsHidden;
      } else {
        // подготавливаем: REST -> shown/hidden
        tp.controlsShownStateId = R.id.fitnessTrainingStateRestControlsShown;
        tp.controlsHiddenStateId = R.id.fitnessTrainingStateRestControlsHidden;
      }

      tp.applyLayoutState(
        viewBinding, isControlsShown
          ? tp.controlsShownStateId
          : tp.controlsHiddenStateId
      );
    }

    return Unit.INSTANCE;
  }
}
