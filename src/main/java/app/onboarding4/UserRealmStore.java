/*
 * Persists the onboarding profile to Realm through one RealmDataSource configured by
 * RealmConfigProvider. loadData asks for the first stored UserRealm, clear calls delete for the
 * UserRealm class, and storeData saves a profile, copying it into a new UserRealm first when it is
 * some other OnboardingProfile. The suspending methods pass the continuation through and hand back
 * COROUTINE_SUSPENDED unchanged when the Realm call suspends, otherwise Unit. readExpiryTime
 * always yields null.
 */
package app.onboarding4;

import realm.RealmDataSource;
import app.data.DataSource;
import io.realm.internal.RealmObjectProxy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class UserRealmStore extends DataSource {
    public final RealmDataSource realmStore = new RealmDataSource(RealmConfigProvider.INSTANCE);

    public UserRealmStore() {
        super(null);
    }

    @Override
    public final Object loadData(Continuation continuation) {
        // The continuation must be a ContinuationImpl or the cast throws; the found object, or the
        // suspension marker, is returned as is.
        return realmStore.findFirst(UserRealm.class, (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);
    }

    @Override
    public final Object clear(Continuation continuation) {
        RealmDataSource realmStore = this.realmStore;
        ExecutorCoroutineDispatcher dispatcher = RealmDataSource.Companion.getRealmDispatcher();
        Object result = realmStore.delete(UserRealm.class, null, continuation);
        // Kotlin's suspension convention: the marker is passed up so the caller suspends too, and
        // any finished result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object readExpiryTime(Continuation continuation) {
        // Returns null straight away without suspending.
        return null;
    }

    @Override
    public final Object storeData(Object entity, Long timestamp, Continuation continuation) {
        OnboardingProfile profile = (OnboardingProfile) entity;
        RealmDataSource realmStore = this.realmStore;
        UserRealm user;
        // A UserRealm is saved as it stands, with no copy.
        if (profile instanceof UserRealm) {
            user = (UserRealm) profile;
        } else {
            // Copies the profile into a new realm object.
            user = new UserRealm();
            if (user instanceof RealmObjectProxy) {
                ((RealmObjectProxy) user).realm$injectObjectContext();
            }
            user.name = profile.getName();
            user.age = profile.getAge();
            user.birthDate = profile.getCreatedAt();
            // The enum setters turn null answers into -1 codes, so an unanswered choice copies as
            // unset.
            user.setGender(profile.getGender());
            user.height = profile.getHeight();
            user.weight = profile.getWeight();
            user.targetWeight = profile.getTargetWeight();
            user.setMeasurementSystem(profile.getMeasurementSystem());
            user.setFitnessLevel(profile.getLevel());
            user.setActivityLevel(profile.getActivityLevel());
            user.setDietPlan(profile.getDietPlan());
            user.setWorkoutTime(profile.getDuration());
            user.setSpecialEvent(profile.getSpecialEvent());
            user.setEventDateOption(profile.getEventDateOption());
            user.setTimesPerWeek(profile.getTimesPerWeek());
            // addAllMapped fills the code lists by way of the enum code getters.
            user.goals.addAllMapped(profile.getSpeedUnit());
            user.focuses.addAllMapped(profile.getWeightUnit());
            user.equipment.addAllMapped(profile.getHeightUnit());
            user.muscleGroups.addAllMapped(profile.getEnergyUnit());
            user.workoutPreferences.addAllMapped(profile.getDistanceUnit());
            user.email = profile.getEmail();
            user.country = profile.getCountry();
            user.city = profile.getCity();
            user.countryCode = profile.getCountryCode();
        }
        Object result = realmStore.save(user, continuation);
        // Same convention as clear: a finished save is reported as Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
