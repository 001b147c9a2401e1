package fused.location;

import android.os.IInterface;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.location.LocationSettingsRequest;

public interface LocationManagerService extends IInterface {

    /**
     * Older removal path, used when callback removal is unsupported.
     */
    @Deprecated
    void removeLocationUpdates(RemoveLocationRequest request);

    void removeLocationCallback(Realm realm, BooleanCallbackHolder listener);

    void requestLocationUpdates(Realm realm, LocationRequest request, BooleanCallbackHolder listener);

    void getCurrentLocation(LocationSettingsRequest getLocReq, SettingsCallbackImpl callback);

}
