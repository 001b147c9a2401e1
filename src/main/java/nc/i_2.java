package nc;

import analytics2.AnalyticsDestination;

/**
 * A class R8 merged from project code; of it the tree calls only b2, the destinations of the zones
 * step's list event (ONB_ZONES_EXTENDED, app/workout/ui/LogNextClickedEventCoroutine).
 */
public final class i_2 {
    public static final AnalyticsDestination[] b2 = {AnalyticsDestination.FIREBASE};
}
