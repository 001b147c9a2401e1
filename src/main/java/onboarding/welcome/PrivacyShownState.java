/*
 * Stateless state update that marks the privacy policy as the shown overlay: privacy flag on,
 * terms and login off, so only one screen flag is left set. Shared as a single INSTANCE.
 */
package onboarding.welcome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PrivacyShownState extends Lambda implements Function1 {
   public static final PrivacyShownState INSTANCE = new PrivacyShownState();

   public PrivacyShownState() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      WelcomeState state = (WelcomeState) value;
      Intrinsics.checkNotNullParameter(state, "it");
      state.setPrivacyPolicy(true);
      state.setTerms(false);
      state.setLogin(false);
      return Unit.INSTANCE;
   }
}
