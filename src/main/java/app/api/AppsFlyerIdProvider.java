/*
 * Supplies the AppsFlyer SDK's per-install UID as this app's unique ID, fetched on each call with
 * the application context.
 */
package app.api;

import com.appsflyer.AppsFlyerLib;

import app.context.AppContextProvider;

public final class AppsFlyerIdProvider implements UniqueIdSource {
    public final AppContextProvider context = new AppContextProvider();

    @Override
    public final String getUniqueId() {
        AppsFlyerLib instance = AppsFlyerLib.getInstance();
        // Null check only; the context passed on comes from the static getAppContext.
        this.context.getClass();
        return instance.getAppsFlyerUID(AppContextProvider.getAppContext());
    }
}
