/*
 * Realm-stored form of a ProgressSummary, keyed by contentType, so each category has at most one
 * stored row. Active programs are held as a RealmList of ActiveProgramRecord. Fields are read and
 * written through the realmGet$/realmSet$ accessors that the Realm proxy interface declares, which
 * a managed proxy can route to the database.
 */
package app.log;

import io.realm.ProgressSummaryRecordRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

public class ProgressSummaryRecord implements RealmModel, ProgressSummaryRecordRealmProxyInterface {
    /**
     * ContentTypeFilter looks records up by this field, matching it against the category's content
     * type.
     */
    @io.realm.annotations.PrimaryKey public String contentType;

    public float programsCalories;

    public float singlesCalories;

    public int startedPrograms;

    public int startedSingles;

    /**
     * The no-argument constructor starts this as an empty RealmList rather than null.
     */
    public RealmList<ActiveProgramRecord> activities;

    public float distance;

    @Override
    public float realmGet$distance() {
        return this.distance;
    }

    @Override
    public void realmSet$distance(float distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$singlesCalories(float singlesCalories) {
        this.singlesCalories = singlesCalories;
    }

    @Override
    public void realmSet$programsCalories(float programsCalories) {
        this.programsCalories = programsCalories;
    }

    @Override
    public void realmSet$startedSingles(int startedSingles) {
        this.startedSingles = startedSingles;
    }

    @Override
    public RealmList realmGet$activities() {
        return this.activities;
    }

    @Override
    public void realmSet$activities(RealmList activities) {
        this.activities = activities;
    }

    @Override
    public int realmGet$startedPrograms() {
        return this.startedPrograms;
    }

    @Override
    public void realmSet$startedPrograms(int startedPrograms) {
        this.startedPrograms = startedPrograms;
    }

    @Override
    public int realmGet$startedSingles() {
        return this.startedSingles;
    }

    @Override
    public float realmGet$programsCalories() {
        return this.programsCalories;
    }

    @Override
    public float realmGet$singlesCalories() {
        return this.singlesCalories;
    }

    @Override
    public void realmSet$contentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String realmGet$contentType() {
        return this.contentType;
    }

    /**
     * Realm needs a no-argument constructor; this one sets a null key, zero calories, counts and
     * distance, and an empty activity list.
     */
    public ProgressSummaryRecord() {
        this((String)null, 0.0F, 0.0F, 0, 0, new RealmList<ActiveProgramRecord>(), 0.0F);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

    }

    public ProgressSummaryRecord(String contentType, float programsCalories, float singlesCalories, int startedPrograms, int startedSingles, RealmList<ActiveProgramRecord> activities, float distance) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // Context injection runs before these setters, so on a proxy instance the values pass
        // through the proxy's overridden accessors.
        this.realmSet$contentType(contentType);
        this.realmSet$programsCalories(programsCalories);
        this.realmSet$singlesCalories(singlesCalories);
        this.realmSet$startedPrograms(startedPrograms);
        this.realmSet$startedSingles(startedSingles);
        this.realmSet$activities(activities);
        this.realmSet$distance(distance);
    }
}
