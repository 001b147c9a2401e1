/*
 * Callback attached to the terms link span; invoking it calls onTermsClicked on the view's
 * listener and returns Unit.
 */
package onboarding.welcome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TermsClickAction extends Lambda implements Function0 {
   public final WelcomeView view;

   public TermsClickAction(WelcomeView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final Object invoke() {
      this.view.listener.onTermsClicked();
      return Unit.INSTANCE;
   }
}
