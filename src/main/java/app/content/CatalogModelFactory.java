/*
 * Shared stateless INSTANCE builds a new FlagState on every invoke. ContentViewModels uses it only
 * in the triple it does not keep.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.FlagState;

public final class CatalogModelFactory extends Lambda implements Function0 {
    public static final CatalogModelFactory INSTANCE = new CatalogModelFactory();
    public CatalogModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new FlagState();
    }
}
