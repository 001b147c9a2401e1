/*
 * Stateless function, kept as one shared instance, that sets a CategoriesState's search text back
 * to null, undoing text stored earlier, for example by AssignTextLambda.
 */
package app.recipe.categories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearTextLambda extends Lambda implements Function1 {

   public static final ClearTextLambda INSTANCE = new ClearTextLambda();


   public ClearTextLambda() {
       super(1);
   }

   @Override
   public final Object invoke(Object value) {
      CategoriesState state = (CategoriesState) value;
      Intrinsics.checkNotNullParameter(state, "it");
      String text = null;
      state.setSearchText(text);
      return Unit.INSTANCE;
   }
}
