/*
 * Immutable description of a content item for analytics: id, code name, content type, card kind,
 * source tab and workout index, all checked non-null. The four-argument constructor sets card kind
 * to CardKind.SINGLE and workout index to "999".
 */
package analytics2;

import app.content.free.CardKind;
import app.content.free.ContentType;
import kotlin.jvm.internal.Intrinsics;

public final class ContentMetadata {
    public final String id;
    public final String codeName;
    public final ContentType contentType;
    public final CardKind entityType;
    public final EventSource eventSource;
    public final String workoutIndex;

    public ContentMetadata(String id, String codeName, ContentType contentType, EventSource eventSource) {
        // Delegates so that the null checks and assignments live in the full constructor only.
        this(id, codeName, contentType, CardKind.SINGLE, eventSource, "999");
    }

    public ContentMetadata(
        String id,
        String codeName,
        ContentType contentType,
        CardKind entityType,
        EventSource eventSource,
        String workoutIndex
    ) {
        // Every argument is checked here, including the defaults passed in by the short
        // constructor.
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
        this.workoutIndex = workoutIndex;
    }
}
