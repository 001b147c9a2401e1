/*
 * A shared state update that ignores the current GaitPostState and returns a new one with showEdit
 * false. The argument must still be a non-null GaitPostState.
 */
package app.gait2;

public final class ShowEditOff extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final ShowEditOff INSTANCE = new ShowEditOff();

   public ShowEditOff() {
      super(1);
   }

   @Override
   public final Object invoke(Object state) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((GaitPostState)state, "it");
      return new GaitPostState(false);
   }
}
