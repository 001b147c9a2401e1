/*
 * State action built by CatalogPresenter.openSection2. It mirrors ItemSelectAction: it sets the
 * chosen section and clears any shown item on the ContentContract it receives.
 */
package app.music.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;

public final class SectionSelectAction extends Lambda implements Function1 {
    public final ContentSection section;
    public SectionSelectAction(ContentSection section) {
        super(1);
        this.section = section;
    }

    @Override
    public final Object invoke(Object p) {
        ContentContract it = (ContentContract)p;
        Intrinsics.checkNotNullParameter(it, "it");
        it.setSection(this.section);
        // Passing null clears the item, so after this action only the section remains selected.
        it.showItem(null);
        return (Unit)Unit.INSTANCE;
    }
}
