/*
 * A shared state update that ignores the current GaitPostState and returns a new one with showEdit
 * true. The argument must be a non-null GaitPostState.
 */
package app.gait2;

public final class ShowEditOn extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final ShowEditOn INSTANCE = new ShowEditOn();

   public ShowEditOn() {
      super(1);
   }

   @Override
   public final Object invoke(Object state) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((GaitPostState)state, "it");
      return new GaitPostState(true);
   }
}
