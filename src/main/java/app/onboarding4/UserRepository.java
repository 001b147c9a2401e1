/*
 * Holds a single static LocalRepository for the onboarding profile, built once in the static
 * initializer from a loader that produces a new UserRealm, a UserRealmStore, a RealmStorePolicy
 * and the number 4. getUser forwards to the repository's get, and runWithRepository runs a
 * RepositoryUpdateTask wrapping the given block on the main dispatcher.
 */
package app.onboarding4;

import database.RealmStorePolicy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import data.local.LocalRepository;
import storage.RepositoryUpdateTask;

public final class UserRepository {
    @Deprecated
    public static final LocalRepository<OnboardingProfile> instance;

    static {
        final class UserRepositoryInstanceLoader extends SuspendLambda implements Function1 {
            public UserRepositoryInstanceLoader(Continuation<? super UserRepositoryInstanceLoader> continuation) {
                super(1, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj) {
                Continuation continuation = (Continuation) obj;
                // Each call builds a fresh loader bound to the given continuation and runs its
                // body at once.
                return new UserRepositoryInstanceLoader(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Rethrows if the resumed value is a failure, then yields a profile holding the
                // UserRealm constructor defaults.
                ResultKt.throwOnFailure(obj);
                return new UserRealm();
            }
        }

        instance = new LocalRepository<>(new UserRepositoryInstanceLoader(null), new UserRealmStore(), new RealmStorePolicy(), 4);
    }

    public static Object runWithRepository(Function1 coroutineBlock, Continuation continuation) {
        LocalRepository repository = instance;
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, new RepositoryUpdateTask(repository, coroutineBlock, null), continuation);
    }

    public static Object getUser(Continuation continuation) {
        return instance.get(continuation);
    }
}
