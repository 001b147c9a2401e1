/*
 * Routes Realm's class-independent operations (copy or update, detached copy, insert, instance
 * creation, column info and schema lookup) to class-specific code for a fixed set of fourteen
 * model classes. Each method works out the model class, compares it with each known class by
 * equality in the same order, and forwards to the matching static method or constructor. Any other
 * class gets the base class's missing-proxy exception. The class set, the expected-schema map and
 * every dispatch chain list the same fourteen classes, so a class added to one must be added to
 * all of them. The shared state is the static, unmodifiable class set; newInstance also uses
 * BaseRealm's thread-local object context, which it sets and clears within the call.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import feedback.FeedbackImpl;
import history.AppHistoryRealm;
import log.ActiveProgramRealm;
import log.ProgressSummaryRealm;
import progress.GaitPracticeLog;
import progress.LocationData;
import progress.MealPlanLogImpl;
import progress.PracticeLogImpl;
import progress.TrainingData;
import progress.WorkoutLogImpl;
import progress.WorkoutProgramLogImpl;
import fenmetia.FenmeTiaRealm;
import subscription.PurchaseUserPortraitRealm;
import webpromocode.WebPromoCodeRealm;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Maps the user data model classes to their generated Realm proxies.
 */
@RealmModule
class UserDataModuleMediator extends RealmProxyMediator {
    /**
     * Built once in the static initializer below and returned by getModelClasses. It is wrapped as
     * unmodifiable, so callers that add or remove entries get an UnsupportedOperationException.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The 14 is only an initial capacity hint, and the set grows as needed. A duplicate add
        // would be ignored, so the final size of fourteen relies on the classes below being
        // distinct.
        Set<Class<? extends RealmModel>> set = new HashSet<Class<? extends RealmModel>>(14);
        // A HashSet keeps no insertion order, so the order of these adds has no effect on
        // iteration order or on lookups.
        set.add(WorkoutLogImpl.class);
        set.add(PurchaseUserPortraitRealm.class);
        set.add(TrainingData.class);
        set.add(ProgressSummaryRealm.class);
        set.add(MealPlanLogImpl.class);
        set.add(WorkoutProgramLogImpl.class);
        set.add(AppHistoryRealm.class);
        set.add(LocationData.class);
        set.add(WebPromoCodeRealm.class);
        set.add(FenmeTiaRealm.class);
        set.add(ActiveProgramRealm.class);
        set.add(PracticeLogImpl.class);
        set.add(FeedbackImpl.class);
        set.add(GaitPracticeLog.class);
        // The wrapper is made only after every add has finished, so no caller can see a partly
        // filled set.
        modelClasses = Collections.unmodifiableSet(set);
    }

    /**
     * Holds no instance state, so every instance behaves the same and shares the static
     * modelClasses.
     */
    public UserDataModuleMediator() {}

    /**
     * Copies an object into the given Realm, or updates a matching row when update is true, and
     * returns the managed result cast back to the model class. A managed WorkoutLogImpl proxy
     * resolves to WorkoutLogImpl through getSuperclass, and a plain new WorkoutLogImpl resolves to
     * itself through getClass, so both reach the first branch. Column info is fetched from the
     * Realm's schema for that class and cast to the nested type the matching method expects. Cache
     * and flags are passed through unchanged.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // A proxy extends its model class, so its superclass is the model class.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // Each test is exact equality, so branch order only changes how many comparisons run: a
        // GaitPracticeLog is matched on the fourteenth check. A plain subclass of a listed class
        // that is not a proxy matches no branch and reaches the exception.
        if (clazz.equals(WorkoutLogImpl.class)) {
            return (RealmModel) clazz.cast(j2_2.m(realm, (j2_2.a_2) realm.getSchema().getColumnInfo(WorkoutLogImpl.class), (WorkoutLogImpl) obj, update, cache, flags));
        } else if (clazz.equals(PurchaseUserPortraitRealm.class)) {
            return (RealmModel) clazz.cast(b4_2.e(realm, (b4_2.a_2) realm.getSchema().getColumnInfo(PurchaseUserPortraitRealm.class), (PurchaseUserPortraitRealm) obj, update, cache, flags));
        } else if (clazz.equals(TrainingData.class)) {
            // For TrainingData the update argument is not passed on; the call receives only realm,
            // column info, object, cache and flags.
            return (RealmModel) clazz.cast(h2_2.F3(realm, (h2_2.a_2) realm.getSchema().getColumnInfo(TrainingData.class), (TrainingData) obj, cache, flags));
        } else if (clazz.equals(ProgressSummaryRealm.class)) {
            return (RealmModel) clazz.cast(f1_2.a(realm, (f1_2.a_2) realm.getSchema().getColumnInfo(ProgressSummaryRealm.class), (ProgressSummaryRealm) obj, update, cache, flags));
        } else if (clazz.equals(MealPlanLogImpl.class)) {
            return (RealmModel) clazz.cast(d2_2.F3(realm, (d2_2.a_2) realm.getSchema().getColumnInfo(MealPlanLogImpl.class), (MealPlanLogImpl) obj, update, cache, flags));
        } else if (clazz.equals(WorkoutProgramLogImpl.class)) {
            return (RealmModel) clazz.cast(l2_2.r(realm, (l2_2.a_2) realm.getSchema().getColumnInfo(WorkoutProgramLogImpl.class), (WorkoutProgramLogImpl) obj, update, cache, flags));
        } else if (clazz.equals(AppHistoryRealm.class)) {
            return (RealmModel) clazz.cast(v0_2.F3(realm, (v0_2.a_2) realm.getSchema().getColumnInfo(AppHistoryRealm.class), (AppHistoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(LocationData.class)) {
            // As with TrainingData, LocationData's call takes no update argument.
            return (RealmModel) clazz.cast(b2_2.F3(realm, (b2_2.a_2) realm.getSchema().getColumnInfo(LocationData.class), (LocationData) obj, cache, flags));
        } else if (clazz.equals(WebPromoCodeRealm.class)) {
            return (RealmModel) clazz.cast(f4_2.g(realm, (f4_2.a_2) realm.getSchema().getColumnInfo(WebPromoCodeRealm.class), (WebPromoCodeRealm) obj, update, cache, flags));
        } else if (clazz.equals(FenmeTiaRealm.class)) {
            return (RealmModel) clazz.cast(l1_2.i(realm, (l1_2.a_2) realm.getSchema().getColumnInfo(FenmeTiaRealm.class), (FenmeTiaRealm) obj, update, cache, flags));
        } else if (clazz.equals(ActiveProgramRealm.class)) {
            // ActiveProgramRealm is the third class whose call omits the update argument.
            return (RealmModel) clazz.cast(d1_2.a(realm, (d1_2.a_2) realm.getSchema().getColumnInfo(ActiveProgramRealm.class), (ActiveProgramRealm) obj, cache, flags));
        } else if (clazz.equals(PracticeLogImpl.class)) {
            return (RealmModel) clazz.cast(f2_2.F3(realm, (f2_2.a_2) realm.getSchema().getColumnInfo(PracticeLogImpl.class), (PracticeLogImpl) obj, update, cache, flags));
        } else if (clazz.equals(FeedbackImpl.class)) {
            return (RealmModel) clazz.cast(x1_2.F3(realm, (x1_2.a_2) realm.getSchema().getColumnInfo(FeedbackImpl.class), (FeedbackImpl) obj, update, cache, flags));
        } else if (clazz.equals(GaitPracticeLog.class)) {
            return (RealmModel) clazz.cast(z1_2.F3(realm, (z1_2.a_2) realm.getSchema().getColumnInfo(GaitPracticeLog.class), (GaitPracticeLog) obj, update, cache, flags));
        } else {
            // Reached for any class not listed above; no class-specific method runs, so nothing is
            // written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column-info object for one model class by calling the nested type's constructor
     * that matches that class, passing it the native schema info.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base-class check runs before any branch is tested, so if it fails the call stops
        // before any column info is built.
        checkClass(clazz);

        // Each branch reads the proxy's expected schema first, which initializes the proxy class.
        if (clazz.equals(WorkoutLogImpl.class)) {
            OsObjectSchemaInfo expectedSchema = j2_2.l;
            // Only schemaInfo is handed to the constructor; the expected schema read on the line
            // above is not passed in.
            return new j2_2.a_2(schemaInfo);
        } else if (clazz.equals(PurchaseUserPortraitRealm.class)) {
            OsObjectSchemaInfo expectedSchema = b4_2.e;
            return new b4_2.a_2(schemaInfo);
        } else if (clazz.equals(TrainingData.class)) {
            OsObjectSchemaInfo expectedSchema = h2_2.h;
            return new h2_2.a_2(schemaInfo);
        } else if (clazz.equals(ProgressSummaryRealm.class)) {
            OsObjectSchemaInfo expectedSchema = f1_2.k;
            return new f1_2.a_2(schemaInfo);
        } else if (clazz.equals(MealPlanLogImpl.class)) {
            OsObjectSchemaInfo expectedSchema = d2_2.j;
            return new d2_2.a_2(schemaInfo);
        } else if (clazz.equals(WorkoutProgramLogImpl.class)) {
            OsObjectSchemaInfo expectedSchema = l2_2.m;
            return new l2_2.a_2(schemaInfo);
        } else if (clazz.equals(AppHistoryRealm.class)) {
            OsObjectSchemaInfo expectedSchema = v0_2.h;
            return new v0_2.a_2(schemaInfo);
        } else if (clazz.equals(LocationData.class)) {
            OsObjectSchemaInfo expectedSchema = b2_2.l;
            return new b2_2.a_2(schemaInfo);
        } else if (clazz.equals(WebPromoCodeRealm.class)) {
            OsObjectSchemaInfo expectedSchema = f4_2.g;
            return new f4_2.a_2(schemaInfo);
        } else if (clazz.equals(FenmeTiaRealm.class)) {
            OsObjectSchemaInfo expectedSchema = l1_2.i;
            return new l1_2.a_2(schemaInfo);
        } else if (clazz.equals(ActiveProgramRealm.class)) {
            OsObjectSchemaInfo expectedSchema = d1_2.f;
            return new d1_2.a_2(schemaInfo);
        } else if (clazz.equals(PracticeLogImpl.class)) {
            OsObjectSchemaInfo expectedSchema = f2_2.j;
            return new f2_2.a_2(schemaInfo);
        } else if (clazz.equals(FeedbackImpl.class)) {
            OsObjectSchemaInfo expectedSchema = x1_2.i;
            return new x1_2.a_2(schemaInfo);
        } else if (clazz.equals(GaitPracticeLog.class)) {
            OsObjectSchemaInfo expectedSchema = z1_2.r;
            return new z1_2.a_2(schemaInfo);
        } else {
            // Same exception path as the other dispatch methods for a class outside the fourteen.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, with cache passed through to the
     * class-specific copy method. The class always comes from getSuperclass, so realmObject must
     * be a proxy instance. A plain model instance would resolve to its parent class instead, which
     * matches a branch only if that parent is itself one of the listed classes.
     */
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        // The object is a proxy; its superclass is the model class.
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(WorkoutLogImpl.class)) {
            return (RealmModel) clazz.cast(j2_2.o((WorkoutLogImpl) realmObject, cache));
        } else if (clazz.equals(PurchaseUserPortraitRealm.class)) {
            return (RealmModel) clazz.cast(b4_2.f((PurchaseUserPortraitRealm) realmObject, cache));
        } else if (clazz.equals(TrainingData.class)) {
            // TrainingData, LocationData and ActiveProgramRealm take an extra int argument here,
            // passed as the literal 0; the other eleven classes take only the object and cache.
            return (RealmModel) clazz.cast(h2_2.G3((TrainingData) realmObject, 0, cache));
        } else if (clazz.equals(ProgressSummaryRealm.class)) {
            return (RealmModel) clazz.cast(f1_2.b((ProgressSummaryRealm) realmObject, cache));
        } else if (clazz.equals(MealPlanLogImpl.class)) {
            return (RealmModel) clazz.cast(d2_2.G3((MealPlanLogImpl) realmObject, cache));
        } else if (clazz.equals(WorkoutProgramLogImpl.class)) {
            return (RealmModel) clazz.cast(l2_2.s((WorkoutProgramLogImpl) realmObject, cache));
        } else if (clazz.equals(AppHistoryRealm.class)) {
            return (RealmModel) clazz.cast(v0_2.G3((AppHistoryRealm) realmObject, cache));
        } else if (clazz.equals(LocationData.class)) {
            // LocationData is the second of the three classes given the extra literal 0.
            return (RealmModel) clazz.cast(b2_2.G3((LocationData) realmObject, 0, cache));
        } else if (clazz.equals(WebPromoCodeRealm.class)) {
            return (RealmModel) clazz.cast(f4_2.h((WebPromoCodeRealm) realmObject, cache));
        } else if (clazz.equals(FenmeTiaRealm.class)) {
            return (RealmModel) clazz.cast(l1_2.j((FenmeTiaRealm) realmObject, cache));
        } else if (clazz.equals(ActiveProgramRealm.class)) {
            // ActiveProgramRealm is the third class given the extra literal 0.
            return (RealmModel) clazz.cast(d1_2.b((ActiveProgramRealm) realmObject, 0, cache));
        } else if (clazz.equals(PracticeLogImpl.class)) {
            return (RealmModel) clazz.cast(f2_2.G3((PracticeLogImpl) realmObject, cache));
        } else if (clazz.equals(FeedbackImpl.class)) {
            return (RealmModel) clazz.cast(x1_2.G3((FeedbackImpl) realmObject, cache));
        } else if (clazz.equals(GaitPracticeLog.class)) {
            return (RealmModel) clazz.cast(z1_2.G3((GaitPracticeLog) realmObject, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new HashMap on each call. It maps each of the fourteen classes to the same static
     * expected-schema objects that createColumnInfo reads, so a caller can change the returned map
     * without affecting later calls. The schema objects themselves are shared, not copied.
     */
    @Override
    public final HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(14);
        map.put(WorkoutLogImpl.class, j2_2.l);
        map.put(PurchaseUserPortraitRealm.class, b4_2.e);
        map.put(TrainingData.class, h2_2.h);
        map.put(ProgressSummaryRealm.class, f1_2.k);
        map.put(MealPlanLogImpl.class, d2_2.j);
        map.put(WorkoutProgramLogImpl.class, l2_2.m);
        map.put(AppHistoryRealm.class, v0_2.h);
        map.put(LocationData.class, b2_2.l);
        map.put(WebPromoCodeRealm.class, f4_2.g);
        map.put(FenmeTiaRealm.class, l1_2.i);
        map.put(ActiveProgramRealm.class, d1_2.f);
        map.put(PracticeLogImpl.class, f2_2.j);
        map.put(FeedbackImpl.class, x1_2.i);
        map.put(GaitPracticeLog.class, z1_2.r);
        return map;
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so every call gets the same
     * instance.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Returns the name each class is registered under in the Realm schema, which for several
     * classes differs from the Java simple name. Realm derives a class's table name from this
     * string, so changing a returned value makes that class look for a differently named table in
     * existing files.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(WorkoutLogImpl.class)) {
            // WorkoutLogImpl is registered without its Impl suffix, and the same holds for
            // MealPlanLogImpl, WorkoutProgramLogImpl and FeedbackImpl below.
            return "WorkoutLog";
        } else if (clazz.equals(PurchaseUserPortraitRealm.class)) {
            // PurchaseUserPortraitRealm is registered under this string, not under a name taken
            // from its Java class, so look for its data by this name.
            return "SubscriptionStatus";
        } else if (clazz.equals(TrainingData.class)) {
            return "TrainingData";
        } else if (clazz.equals(ProgressSummaryRealm.class)) {
            // Classes ending in Realm are registered without that suffix, for example
            // ProgressSummaryRealm, AppHistoryRealm and ActiveProgramRealm.
            return "ProgressSummary";
        } else if (clazz.equals(MealPlanLogImpl.class)) {
            return "MealPlanLog";
        } else if (clazz.equals(WorkoutProgramLogImpl.class)) {
            return "WorkoutProgramLog";
        } else if (clazz.equals(AppHistoryRealm.class)) {
            return "AppHistory";
        } else if (clazz.equals(LocationData.class)) {
            return "LocationData";
        } else if (clazz.equals(WebPromoCodeRealm.class)) {
            return "WebPromoCode";
        } else if (clazz.equals(FenmeTiaRealm.class)) {
            return "FenmeTia";
        } else if (clazz.equals(ActiveProgramRealm.class)) {
            return "ActiveProgram";
        } else if (clazz.equals(PracticeLogImpl.class)) {
            // PracticeLogImpl is registered as just this short name, which differs from both its
            // Java name and the GaitPracticeLog name below.
            return "Log";
        } else if (clazz.equals(FeedbackImpl.class)) {
            return "Feedback";
        } else if (clazz.equals(GaitPracticeLog.class)) {
            return "GaitPracticeLog";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts an object into the Realm and returns nothing. Class resolution is the same as in
     * copyOrUpdate, so both proxy and plain instances are accepted. Unlike copyOrUpdate, this
     * method passes no update flag or flags set and does not look up column info; each
     * class-specific method gets only realm, object and cache.
     */
    @Override
    public final void insert(Realm realm, RealmModel object, HashMap cache) {
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(WorkoutLogImpl.class)) {
            j2_2.r(realm, (WorkoutLogImpl) object, cache);
        } else if (clazz.equals(PurchaseUserPortraitRealm.class)) {
            b4_2.g(realm, (PurchaseUserPortraitRealm) object, cache);
        } else if (clazz.equals(TrainingData.class)) {
            h2_2.H3(realm, (TrainingData) object, cache);
        } else if (clazz.equals(ProgressSummaryRealm.class)) {
            f1_2.c(realm, (ProgressSummaryRealm) object, cache);
        } else if (clazz.equals(MealPlanLogImpl.class)) {
            d2_2.H3(realm, (MealPlanLogImpl) object, cache);
        } else if (clazz.equals(WorkoutProgramLogImpl.class)) {
            l2_2.u(realm, (WorkoutProgramLogImpl) object, cache);
        } else if (clazz.equals(AppHistoryRealm.class)) {
            v0_2.H3(realm, (AppHistoryRealm) object, cache);
        } else if (clazz.equals(LocationData.class)) {
            b2_2.H3(realm, (LocationData) object, cache);
        } else if (clazz.equals(WebPromoCodeRealm.class)) {
            f4_2.i(realm, (WebPromoCodeRealm) object, cache);
        } else if (clazz.equals(FenmeTiaRealm.class)) {
            l1_2.k(realm, (FenmeTiaRealm) object, cache);
        } else if (clazz.equals(ActiveProgramRealm.class)) {
            d1_2.c(realm, (ActiveProgramRealm) object, cache);
        } else if (clazz.equals(PracticeLogImpl.class)) {
            f2_2.H3(realm, (PracticeLogImpl) object, cache);
        } else if (clazz.equals(FeedbackImpl.class)) {
            x1_2.H3(realm, (FeedbackImpl) object, cache);
        } else if (clazz.equals(GaitPracticeLog.class)) {
            z1_2.H3(realm, (GaitPracticeLog) object, cache);
        } else {
            // An unknown class throws before any class-specific insert runs.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Each of the fourteen classes returns false, and any other class throws instead of returning
     * false, so this cannot be used to test whether a class belongs to the module.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(WorkoutLogImpl.class)) {
            return false;
        } else if (clazz.equals(PurchaseUserPortraitRealm.class)) {
            return false;
        } else if (clazz.equals(TrainingData.class)) {
            return false;
        } else if (clazz.equals(ProgressSummaryRealm.class)) {
            return false;
        } else if (clazz.equals(MealPlanLogImpl.class)) {
            return false;
        } else if (clazz.equals(WorkoutProgramLogImpl.class)) {
            return false;
        } else if (clazz.equals(AppHistoryRealm.class)) {
            return false;
        } else if (clazz.equals(LocationData.class)) {
            return false;
        } else if (clazz.equals(WebPromoCodeRealm.class)) {
            return false;
        } else if (clazz.equals(FenmeTiaRealm.class)) {
            return false;
        } else if (clazz.equals(ActiveProgramRealm.class)) {
            return false;
        } else if (clazz.equals(PracticeLogImpl.class)) {
            return false;
        } else if (clazz.equals(FeedbackImpl.class)) {
            return false;
        } else if (clazz.equals(GaitPracticeLog.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an instance bound to an existing row by constructing the class-specific type for the
     * requested class. The Realm, row, column info, default-value flag and excluded fields are
     * placed in the thread-local object context before the constructor runs, so they are present
     * there during construction.
     */
    @Override
    public final RealmModel newInstance(Class clazz, BaseRealm baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        // The context is obtained per thread, so concurrent calls on different threads do not
        // share these values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set(baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check runs after the context is set, so if it fails the finally block
            // still clears the context.
            checkClass(clazz);

            if (clazz.equals(WorkoutLogImpl.class)) {
                // The cast succeeds only if the constructed object is an instance of the requested
                // class, otherwise it throws ClassCastException.
                return (RealmModel) clazz.cast(new j2_2());
            } else if (clazz.equals(PurchaseUserPortraitRealm.class)) {
                return (RealmModel) clazz.cast(new b4_2());
            } else if (clazz.equals(TrainingData.class)) {
                return (RealmModel) clazz.cast(new h2_2());
            } else if (clazz.equals(ProgressSummaryRealm.class)) {
                return (RealmModel) clazz.cast(new f1_2());
            } else if (clazz.equals(MealPlanLogImpl.class)) {
                return (RealmModel) clazz.cast(new d2_2());
            } else if (clazz.equals(WorkoutProgramLogImpl.class)) {
                return (RealmModel) clazz.cast(new l2_2());
            } else if (clazz.equals(AppHistoryRealm.class)) {
                return (RealmModel) clazz.cast(new v0_2());
            } else if (clazz.equals(LocationData.class)) {
                return (RealmModel) clazz.cast(new b2_2());
            } else if (clazz.equals(WebPromoCodeRealm.class)) {
                return (RealmModel) clazz.cast(new f4_2());
            } else if (clazz.equals(FenmeTiaRealm.class)) {
                return (RealmModel) clazz.cast(new l1_2());
            } else if (clazz.equals(ActiveProgramRealm.class)) {
                return (RealmModel) clazz.cast(new d1_2());
            } else if (clazz.equals(PracticeLogImpl.class)) {
                return (RealmModel) clazz.cast(new f2_2());
            } else if (clazz.equals(FeedbackImpl.class)) {
                return (RealmModel) clazz.cast(new x1_2());
            } else if (clazz.equals(GaitPracticeLog.class)) {
                return (RealmModel) clazz.cast(new z1_2());
            } else {
                // This exception also passes through the finally block, so the context is cleared
                // on this path too.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally keeps this call's Realm and row from staying in the thread-local
            // after a return or any exception, where the next use on the same thread would find
            // them.
            objectContext.clear();
        }
    }

    /**
     * Always returns true, whatever the state or the calling context.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Reads no argument except managedObject, whose class comes from getSuperclass, so
     * managedObject is expected to be a proxy instance. Every path throws, so the method never
     * returns normally and never modifies either object.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        // None of these classes is embedded, so every known class is rejected.
        Class clazz = managedObject.getClass().getSuperclass();

        if (clazz.equals(WorkoutLogImpl.class)) {
            // The fully qualified name passed here must name the class tested on the line above,
            // since it is reported in the exception.
            throw getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.repository.model.progress.WorkoutLogImpl");
        } else if (clazz.equals(PurchaseUserPortraitRealm.class)) {
            throw getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.subscription.PurchaseUserPortraitRealm");
        } else if (clazz.equals(TrainingData.class)) {
            throw getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.repository.model.progress.TrainingData");
        } else if (clazz.equals(ProgressSummaryRealm.class)) {
            throw getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.log.ProgressSummaryRealm");
        } else if (clazz.equals(MealPlanLogImpl.class)) {
            throw getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.repository.model.progress.MealPlanLogImpl");
        } else if (clazz.equals(WorkoutProgramLogImpl.class)) {
            throw getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.repository.model.progress.WorkoutProgramLogImpl");
        } else if (clazz.equals(AppHistoryRealm.class)) {
            throw getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.common.app.history.AppHistoryRealm");
        } else if (clazz.equals(LocationData.class)) {
            throw getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.repository.model.progress.LocationData");
        } else if (clazz.equals(WebPromoCodeRealm.class)) {
            throw getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.webpromocode.WebPromoCodeRealm");
        } else if (clazz.equals(FenmeTiaRealm.class)) {
            throw getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.fenmetia.FenmeTiaRealm");
        } else if (clazz.equals(ActiveProgramRealm.class)) {
            throw getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.log.ActiveProgramRealm");
        } else if (clazz.equals(PracticeLogImpl.class)) {
            throw getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.repository.model.progress.PracticeLogImpl");
        } else if (clazz.equals(FeedbackImpl.class)) {
            throw getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.repository.model.feedback.FeedbackImpl");
        } else if (clazz.equals(GaitPracticeLog.class)) {
            throw getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.repository.model.progress.GaitPracticeLog");
        } else {
            // Classes outside the fourteen get the missing-proxy exception rather than the
            // not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }
}
