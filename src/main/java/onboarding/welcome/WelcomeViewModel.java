/*
 * Stores the welcome flags through its base class and exposes them via stateHolder. The holder is
 * built from three callbacks: StoreFactory creates an empty WelcomeStateRecord, StateGetter reads
 * the record from the base class with getModel, and StateSetter writes a given state back with
 * setModel. The base constructor receives RealmConfigProvider.
 */
package onboarding.welcome;

import androidx.fragment.app.f0_2;

import app.store.BaseCryptoProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import model.WelcomeStateRecord;

public final class WelcomeViewModel extends BaseCryptoProvider {
   public final f0_2 stateHolder;

   public WelcomeViewModel() {
      super(RealmConfigProvider.instance);
      this.stateHolder = new f0_2(StoreFactory.instance, new StateGetter(this), new StateSetter(this));
   }

   static final class StateGetter extends Lambda implements Function0 {
      final WelcomeViewModel viewModel;

      StateGetter(WelcomeViewModel viewModel) {
         super(0);
         this.viewModel = viewModel;
      }

      @Override
      public final Object invoke() {
         return (WelcomeState) this.viewModel.getModel(WelcomeStateRecord.class);
      }
   }

   static final class StateSetter extends Lambda implements Function1 {
      final WelcomeViewModel viewModel;

      StateSetter(WelcomeViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }

      @Override
      public final Object invoke(Object value) {
         WelcomeState state = (WelcomeState) value;
         // A null state is rejected here before setModel is reached.
         Intrinsics.checkNotNullParameter(state, "it");
         this.viewModel.setModel(state);
         return Unit.INSTANCE;
      }
   }
}
