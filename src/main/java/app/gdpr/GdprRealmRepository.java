/*
 * Persists consent data in Realm through a RealmDataSource bound to the state configuration. Its
 * overrides implement the DataSource contract in suspend style: each takes a Continuation and
 * passes up the COROUTINE_SUSPENDED marker when the store suspends. Writing turns any ConsentState
 * into a ConsentRecord, and clearing and loading both work on the ConsentRecord type.
 */
package app.gdpr;

import app.data.DataSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import realm.RealmDataSource;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import verv.health.fitness.workout.weight.loss.repository.RealmConfig;

public final class GdprRealmRepository extends DataSource {

    public final RealmDataSource store = new RealmDataSource(RealmConfigFactory.instance);

    public GdprRealmRepository() {
        super(null);
    }

    @Override
    public final Object clear(Continuation continuation) {
        Object result = store.delete(ConsentRecord.class, null, continuation);
        // Passing the suspended marker up lets the caller suspend; any finished outcome is
        // reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object loadData(Continuation continuation) {
        return store.findFirst(ConsentRecord.class, (ContinuationImpl) continuation);
    }

    @Override
    public final Object readExpiryTime(Continuation continuation) {
        // Finishes at once with null, without suspending.
        return null;
    }

    @Override
    public final Object storeData(Object obj, Long l, Continuation continuation) {
        ConsentState consentState = (ConsentState) obj;
        ConsentRecord consentRecord;
        // A ConsentRecord is saved as it is; any other ConsentState is copied field by field into
        // a fresh record, which takes version 1 from its constructor.
        if (consentState instanceof ConsentRecord) {
            consentRecord = (ConsentRecord) consentState;
        } else {
            consentRecord = new ConsentRecord();
            consentRecord.u0(consentState.getAcceptedFlag());
            consentRecord.o3(consentState.getConsentTimestamp());
            consentRecord.n0(consentState.isConsented());
        }
        Object save = this.store.save(consentRecord, continuation);

        return save != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : save;
    }

    public static final class RealmConfigFactory extends Lambda implements Function0 {
        public static final RealmConfigFactory instance = new RealmConfigFactory();

        public RealmConfigFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return RealmConfig.stateConfig;
        }
    }
}
