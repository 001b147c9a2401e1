/*
 * Loads the first stored object of the captured model class as a coroutine body, returning a
 * detached copy or null when there is none. A Realm instance is opened from the data source's
 * configuration and closed on both exit paths.
 */
package realm;

import io.realm.Realm;
import io.realm.RealmModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.core.RealmDataSource$get$2", f = "RealmDataSource.kt", l = {}, m = "invokeSuspend")
public final class RealmGetContinuation extends SuspendLambda implements Function2 {
    public final Class<Object> $modelClass;
    public final RealmDataSource this$0;

    public RealmGetContinuation(RealmDataSource realmDataSource, Class<Object> cls, Continuation<? super RealmGetContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = realmDataSource;
        this.$modelClass = cls;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same data source and class, bound to the given
        // continuation; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new RealmGetContinuation(this.this$0, this.$modelClass, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy and runs its body at once with Unit as the resume value.
        return ((RealmGetContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        RealmDataSource realmDataSource = this.this$0;
        Class<Object> cls = this.$modelClass;
        Realm realmProvider = Realm.getInstance(realmDataSource.realmProvider.getConfiguration());
        RealmModel valueOf;
        try {
            Realm it = realmProvider;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // No conditions are added, so findFirst yields the first object of the class, or null
            // when the class has no objects.
            RealmModel firstOrNull = it.where((Class) cls).findFirst();
            // copyFromRealm makes an unmanaged copy, which stays readable after the instance is
            // closed below.
            valueOf = firstOrNull != null ? it.copyFromRealm(firstOrNull) : null;
        } catch (Throwable th) {
            // The instance is closed with the original exception as cause, so a failure from close
            // is suppressed into it, and the original is rethrown.
            try {
                throw th;
            } catch (Throwable th2) {
                CloseableKt.closeFinally(realmProvider, th);
                throw th2;
            }
        }
        CloseableKt.closeFinally(realmProvider, null);
        return valueOf;
    }
}
