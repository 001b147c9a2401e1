/*
 * Adapts a typed WelcomeState block into an untyped one-argument function: the argument is cast to
 * WelcomeState, rejected if null, passed to the block, and Unit is returned.
 */
package onboarding.welcome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConsumerWrapper extends Lambda implements Function1 {
   public final Function1<WelcomeState, Unit> block;

   public ConsumerWrapper(Function1<? super WelcomeState, Unit> block) {
      super(1);
      this.block = (Function1<WelcomeState, Unit>) block;
   }

   @Override
   public final Object invoke(Object value) {
      WelcomeState state = (WelcomeState) value;
      Intrinsics.checkNotNullParameter(state, "it");
      this.block.invoke(state);
      return Unit.INSTANCE;
   }
}
