/*
 * No-argument function whose shared INSTANCE returns a new ContentItem per call. ContentViewModels
 * uses it as the factory for mealModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.ContentItem;

public final class MealModelFactory extends Lambda implements Function0 {
    public static final MealModelFactory INSTANCE = new MealModelFactory();
    public MealModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new ContentItem();
    }
}
