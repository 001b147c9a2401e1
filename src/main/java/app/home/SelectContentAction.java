/*
 * Shows one chosen item's content in a ContentView by passing the item's description to
 * showContent. It is the counterpart of ClearHomeStateAction, which passes null.
 */
package app.home;

import app.content.free.ContentItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectContentAction extends Lambda implements Function1 {
    public final ContentItem contentItem;

    public SelectContentAction(ContentItem contentItem) {
        super(1);
        this.contentItem = contentItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentView contentView = (ContentView) obj;
        Intrinsics.checkNotNullParameter(contentView, "it");
        ((ContentView) contentView).showContent(this.contentItem.description);
        return Unit.INSTANCE;
    }
}
