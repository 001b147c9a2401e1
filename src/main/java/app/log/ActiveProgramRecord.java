/*
 * Realm-stored form of an active program, holding the same three fields as ActiveProgram. The
 * fields are read and written through the realmGet$/realmSet$ accessors that the Realm proxy
 * interface declares, so a managed proxy subclass can route them to the database.
 */
package app.log;

import io.realm.ActiveProgramRecordRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

public class ActiveProgramRecord implements RealmModel, ActiveProgramRecordRealmProxyInterface {
    public String programId;

    public long lastVisitedTime;

    public Integer currentPosition;

    @Override
    public String realmGet$programId() {
        return this.programId;
    }

    @Override
    public void realmSet$programId(String programId) {
        this.programId = programId;
    }

    @Override
    public void realmSet$lastVisitedTime(long lastVisitedTime) {
        this.lastVisitedTime = lastVisitedTime;
    }

    @Override
    public long realmGet$lastVisitedTime() {
        return this.lastVisitedTime;
    }

    @Override
    public Integer realmGet$currentPosition() {
        return this.currentPosition;
    }

    @Override
    public void realmSet$currentPosition(Integer currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Realm needs a no-argument constructor; this one delegates with a null id, a null position
     * and Long.MIN_VALUE as the visit time.
     */
    public ActiveProgramRecord() {
        this((String)null, (Integer)null, Long.MIN_VALUE);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

    }

    public ActiveProgramRecord(String programId, Integer currentPosition, long lastVisitedTime) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // Context injection runs before these setters, so on a proxy instance the values pass
        // through the proxy's overridden accessors.
        this.realmSet$programId(programId);
        this.realmSet$currentPosition(currentPosition);
        this.realmSet$lastVisitedTime(lastVisitedTime);
    }
}
