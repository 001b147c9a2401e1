/*
 * Provides one shared LocalRepository for GaitPostState, built from an initial-state loader, a
 * local data source, a StateStore and an ObservableValue. load asks that repository for the
 * current state through the caller's continuation, so, like any Kotlin suspend call, it returns
 * either the state or a suspension marker.
 */
package app.gait2;

import app.data.StateStore;
import data.local.LocalRepository;
import kotlin.ResultKt;
import realm.ObservableValue;

public final class GaitPostStateRepository {
   @Deprecated
   public static final LocalRepository<GaitPostState> instance;

   static {
      // Supplies the default state when nothing is stored yet.
      @kotlin.coroutines.jvm.internal.DebugMetadata(
         c = "verv.health.fitness.workout.weight.loss.ralnoDex.post.GaitPostStateRepository$Companion$instance$1",
         f = "GaitPostStateRepository.kt",
         l = {},
         m = "invokeSuspend"
      )
      final class InitialStateLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
         public InitialStateLoader(kotlin.coroutines.Continuation<? super InitialStateLoader> continuation) {
            super(1, (kotlin.coroutines.Continuation)continuation);
         }

         @Override
         public final Object invoke(Object continuation) {
            kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation)continuation;
            // Each call builds a new loader tied to the given completion and runs it directly.
            return new InitialStateLoader(completion).invokeSuspend(kotlin.Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            // Rethrows if the incoming value is a failure; otherwise that value is ignored.
            ResultKt.throwOnFailure(result);
            // A new default state, with showEdit false.
            return new GaitPostState();
         }
      }
      // The loader is built with a null continuation; the memory cache is the repository's default.
      instance = new LocalRepository<>(new InitialStateLoader(null), new GaitPostStateLocalDataSource(), new StateStore<>(), new ObservableValue<>());
   }

   public static Object load(kotlin.coroutines.Continuation continuation) {
      return instance.get(continuation);
   }
}
