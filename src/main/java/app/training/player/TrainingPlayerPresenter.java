/*
 * Presenter for the training player screen that owns a PlaybackController and turns playback and
 * state changes into actions run against a TrainingBinding. Listeners and binder classes hand
 * those actions to addBindingAction under tags, while the Host receives plain values such as
 * duration, position and playing. The layout state is tracked through appliedStateId and the
 * shown/hidden id pair, and controls auto-hide through hideTimer. Lifecycle order matters:
 * onViewCreated wires the buttons and shows the controls, onBind reattaches the player and the
 * pager listener, onUnbind clears the views and cached state, and onDetach releases the
 * controller.
 */
package app.training.player;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;

import animation.BlinkAnimator;

import databinding.TrainingBinding;

import app.device.DisplayMode;

import app.ui.DurationFormatter;

import playback.PlaybackController;
import playback.PlaybackSource;

import app.mvp.BasePresenter;
import app.mvp.ScreenHost;

import scheduling.DelayedAction;

import app.session.LoadState;
import app.session.PlaybackPresenter;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.CircularProgressPager;

// presenters main job here is to bind views
public final class TrainingPlayerPresenter extends BasePresenter {

  /**
   * Tags under which actions are handed to addBindingAction; the blinking tag groups the start and
   * stop of the progress blink.
   */
  static final String TAG_BLINKING = "blinking";
  static final String TAG_BUFFERING = "buffering";
  static final String TAG_CONTROLS = "controls";
  public PlaybackController playbackController;
  public final DurationFormatter timeFormatter;
  public final TrainingCircleItemMapper pagerChangeBridge;
  /**
   * Built with a 3000 ms delay and HideControlsAction; ShowControlsAction cancels it through its
   * handler.
   */
  public final DelayedAction hideTimer;
  public final LogTagProvider logTagProvider;
  public final Host host;
  /**
   * Motion-layout state ids for shown and hidden controls; they start as the preview pair, and
   * ProgressBinder swaps them for the rest pair on disabled steps.
   */
  public int controlsShownStateId;
  public int controlsHiddenStateId;
  /**
   * Last state passed to the layout, or null when none has been applied yet; applyLayoutState
   * skips a transition to this same id.
   */
  public Integer appliedStateId;
  /**
   * Created lazily by StartProgressAction and tied to the views of one binding.
   */
  public BlinkAnimator progressAnimator;

  public TrainingPlayerPresenter(PlaybackPresenter presentationModel,
                                 ScreenHost viewAccessor) {
    super(viewAccessor, PracticeVideoBinder.instance);
    host = presentationModel;
    playbackController = new PlaybackController(new PlaybackListener(this), new BindPlayerListener(this));
    timeFormatter = new DurationFormatter();
    pagerChangeBridge = new TrainingCircleItemMapper(this.timeFormatter);
    hideTimer = new DelayedAction(3000L, new HideControlsAction(this));
    controlsShownStateId = R.id.fitnessTrainingStateControlsShown;
    controlsHiddenStateId = R.id.fitnessTrainingStateControlsHidden;
    logTagProvider = new LogTagProvider(this);
  }

  // включает или выключает кнопки управления плеером
  public static final void setControlsEnabled(TrainingPlayerPresenter presenter,
                                              TrainingBinding viewBinding,
                                              boolean enabled) {
    // The play/pause button is always present; the other controls are null-checked and skipped
    // when the binding lacks them.
    viewBinding.playPauseButton.setEnabled(enabled);
    View previousButton = viewBinding.previousButton;
    if (previousButton != null) {
      previousButton.setEnabled(enabled);
    }
    View nextButton = viewBinding.nextButton;
    if (nextButton != null) {
      nextButton.setEnabled(enabled);
    }
    View progressPager = viewBinding.progressPager;
    if (progressPager != null) {
      progressPager.setEnabled(enabled);
    }
  }

  @Override
  public final void onViewStatePreserving() {
    // Copies the controller's current position to the Host before the view state is kept.
    host.setPosition(playbackController.getPosition());
  }

  @Override
  public final void onUnbind(androidx.viewbinding.ViewBinding tframe) {
    TrainingBinding viewBinding = (TrainingBinding) tframe;
    Log.d((String) logTagProvider.invoke(), ("onUnboundFrom: " + (viewBinding)));
    {
      // останавливаем анимацию
      BlinkAnimator animator = this.progressAnimator;
      if (animator != null) {
        animator.stop();
      }
      this.progressAnimator = null;
      // сбрасываем applied-state чтоб при следующем attach всегда применился тот что нужен
      this.appliedStateId = null;
    }
    // Undoes onViewCreated and onBind: the player is detached and every click and page listener
    // set there is cleared.
    viewBinding.trainingPlayer.setPlayer(null);
    viewBinding.rewindButton.setOnClickListener(null);
    viewBinding.playPauseButton.setOnClickListener(null);
    View previousButton = viewBinding.previousButton;
    if (previousButton != null) {
      previousButton.setOnClickListener(null);
    }
    View nextButton = viewBinding.nextButton;
    if (nextButton != null) {
      nextButton.setOnClickListener(null);
    }
    viewBinding.fullscreenButton.setOnClickListener(null);
    View settingsButton = viewBinding.settingsButton;
    if (settingsButton != null) {
      settingsButton.setOnClickListener(null);
    }
    androidx.viewpager.widget.ViewPager progressPager = viewBinding.progressPager;
    if (progressPager != null) {
      progressPager.clearOnPageChangeListeners();
    }
  }

  @Override
  public final void onViewCreated(androidx.viewbinding.ViewBinding tframe) {
    TrainingBinding viewBinding = (TrainingBinding) tframe;
    // Each button gets its own ClickAction, told apart by index 0 to 5.
    viewBinding.rewindButton.setOnClickListener(new ClickAction(this, 0));
    viewBinding.playPauseButton.setOnClickListener(new ClickAction(this, 1));
    View previousButton = viewBinding.previousButton;
    if (previousButton != null) {
      previousButton.setOnClickListener(new ClickAction(this, 2));
    }
    View nextButton = viewBinding.nextButton;
    if (nextButton != null) {
      nextButton.setOnClickListener(new ClickAction(this, 3));
    }
    viewBinding.fullscreenButton.setOnClickListener(new ClickAction(this, 4));
    View settingsButton = viewBinding.settingsButton;
    if (settingsButton != null) {
      settingsButton.setOnClickListener(new ClickAction(this, 5));
    }
    View layout = viewBinding.rootLayout;
    // Only a MotionLayout root gets the 600 ms transition; other roots skip it.
    MotionLayout motionLayout = layout instanceof MotionLayout ? (MotionLayout) layout : null;
    if (motionLayout != null) {
      motionLayout.setTransitionDuration(600);
    }
    // Controls start visible with hideTimer scheduled; a MotionLayout root also marks the Host as
    // full display mode and fullscreen, any other root as normal and not fullscreen.
    showControls();
    this.host.setPlayerMode(viewBinding.rootLayout instanceof MotionLayout ? DisplayMode.FULL : DisplayMode.NORMAL);
    this.host.setFullscreen(viewBinding.rootLayout instanceof MotionLayout);
  }

  @Override
  public final void onBind(androidx.viewbinding.ViewBinding tframe) {
    TrainingBinding viewBinding = (TrainingBinding) tframe;
    Log.d((String) logTagProvider.invoke(), ("onBoundTo: " + (viewBinding)));
    {
      CircularProgressPager progressPager = viewBinding.progressPager;
      if (progressPager != null) {
        // Page changes on the progress pager reach the Host through PageSelectedAction.
        progressPager.setOnPageChangeListener(new PageSelectedAction(this));
      }
    }
    {
      PlaybackController controller = this.playbackController;
      // The current player is delivered again through the bind listener, so PlayerBinder attaches
      // it to this binding after onUnbind set the old binding's player to null.
      PlaybackController.BindListener bindListener = controller.getBindListener();
      if (bindListener != null) {
        bindListener.onPlayerBound(controller.exoPlayer);
      }
    }
  }

  @Override
  public final void onDetach() {
    Log.d((String) logTagProvider.invoke(), "onDetached");
    {
      Activity activity = this.viewAccessor.getActivity();
      if (activity != null) {
        // 128 is the value of WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, the flag
        // PlayPauseBinder adds while playing.
        activity.getWindow().clearFlags(128);
      }
    }
    {
      Activity activity = this.viewAccessor.getActivity();
      if (activity != null) {
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        activity.setRequestedOrientation(1);
      }
    }
    // The Host goes back to normal mode, the position updater stops, and the controller is
    // released with true passed to release.
    this.host.setPlayerMode(DisplayMode.NORMAL);
    PlaybackController controller = this.playbackController;
    controller.positionUpdater.stop();
    controller.release(true);
  }

  // метод по показу контрола: сбрасывает таймер скрытия
  public final void showControls() {
    // Used at view creation and whenever controls must reappear; the timer it schedules runs
    // HideControlsAction.
    this.addBindingAction(TAG_CONTROLS, new ShowControlsAction(this));
    this.hideTimer.schedule();
  }

  // центрированный метод применения состояния к motionLayout — идемпотентный
  public final void applyLayoutState(TrainingBinding body, int state) {
    // Idempotent: a null or different applied id triggers a transition, while an equal one does
    // nothing. Example: with applied id X, a call with X is skipped; once onUnbind resets it to
    // null, X is applied again. The id is recorded even when the root is not a MotionLayout.
    if (this.appliedStateId == null || this.appliedStateId != state) {
      this.appliedStateId = state;
      View layout = body.rootLayout;
      MotionLayout motionLayout = layout instanceof MotionLayout ? (MotionLayout) layout : null;
      if (motionLayout != null) motionLayout.transitionToState(state);
    }
  }

  // изменение видимости кнопок контрола
  public interface ControlsState {
    boolean isPreviousEnabled();

    boolean isNextEnabled();

    /**
     * Drives the overlay, the spinner and the status text in ControlsStateBinder.
     */
    LoadState getStep();

    /**
     * True makes the retry button unclickable.
     */
    boolean isLocked();
  }

  // изменение кнопки плеера
  public interface PlaybackState {
    /**
     * False disables play/pause, previous, next and the pager, and forces the controls to show.
     */
    boolean isControlsEnabled();

    Long getPosition();

    boolean isPlaying();

    /**
     * Null makes PlayPauseBinder do nothing at all.
     */
    PlaybackSource getMedia();
  }

  // изменение таймлайна шагов
  public interface ProgressState {
    PlaybackPresenter.PlaybackProgress.Segment getCurrentStep();

    int getTotalSteps();

    PlaybackPresenter.PlaybackProgress.Segment getNextStep();

    PlaybackPresenter.PlaybackProgress.Segment getStepAt(int index);

    Long[] getStepTimes();

    int getStepIndex();

    int getStepCount();
  }

  // The progress state under the name the pager updaters give it.
  public interface TrainingProgress extends ProgressState {
  }

  // интерфейс для событий плеера, передаваемых тренировке
  public interface Host {
    void resetPlayback();

    void setDuration(Long millis);

    void pausePlayback();

    void startPlayback();

    void setPage(int newProgress);

    void stopPlayback();

    void setPosition(Long millis);

    void setBufferedPosition(Long millis);

    void setPlaying(boolean isPlaying);

    void onCompleted();

    void setFullscreen(boolean isFullScreen);

    /**
     * FULL when the root layout is a MotionLayout, NORMAL otherwise and on detach.
     */
    void setPlayerMode(DisplayMode mode);
  }
}
