/*
 * Keeps onboarding state in Realm through a RealmDataSource configured with
 * RealmConfig.stateConfig. storeData saves an OnboardingState2, loadData finds the first one, and
 * clear deletes OnboardingState2 records. Each suspending method passes COROUTINE_SUSPENDED up
 * when the Realm call suspends. Otherwise it returns Unit, or the found value.
 */
package onboarding3;

import app.data.DataSource;

import io.realm.RealmConfiguration;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import realm.RealmDataSource;

import verv.health.fitness.workout.weight.loss.repository.RealmConfig;

public final class OnboardingStateStore extends DataSource<OnboardingState> {
    /**
     * The configuration is supplied through RealmConfigProvider, whose every invoke returns
     * RealmConfig.stateConfig.
     */
    public final RealmDataSource stateHolder = new RealmDataSource(RealmConfigProvider.INSTANCE);

    public OnboardingStateStore() {
        super(null);
    }

    public static final class RealmConfigProvider extends Lambda<RealmConfiguration> implements Function0<RealmConfiguration> {
        public static final RealmConfigProvider INSTANCE = new RealmConfigProvider();

        public RealmConfigProvider() {
            super(0);
        }

        @Override
        public final RealmConfiguration invoke() {
            return RealmConfig.stateConfig;
        }
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        RealmDataSource stateHolder = this.stateHolder;
        Object dispatcher = RealmDataSource.Companion.getRealmDispatcher();
        Object delete = stateHolder.delete(OnboardingState2.class, null, continuation);
        // Returning the suspension marker lets the caller's coroutine resume later. Any other
        // result is replaced by Unit.
        return delete == CoroutineSingletons.COROUTINE_SUSPENDED ? delete : Unit.INSTANCE;
    }

    @Override
    public Object readExpiryTime(Continuation<? super Long> continuation) {
        // No expiry is tracked: this always returns null, and storeData does not save the
        // expiryTime it receives.
        return null;
    }

    @Override
    public Object storeData(OnboardingState onboardingState, Long expiryTime, Continuation<? super Unit> continuation) {
        OnboardingState2 entity;
        // An OnboardingState2 is saved as it is. Any other implementation is copied into a new
        // OnboardingState2 that carries only its step, because the interface has no setter for the
        // completion flag.
        if (onboardingState instanceof OnboardingState2) {
            entity = (OnboardingState2) onboardingState;
        } else {
            entity = new OnboardingState2();
            entity.setStep(onboardingState.getStep());
        }
        Object save = this.stateHolder.save(entity, continuation);
        return save == CoroutineSingletons.COROUTINE_SUSPENDED ? save : Unit.INSTANCE;
    }

    @Override
    public Object loadData(Continuation<? super OnboardingState> continuation) {
        // The stored state; null when none has been saved yet.
        return this.stateHolder.findFirst(OnboardingState2.class, (ContinuationImpl) continuation);
    }
}
