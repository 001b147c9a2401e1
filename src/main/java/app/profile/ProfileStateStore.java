/*
 * Holds one app-wide LocalRepository for the profile's LogState. It is created in the static
 * initializer, so it exists as soon as the class is first loaded. The repository is given a
 * suspend initializer for its starting value, together with a WorkoutLogStore, a StateStore and an
 * ObservableValue.
 */
package app.profile;

import data.local.LocalRepository;
import fitness.model.FlagState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ProfileStateStore
{
  @Deprecated
  public static final LocalRepository<LogState> stateRepository;

  static
  {
    // Supplies the initial state of the repository
    @DebugMetadata(c = "verv.health.fitness.workout.weight.loss.profile.ProfileBuilder$Companion$stateRepository$1", f = "ProfileBuilder.kt", l = {}, m = "invokeSuspend")
    final class ProfileStateInitializer extends SuspendLambda implements Function1<Object, Object>
    {
      // A null continuation is passed when the repository is built. invoke creates a new instance
      // bound to the caller's continuation on every run.
      public ProfileStateInitializer(Continuation<? super ProfileStateInitializer> continuation)
      {
        super(1, (Continuation) continuation);
      }

      @Override
      public final Object invoke(Object obj)
      {
        Continuation continuation = (Continuation) obj;
        return new ProfileStateInitializer(continuation).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object obj)
      {
        // Rethrows if the incoming result is a failure. Otherwise the body never suspends and
        // returns a fresh FlagState every time.
        ResultKt.throwOnFailure(obj);
        return new FlagState();
      }
    }
    // LocalRepository's default memory cache and subject.
    stateRepository = new LocalRepository<>(new ProfileStateInitializer(null), new WorkoutLogStore(), new app.data.StateStore<>(), new realm.ObservableValue<>());
  }
}
