/*
 * No-argument function whose shared INSTANCE returns a new TaggedItem per call. ContentViewModels
 * uses it as the factory for goalModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.TaggedItem;

public final class GoalModelFactory extends Lambda implements Function0 {
    public static final GoalModelFactory INSTANCE = new GoalModelFactory();
    public GoalModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new TaggedItem();
    }
}
