/*
 * Action carrying a fixed title that it writes into any TitleHolder it receives; the controller
 * builds one per tapped card, with that card's category id as the title.
 */
package app.tips.categories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetTitleAction extends Lambda implements Function1 {

    public final String title;

    public SetTitleAction(String title) {
        super(1);
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj) {
        TitleHolder titleHolder = (TitleHolder) obj;
        Intrinsics.checkNotNullParameter(titleHolder, "it");
        titleHolder.setTitle(this.title);
        return Unit.INSTANCE;
    }
}
