/*
 * Shared stateless INSTANCE builds a new StringEnumHolder on every invoke. ContentViewModels
 * passes it as the factory for trackerModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.StringEnumHolder;

public final class ArticleModelFactory extends Lambda implements Function0 {
    public static final ArticleModelFactory INSTANCE = new ArticleModelFactory();
    public ArticleModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new StringEnumHolder();
    }
}
