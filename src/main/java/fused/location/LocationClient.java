package fused.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/**
 *
 * This class provides access to the Google Location Services API.
 *
 */
public final class LocationClient extends GoogleApi {

    /**
     * One shared API spec; both client classes bind to it.
     */
    public static final Api LOCATION_SERVICES_API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();

        Api.AbstractClientBuilder factory = new LocationClientFactory();
        // The client builder creates WorkoutItem clients for this API.
        LOCATION_SERVICES_API = new Api<>("LocationServices.API", factory, clientKey);
    }

    public LocationClient(Context context) {
        super(context, LOCATION_SERVICES_API, Api.ApiOptions.NONE, GoogleApi.Settings.DEFAULTS);
    }

}
