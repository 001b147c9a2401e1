package app.gait2;

public final class ShowEditOn extends nc.k_2 implements mc.l_2 {
   public static final ShowEditOn INSTANCE = new ShowEditOn();

   public ShowEditOn() {
      super(1);
   }

   @Override
   public final Object b(Object state) {
      // The previous state is only null-checked; the result does not depend on it.
      nc.j_2.f((GaitPostState)state, "it");
      // Always yields edit mode on, whatever the old value.
      return new GaitPostState(true);
   }
}
