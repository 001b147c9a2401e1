/*
 * Listener of TriggerAction that logs an RTA_TRIGGER analytics event naming the trigger, such as
 * fitness or yoga, to every destination in DefaultDestinations.ALL.
 */
package app.rating;

import java.util.LinkedHashMap;

import app.analytics.DefaultDestinations;
import analytics2.AnalyticsLogger;
import app.enums.EnumOrdinals;
import app.mvp.SingleInteractorView;
import kotlin.Pair;

public final class TriggerReporter
        extends SingleInteractorView<TriggerAction>
        implements TriggerAction.TriggerListener {

    public final int triggerType;
    public final RatingHost listener;

    public TriggerReporter(final int triggerType, final RatingHost listener) {
        this.triggerType = triggerType;
        this.listener = listener;
    }

    @Override
    public final void onTriggered() {
        // A triggerType of 0 means no value and logs nothing; otherwise its ordinal is looked up
        // through RatingHost.WhenMappings, and entries 1 to 5 give the labels, for example entry 3
        // gives meditation.
        if(triggerType != 0) {
            final String trigger;
            switch(RatingHost.WhenMappings.$EnumSwitchMapping$0[EnumOrdinals.ordinal(triggerType)]) {
                case 1:
                    trigger = "fitness";
                    break;
                case 2:
                    trigger = "yoga";
                    break;
                case 3:
                    trigger = "meditation";
                    break;
                case 4:
                    trigger = "running";
                    break;
                case 5:
                    trigger = "walking";
                    break;
                default:
                    trigger = null;
                    break;
            }
            // Any other map entry leaves trigger null, and no event is sent.
            if(trigger != null) {
                final LinkedHashMap registry = AnalyticsLogger.loggers;
                AnalyticsLogger.logEvent("RTA_TRIGGER", DefaultDestinations.ALL, new Pair<>("current_trigger", trigger));
            }
        }
    }
}
