package fused.location;

import android.os.Parcel;
import android.os.Parcelable;

import identity.ClientIdentity;

import java.util.List;

import parcels.ParcelReader;

/**
 * Creator for {@link ClientRequest}.
 */
public final class ClientRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ImmutableListIteratorImpl emptyIterator = ImmutableList.EMPTY_ITERATOR;
        List workSource = RegularImmutableList.EMPTY;
        int versionCode = 0;
        int uid = 0;
        int priority = 0;
        String packageName = null;
        String tag = null;
        String attributionTag = null;
        ClientRequest subclient = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
                case '\u0001':
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    uid = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                case '\u0004':
                    tag = ParcelReader.readString(parcel, header);
                    break;
                case '\u0005':
                    priority = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0006':
                    attributionTag = ParcelReader.readString(parcel, header);
                    break;
                case '\u0007':
                    subclient = ParcelReader.readParcelable(parcel, header, ClientRequest.CREATOR);
                    break;
                case '\b':
                    workSource = ParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR);
                    break;
            }

        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new ClientRequest(versionCode, uid, packageName, tag, attributionTag, priority, workSource, subclient);

    }

    @Override
    public final Object[] newArray(int i) {
        return (new ClientRequest[i]);
    }

}
