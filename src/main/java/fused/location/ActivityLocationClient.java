package fused.location;

import android.app.Activity;

import api.ApiSpec;
import api.ServiceApi;

/**
 * A class to access the Fused Location Provider API for a specific {@link Activity}.
 */
public final class ActivityLocationClient extends ServiceApi {

    public ActivityLocationClient(Activity activity) {
        // Passes the activity both as context and as the lifecycle owner.
        super(activity, activity, LocationClient.LOCATION_SERVICES_API, ApiSpec.Options.NONE,
              ServiceApi.Settings.DEFAULTS);
    }

}
