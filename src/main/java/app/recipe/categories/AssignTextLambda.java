/*
 * Function applied to a CategoriesState that stores the search text captured at construction, so
 * the state change can be created now and carried out later by whoever runs the function.
 */
package app.recipe.categories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssignTextLambda extends Lambda implements Function1 {

    public final String text;

    public AssignTextLambda(String text) {
        super(1);
        this.text = text;
    }

   @Override
   public final Object invoke(Object value) {
      CategoriesState state = (CategoriesState) value;
      Intrinsics.checkNotNullParameter(state, "it");
      state.setSearchText(this.text);
      return Unit.INSTANCE;
   }
}
