/*
 * Log entry contract that adds a day index, a settable end date and string tags.
 */
package gait.model;

import io.realm.RealmList;

public interface GaitLogItem extends GaitLogRecord {
    int getDayIndex();

    long getEndDate();

    void setEndDate(long endDate);

    RealmList<String> getTags();
}
