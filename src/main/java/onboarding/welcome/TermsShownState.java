/*
 * Stateless update that selects the terms overlay by turning on the terms flag and turning off the
 * privacy and login flags, so the refresh chooses showTerms.
 */
package onboarding.welcome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TermsShownState extends Lambda implements Function1 {
   public static final TermsShownState INSTANCE = new TermsShownState();

   public TermsShownState() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      WelcomeState state = (WelcomeState) value;
      Intrinsics.checkNotNullParameter(state, "it");
      state.setPrivacyPolicy(false);
      state.setTerms(true);
      state.setLogin(false);
      return Unit.INSTANCE;
   }
}
