/*
 * A function reference bound to a GaitPostInteractor that passes each new GaitPostState to it.
 * invoke copies showEdit into the interactor's isMetricUnits, then calls updateUI with the state,
 * and returns Unit.
 */
package app.gait2;

public final class StateUpdateAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   public StateUpdateAdapter(Object receiver) {
      super(1, receiver, GaitPostInteractor.class, "onStateUpdated", "onStateUpdated(Lverv/health/fitness/workout/weight/loss/ralnoDex/post/GaitPostState;)V", 0);
   }

   @Override
   public final Object invoke(Object value) {
      GaitPostState state = (GaitPostState)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "p0");
      GaitPostInteractor interactor = (GaitPostInteractor)this.receiver;
      interactor.isMetricUnits = state.showEdit;
      interactor.updateUI(state);
      return kotlin.Unit.INSTANCE;
   }
}
