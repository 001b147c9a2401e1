/*
 * No-argument function whose shared INSTANCE returns a new NamedItem per call. ContentViewModels
 * uses it for contentModels, not trackerModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.NamedItem;

public final class TrackerModelFactory extends Lambda implements Function0 {
    public static final TrackerModelFactory INSTANCE = new TrackerModelFactory();
    public TrackerModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new NamedItem();
    }
}
