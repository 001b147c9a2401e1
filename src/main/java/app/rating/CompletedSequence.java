package app.rating;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The joinToString transform of the RTA_FEEDBACK event: an option as its reported key.
 */
public final class CompletedSequence extends Lambda implements Function1 {
    public static final CompletedSequence INSTANCE = new CompletedSequence();

    public CompletedSequence() {
        super(1);
    }

    @Override
    public final Object invoke(Object option) {
        return ((FeedbackOption) option).key;
    }
}
