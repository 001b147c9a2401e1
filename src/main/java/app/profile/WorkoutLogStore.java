/*
 * Persists a single LogState as a FlagState record through a RealmDataSource bound to the state
 * configuration. loadData reads the first stored FlagState, storeData saves one, copying from any
 * other LogState, and clear asks the store to delete FlagState records. No expiry time is kept, so
 * readExpiryTime yields null. The suspending calls pass the coroutine suspension marker through
 * untouched and otherwise finish with Unit.
 */
package app.profile;

import app.data.DataSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import realm.RealmDataSource;
import fitness.model.FlagState;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import verv.health.fitness.workout.weight.loss.repository.RealmConfig;

public final class WorkoutLogStore extends DataSource {
   public final RealmDataSource store;

   public WorkoutLogStore() {
      super(null);
      // The store gets a provider lambda that returns RealmConfig.stateConfig when invoked, not
      // the config itself.
      this.store = new RealmDataSource(DefaultRealmConfigProvider.instance);
   }

   @Override
   public final Object loadData(Continuation continuation) {
      // The continuation is handed on so this call can suspend inside the store.
      return this.store.findFirst(FlagState.class, (ContinuationImpl) continuation);
   }

   @Override
   public final Object clear(Continuation continuation) {
      RealmDataSource store = this.store;
      ExecutorCoroutineDispatcher dispatcher = RealmDataSource.Companion.getRealmDispatcher();
      Object result = store.delete(FlagState.class, null, continuation);
      // COROUTINE_SUSPENDED must be returned as is so the coroutine resumes later; a finished
      // result is replaced by Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object readExpiryTime(Continuation continuation) {
      return null;
   }

   @Override
   public final Object storeData(Object value, Long timestamp, Continuation continuation) {
      LogState logState = (LogState) value;
      RealmDataSource store = this.store;
      FlagState flagState;
      // A FlagState is saved as given, with all five flags. Any other implementation is copied
      // into a fresh FlagState.
      if (logState instanceof FlagState) {
         flagState = (FlagState) logState;
      } else {
         flagState = new FlagState();
         // Only synced, completed and deleted are copied. Favorite and
         // pinned are not saved.
         flagState.setSynced(logState.isSynced());
         flagState.setCompleted(logState.isCompleted());
         flagState.setDeleted(logState.isDeleted());
      }

      Object result = store.save(flagState, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public static final class DefaultRealmConfigProvider extends Lambda implements Function0 {
      public static final DefaultRealmConfigProvider instance = new DefaultRealmConfigProvider();

      public DefaultRealmConfigProvider() {
         super(0);
      }

      @Override
      public final Object invoke() {
         return RealmConfig.stateConfig;
      }
   }
}
