/*
 * Realm object for a complete practice session: identifiers, timing, calorie and distance totals,
 * a day index, a list of GaitActivity track points and a list of GaitProfile location entries. The
 * constructor gives each log a random UUID primary key, empty strings for content id, content type
 * and entity type, a day index of 999 and two empty lists. Public GaitProgress methods delegate to
 * the short accessors, which are the only code that touches the fields. The totals are floats
 * written through p2 and F2, and the lists are held by reference, so callers append to them in
 * place.
 */
package gait.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.a2_2;

import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class GaitPracticeLog extends RealmObject implements GaitProgress, a2_2 {
    @io.realm.annotations.PrimaryKey public String logId;
    public String contentId;
    public String contentType;
    public String entityType;
    public long startDate;
    public long durationMillis;
    public long endDate;
    /**
     * Float sums, unlike the long calories and distance stored on each GaitActivity.
     */
    public float totalCalories;
    public float totalDistanceMeters;
    public int dayIndex;
    /**
     * Each GaitActivity element holds one segment's start time, distance, calories, speed and type
     * index.
     */
    public RealmList<GaitActivity> trackPoints;
    /**
     * Entries are GaitProfile objects holding speed, level, duration and body measurements.
     */
    public RealmList<GaitProfile> locationData;
    public float progress;

    public GaitPracticeLog() {
        // Realm proxies set up their object context first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        String newLogId = UUID.randomUUID().toString();
        g(newLogId);
        d("");
        i("");
        F0("");
        // 999 marks a log that has no day index yet; day indexes set later through J replace it.
        J(999);
        // Fresh empty lists, so w0 and s1 return a list rather than null on a new object.
        Z1(new RealmList<>());
        P0(new RealmList<>());
    }

    @Override
    public final long getStartDate() {
        return h();
    }

    @Override
    public void F0(String entityType) {
        this.entityType = entityType;
    }

    @Override
    public void F2(float totalDistanceMeters) {
        this.totalDistanceMeters = totalDistanceMeters;
    }

    @Override
    public void J(int dayIndex) {
        this.dayIndex = dayIndex;
    }

    @Override
    public final String getContentId() {
        return f();
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to that list show up
     * here.
     */
    @Override
    public void P0(RealmList locationData) {
        this.locationData = locationData;
    }

    @Override
    public float P2() {
        return totalDistanceMeters;
    }

    @Override
    public final float getProgress() {
        return n();
    }

    @Override
    public final void setDurationMillis(long durationMillis) {
        c(durationMillis);
    }

    @Override
    public int U() {
        return dayIndex;
    }

    @Override
    public final String getLogId() {
        return k();
    }

    @Override
    public void Z1(RealmList trackPoints) {
        this.trackPoints = trackPoints;
    }

    @Override
    public void c(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public String c1() {
        return entityType;
    }

    @Override
    public final void setProgress(float progress) {
        throw null;
    }

    @Override
    public void d(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public long e() {
        return durationMillis;
    }

    @Override
    public String f() {
        return contentId;
    }

    @Override
    public void g(String logId) {
        this.logId = logId;
    }

    @Override
    public long h() {
        return startDate;
    }

    @Override
    public final boolean isCompleted() {
        throw null;
    }

    @Override
    public float h2() {
        return totalCalories;
    }

    @Override
    public void i(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public String j() {
        return contentType;
    }

    @Override
    public final long getEndDate() {
        return y();
    }

    @Override
    public String k() {
        return logId;
    }

    @Override
    public void l(long startDate) {
        this.startDate = startDate;
    }

    @Override
    public final long getDurationMillis() {
        return e();
    }

    @Override
    public float n() {
        return progress;
    }

    @Override
    public void p(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public void p2(float totalCalories) {
        this.totalCalories = totalCalories;
    }

    @Override
    public final void setEndDate(long endDate) {
        p(endDate);
    }

    @Override
    public RealmList s1() {
        return locationData;
    }

    @Override
    public final String toString() {
        // Includes the location data list, so the output grows with it; endDate and trackPoints
        // are not printed.
        return "GaitPracticeLog(logId='"
            + k()
            + "', contentId='"
            + f()
            + "', contentType='"
            + j()
            + "', entityType='"
            + c1()
            + "', startDate="
            + h()
            + ", durationMillis="
            + e()
            + ", totalCalories="
            + h2()
            + ", totalDistanceMeters="
            + P2()
            + ", dayIndex="
            + U()
            + ", locationData="
            + s1()
            + ", progress="
            + n()
            + ')';
    }

    @Override
    public RealmList w0() {
        // Returns the live track point list, which is the one Z1 stored.
        return trackPoints;
    }

    @Override
    public void x(float progress) {
        this.progress = progress;
    }

    @Override
    public long y() {
        return endDate;
    }
}
