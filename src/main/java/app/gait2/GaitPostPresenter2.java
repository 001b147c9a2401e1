/*
 * Routes events between the screen's presenter and interactor. Value edits (distance, intensity,
 * duration, workout number) and edit-mode changes each become a coroutine started through
 * interactor.launchAsync. showPost is handed to the presenter as a binding action under the key
 * "showPost". close and onMetricsChanged notify the audio event listener. Nothing here waits for
 * the work it launches.
 */
package app.gait2;

import app.audio.events.AudioEventListener;
import app.mvp.MvpRouter;

public final class GaitPostPresenter2 extends MvpRouter<GaitPostInteractor, GaitPostPresenter> implements GaitPostPresenter.GaitPostView, GaitPostInteractor.GaitPostView {
   public final AudioEventListener listener;
   public final PhaseHolder phaseHolder;

   public GaitPostPresenter2(AudioEventListener listener, PhaseHolder phaseHolder) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
      this.phaseHolder = phaseHolder;
   }

   @Override
   public final void close() {
      this.listener.onEvent();
   }

   @Override
   public final void showPost(GaitPostModel model) {
      GaitPostPresenter presenter = this.getPresenter();
      presenter.addBindingAction("showPost", new PhaseBinder(model, presenter));
   }

   @Override
   public final void onValueChanged(float value) {
      GaitPostInteractor interactor = this.getInteractor();
      interactor.launchAsync(new ChangeDistanceContinuation(interactor, value, null));
   }

   @Override
   public final void onError() {
      GaitPostInteractor interactor = this.getInteractor();
      ShowEditOff update = ShowEditOff.INSTANCE;
      // ShowEditOff replaces the state with one where showEdit is false; onDismissed below does
      // the opposite with ShowEditOn.
      interactor.launchAsync(new ChangeStateContinuation(interactor, update, null));
   }

   @Override
   public final void onMetricsChanged(boolean isMapReady, boolean isLoading, boolean isSaved, boolean isEdited) {
      PhaseHolder holder = this.phaseHolder;
      // The coroutine runs in the holder's scope. Because launch returns at once, the listener is
      // notified right away without waiting for the coroutine to finish.
      kotlinx.coroutines.BuildersKt.launch(holder.lazyValue, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnDoneClickedCoroutine(holder, isMapReady, isLoading, isSaved, isEdited, null));
      this.listener.onEvent();
   }

   @Override
   public final void onIntensityChanged(int value) {
      GaitPostInteractor interactor = this.getInteractor();
      interactor.launchAsync(new ChangePaceContinuation(interactor, value, null));
   }

   @Override
   public final void onDurationChanged(long duration) {
      GaitPostInteractor interactor = this.getInteractor();
      interactor.launchAsync(new ChangeDurationContinuation(interactor, duration, null));
   }

   @Override
   public final void onDismissed() {
      GaitPostInteractor interactor = this.getInteractor();
      ShowEditOn update = ShowEditOn.INSTANCE;
      interactor.launchAsync(new ChangeStateContinuation(interactor, update, null));
   }

   @Override
   public final void onWorkoutNumberChanged(int value) {
      GaitPostInteractor interactor = this.getInteractor();
      interactor.launchAsync(new ChangeCaloriesCoroutine(interactor, value, null));
   }
}
