package gait.model;

/**
 * Shared identity fields for gait log types.
 */
public interface GaitLogRecord {
    /**
     * Unique identifier for a single gait log entry.
     */
    String getLogId();

    /**
     * Identifier of the content associated with the record.
     */
    String getContentId();

    /**
     * Time when the record started.
     */
    long getStartDate();
}
