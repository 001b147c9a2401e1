/*
 * Routes Realm's per-class operations for three model classes, DbRecommendations, ContentSummary
 * and ContentRecord, to their generated proxy classes (DbRecommendationsRealmProxy,
 * DbContentRealmProxy and ContentDescriptionRealmProxy). Each override tests the incoming class
 * against the three in the same order and calls the matching proxy's static helper or constructor.
 * Any other class ends in getMissingProxyClassException. MODEL_CLASSES,
 * getExpectedObjectSchemaInfoMap and every branch chain name the same three classes, so adding or
 * removing a model means changing all of them together. newInstance fills a shared object context
 * from BaseRealm before building a proxy and clears it afterwards.
 */
package io.realm;

import app.content.model.ContentRecord;
import app.content.model.ContentSummary;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import recommendations.DbRecommendations;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RealmModule
class ContentModuleMediator extends RealmProxyMediator {

    /**
     * Wrapped as an unmodifiable view once, in the static block, so callers of getModelClasses
     * share one instance and cannot add or remove classes through it.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        final HashSet<Class<? extends RealmModel>> modelClasses = new HashSet<>(3);
        modelClasses.add(DbRecommendations.class);
        modelClasses.add(ContentSummary.class);
        modelClasses.add(ContentRecord.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    public ContentModuleMediator() {
    }

    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the equality chain. Matching uses exact Class.equals, so a
        // subclass of a model class matches no branch and reaches getMissingProxyClassException.
        checkClass(clazz);

        if (clazz.equals(DbRecommendations.class)) {
            OsObjectSchemaInfo expectedInfo = DbRecommendationsRealmProxy.expectedObjectSchemaInfo;
            return new DbRecommendationsRealmProxy.DbRecommendationsColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentSummary.class)) {
            OsObjectSchemaInfo expectedInfo = DbContentRealmProxy.expectedObjectSchemaInfo;
            return new DbContentRealmProxy.DbContentColumnInfo(schemaInfo);
        } else if (clazz.equals(ContentRecord.class)) {
            OsObjectSchemaInfo expectedInfo = ContentDescriptionRealmProxy.expectedObjectSchemaInfo;
            return new ContentDescriptionRealmProxy.ContentDescriptionColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final String getSimpleClassNameIfExists(Class<? extends RealmModel> clazz) {
        // The returned names follow the proxies rather than the Java classes. For example,
        // ContentSummary yields "DbContent" and ContentRecord yields "ContentDescription", while
        // DbRecommendations keeps its own name.
        if (clazz.equals(DbRecommendations.class)) {
            return "DbRecommendations";
        } else if (clazz.equals(ContentSummary.class)) {
            return "DbContent";
        } else if (clazz.equals(ContentRecord.class)) {
            return "ContentDescription";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // A fresh map is built on each call, so a caller that edits it does not affect later
        // calls. The values are the static expectedObjectSchemaInfo fields of each proxy, so those
        // objects are shared.
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(3);
        map.put(DbRecommendations.class, DbRecommendationsRealmProxy.expectedObjectSchemaInfo);
        map.put(ContentSummary.class, DbContentRealmProxy.expectedObjectSchemaInfo);
        map.put(ContentRecord.class, ContentDescriptionRealmProxy.expectedObjectSchemaInfo);
        return map;
    }

    @Override
    public final RealmModel newInstance(Class clazz, BaseRealm baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            // The context is filled before the proxy constructor runs and is cleared in the
            // finally block. It is therefore reset even when checkClass or the fallback branch
            // throws, and no row or realm is left behind for the next object created on this
            // context.
            objectContext.set(baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(DbRecommendations.class)) {
                return (RealmModel) clazz.cast(new DbRecommendationsRealmProxy());
            } else if (clazz.equals(ContentSummary.class)) {
                return (RealmModel) clazz.cast(new DbContentRealmProxy());
            } else if (clazz.equals(ContentRecord.class)) {
                return (RealmModel) clazz.cast(new ContentDescriptionRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // obj is either generated by RealmProxy or the original type extending directly from RealmObject
        final Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        // For a managed object, the model class is the proxy's superclass; for example, a
        // DbContentRealmProxy instance resolves to ContentSummary. An unmanaged instance uses its
        // own class. Each branch then casts realm.schema's column info to the matching proxy's
        // ColumnInfo subtype, so the schema must hold info created by createColumnInfo for that
        // class.
        if (clazz.equals(DbRecommendations.class)) {
            return (RealmModel) clazz.cast(DbRecommendationsRealmProxy.copyOrUpdate(realm, (DbRecommendationsRealmProxy.DbRecommendationsColumnInfo) realm.schema.getColumnInfo(DbRecommendations.class), (DbRecommendations) obj, update, cache, flags));
        } else if (clazz.equals(ContentSummary.class)) {
            return (RealmModel) clazz.cast(DbContentRealmProxy.copyOrUpdate(realm, (DbContentRealmProxy.DbContentColumnInfo) realm.schema.getColumnInfo(ContentSummary.class), (ContentSummary) obj, update, cache, flags));
        } else if (clazz.equals(ContentRecord.class)) {
            return (RealmModel) clazz.cast(ContentDescriptionRealmProxy.copyOrUpdate(realm, (ContentDescriptionRealmProxy.ContentDescriptionColumnInfo) realm.schema.getColumnInfo(ContentRecord.class), (ContentRecord) obj, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final void insertOrUpdate(Realm realm, RealmModel obj, HashMap cache) {
        // obj is either generated by RealmProxy or the original type extending directly from RealmObject
        final Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(DbRecommendations.class)) {
            // Class resolution works as in copyOrUpdate. Unlike copyOrUpdate, no column info is
            // fetched here and nothing is returned; the proxy helper receives the realm, the cast
            // object and the cache as given.
            DbRecommendationsRealmProxy.insertOrUpdate(realm, (DbRecommendations) obj, cache);
        } else if (clazz.equals(ContentSummary.class)) {
            DbContentRealmProxy.insertOrUpdate(realm, (ContentSummary) obj, cache);
        } else if (clazz.equals(ContentRecord.class)) {
            ContentDescriptionRealmProxy.insertOrUpdate(realm, (ContentRecord) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache) {
        // managed objects are proxies, so the model class is the superclass
        final Class clazz = realmObject.getClass().getSuperclass();

        // The superclass is always taken, so the argument must be a managed proxy. An unmanaged
        // model instance's superclass matches none of the branches and ends in
        // getMissingProxyClassException. Each result is cast back to the resolved model class.
        if (clazz.equals(DbRecommendations.class)) {
            RealmModel result = (RealmModel) clazz.cast(DbRecommendationsRealmProxy.createDetachedCopy((DbRecommendations) realmObject, cache));
            return result;
        } else if (clazz.equals(ContentSummary.class)) {
            RealmModel result = (RealmModel) clazz.cast(DbContentRealmProxy.createDetachedCopy((ContentSummary) realmObject, cache));
            return result;
        } else if (clazz.equals(ContentRecord.class)) {
            RealmModel result = (RealmModel) clazz.cast(ContentDescriptionRealmProxy.createDetachedCopy((ContentRecord) realmObject, 0, cache));
            return result;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // None of the three known classes is embedded, so each returns false. An unknown class
        // throws instead of returning false, so callers cannot use this method to probe arbitrary
        // classes.
        if (clazz.equals(DbRecommendations.class)) {
            return false;
        } else if (clazz.equals(ContentSummary.class)) {
            return false;
        } else if (clazz.equals(ContentRecord.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final boolean transformerApplied() {
        // Returns true unconditionally; no state of the mediator affects it.
        return true;
    }

    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        // managed objects are proxies, so the model class is the superclass
        final Class clazz = managedObject.getClass().getSuperclass();

        // Class resolution works as in createDetachedCopy. Because isEmbedded is false for every
        // known class, every branch throws, and only the qualified name string passed to the
        // exception differs. An unknown class gets the missing-proxy exception instead.
        if (clazz.equals(DbRecommendations.class)) {
            throw getEmbeddedObjectsNotSupportedException("example.health.fitness.workout.weight.loss.repository.model.recommendations.DbRecommendations");
        } else if (clazz.equals(ContentSummary.class)) {
            throw getEmbeddedObjectsNotSupportedException("example.health.fitness.workout.weight.loss.repository.model.content.DbContent");
        } else if (clazz.equals(ContentRecord.class)) {
            throw getEmbeddedObjectsNotSupportedException("example.health.fitness.workout.weight.loss.repository.model.content.ContentDescriptionImpl");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
