/*
 * Log list row for one logged session: its id, image, title, date text and duration in
 * milliseconds.
 */
package logs;

import kotlin.jvm.internal.Intrinsics;

public final class SessionLogItem extends LogItem {

    public final String logId;

    public final String imageUrl;

    public final String title;

    public final String date;

    public final long durationMs;

    public SessionLogItem(String logId, String imageUrl, String title, String date, long durationMs) {
        super();
        // Only logId and imageUrl are null-checked; title and date may be null.
        Intrinsics.checkNotNullParameter(logId, "logId");
        Intrinsics.checkNotNullParameter(imageUrl, "imageURL");
        this.logId = logId;
        this.imageUrl = imageUrl;
        this.title = title;
        this.date = date;
        this.durationMs = durationMs;
    }
}
