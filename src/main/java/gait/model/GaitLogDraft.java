/*
 * Realm object for an in-progress gait log: ids, content id and type, start, end, duration and a
 * float progress. The no-argument constructor gives each draft a fresh random UUID as its primary
 * key and empty strings for content id and type. The three-argument constructor runs that one
 * first, so it keeps the generated id and then replaces content and start values. The public
 * GaitProgress getters and setters route through the short accessors instead of touching fields,
 * so any override of those accessors sees every read and write. Completion is decided by
 * GaitProgressHelper from the stored progress.
 */
package gait.model;

import io.realm.RealmObject;
import io.realm.g2_2;
import io.realm.annotations.PrimaryKey;

import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class GaitLogDraft extends RealmObject implements GaitProgress, g2_2 {
    /**
     * Primary key; set from a random UUID on construction, so two drafts built without arguments
     * do not collide.
     */
    @PrimaryKey
    public String logId;
    public String contentId;
    public String contentType;
    public long startDate;
    public long durationMillis;
    public long endDate;
    public float progress;

    public GaitLogDraft() {
        // Realm proxies set up their object context first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        String newLogId = UUID.randomUUID().toString();
        g(newLogId);
        // Empty strings rather than null, so a draft built with no arguments never reports a null
        // content id or type.
        d("");
        i("");
    }

    public GaitLogDraft(long startDate, String contentId, String contentType) {
        // Runs the no-argument constructor first so the random log id is assigned before the
        // fields below are set.
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Written to the fields directly, bypassing the d and i setters that the public API uses.
        this.contentId = contentId;
        this.contentType = contentType;
        this.startDate = startDate;
    }

    @Override
    public final long getStartDate() {
        return h();
    }

    @Override
    public final String getContentId() {
        return f();
    }

    @Override
    public final float getProgress() {
        return n();
    }

    @Override
    public final void setProgress(float progress) {
        x(progress);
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
    public void c(long durationMillis) {
        this.durationMillis = durationMillis;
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
        // True only when progress is strictly above 0.3: a progress of 0.3 counts as not
        // completed, and 0.31 counts as completed.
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
    public final void setEndDate(long endDate) {
        p(endDate);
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
        // Reads through e, matching setDurationMillis, which writes through c.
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
    public void x(float progress) {
        this.progress = progress;
    }

    @Override
    public long y() {
        return endDate;
    }
}
