package fused.location;

import android.content.Context;
import android.os.Looper;

import api.ApiSpec;

import calls.ConnectionFailureListener;
import calls.PairComparator;

import clients.ClientSettings;

public final class LocationClientFactory extends ApiSpec.ClientBuilder {

    @Override
    public final ApiSpec.ApiClient buildClient(Context context, Looper looper, ClientSettings settings, ApiSpec.Options options, PairComparator callbacks, ConnectionFailureListener failureListener) {
        // The cast fails for any options other than NoOptions.
        ApiSpec.Options.NoOptions recv = (ApiSpec.Options.NoOptions)options;
        return new WorkoutItem(context, looper, settings, callbacks, failureListener);
    }

}
