package fused.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import calls.ConnectionFailureListener;
import calls.PairComparator;

import com.google.android.gms.common.internal.ClientSettings;

public final class LocationClientFactory extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions options, PairComparator callbacks, ConnectionFailureListener failureListener) {
        // The cast fails for any options other than NoOptions.
        Api.ApiOptions.NoOptions recv = (Api.ApiOptions.NoOptions)options;
        return new WorkoutItem(context, looper, settings, callbacks, failureListener);
    }

}
