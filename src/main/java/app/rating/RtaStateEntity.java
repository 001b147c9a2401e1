/*
 * Realm-stored form of RtaState, keeping the step as its enum name string alongside the same other
 * fields and an integer primary key. Every constructor call sets schemaVersion, the primary key,
 * to 1, and writes through the realmSet$ accessors. The no-argument constructor copies
 * DEFAULT_STATE, which gives a null step, a null time, counter 0 and false.
 */
package app.rating;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.app_rating_RtaStateEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RtaStateEntity implements RealmModel, app_rating_RtaStateEntityRealmProxyInterface {

    @Deprecated
    public static final RtaState DEFAULT_STATE = new RtaState();

    public String stepName;
    public Long lastShownTime;
    public int triggerCounter;
    public boolean directedToStore;
    @PrimaryKey
    public int schemaVersion;

    public RtaStateEntity() {
        this(DEFAULT_STATE.step != null ? DEFAULT_STATE.step.toString() : null,
                DEFAULT_STATE.lastShownTime,
                DEFAULT_STATE.triggerCounter,
                DEFAULT_STATE.directedToStore);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RtaStateEntity(final String stepName, final Long timeStarted,
                          final int triggerCounter, final boolean directedToStore) {
        // For a Realm proxy, its object context is injected before any field is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$stepName(stepName);
        realmSet$lastShownTime(timeStarted);
        realmSet$triggerCounter(triggerCounter);
        realmSet$directedToStore(directedToStore);
        realmSet$schemaVersion(1);
    }

    @Override
    public int realmGet$schemaVersion() {
        return schemaVersion;
    }

    @Override
    public void realmSet$schemaVersion(final int i) {
        schemaVersion = i;
    }

    @Override
    public boolean realmGet$directedToStore() {
        return directedToStore;
    }

    /**
     * Holds RtaStep.toString(), the constant name such as RATE, or null when there is no step.
     */
    @Override
    public String realmGet$stepName() {
        return stepName;
    }

    @Override
    public void realmSet$lastShownTime(final Long l) {
        lastShownTime = l;
    }

    @Override
    public void realmSet$stepName(String s) {
        stepName = s;
    }

    @Override
    public void realmSet$directedToStore(boolean z) {
        directedToStore = z;
    }

    @Override
    public void realmSet$triggerCounter(int i) {
        triggerCounter = i;
    }

    @Override
    public int realmGet$triggerCounter() {
        return triggerCounter;
    }

    @Override
    public Long realmGet$lastShownTime() {
        return lastShownTime;
    }
}
