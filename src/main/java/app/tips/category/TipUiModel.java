/*
 * Display data for one row of the tips list: TipsAdapter shows title and imageUrl, and
 * TipsCoordinator selects the tip by id when its row is clicked.
 */
package app.tips.category;

import app.content.free.ContentItem;
import kotlin.jvm.internal.Intrinsics;

public final class TipUiModel {
    public final String id;
    public final String imageUrl;
    public final String title;

    public TipUiModel(final String id, final String title, final String imageUrl, final ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
