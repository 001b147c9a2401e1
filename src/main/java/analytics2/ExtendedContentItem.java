/*
 * Immutable record of a content item together with its grid row and column, sequence number,
 * optional recommended flag and workout index. The constructor checks every String and enum
 * argument for null.
 */
package analytics2;

import app.content.free.CardKind;
import app.content.free.ContentType;
import kotlin.jvm.internal.Intrinsics;

public final class ExtendedContentItem {
    public final String id;
    public final String codeName;
    public final ContentType contentType;
    public final CardKind entityType;
    public final EventSource eventSource;
    /**
     * The row, column and sequence are stored exactly as passed, with no range check.
     */
    public final int rowIndex;
    public final int columnIndex;
    public final int sequence;
    /**
     * Boxed and not checked, so null is accepted alongside true and false.
     */
    public final Boolean recommended;
    public final String workoutIndex;
    public ExtendedContentItem(
        String id,
        String codeName,
        ContentType contentType,
        CardKind entityType,
        EventSource eventSource,
        int rowIndex,
        int columnIndex,
        int sequence,
        Boolean recommended,
        String workoutIndex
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
        this.entityType = entityType;
        this.eventSource = eventSource;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.sequence = sequence;
        this.recommended = recommended;
        this.workoutIndex = workoutIndex;
    }
}
