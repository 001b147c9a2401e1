/*
 * Counts the objects of a model class as a coroutine body. It opens a Realm instance from the data
 * source's configuration, builds a query for the captured class, lets the captured block add
 * conditions, and returns the match count as an Integer. The instance is closed on both the
 * success and the failure path.
 */
package realm;

import io.realm.Realm;
import io.realm.RealmModel;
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

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.core.RealmDataSource$count$2", f = "RealmDataSource.kt", l = {}, m = "invokeSuspend")
public final class RealmCountContinuation extends SuspendLambda implements Function2 {
    public final Class<RealmModel> $modelClass;
    public final Function1<RealmQuery<RealmModel>, Unit> $block;
    public final RealmDataSource this$0;

    public RealmCountContinuation(Class cls, Continuation continuation, Function1 function1, RealmDataSource realmDataSource) {
        super(2, continuation);
        this.this$0 = realmDataSource;
        this.$modelClass = cls;
        this.$block = function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RealmDataSource realmDataSource = this.this$0;
        return (Continuation<Unit>) (Continuation) new RealmCountContinuation(this.$modelClass, continuation, this.$block, realmDataSource);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy and runs its body at once with Unit as the resume value.
        return ((RealmCountContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        RealmDataSource realmDataSource = this.this$0;
        Class<RealmModel> cls = this.$modelClass;
        Function1<RealmQuery<RealmModel>, Unit> function1 = this.$block;
        // Realm.getInstance opens an instance that must be closed, which both exit paths below do.
        Realm realmProvider = Realm.getInstance(realmDataSource.realmProvider.getConfiguration());
        Integer num;
        try {
            Realm it = realmProvider;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            RealmQuery many = it.where(cls);
            // The block configures the query in place; anything it returns is ignored.
            function1.invoke(many);
            // findAll runs the query and only its size is kept, so nothing tied to the open
            // instance outlives it.
            num = new Integer(many.findAll().size());
        } catch (Throwable th) {
            // closeFinally closes the instance with the original exception as cause, so a failure
            // from close is added as suppressed instead of replacing it; the original is then
            // rethrown.
            try {
                throw th;
            } catch (Throwable th2) {
                CloseableKt.closeFinally(realmProvider, th);
                throw th2;
            }
        }
        // Success path: close with no cause, then return the count, which does not depend on the
        // instance.
        CloseableKt.closeFinally(realmProvider, null);
        return num;
    }
}
