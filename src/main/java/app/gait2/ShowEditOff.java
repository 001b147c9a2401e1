package app.gait2;

public final class ShowEditOff extends nc.k_2 implements mc.l_2 {
   public static final ShowEditOff INSTANCE = new ShowEditOff();

   public ShowEditOff() {
      super(1);
   }

   @Override
   public final Object b(Object state) {
      // The input is only null-checked before being replaced.
      nc.j_2.f((GaitPostState)state, "it");
      // Always yields edit mode off.
      return new GaitPostState(false);
   }
}
