/*
 * Immutable record of one home card for analytics, built by HomeAnalyticsTracker.buildCards and
 * read by trackCardsProvided.
 */
package app.home;

import app.content.free.AvailabilityState;
import app.content.free.ContentDescription;
import app.content.free.ContentTag;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCardItem {
    public final ContentDescription contentDescription;
    public final AvailabilityState contentType;
    public final int contentId;
    public final String codeName;
    public final List<ContentTag> labels;

    public ContentCardItem(ContentDescription contentDescription, AvailabilityState availabilityState, String str, List<? extends ContentTag> list, int i) {
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(str, "codeName");
        this.contentDescription = contentDescription;
        // Only contentDescription and codeName are null-checked; this constructor accepts a null
        // availability state or a null label list.
        this.contentType = availabilityState;
        this.codeName = str;
        this.labels = (List<ContentTag>) list;
        // buildCards fills contentId from CatalogItem.count for programs and from
        // SectionItem.position for single sessions.
        this.contentId = i;
    }
}
