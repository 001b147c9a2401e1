/*
 * Writes the captured model object to Realm as a coroutine body and returns Unit. It opens an
 * instance from the data source's configuration, runs an insert-or-update inside a write
 * transaction through RealmSaveTransaction with selector 0, and closes the instance on both exit
 * paths.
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

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.core.RealmDataSource$saveObject$2", f = "RealmDataSource.kt", l = {}, m = "invokeSuspend")
public final class RealmSaveObjectContinuation extends SuspendLambda implements Function2 {
    public final RealmModel $obj;
    public final RealmDataSource this$0;

    public RealmSaveObjectContinuation(RealmDataSource realmDataSource, RealmModel realmModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = realmDataSource;
        this.$obj = realmModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same data source and object, bound to the given
        // continuation; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new RealmSaveObjectContinuation(this.this$0, this.$obj, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh copy and runs its body at once with Unit as the resume value.
        return ((RealmSaveObjectContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RealmDataSource realmDataSource = this.this$0;
        RealmModel realmModel = this.$obj;
        Realm realmProvider = Realm.getInstance(realmDataSource.realmProvider.getConfiguration());
        try {
            Realm it = realmProvider;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // executeTransaction commits when execute returns and cancels the transaction if it
            // throws; that exception then reaches the catch below.
            it.executeTransaction(new RealmSaveTransaction(0, realmModel));
        } catch (Throwable th) {
            // The instance is closed with the original exception as cause, and the original is
            // rethrown.
            try {
                throw th;
            } catch (Throwable th2) {
                CloseableKt.closeFinally(realmProvider, th);
                throw th2;
            }
        }
        CloseableKt.closeFinally(realmProvider, null);
        return Unit.INSTANCE;
    }
}
