/*
 * Coroutine body that renders the current WelcomeState onto the interactor's navigator. It is
 * launched by the interactor on start and after any state update that asks for a refresh, and it
 * runs straight through without suspending. The flags are checked in a fixed priority, privacy
 * policy first, then terms, then login, and with none set the navigator is reset.
 */
package onboarding.welcome;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import login.CommonUtils;

@DebugMetadata(
        f = "WelcomeInteractor.kt",
        l = {},
        m = "invokeSuspend",
        c = "verv.health.fitness.workout.weight.loss.onboarding.stage.welcome.WelcomeInteractor$updateData$1"
)
public final class UpdateDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WelcomeInteractor interactor;

   @Override
   public final Object invokeSuspend(Object result) {
      CommonUtils.throwOnFailure(result);
      WelcomeState state = (WelcomeState) this.interactor.viewModel.stateHolder.o();
      // Back press is handled here while one of the overlay screens is shown
      this.interactor.backPressPending = state.isPrivacyPolicy() || state.isTerms() || state.isLogin();
      // If several flags were true, for example terms and login, only the first in this order is
      // shown; the three flag updates in this package each leave at most one set.
      if (state.isPrivacyPolicy()) {
         this.interactor.view.showPrivacyPolicy();
      } else if (state.isTerms()) {
         this.interactor.view.showTerms();
      } else if (state.isLogin()) {
         this.interactor.view.showLogin();
      } else {
         this.interactor.view.reset();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new UpdateDataContinuation(this.interactor, (Continuation) completion);
   }

   // Builds a fresh instance bound to the same interactor and runs it at once with Unit as the
   // resumed value.
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((UpdateDataContinuation) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public UpdateDataContinuation(WelcomeInteractor interactor, Continuation<? super UpdateDataContinuation> completion) {
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }
}
