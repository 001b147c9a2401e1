package fused.location;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/**
 * A class to access the Fused Location Provider API for a specific {@link Activity}.
 */
public final class ActivityLocationClient extends GoogleApi {

    public ActivityLocationClient(Activity activity) {
        // Passes the activity both as context and as the lifecycle owner.
        super(activity, activity, LocationClient.LOCATION_SERVICES_API, Api.ApiOptions.NONE,
              GoogleApi.Settings.DEFAULTS);
    }

}
