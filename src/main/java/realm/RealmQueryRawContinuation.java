/*
 * Hands a fresh query for the captured model class to the caller's block and returns whatever the
 * block returns, as a coroutine body. A Realm instance is opened from the data source's
 * configuration for the call and closed on both the success and the failure path.
 */
package realm;

import io.realm.Realm;
import io.realm.RealmQuery;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.core.RealmDataSource$queryRaw$2", f = "RealmDataSource.kt", l = {}, m = "invokeSuspend")
public final class RealmQueryRawContinuation extends SuspendLambda implements Function2 {
    public final Function1<RealmQuery<Object>, Object> $block;
    public final Class<Object> $modelClass;
    public final RealmDataSource this$0;

    public RealmQueryRawContinuation(Class cls, Continuation continuation, Function1 function1, RealmDataSource realmDataSource) {
        super(2, continuation);
        this.this$0 = realmDataSource;
        this.$block = function1;
        this.$modelClass = cls;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RealmDataSource realmDataSource = this.this$0;
        Function1<RealmQuery<Object>, Object> function1 = this.$block;
        // Builds a fresh instance with the same data source, block and class, bound to the given
        // continuation; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new RealmQueryRawContinuation(this.$modelClass, continuation, function1, realmDataSource);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy and runs its body at once with Unit as the resume value.
        return ((RealmQueryRawContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        RealmDataSource realmDataSource = this.this$0;
        Function1<RealmQuery<Object>, Object> function1 = this.$block;
        Class<Object> cls = this.$modelClass;
        Realm realmProvider = Realm.getInstance(realmDataSource.realmProvider.getConfiguration());
        Object invoke;
        try {
            Realm it = realmProvider;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // The block both shapes and runs the query, and its return value becomes the result
            // unchanged; it is handed back only after the instance is closed below.
            invoke = function1.invoke(it.where((Class) cls));
        } catch (Throwable th) {
            // On failure the instance is closed with the original exception as cause, so an error
            // from close is suppressed into it, and the original is rethrown.
            try {
                throw th;
            } catch (Throwable th2) {
                CloseableKt.closeFinally(realmProvider, th);
                throw th2;
            }
        }
        // Success path: close with no cause before returning the block's result.
        CloseableKt.closeFinally(realmProvider, null);
        return invoke;
    }
}
