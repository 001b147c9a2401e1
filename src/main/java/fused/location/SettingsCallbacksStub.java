package fused.location;

import android.os.Parcel;

import checks.WorkoutEventNames;

import locations.SettingsResult;

import responses.SettingsResponse;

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
            SettingsResult result = (SettingsResult) SequenceHolder.readParcelable(parcel, SettingsResult.CREATOR);
            SequenceHolder.finishReading(parcel);
            SettingsCallbackImpl callbackImpl = (SettingsCallbackImpl) this;
            WorkoutEventNames.setResultOrApiException(result.status, new SettingsResponse(result), callbackImpl.callback);
        } else {
           // Unknown transaction codes are left unhandled.
           return false;
        }

        return true;
    }
}
