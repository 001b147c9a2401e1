package app.rating;

import app.content.free.ContentType;

/**
 * The host of the rate-the-app flow. Its switch map (as kotlinc writes one for a when over an
 * enum) numbers the activity types the trigger reports: fitness, yoga, meditation, running,
 * walking; other types have no case.
 */
public interface RatingHost {

    final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            final int[] mapping = new int[ContentType.values().length];
            mapping[ContentType.FITNESS.ordinal()] = 1;
            mapping[ContentType.YOGA.ordinal()] = 2;
            mapping[ContentType.MEDITATION.ordinal()] = 3;
            mapping[ContentType.RUNNING.ordinal()] = 4;
            mapping[ContentType.WALKING.ordinal()] = 5;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
