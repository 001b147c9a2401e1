package fused.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable wrapper around a Status.
 */
public final class StatusResult extends AbstractSafeParcelable implements Result {

    public static final Parcelable.Creator<StatusResult> CREATOR;

    public final Status status;

    static {
        new StatusResult(Status.X);
        CREATOR = new StatusResultCreator();
    }

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header and finish must pair so readers can skip the whole object by its end
        // offset.
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field id 1 must match the case in StatusResultCreator.
        SafeParcelWriter.writeParcelable(parcel, 1, this.status, i);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

}
