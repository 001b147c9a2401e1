package fused.location;

import android.os.Parcel;

import checks.WorkoutEventNames;

import com.google.android.gms.location.LocationSettingsResult;

import com.google.android.gms.location.LocationSettingsResponse;

import stubs.StubBase;

public abstract class SettingsCallbacksStub extends StubBase {

    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks", 2);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j) {
        if (i == 1) {
            // The result must be read before finishReading, and a non-success status becomes an
            // API exception on the task.
            LocationSettingsResult result = (LocationSettingsResult) SequenceHolder.readParcelable(parcel, LocationSettingsResult.CREATOR);
            SequenceHolder.finishReading(parcel);
            SettingsCallbackImpl callbackImpl = (SettingsCallbackImpl) this;
            WorkoutEventNames.setResultOrApiException(result.status, new LocationSettingsResponse(result), callbackImpl.callback);
        } else {
           // Unknown transaction codes are left unhandled.
           return false;
        }

        return true;
    }
}
