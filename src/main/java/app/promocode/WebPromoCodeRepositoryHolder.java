/*
 * Gives each holder its own remote promo code source, while all holders share one static
 * LocalRepository of WebPromoCode2. That repository is built from an initializer, a local source,
 * a state store and an observable value.
 */
package app.promocode;

import app.data.StateStore;

import data.local.LocalRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import realm.ObservableValue;

public final class WebPromoCodeRepositoryHolder {
    public final RemotePromoCodeDataSource repository = new RemotePromoCodeDataSource();

    @Deprecated
    public static final LocalRepository<WebPromoCode2> instance = new LocalRepository<>(new InstanceInitializer(null), new LocalPromoCodeDataSource(), new StateStore<>(), new ObservableValue<>());

    /**
     * Suspend lambda passed as the repository's first argument; every run yields a new default
     * WebPromoCode2 with an empty value and redeemed false.
     */
    @DebugMetadata(m = "invokeSuspend", c = "verv.health.fitness.workout.weight.loss.webpromocode.WebPromoCodeRepository$Companion$instance$1", l = {}, f = "WebPromoCodeRepository.kt")
    static final class InstanceInitializer extends SuspendLambda implements Function1<Object, Object> {
        public InstanceInitializer(Continuation<? super InstanceInitializer> continuation) {
            super(1, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj) {
            Continuation continuation = (Continuation) obj;
            // A new lambda bound to the given continuation is built and run at once; it never
            // suspends, so its result is returned directly.
            return new InstanceInitializer(continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if resumed with a failure; the Unit passed in by invoke goes straight
            // through.
            kotlin.ResultKt.throwOnFailure(obj);
            return new WebPromoCode2();
        }
    }
}
