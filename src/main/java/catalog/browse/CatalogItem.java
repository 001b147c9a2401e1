/*
 * Immutable data for one catalog card, consumed by ModelMapper. codeName, title and imageURLCard
 * are rejected when null; the record and description are not checked.
 */
package catalog.browse;

import description.Description;
import app.content.free.ContentDescription;
import kotlin.jvm.internal.Intrinsics;
import app.content.model.ContentRecord;

public final class CatalogItem {
    /**
     * Declared as ContentDescription but filled from a ContentRecord argument, so ContentRecord
     * must be assignable to ContentDescription.
     */
    public final ContentDescription type;
    public final String codeName;
    public final String title;
    public final Description description;
    public final String imageURLCard;
    public final int count;

    public CatalogItem(ContentRecord type,
                       String codeName,
                       String title,
                       Description description,
                       String imageURLCard,
                       int work) {

        Intrinsics.checkNotNullParameter(codeName,"codeName");
        Intrinsics.checkNotNullParameter(title,"title");
        Intrinsics.checkNotNullParameter(imageURLCard,"imageURLCard");

        this.type = type;
        this.codeName = codeName;
        this.title = title;
        this.description = description;
        this.imageURLCard = imageURLCard;
        this.count = work;
    }
}
