package onboarding.welcome;

import functions.Function1;
import jvm.Intrinsics;
import jvm.Lambda;
import lang.Unit;

/**
 * Turns on only the terms flag, so at most one overlay flag is set at a time.
 */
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
