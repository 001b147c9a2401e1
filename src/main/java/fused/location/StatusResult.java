package fused.location;

import android.os.Parcel;
import android.os.Parcelable;

import api.ApiResult;

import com.google.android.gms.common.api.Status;

import parcels.ParcelableBase;

import writing.ParcelWriter;

/**
 * Parcelable wrapper around a Status.
 */
public final class StatusResult extends ParcelableBase implements ApiResult {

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
        int j = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field id 1 must match the case in StatusResultCreator.
        ParcelWriter.writeParcelable(parcel, 1, this.status, i);
        ParcelWriter.finishObjectHeader(parcel, j);
    }

}
