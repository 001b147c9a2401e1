/*
 * A no-argument callback handed to a click span; each invocation calls onPrivacyClicked on the
 * view's listener and returns Unit.
 */
package onboarding.welcome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PrivacyClickAction extends Lambda implements Function0 {
   public final WelcomeView view;

   public PrivacyClickAction(WelcomeView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final Object invoke() {
      this.view.listener.onPrivacyClicked();
      return Unit.INSTANCE;
   }
}
