/*
 * Owns the welcome state transitions: every change is a block applied through the view model's
 * state holder, optionally followed by launching UpdateDataContinuation to push the new flags to
 * the navigator. start renders the stored state once, and back presses reset all flags.
 */
package onboarding.welcome;

import kotlin.jvm.functions.Function1;
import app.gdpr.GdprRepository;
import app.ui2.BackPressGate;

public final class WelcomeInteractor extends BackPressGate {
   public final Navigator view;
   public final GdprRepository data;
   public final WelcomeViewModel viewModel;

   public interface Navigator {
      void showLogin();

      void showPrivacyPolicy();

      void showTerms();

      void reset();
   }

   @Override
   public final void start() {
      this.launch(new UpdateDataContinuation(this, null));
   }

   @Override
   public final void onBackPressedState(boolean isBackPressed) {
      this.applyState(ResetFlagsState.INSTANCE, isBackPressed);
   }

   /**
    * With updateView false the stored flags change but no screen is shown or removed until a later
    * launch.
    */
   public final void applyState(Function1 block, boolean updateView) {
      this.viewModel.stateHolder.update(new ConsumerWrapper(block));
      if (updateView) {
         this.launch(new UpdateDataContinuation(this, null));
      }

   }

   public final void execute(kotlin.jvm.functions.Function2 block) {
      launchAsync(block);
   }

   public WelcomeInteractor(WelcomeController view, GdprRepository data, WelcomeViewModel viewModel) {
      this.view = view;
      this.data = data;
      this.viewModel = viewModel;
   }
}
