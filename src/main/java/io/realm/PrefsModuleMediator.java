/*
 * Routes the Realm library's class-independent object operations to the generated proxy code for
 * seven model classes. Each operation first works out the model class (from a proxy's superclass,
 * or the object's own class), compares it against the same seven classes in the same order, and
 * calls the matching proxy's static method or constructor. A class outside the seven ends in a
 * missing-proxy exception. The only shared state is the static MODEL_CLASSES set. newInstance
 * briefly fills a per-thread object context that it must clear before returning.
 */
package io.realm;

import abtest.AbTestDistribution;
import abtest.AbTestState;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import app.workout.model.NotificationSettingsEntity;
import reminders.Reminder2;
import verv.health.fitness.workout.weight.loss.ads.data.Action2;
import verv.health.fitness.workout.weight.loss.ads.data.AdsConfig2;
import verv.health.fitness.workout.weight.loss.ads.data.HtmlStatusEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Marks this mediator as a Realm module whose schema is the set of classes it handles.
 */
@RealmModule
class PrefsModuleMediator extends RealmProxyMediator {

    /**
     * Fixed, read-only set of the seven model classes this mediator serves. It holds the same
     * classes as the if-chains below, so adding a model means adding it here and adding a branch
     * to every dispatch method.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 7 matches the number of classes added just below.
        HashSet<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(7);
        modelClasses.add(AbTestState.class);
        modelClasses.add(HtmlStatusEntity.class);
        modelClasses.add(Action2.class);
        modelClasses.add(Reminder2.class);
        modelClasses.add(NotificationSettingsEntity.class);
        modelClasses.add(AdsConfig2.class);
        modelClasses.add(AbTestDistribution.class);
        // Wrapped as unmodifiable so callers of getModelClasses cannot change the shared set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Holds no instance state; every method relies only on the static set and on the proxy
     * classes.
     */
    public PrefsModuleMediator() {
    }

    /**
     * Finds the class's ColumnInfo in realm.schema and passes it, the object, the cache and the
     * flags to that class's proxy copyOrUpdate. The result is cast through clazz so a wrong type
     * fails here. Example: an AbTestStateProxy instance resolves to its superclass AbTestState and
     * takes the first branch.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // obj is either a generated proxy or an instance of the model class itself
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(AbTestState.class)) {
            return (RealmModel) clazz.cast(AbTestStateProxy.copyOrUpdate(realm, (AbTestStateProxy.AbTestStateColumnInfo) realm.schema.getColumnInfo(AbTestState.class), (AbTestState) obj, update, cache, flags));
        } else if (clazz.equals(HtmlStatusEntity.class)) {
            return (RealmModel) clazz.cast(HtmlStatusProxy.copyOrUpdate(realm, (HtmlStatusProxy.HtmlStatusColumnInfo) realm.schema.getColumnInfo(HtmlStatusEntity.class), (HtmlStatusEntity) obj, update, cache, flags));
        } else if (clazz.equals(Action2.class)) {
            return (RealmModel) clazz.cast(ActionProxy.copyOrUpdate(realm, (ActionProxy.ActionColumnInfo) realm.schema.getColumnInfo(Action2.class), (Action2) obj, cache, flags));
        } else if (clazz.equals(Reminder2.class)) {
            return (RealmModel) clazz.cast(ReminderProxy.copyOrUpdate(realm, (ReminderProxy.ReminderColumnInfo) realm.schema.getColumnInfo(Reminder2.class), (Reminder2) obj, update, cache, flags));
        } else if (clazz.equals(NotificationSettingsEntity.class)) {
            return (RealmModel) clazz.cast(DevicePrefsProxy.copyOrUpdate(realm, (DevicePrefsProxy.DevicePrefsColumnInfo) realm.schema.getColumnInfo(NotificationSettingsEntity.class), (NotificationSettingsEntity) obj, update, cache, flags));
        } else if (clazz.equals(AdsConfig2.class)) {
            return (RealmModel) clazz.cast(AdsConfigProxy.copyOrUpdate(realm, (AdsConfigProxy.AdsConfigColumnInfo) realm.schema.getColumnInfo(AdsConfig2.class), (AdsConfig2) obj, update, cache, flags));
        } else if (clazz.equals(AbTestDistribution.class)) {
            return (RealmModel) clazz.cast(AbTestDistributionProxy.copyOrUpdate(realm, (AbTestDistributionProxy.AbTestDistributionColumnInfo) realm.schema.getColumnInfo(AbTestDistribution.class), (AbTestDistribution) obj, update, cache, flags));
        } else {
            // Reached for any class not among the seven, including a proxy whose superclass is not
            // a listed model.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the class-specific ColumnInfo, which reads that class's column keys out of the given
     * schemaInfo; a new object is made on each call.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validates the class argument before any comparison, so a bad argument fails here rather
        // than in the chain.
        RealmProxyMediator.checkClass(clazz);

        if (clazz.equals(AbTestState.class)) {
            return new AbTestStateProxy.AbTestStateColumnInfo(schemaInfo);
        } else if (clazz.equals(HtmlStatusEntity.class)) {
            return new HtmlStatusProxy.HtmlStatusColumnInfo(schemaInfo);
        } else if (clazz.equals(Action2.class)) {
            return new ActionProxy.ActionColumnInfo(schemaInfo);
        } else if (clazz.equals(Reminder2.class)) {
            return new ReminderProxy.ReminderColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationSettingsEntity.class)) {
            return new DevicePrefsProxy.DevicePrefsColumnInfo(schemaInfo);
        } else if (clazz.equals(AdsConfig2.class)) {
            return new AdsConfigProxy.AdsConfigColumnInfo(schemaInfo);
        } else if (clazz.equals(AbTestDistribution.class)) {
            return new AbTestDistributionProxy.AbTestDistributionColumnInfo(schemaInfo);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Takes the superclass without an instanceof check, unlike copyOrUpdate and insert, so
     * realmObject is expected to be a proxy instance. The cache passed on to the proxy is shared
     * across the objects copied in one call.
     */
    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(AbTestState.class)) {
            return (RealmModel) clazz.cast(AbTestStateProxy.createDetachedCopy((AbTestState) realmObject, cache));
        } else if (clazz.equals(HtmlStatusEntity.class)) {
            return (RealmModel) clazz.cast(HtmlStatusProxy.createDetachedCopy((HtmlStatusEntity) realmObject, cache));
        } else if (clazz.equals(Action2.class)) {
            return (RealmModel) clazz.cast(ActionProxy.createDetachedCopy((Action2) realmObject, 0, cache));
        } else if (clazz.equals(Reminder2.class)) {
            return (RealmModel) clazz.cast(ReminderProxy.createDetachedCopy((Reminder2) realmObject, cache));
        } else if (clazz.equals(NotificationSettingsEntity.class)) {
            return (RealmModel) clazz.cast(DevicePrefsProxy.createDetachedCopy((NotificationSettingsEntity) realmObject, cache));
        } else if (clazz.equals(AdsConfig2.class)) {
            return (RealmModel) clazz.cast(AdsConfigProxy.createDetachedCopy((AdsConfig2) realmObject, cache));
        } else if (clazz.equals(AbTestDistribution.class)) {
            return (RealmModel) clazz.cast(AbTestDistributionProxy.createDetachedCopy((AbTestDistribution) realmObject, cache));
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a fresh map on each call from model class to the schema its proxy declares as
     * expected. Callers may change it without affecting later calls.
     */
    @Override
    public final HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(7);
        infoMap.put(AbTestState.class, AbTestStateProxy.expectedObjectSchemaInfo);
        infoMap.put(HtmlStatusEntity.class, HtmlStatusProxy.expectedObjectSchemaInfo);
        infoMap.put(Action2.class, ActionProxy.expectedObjectSchemaInfo);
        infoMap.put(Reminder2.class, ReminderProxy.expectedObjectSchemaInfo);
        infoMap.put(NotificationSettingsEntity.class, DevicePrefsProxy.expectedObjectSchemaInfo);
        infoMap.put(AdsConfig2.class, AdsConfigProxy.expectedObjectSchemaInfo);
        infoMap.put(AbTestDistribution.class, AbTestDistributionProxy.expectedObjectSchemaInfo);
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy.
     */
    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the name each class is known by in the Realm schema, which differs from the Java
     * class name for several classes. For example, HtmlStatusEntity maps to "HtmlStatus", Action2
     * to "Action" and NotificationSettingsEntity to "DevicePrefs". Changing one of these strings
     * changes the schema name the class binds to.
     */
    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(AbTestState.class)) {
            return "AbTestState";
        } else if (clazz.equals(HtmlStatusEntity.class)) {
            return "HtmlStatus";
        } else if (clazz.equals(Action2.class)) {
            return "Action";
        } else if (clazz.equals(Reminder2.class)) {
            return "Reminder";
        } else if (clazz.equals(NotificationSettingsEntity.class)) {
            return "DevicePrefs";
        } else if (clazz.equals(AdsConfig2.class)) {
            return "AdsConfig";
        } else if (clazz.equals(AbTestDistribution.class)) {
            return "AbTestDistribution";
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves the class the same way as copyOrUpdate and hands the object and cache to that
     * proxy's insert. Nothing is returned, so no managed object comes back to the caller.
     */
    @Override
    public final void insert(Realm realm, RealmModel object, HashMap cache) {
        // object is either a generated proxy or an instance of the model class itself
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(AbTestState.class)) {
            AbTestStateProxy.insert(realm, (AbTestState) object, cache);
        } else if (clazz.equals(HtmlStatusEntity.class)) {
            HtmlStatusProxy.insert(realm, (HtmlStatusEntity) object, cache);
        } else if (clazz.equals(Action2.class)) {
            ActionProxy.insert(realm, (Action2) object, cache);
        } else if (clazz.equals(Reminder2.class)) {
            ReminderProxy.insert(realm, (Reminder2) object, cache);
        } else if (clazz.equals(NotificationSettingsEntity.class)) {
            DevicePrefsProxy.insert(realm, (NotificationSettingsEntity) object, cache);
        } else if (clazz.equals(AdsConfig2.class)) {
            AdsConfigProxy.insert(realm, (AdsConfig2) object, cache);
        } else if (clazz.equals(AbTestDistribution.class)) {
            AbTestDistributionProxy.insert(realm, (AbTestDistribution) object, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Each of the seven classes is a top-level (non-embedded) type. An unknown class throws
     * instead of returning false, so a false answer always means a known class.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(AbTestState.class)) {
            return false;
        } else if (clazz.equals(HtmlStatusEntity.class)) {
            return false;
        } else if (clazz.equals(Action2.class)) {
            return false;
        } else if (clazz.equals(Reminder2.class)) {
            return false;
        } else if (clazz.equals(NotificationSettingsEntity.class)) {
            return false;
        } else if (clazz.equals(AdsConfig2.class)) {
            return false;
        } else if (clazz.equals(AbTestDistribution.class)) {
            return false;
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a proxy bound to an existing row. The realm, row, column info, default-value flag and
     * excluded fields are placed in the thread's object context first, and the proxy is
     * constructed while that context is set.
     */
    @Override
    public final RealmModel newInstance(Class clazz, BaseRealm baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        // Fetched once per thread, so concurrent calls on different threads do not share a
        // context.
        final BaseRealm.RealmObjectContext localRealmContext = BaseRealm.objectContext.get();
        try {
            localRealmContext.set(baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked inside the try block, so the context set just above is still cleared if this
            // check throws.
            RealmProxyMediator.checkClass(clazz);

            if (clazz.equals(AbTestState.class)) {
                return (RealmModel) clazz.cast(new AbTestStateProxy());
            } else if (clazz.equals(HtmlStatusEntity.class)) {
                return (RealmModel) clazz.cast(new HtmlStatusProxy());
            } else if (clazz.equals(Action2.class)) {
                return (RealmModel) clazz.cast(new ActionProxy());
            } else if (clazz.equals(Reminder2.class)) {
                return (RealmModel) clazz.cast(new ReminderProxy());
            } else if (clazz.equals(NotificationSettingsEntity.class)) {
                return (RealmModel) clazz.cast(new DevicePrefsProxy());
            } else if (clazz.equals(AdsConfig2.class)) {
                return (RealmModel) clazz.cast(new AdsConfigProxy());
            } else if (clazz.equals(AbTestDistribution.class)) {
                return (RealmModel) clazz.cast(new AbTestDistributionProxy());
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on success and on every exception, so the thread's context never keeps a
            // reference to this realm and row after the call.
            localRealmContext.clear();
        }
    }

    /**
     * Constant true, reported to the Realm library for this module.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Because none of the seven classes is embedded (matching isEmbedded), each known class throws
     * a not-embedded exception carrying a class-name string. Any other class throws the
     * missing-proxy exception. The branch depends only on obj2's superclass; obj1 is not read
     * here.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel obj1, RealmModel obj2, HashMap cache, Set flags) {
        Class clazz = obj2.getClass().getSuperclass();
        if (clazz.equals(AbTestState.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.abtest.AbTestStateRealm");
        } else if (clazz.equals(HtmlStatusEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.ads.data.HtmlStatusRealm");
        } else if (clazz.equals(Action2.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.ads.data.ActionRealm");
        } else if (clazz.equals(Reminder2.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.reminders.ReminderRealm");
        } else if (clazz.equals(NotificationSettingsEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.repository.model.DevicePrefsImpl");
        } else if (clazz.equals(AdsConfig2.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.ads.data.AdsConfigRealm");
        } else if (clazz.equals(AbTestDistribution.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("verv.health.fitness.workout.weight.loss.abtest.AbTestDistributionRealm");
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }
}
