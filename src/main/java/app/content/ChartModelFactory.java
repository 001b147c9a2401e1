/*
 * No-argument function whose shared INSTANCE returns a new CodedItem per call. ContentViewModels
 * uses it as the factory for chartModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.CodedItem;

public final class ChartModelFactory extends Lambda implements Function0 {
    public static final ChartModelFactory INSTANCE = new ChartModelFactory();
    public ChartModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new CodedItem();
    }
}
