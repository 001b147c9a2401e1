/*
 * Progress contract that adds a readable, settable pace and a day index.
 */
package gait.model;

public interface GaitMetrics extends GaitProgress {
    float getPace();

    void setPace(float pace);

    int getDayIndex();

    void setDayIndex(int dayIndex);
}
