package fused.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 *
 * Creator for {@link StatusResult}.
 *
 */
public final class StatusResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset marks where this object ends in the parcel.
        int i = SafeParcelReader.readHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < i) {
            int j = parcel.readInt();
            // Unknown field ids are skipped, so parcels with extra fields still read.
            switch ((char) j) {
            case 1:
                status = (Status) SafeParcelReader.createParcelable(parcel, j, Status.CREATOR);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;
            }
        }
        // This throws if reading stopped anywhere but the object end.
        SafeParcelReader.ensureAtEnd(parcel, i);
        // The status stays null if field 1 was absent.
        return new StatusResult(status);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StatusResult[i];
    }

}
