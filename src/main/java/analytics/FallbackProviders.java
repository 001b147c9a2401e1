/*
 * Builds a four-slot provider array from the shared provider list, padding or truncating it, then
 * puts APPSFLYER in slot 3.
 */
package analytics;

import java.util.Arrays;

import analytics2.AnalyticsDestination;

public final class FallbackProviders {

	public static final AnalyticsDestination[] providers = Arrays.copyOf(
			AnalyticsEvents.Companion.getProviders(), 4);
	static {
		providers[3] = AnalyticsDestination.APPSFLYER;
	}
}
