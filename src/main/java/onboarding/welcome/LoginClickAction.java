/*
 * A no-argument callback that forwards a tap on the login link to the view's listener,
 * onLoginClicked, and returns Unit.
 */
package onboarding.welcome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoginClickAction extends Lambda implements Function0 {
   public final WelcomeView view;

   public LoginClickAction(WelcomeView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final Object invoke() {
      this.view.listener.onLoginClicked();
      return Unit.INSTANCE;
   }
}
