/*
 * Shared stateless INSTANCE returns a fresh TitledItem on every invoke. ContentViewModels passes
 * it as the factory for challengeModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.TitledItem;

public final class ChallengeModelFactory extends Lambda implements Function0 {
    public static final ChallengeModelFactory INSTANCE = new ChallengeModelFactory();
    public ChallengeModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new TitledItem();
    }
}
