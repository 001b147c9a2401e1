package fused.location;

import android.os.Parcel;

import checks.WorkoutEventNames;

import locations.RemovableListener;

import stubs.StubBase;

public abstract class FusedLocationProviderCallbackStub extends StubBase implements FusedLocationProviderCallback {

    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 2);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j) {
        // Only transaction codes 1 (status result) and 2 (removal notice) are handled; others
        // return false.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            // Code 2 acts only for type 1 callbacks, which carry a removal adapter.
            FusedCallback fusedCallback = (FusedCallback) this;
            switch (fusedCallback.type) {
                case 0:
                    break;
                default:
                    ((RemovableListener) fusedCallback.payload).onRemoveCallback();
                    break;
            }
        } else {
            StatusResult result = (StatusResult) SequenceHolder.readParcelable(parcel, StatusResult.CREATOR);
            // The parcel is read fully before dispatching the result.
            SequenceHolder.finishReading(parcel);
            FusedCallback fusedCallback = (FusedCallback) this;
            switch (fusedCallback.type) {
                case 0:
                    // Type 0 sets its Boolean payload as the result on success; type 1 reports
                    // only the status.
                    WorkoutEventNames.setResultOrApiException(result.status, fusedCallback.payload, fusedCallback.callback);
                    break;
                default:
                    WorkoutEventNames.setResultOrApiException(result.status, null, fusedCallback.callback);
                    break;
            }
        }
        return true;
    }
}
