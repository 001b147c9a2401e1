package onboarding.welcome;

import functions.Function1;
import jvm.Intrinsics;
import jvm.Lambda;
import lang.Unit;

/**
 * Turns on only the privacy flag, so the privacy policy wins the refresh and the other overlays
 * stay closed.
 */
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
