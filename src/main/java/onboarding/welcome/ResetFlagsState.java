/*
 * Stateless update that clears all three flags; it is applied on back press, after which the
 * refresh finds no flag set and calls the navigator's reset to remove the overlay.
 */
package onboarding.welcome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetFlagsState extends Lambda implements Function1 {
   public static final ResetFlagsState INSTANCE = new ResetFlagsState();

   public ResetFlagsState() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      WelcomeState state = (WelcomeState) value;
      Intrinsics.checkNotNullParameter(state, "it");
      state.setPrivacyPolicy(false);
      state.setTerms(false);
      state.setLogin(false);
      return Unit.INSTANCE;
   }
}
