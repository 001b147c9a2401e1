/*
 * Turns a ContentTag into its analytics label by ordinal: 0 gives "new", 1 gives "free", 2 gives
 * "none", and any other ordinal throws NoWhenBranchMatchedException. ContentEventTracker uses the
 * shared instance to label each tag when it joins a card's tags.
 */
package analytics2;

import app.content.free.ContentTag;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mapping for labels of {@link ContentTag}
 */
public final class BadgeLabelMapper extends Lambda<String> implements Function1<ContentTag,  String> {
    /**
     * The mapper holds no state, so one shared instance serves every call.
     */
    public static final BadgeLabelMapper INSTANCE = new BadgeLabelMapper();

    public BadgeLabelMapper() {
        // The value 1 passed up is the function's arity, one argument.
        super(1);
    }

    @Override
    public String invoke(ContentTag tag) {
        Intrinsics.checkNotNullParameter(tag, "it");
        final int ordinal = tag.ordinal();
        if (ordinal == 0) {
            return "new";
        }
        if (ordinal == 1) {
            return "free";
        }
        if (ordinal == 2) {
            return "none";
        }
        throw new NoWhenBranchMatchedException();
    }
}
