/*
 * Immutable record of a content item's id, code name, type, workout index, position, label and
 * start and end times. The constructor null-checks card kind and event source but does not store
 * them. The label is not checked, so it may be null.
 */
package analytics2;

import app.content.free.CardKind;
import app.content.free.ContentType;
import kotlin.jvm.internal.Intrinsics;

public final class TimedContentItem {
    public final String id;
    public final String codeName;
    public final ContentType contentType;
    public final String workoutIndex;
    public final int position;
    public final String label;
    public final long startTime;
    public final long endTime;

    public TimedContentItem(
            String id,
            String codeName,
            ContentType contentType,
            CardKind entityType,
            EventSource eventSource,
            String workoutIndex,
            int position,
            String label,
            long startTime,
            long endTime
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(codeName, "codeName");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        Intrinsics.checkNotNullParameter(workoutIndex, "workoutIndex");
        this.id = id;
        this.codeName = codeName;
        this.contentType = contentType;
        this.workoutIndex = workoutIndex;
        this.position = position;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }

}
