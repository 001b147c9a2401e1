/*
 * Immutable record of one content entry: its identity, content type, card kind, ordering, lock and
 * premium flags, and thumbnail.
 */
package content2;

import app.content.free.CardKind;
import app.content.free.ContentType;

import kotlin.jvm.internal.Intrinsics;

public final class ContentItem {

    public final String id;

    public final String codeName;

    public final ContentType contentType;

    public final CardKind entityType;

    public final int sortOrder;

    public final String workoutIndex;

    public final boolean locked;

    /**
     * Boxed, so null is a third value next to true and false.
     */
    public final Boolean premium;

    public final String thumbnailUrl;

    /**
     * id, codeName, contentType, entityType and workoutIndex are checked here and throw on null.
     * premium and thumbnailUrl are not checked and may be null.
     */
    public ContentItem(String id, String codeName, ContentType contentType, CardKind entityType, int sortOrder, String workoutIndex, boolean locked, Boolean premium, String thumbnailUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(codeName, "codeName");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(workoutIndex, "workoutIndex");

        this.id = id;
        this.codeName = codeName;
        this.contentType = contentType;
        this.entityType = entityType;
        this.sortOrder = sortOrder;
        this.workoutIndex = workoutIndex;
        this.locked = locked;
        this.premium = premium;
        this.thumbnailUrl = thumbnailUrl;
    }
}
