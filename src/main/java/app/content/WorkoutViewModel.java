/*
 * Supplies the stored NotificationSettingsModel profile to its base class and to callers. The base
 * class receives RealmConfigProvider, which returns RealmConfig.d. profileLazy is an f0_2 built
 * from three functions: UserProfileFactory makes a fresh NotificationSettingsEntity, ProfileGetter
 * loads or creates one through getOrCreateProfile, and ProfileObserver passes a model to setModel.
 * getProfileId reads the label of whatever profileLazy.o() returns.
 */
package app.content;

import androidx.fragment.app.f0_2;

import app.context.AppContextProvider;

import app.workout.model.NotificationSettingsEntity;
import app.workout.model.NotificationSettingsModel;

import app.store.BaseCryptoProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.repository.RealmConfig;

public final class WorkoutViewModel extends BaseCryptoProvider {
    @Deprecated
    public static final crypto.BaseCryptoProvider placeholder = new crypto.BaseCryptoProvider(12);
    public final AppContextProvider realmProvider;
    public final f0_2 profileLazy;

    public WorkoutViewModel(AppContextProvider realmContextProvider) {
        super(RealmConfigProvider.instance);
        this.realmProvider = realmContextProvider;
        UserProfileFactory factory = UserProfileFactory.instance;

        final class ProfileGetter extends Lambda implements Function0 {
            ProfileGetter() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                // The entity class is passed in and the result is cast to the model type, so the
                // stored entity must implement NotificationSettingsModel or this throws
                // ClassCastException.
                return (NotificationSettingsModel) WorkoutViewModel.this.getOrCreateProfile(NotificationSettingsEntity.class);
            }
        }

        // Stores each changed profile.
        final class ProfileObserver extends Lambda implements Function1 {
            ProfileObserver() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                NotificationSettingsModel it = (NotificationSettingsModel) obj;
                WorkoutViewModel.this.setModel(it);
                return Unit.INSTANCE;
            }
        }

        this.profileLazy = new f0_2(factory, new ProfileGetter(), new ProfileObserver());
    }

    public final String getProfileId() {
        // The result of o() is cast to NotificationSettingsModel before its label is read, so an
        // object of another type throws ClassCastException.
        return ((NotificationSettingsModel) this.profileLazy.o()).getLabel();
    }

    public static final class RealmConfigProvider extends Lambda implements Function0 {
        public static final RealmConfigProvider instance = new RealmConfigProvider();

        public RealmConfigProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return RealmConfig.d;
        }
    }

    public static final class UserProfileFactory extends Lambda implements Function0 {
        /**
         * One shared, stateless instance; each call to invoke still returns a new entity.
         */
        public static final UserProfileFactory instance = new UserProfileFactory();

        public UserProfileFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return new NotificationSettingsEntity();
        }
    }
}
