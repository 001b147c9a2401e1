/*
 * Keeps one onboarding profile as a Realm model: plain fields hold text, numbers and integer
 * codes, and typed getters and setters convert between enums and those codes. Single-choice
 * answers are int codes; most enum setters write -1 for null and the enum getters scan the enum's
 * values for a matching code. Multi-choice answers are RealmList<Integer> code lists, each wrapped
 * by a RealmMappedCollection built from a supplier of the current list, an enum-to-code getter and
 * a code-to-enum resolver. Named methods reach scalar fields through the short accessors, and
 * reset returns most answers to their starting values.
 */
package app.onboarding4;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.e4_2;
import io.realm.internal.RealmObjectProxy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import data.local.RealmMappedCollection;
import app.units.UnitSystem;

public class UserRealm implements OnboardingProfile, RealmModel, e4_2 {

    /**
     * Raw Integer codes behind the motivations collection; o0 reads the list and C0 replaces it.
     */
    public RealmList<Integer> motivationCodes;
    public String email;
    public String country;
    public String city;
    public String countryCode;
    /**
     * b sets this to 1 in the constructor; reset never touches it.
     */
    public int id;
    public String name;
    /**
     * A plain int, so unset reads as 0, the value reset writes.
     */
    public int age;
    /**
     * Also exposed as the created-at value: getCreatedAt and setCreatedAt read and write this same
     * field.
     */
    public Long birthDate;
    /**
     * Nullable; reset sets height, weight and target weight back to null.
     */
    public Float height;
    public Float weight;
    public Float targetWeight;
    /**
     * From here to weeklyFrequencyCode, except completed, each int holds one single-choice answer
     * as an enum code; the constructor and reset both write -1 to all nine.
     */
    public int genderCode;
    /**
     * Unlike its neighbours, setMeasurementSystem takes no null here and getMeasurementSystem
     * falls back instead of returning null.
     */
    public int unitSystemCode;
    /**
     * Set by markCompleted through z and left alone by reset.
     */
    public boolean completed;
    public int levelCode;
    public int activityLevelCode;
    public int dietPlanCode;
    public int durationCode;
    public int specialEventCode;
    public int eventDateCode;
    public int weeklyFrequencyCode;
    /**
     * Code lists for the other multi-choice answers; reset swaps in fresh empty lists rather than
     * clearing these.
     */
    public RealmList<Integer> goalCodes;
    public RealmList<Integer> focusCodes;
    public RealmList<Integer> equipmentCodes;
    public RealmList<Integer> muscleGroupCodes;
    public RealmList<Integer> workoutPreferenceCodes;
    /**
     * Built once in the constructor; each gets its list from a supplier that calls the accessor on
     * every invoke, so after reset the supplier returns the new list.
     */
    public final RealmMappedCollection goals;
    public final RealmMappedCollection focuses;
    public final RealmMappedCollection equipment;
    public final RealmMappedCollection muscleGroups;
    public final RealmMappedCollection workoutPreferences;
    public final RealmMappedCollection motivations;

    /**
     * Fields are set through the accessors rather than directly, so an overriding subclass sees
     * this setup too.
     */
    public UserRealm() {
        // For a plain UserRealm this check is false; only a Realm proxy subclass gets its object
        // context injected before the setup calls below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // b writes id, so each new profile starts with id 1.
        b(1);
        // A code of -1 means that no value has been chosen yet.
        G(-1);
        j0(-1);
        h(-1);
        Q0(-1);
        Q(-1);
        V(-1);
        D(-1);
        X(-1);
        M(-1);
        // Each code list is set just before the collection that wraps it, pairing the list's
        // supplier with that enum's getter and resolver, such as goalCodes with EnumCodeGetter and
        // EnumFromCodeResolver.
        h0(new RealmList<>());
        this.goals = new RealmMappedCollection<>(new GoalCodesSupplier(), EnumCodeGetter.INSTANCE, EnumFromCodeResolver.INSTANCE);
        i(new RealmList<>());
        this.focuses = new RealmMappedCollection<>(new FocusCodesSupplier(), SecondEnumCodeGetter.INSTANCE, SecondEnumFromCodeResolver.INSTANCE);
        Y(new RealmList<>());
        this.equipment = new RealmMappedCollection<>(new EquipmentCodesSupplier(), ThirdEnumCodeGetter.INSTANCE, ThirdEnumFromCodeResolver.INSTANCE);
        u(new RealmList<>());
        this.muscleGroups = new RealmMappedCollection<>(new MuscleGroupCodesSupplier(), FourthEnumCodeGetter.INSTANCE, FourthEnumFromCodeResolver.INSTANCE);
        N(new RealmList<>());
        this.workoutPreferences = new RealmMappedCollection<>(new WorkoutPreferenceCodesSupplier(), FifthEnumCodeGetter.INSTANCE, FifthEnumFromCodeResolver.INSTANCE);
        C0(new RealmList<>());
        // Motivations come last and pair with SixthEnumCodeGetter and SixthEnumFromCodeResolver.
        this.motivations = new RealmMappedCollection<>(new MotivationCodesSupplier(), SixthEnumCodeGetter.INSTANCE, SixthEnumFromCodeResolver.INSTANCE);
    }

    @Override
    public RealmList A() {
        return muscleGroupCodes;
    }

    @Override
    public RealmList A0() {
        return workoutPreferenceCodes;
    }

    @Override
    public int B() {
        return age;
    }

    /**
     * Returns birthDate via k0; getCreatedAt and the birthDate accessors share one value.
     */
    @Override
    public final Long getCreatedAt() {
        return k0();
    }

    /**
     * Dereferences value with no null check, so a null argument throws; the other enum setters map
     * null to -1.
     */
    @Override
    public final void setMeasurementSystem(UnitSystem value) {
        j0(value.code);
    }

    @Override
    public void C0(RealmList motivationCodes) {
        this.motivationCodes = motivationCodes;
    }

    @Override
    public void D(int specialEventCode) {
        this.specialEventCode = specialEventCode;
    }

    @Override
    public int D0() {
        return eventDateCode;
    }

    /**
     * Writes country through L0; reset sets it to null.
     */
    @Override
    public final void setCountry(String value) {
        L0(value);
    }

    @Override
    public String E0() {
        return city;
    }

    /**
     * Returns the Focus collection backed by focusCodes.
     */
    @Override
    public final RealmMappedCollection<Focus, Integer> getWeightUnit() {
        return focuses;
    }

    /**
     * Writes true through z; nothing in reset sets it back.
     */
    @Override
    public final void markCompleted() {
        z(true);
    }

    @Override
    public void G(int genderCode) {
        this.genderCode = genderCode;
    }

    @Override
    public void G0(Float targetWeight) {
        this.targetWeight = targetWeight;
    }

    @Override
    public String H() {
        return email;
    }

    /**
     * Returns the Motivation collection backed by motivationCodes.
     */
    @Override
    public final RealmMappedCollection<Motivation, Integer> getTemperatureUnit() {
        return motivations;
    }

    @Override
    public final void setWeight(Float value) {
        J0(value);
    }

    @Override
    public final String getCountry() {
        return u0();
    }

    /**
     * Returns the Equipment collection backed by equipmentCodes.
     */
    @Override
    public final RealmMappedCollection<Equipment, Integer> getHeightUnit() {
        return equipment;
    }

    @Override
    public void J0(Float weight) {
        this.weight = weight;
    }

    /**
     * Null becomes -1, the same code the constructor writes, so getDietPlan then returns null
     * unless some DietPlan carries -1.
     */
    @Override
    public final void setDietPlan(DietPlan value) {
        Q(value != null ? value.value : -1);
    }

    @Override
    public String K0() {
        return name;
    }

    @Override
    public int L() {
        return specialEventCode;
    }

    @Override
    public void L0(String country) {
        this.country = country;
    }

    @Override
    public void M(int weeklyFrequencyCode) {
        this.weeklyFrequencyCode = weeklyFrequencyCode;
    }

    /**
     * Returns the MuscleGroup collection backed by muscleGroupCodes.
     */
    @Override
    public final RealmMappedCollection<MuscleGroup, Integer> getEnergyUnit() {
        return muscleGroups;
    }

    @Override
    public void N(RealmList workoutPreferenceCodes) {
        this.workoutPreferenceCodes = workoutPreferenceCodes;
    }

    @Override
    public boolean N0() {
        return completed;
    }

    /**
     * Writes city through r0; reset does not clear it.
     */
    @Override
    public final void setCity(String value) {
        r0(value);
    }

    /**
     * Scans Gender.values() in order for genderCode; unlike the code resolvers, a miss returns
     * null rather than throwing, so -1 reads as null unless a constant uses it.
     */
    @Override
    public final Gender getGender() {
        int code = w();
        Gender[] array = Gender.values();
        int len = array.length;
        Gender value = null;
        int index = 0;
        // Stops at the first constant with an equal value, so duplicate values resolve to the
        // earlier constant.
        while (index < len) {
            Gender candidate = array[index];
            if (candidate.value == code) {
                value = candidate;
                break;
            }
            index++;
        }
        return value;
    }

    @Override
    public int P() {
        return dietPlanCode;
    }

    /**
     * Same scan as getGender, over WeeklyFrequency and weeklyFrequencyCode.
     */
    @Override
    public final WeeklyFrequency getTimesPerWeek() {
        int code = n();
        WeeklyFrequency[] array = WeeklyFrequency.values();
        int len = array.length;
        WeeklyFrequency value = null;
        int index = 0;
        while (index < len) {
            WeeklyFrequency candidate = array[index];
            if (candidate.value == code) {
                value = candidate;
                break;
            }
            index++;
        }
        return value;
    }

    @Override
    public void Q(int dietPlanCode) {
        this.dietPlanCode = dietPlanCode;
    }

    @Override
    public void Q0(int activityLevelCode) {
        this.activityLevelCode = activityLevelCode;
    }

    /**
     * Same scan over ActivityLevel for activityLevelCode; no match gives null.
     */
    @Override
    public final ActivityLevel getActivityLevel() {
        int code = t();
        ActivityLevel[] array = ActivityLevel.values();
        int len = array.length;
        ActivityLevel value = null;
        int index = 0;
        while (index < len) {
            ActivityLevel candidate = array[index];
            if (candidate.value == code) {
                value = candidate;
                break;
            }
            index++;
        }
        return value;
    }

    /**
     * Returns the WorkoutPreference collection backed by workoutPreferenceCodes.
     */
    @Override
    public final RealmMappedCollection<WorkoutPreference, Integer> getDistanceUnit() {
        return workoutPreferences;
    }

    /**
     * Same scan over DietPlan for the code P returns.
     */
    @Override
    public final DietPlan getDietPlan() {
        int code = P();
        DietPlan[] array = DietPlan.values();
        int len = array.length;
        DietPlan value = null;
        int index = 0;
        while (index < len) {
            DietPlan candidate = array[index];
            if (candidate.value == code) {
                value = candidate;
                break;
            }
            index++;
        }
        return value;
    }

    @Override
    public void S0(Float height) {
        this.height = height;
    }

    /**
     * Same scan over UnitSystem, but matched on its code field and never returning null.
     */
    @Override
    public final UnitSystem getMeasurementSystem() {
        int code = t0();
        UnitSystem[] array = UnitSystem.values();
        int len = array.length;
        UnitSystem value = null;
        int index = 0;
        while (index < len) {
            UnitSystem candidate = array[index];
            if (candidate.code == code) {
                value = candidate;
                break;
            }
            index++;
        }
        // Falls back to metric when no known unit system is stored.
        return value == null ? UnitSystem.METRIC : value;
    }

    @Override
    public int T0() {
        return durationCode;
    }

    /**
     * Reads age through B; setAge writes it through q.
     */
    @Override
    public final int getAge() {
        return B();
    }

    @Override
    public void V(int durationCode) {
        this.durationCode = durationCode;
    }

    @Override
    public Float W() {
        return height;
    }

    @Override
    public void X(int eventDateCode) {
        this.eventDateCode = eventDateCode;
    }

    @Override
    public void Y(RealmList equipmentCodes) {
        this.equipmentCodes = equipmentCodes;
    }

    @Override
    public final void setTargetWeight(Float value) {
        G0(value);
    }

    @Override
    public int a() {
        return id;
    }

    @Override
    public RealmList a0() {
        return goalCodes;
    }

    @Override
    public void b(int id) {
        this.id = id;
    }

    /**
     * Reads weight through e0; setWeight writes it through J0.
     */
    @Override
    public final Float getWeight() {
        return e0();
    }

    @Override
    public final void setAge(int value) {
        q(value);
    }

    /**
     * Like setDietPlan, null is stored as -1; setEventDateOption, setTimesPerWeek and the other
     * enum setters below follow the same rule.
     */
    @Override
    public final void setSpecialEvent(SpecialEvent value) {
        D(value != null ? value.value : -1);
    }

    @Override
    public final void setEventDateOption(EventDateOption value) {
        X(value != null ? value.value : -1);
    }

    @Override
    public final void setTimesPerWeek(WeeklyFrequency value) {
        M(value != null ? value.value : -1);
    }

    @Override
    public String e() {
        return countryCode;
    }

    @Override
    public Float e0() {
        return weight;
    }

    @Override
    public final boolean isCompleted() {
        return N0();
    }

    @Override
    public final void setActivityLevel(ActivityLevel value) {
        Q0(value != null ? value.value : -1);
    }

    @Override
    public void g(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public int g0() {
        return levelCode;
    }

    /**
     * Same scan over WorkoutTime for durationCode.
     */
    @Override
    public final WorkoutTime getDuration() {
        int code = T0();
        WorkoutTime[] array = WorkoutTime.values();
        int len = array.length;
        WorkoutTime value = null;
        int index = 0;
        while (index < len) {
            WorkoutTime candidate = array[index];
            if (candidate.value == code) {
                value = candidate;
                break;
            }
            index++;
        }
        return value;
    }

    /**
     * Same scan over FitnessLevel for levelCode.
     */
    @Override
    public final FitnessLevel getLevel() {
        int code = g0();
        FitnessLevel[] array = FitnessLevel.values();
        int len = array.length;
        FitnessLevel value = null;
        int index = 0;
        while (index < len) {
            FitnessLevel candidate = array[index];
            if (candidate.value == code) {
                value = candidate;
                break;
            }
            index++;
        }
        return value;
    }

    @Override
    public final String getName() {
        return K0();
    }

    @Override
    public void h(int levelCode) {
        this.levelCode = levelCode;
    }

    @Override
    public void h0(RealmList goalCodes) {
        this.goalCodes = goalCodes;
    }

    @Override
    public void i(RealmList focusCodes) {
        this.focusCodes = focusCodes;
    }

    @Override
    public void i0(String email) {
        this.email = email;
    }

    @Override
    public final void setWorkoutTime(WorkoutTime value) {
        V(value != null ? value.value : -1);
    }

    @Override
    public void j0(int unitSystemCode) {
        this.unitSystemCode = unitSystemCode;
    }

    /**
     * Checks the goal collection, which sits on goalCodes, for Goal.LOSE_WEIGHT.
     */
    @Override
    public final boolean wantsToLoseWeight() {
        return goals.contains(Goal.LOSE_WEIGHT);
    }

    @Override
    public Long k0() {
        return birthDate;
    }

    @Override
    public final void setHeight(Float value) {
        S0(value);
    }

    /**
     * Writes countryCode through g; reset leaves it set.
     */
    @Override
    public final void setCountryCode(String value) {
        g(value);
    }

    @Override
    public Float m() {
        return targetWeight;
    }

    @Override
    public final void setFitnessLevel(FitnessLevel value) {
        h(value != null ? value.value : -1);
    }

    @Override
    public int n() {
        return weeklyFrequencyCode;
    }

    /**
     * Writes the name field through v, the same field getName reads.
     */
    @Override
    public final void setNickname(String value) {
        v(value);
    }

    @Override
    public void o(Long birthDate) {
        this.birthDate = birthDate;
    }

    @Override
    public RealmList o0() {
        return motivationCodes;
    }

    @Override
    public final Float getTargetWeight() {
        return m();
    }

    /**
     * Same scan over EventDateOption for eventDateCode.
     */
    @Override
    public final EventDateOption getEventDateOption() {
        int code = D0();
        EventDateOption[] array = EventDateOption.values();
        int len = array.length;
        EventDateOption value = null;
        int index = 0;
        while (index < len) {
            EventDateOption candidate = array[index];
            if (candidate.value == code) {
                value = candidate;
                break;
            }
            index++;
        }
        return value;
    }

    @Override
    public void q(int age) {
        this.age = age;
    }

    @Override
    public final Float getHeight() {
        return W();
    }

    @Override
    public RealmList r() {
        return equipmentCodes;
    }

    @Override
    public void r0(String city) {
        this.city = city;
    }

    /**
     * Sets name, email and country to null, age to 0, birth date and body measures to null, all
     * nine single-choice codes to -1 and all six code lists to new empty lists; id, completed,
     * city and countryCode keep their values.
     */
    @Override
    public final void reset() {
        v(null);
        q(0);
        o(null);
        S0(null);
        J0(null);
        G0(null);
        G(-1);
        j0(-1);
        h(-1);
        Q0(-1);
        Q(-1);
        V(-1);
        D(-1);
        X(-1);
        M(-1);
        // Old lists are replaced, not cleared; the suppliers read these fields anew on each
        // invoke, so they return the new lists.
        h0(new RealmList<>());
        i(new RealmList<>());
        Y(new RealmList<>());
        u(new RealmList<>());
        N(new RealmList<>());
        C0(new RealmList<>());
        i0(null);
        L0(null);
    }

    @Override
    public final String getCity() {
        return E0();
    }

    /**
     * Returns the Goal collection backed by goalCodes.
     */
    @Override
    public final RealmMappedCollection<Goal, Integer> getSpeedUnit() {
        return goals;
    }

    @Override
    public int t() {
        return activityLevelCode;
    }

    @Override
    public int t0() {
        return unitSystemCode;
    }

    @Override
    public void u(RealmList muscleGroupCodes) {
        this.muscleGroupCodes = muscleGroupCodes;
    }

    @Override
    public String u0() {
        return country;
    }

    @Override
    public void v(String name) {
        this.name = name;
    }

    @Override
    public final String getCountryCode() {
        return e();
    }

    @Override
    public int w() {
        return genderCode;
    }

    @Override
    public final void setCreatedAt(Long value) {
        o(value);
    }

    @Override
    public final void setEmail(String value) {
        i0(value);
    }

    @Override
    public final String getEmail() {
        return H();
    }

    /**
     * Same scan over SpecialEvent for specialEventCode.
     */
    @Override
    public final SpecialEvent getSpecialEvent() {
        int code = L();
        SpecialEvent[] array = SpecialEvent.values();
        int len = array.length;
        SpecialEvent value = null;
        int index = 0;
        while (index < len) {
            SpecialEvent candidate = array[index];
            if (candidate.value == code) {
                value = candidate;
                break;
            }
            index++;
        }
        return value;
    }

    @Override
    public RealmList y0() {
        return focusCodes;
    }

    @Override
    public void z(boolean completed) {
        this.completed = completed;
    }

    @Override
    public final void setGender(Gender value) {
        G(value != null ? value.value : -1);
    }

    /**
     * An inner class, so invoke calls a0 on the enclosing profile every time and returns whichever
     * goalCodes list is current.
     */
    private final class GoalCodesSupplier extends Lambda implements Function0 {
        public GoalCodesSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return a0();
        }
    }

    /**
     * Same pattern, returning focusCodes through y0.
     */
    private final class FocusCodesSupplier extends Lambda implements Function0 {
        public FocusCodesSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return y0();
        }
    }

    /**
     * Same pattern, returning equipmentCodes through r.
     */
    private final class EquipmentCodesSupplier extends Lambda implements Function0 {
        public EquipmentCodesSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return r();
        }
    }

    /**
     * Same pattern, returning muscleGroupCodes through A.
     */
    private final class MuscleGroupCodesSupplier extends Lambda implements Function0 {
        public MuscleGroupCodesSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return A();
        }
    }

    /**
     * Same pattern, returning workoutPreferenceCodes through A0.
     */
    private final class WorkoutPreferenceCodesSupplier extends Lambda implements Function0 {
        public WorkoutPreferenceCodesSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return A0();
        }
    }

    /**
     * Same pattern, returning motivationCodes through o0.
     */
    private final class MotivationCodesSupplier extends Lambda implements Function0 {
        public MotivationCodesSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return o0();
        }
    }
}
