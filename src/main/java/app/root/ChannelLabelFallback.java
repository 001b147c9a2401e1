/*
 * Maps a channel tag to its analytics label through AnalyticsProviders.ChannelNames, as a
 * stateless one-argument function shared through INSTANCE.
 */
package app.root;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelLabelFallback extends Lambda implements Function1 {
    public static final ChannelLabelFallback INSTANCE = new ChannelLabelFallback();

    public ChannelLabelFallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null tag throws here; a non-String argument has already failed the cast above.
        Intrinsics.checkNotNullParameter(str, "it");
        String str2 = AnalyticsProviders.ChannelNames.channelNames.get(str);
        // For example, RemindersPresenter.TAG yields "reminders_and_recommendations", and any tag
        // absent from the map yields "na".
        return str2 == null ? "na" : str2;
    }
}
