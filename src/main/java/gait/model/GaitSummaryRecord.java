/*
 * Realm model for a summary record: the same fields as GaitProgressRecord plus an int step count,
 * implementing RealmModel directly. The constructor assigns a random UUID primary key and empty
 * content id and type strings, and leaves pace, progress, step count and day index at 0. Every
 * public method delegates to one short accessor, and only the accessors read or write fields.
 * GaitStepRecord exposes the step count read-only, so it is written only through m. Completion is
 * true only when the stored progress is above 0.3.
 */
package gait.model;

import io.realm.RealmModel;
import io.realm.m2_2;

import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class GaitSummaryRecord implements RealmModel, GaitStepRecord, m2_2 {
    /**
     * Primary key, generated in the constructor.
     */
    @io.realm.annotations.PrimaryKey public String logId;
    public String contentId;
    public String contentType;
    public long startDate;
    public long durationMillis;
    public long endDate;
    public float progress;
    public float pace;
    /**
     * Starts at 0; the only writer is m, since the public interface has no setter for it.
     */
    public int stepCount;
    public int dayIndex;

    public GaitSummaryRecord() {
        // Realm proxies set up their object context first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A fresh UUID per instance gives each record a distinct primary key.
        String newLogId = UUID.randomUUID().toString();
        g(newLogId);
        // Empty strings so content id and type are never null on a new record.
        d("");
        i("");
    }

    @Override
    public final long getStartDate() {
        return h();
    }

    @Override
    public final float getPace() {
        return q();
    }

    @Override
    public final String getContentId() {
        return f();
    }

    @Override
    public final int getStepCount() {
        // Reads through o, the accessor paired with the m setter.
        return o();
    }

    @Override
    public final float getProgress() {
        return n();
    }

    @Override
    public final void setDayIndex(int dayIndex) {
        // Writes through b; getDayIndex reads it back through a.
        b(dayIndex);
    }

    @Override
    public final void setDurationMillis(long durationMillis) {
        c(durationMillis);
    }

    @Override
    public final String getLogId() {
        return k();
    }

    @Override
    public int a() {
        return dayIndex;
    }

    @Override
    public void b(int dayIndex) {
        this.dayIndex = dayIndex;
    }

    @Override
    public void c(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final void setProgress(float progress) {
        x(progress);
    }

    @Override
    public void d(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public final void setPace(float pace) {
        t(pace);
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
        // Uses the shared 0.3 threshold: progress 0.3 returns false, 0.4 returns true.
        return GaitProgress.GaitProgressHelper.isCompleted(this);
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
    public void m(int stepCount) {
        this.stepCount = stepCount;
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
    public int o() {
        return stepCount;
    }

    @Override
    public void p(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public float q() {
        return pace;
    }

    @Override
    public final void setEndDate(long endDate) {
        // Writes through p, which getEndDate reads back through y.
        p(endDate);
    }

    @Override
    public void t(float pace) {
        // The pace that getPace returns through q.
        this.pace = pace;
    }

    @Override
    public final int getDayIndex() {
        return a();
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
