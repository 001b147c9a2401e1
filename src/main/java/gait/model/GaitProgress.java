/*
 * Contract for a timed log's progress, duration and end date. The nested helper marks a record
 * completed once its progress exceeds 0.3.
 */
package gait.model;

public interface GaitProgress extends GaitLogRecord {
    float getProgress();

    void setProgress(float progress);

    long getDurationMillis();

    void setDurationMillis(long durationMillis);

    long getEndDate();

    void setEndDate(long endDate);

    boolean isCompleted();

    public static final class GaitProgressHelper {
        public static boolean isCompleted(GaitProgress progress) {
            // Strict comparison: exactly 0.3 is not completed, 0.31 is completed.
            return progress.getProgress() > 0.3F;
        }
    }
}
