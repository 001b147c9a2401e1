package fused.location;

import android.content.Context;

import api.ApiSpec;
import api.ServiceApi;

/**
 *
 * This class provides access to the Google Location Services API.
 *
 */
public final class LocationClient extends ServiceApi {

    /**
     * One shared API spec; both client classes bind to it.
     */
    public static final ApiSpec LOCATION_SERVICES_API;

    static {
        ApiSpec.ClientKey clientKey = new ApiSpec.ClientKey<>();

        ApiSpec.ClientBuilder factory = new LocationClientFactory();
        // The client builder creates WorkoutItem clients for this API.
        LOCATION_SERVICES_API = new ApiSpec<>("LocationServices.API", factory, clientKey);
    }

    public LocationClient(Context context) {
        super(context, LOCATION_SERVICES_API, ApiSpec.Options.NONE, ServiceApi.Settings.DEFAULTS);
    }

}
