/*
 * Stateless function, kept as one shared instance, that sets a CategoriesState's search text to
 * null; CategoryPresenter passes it on back press, so no new object is made per call.
 */
package app.recipe.categories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSearchLambda extends Lambda implements Function1 {

    public static final ClearSearchLambda INSTANCE = new ClearSearchLambda();

    public ClearSearchLambda() {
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
