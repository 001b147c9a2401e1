/*
 * Resolves a channel tag to its analytics label through AnalyticsProviders.ChannelNames; the
 * lookup is identical to ChannelLabelFallback's.
 */
package app.root;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelLabelResolver extends Lambda implements Function1 {
    public static final ChannelLabelResolver INSTANCE = new ChannelLabelResolver();

    public ChannelLabelResolver() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here, and a non-String one fails the cast before this line.
        Intrinsics.checkNotNullParameter(str, "it");
        String str2 = AnalyticsProviders.ChannelNames.channelNames.get(str);
        // Only the two tags in channelNames resolve to real labels; every other tag falls back to
        // "na".
        return str2 == null ? "na" : str2;
    }
}
