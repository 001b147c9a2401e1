/*
 * Holds static analytics configuration: a read-only map from two component tags, the reminders
 * presenter's and the audio service's, to channel labels, plus the destination list, which
 * contains only Firebase.
 */
package app.root;

import java.util.Map;

import analytics2.AnalyticsDestination;
import kotlin.Pair;
import reminders.RemindersPresenter;
import verv.health.fitness.workout.weight.loss.common.player.AudioService;

public final class AnalyticsProviders {

    public static final class ChannelNames {
        public static final Map<String, String> channelNames = kotlin.collections.MapsKt.mapOf(new Pair<>(RemindersPresenter.TAG, "reminders_and_recommendations"), new Pair<>(AudioService.Companion.getTAG_NAME(), "now_playing"));
    }

    public static final AnalyticsDestination[] providers = {AnalyticsDestination.FIREBASE};

}
