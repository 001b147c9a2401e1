/*
 * Realm object for a finished log entry that carries a day index, start and end times and a list
 * of string tags. The constructor assigns a random UUID primary key, an empty tag list and an
 * empty content id, so a new entry never holds a null id or a null tag list. The public
 * GaitLogItem methods delegate to the short accessors A0, U, o2, h and k, so every read passes
 * through them. There is no public setter for the start date or the day index; those are written
 * through l and J.
 */
package gait.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.e2_2;

import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class GaitLogItemImpl extends RealmObject implements GaitLogItem, e2_2 {
    @io.realm.annotations.PrimaryKey public String logId;
    public String contentId;
    public int dayIndex;
    public long startDate;
    public long endDate;
    public RealmList<String> tags;

    public GaitLogItemImpl() {
        // Realm proxies set up their object context first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        String newLogId = UUID.randomUUID().toString();
        g(newLogId);
        // Creates an empty list so getTags never returns null for a new object; callers add tags
        // to this same list instance.
        v1(new RealmList<>());
        d("");
    }

    @Override
    public RealmList A0() {
        // Returns the stored list itself; changes a caller makes to it are changes to this
        // object's tags.
        return tags;
    }

    @Override
    public final RealmList<String> getTags() {
        return A0();
    }

    @Override
    public final long getStartDate() {
        return h();
    }

    @Override
    public void J(int dayIndex) {
        this.dayIndex = dayIndex;
    }

    @Override
    public final String getContentId() {
        throw null;
    }

    @Override
    public final String getLogId() {
        return k();
    }

    @Override
    public void L2(long endDate) {
        this.endDate = endDate;
    }

    @Override
    public final void setEndDate(long endDate) {
        // Writes through L2, the same accessor that getEndDate reads back through o2.
        L2(endDate);
    }

    @Override
    public int U() {
        return dayIndex;
    }

    @Override
    public final int getDayIndex() {
        // Reads through U; the matching write goes through J, since GaitLogItem declares no
        // setter.
        return U();
    }

    @Override
    public void d(String contentId) {
        this.contentId = contentId;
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
    public String k() {
        return logId;
    }

    @Override
    public void l(long startDate) {
        this.startDate = startDate;
    }

    @Override
    public long o2() {
        return endDate;
    }

    @Override
    public final long getEndDate() {
        return o2();
    }

    @Override
    public void v1(RealmList tags) {
        this.tags = tags;
    }
}
