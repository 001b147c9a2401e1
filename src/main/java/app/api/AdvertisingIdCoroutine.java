/*
 * Coroutine body that looks up the device's Google advertising ID through Play services, using the
 * app context reached via the AppsFlyer ID provider it holds. The coroutine machinery calls
 * invoke, which builds a fresh copy with create and runs invokeSuspend once. There is no
 * suspension point, so the ID string or an exception comes back from that single call.
 */
package app.api;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.context.AppContextProvider;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.api.VervThirdPartyDependencies$advertisingId$2", f = "VervThirdPartyDependencies.kt", l = {}, m = "invokeSuspend")
public final class AdvertisingIdCoroutine extends SuspendLambda implements Function2 {
    public final AppsFlyerIdProvider provider;

    public AdvertisingIdCoroutine(AppsFlyerIdProvider appsFlyerIdProvider, Continuation<? super AdvertisingIdCoroutine> continuation) {
        // Arity 2 matches Function2: one argument plus the continuation.
        super(2, (Continuation) continuation);
        this.provider = appsFlyerIdProvider;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AdvertisingIdCoroutine(this.provider, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        return ((AdvertisingIdCoroutine) (Object) create(o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure, before any lookup starts.
        kotlin.ResultKt.throwOnFailure(result);
        // Only a null check on the provider and its context; the context actually used comes from
        // the static getAppContext.
        this.provider.context.getClass();
        // Blocks while Play services answers.
        return com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(AppContextProvider.getAppContext()).getId();
    }
}
