package fused.location;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.location.LocationSettingsRequest;

import proxies.ProxyBase;

public final class LocationManagerServiceProxy extends ProxyBase implements LocationManagerService {

    public LocationManagerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 3);
    }

    @Override
    public final void removeLocationUpdates(RemoveLocationRequest request) {
        // Write order must match what the remote method reads; the number passed to call selects
        // that method.
        Parcel parcel = obtainData();
        SequenceHolder.writeParcelable(parcel, request);
        call(parcel, 59);
    }

    @Override
    public final void removeLocationCallback(Realm realm, BooleanCallbackHolder listener) {
        Parcel parcel = obtainData();
        SequenceHolder.writeParcelable(parcel, realm);
        // The listener goes as a binder so the service can call back.
        parcel.writeStrongBinder(listener);
        call(parcel, 89);
    }

    @Override
    public final void requestLocationUpdates(Realm realm, LocationRequest request, BooleanCallbackHolder listener) {
        Parcel parcel = obtainData();
        SequenceHolder.writeParcelable(parcel, realm);
        SequenceHolder.writeParcelable(parcel, request);

        parcel.writeStrongBinder(listener);
        call(parcel, 88);

    }

    @Override
    public final void getCurrentLocation(LocationSettingsRequest getLocReq, SettingsCallbackImpl callback) {
        Parcel parcel = obtainData();
        SequenceHolder.writeParcelable(parcel, getLocReq);
        parcel.writeStrongBinder(callback);
        // An explicit null string fills the last argument slot.
        parcel.writeString((String) null);
        call(parcel, 63);
    }


}
