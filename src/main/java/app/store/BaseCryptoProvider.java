package app.store;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;

import kotlin.jvm.functions.Function0;

/**
 * Base of the stores that keep one model of each class in a Realm database (screen state, the
 * settings profile), read and written at once rather than in a coroutine.
 */
public class BaseCryptoProvider {
    public final Function0<RealmConfiguration> configProvider;

    public BaseCryptoProvider(Function0<RealmConfiguration> configProvider) {
        this.configProvider = configProvider;
    }

    /** A detached copy of the stored model of this class; null when none is stored. */
    public final <T extends RealmModel> T getModel(Class<T> clazz) {
        try (Realm realm = Realm.getInstance(configProvider.invoke())) {
            T model = realm.where(clazz).findFirst();
            return model == null ? null : realm.copyFromRealm(model);
        }
    }

    /** Stores the model as the one of its class, in place of the one stored before. */
    public final void setModel(Object model) {
        try (Realm realm = Realm.getInstance(configProvider.invoke())) {
            realm.executeTransaction(r -> {
                r.delete(((RealmModel) model).getClass());
                r.insertOrUpdate((RealmModel) model);
            });
        }
    }

    /** The stored profile of this class; a new one is stored first when there is none. */
    public final <T extends RealmModel> T getOrCreateProfile(Class<T> clazz) {
        T model = getModel(clazz);
        if (model == null) {
            try {
                model = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            setModel(model);
        }
        return model;
    }
}
