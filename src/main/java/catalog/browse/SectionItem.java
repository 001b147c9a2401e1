/*
 * Immutable data for one section entry, passed to ModelMapper. codeName, title and imageURLCard
 * must be non-null; subtitle and the record are not checked.
 */
package catalog.browse;

import app.content.free.ContentDescription;
import kotlin.jvm.internal.Intrinsics;
import app.content.model.ContentRecord;

public final class SectionItem {
    /**
     * Typed as ContentDescription but assigned from a ContentRecord argument, so ContentRecord
     * must be assignable to ContentDescription.
     */
    public final ContentDescription type;
    public final String codeName;
    public final String title;
    public final String subtitle;
    public final int count;
    public final String imageURLCard;
    public final int position;

    public SectionItem(ContentRecord type,
                       String codeName,
                       String title,
                       String subtitle,
                       int count,
                       String imageURLCard,
                       int position) {

        Intrinsics.checkNotNullParameter(codeName,"codeName");
        Intrinsics.checkNotNullParameter(title,"title");
        Intrinsics.checkNotNullParameter(imageURLCard,"imageURLCard");

        this.type = type;
        this.codeName = codeName;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.imageURLCard = imageURLCard;
        this.position = position;
    }
}
