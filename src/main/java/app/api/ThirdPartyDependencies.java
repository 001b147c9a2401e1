/*
 * Groups an AppInstanceIds and an AppsFlyerIdProvider, each created fresh with the holder.
 */
package app.api;

import app.device.AppInstanceIds;

public final class ThirdPartyDependencies {
    public final AppInstanceIds instanceIds = new AppInstanceIds();

    public final AppsFlyerIdProvider appsFlyerProvider = new AppsFlyerIdProvider();
}
