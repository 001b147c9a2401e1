/*
 * Adapts a typed CategoriesState action to the untyped Function1 that the content model holder's
 * update call takes: it casts the argument, rejects null, runs the wrapped action and returns
 * Unit.
 */
package app.recipe.categories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DelegatingLambda extends Lambda implements Function1 {

   public final Function1<CategoriesState, Unit> action;

   public DelegatingLambda(Function1<? super CategoriesState, Unit> action) {
       super(1);
      this.action = (Function1<CategoriesState, Unit>) action;
   }

   @Override
   public final Object invoke(Object value) {
      CategoriesState state = (CategoriesState) value;
      Intrinsics.checkNotNullParameter(state, "it");
      this.action.invoke(state);
      return Unit.INSTANCE;
   }
}
