/*
 * No-argument function whose shared INSTANCE returns a new FeedbackState per call.
 * ContentViewModels uses it as the factory for tipModels.
 */
package app.content;

import feedback2.FeedbackState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TipModelFactory extends Lambda implements Function0 {
    public static final TipModelFactory INSTANCE = new TipModelFactory();
    public TipModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new FeedbackState();
    }
}
