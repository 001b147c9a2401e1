package fused.location;

import android.os.Parcel;
import android.os.Parcelable;

import identity.ClientIdentity;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for {@link ClientRequest}.
 */
public final class ClientRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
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
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case '\u0001':
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    uid = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0004':
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0005':
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0006':
                    attributionTag = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0007':
                    subclient = SafeParcelReader.createParcelable(parcel, header, ClientRequest.CREATOR);
                    break;
                case '\b':
                    workSource = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                    break;
            }

        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClientRequest(versionCode, uid, packageName, tag, attributionTag, priority, workSource, subclient);

    }

    @Override
    public final Object[] newArray(int i) {
        return (new ClientRequest[i]);
    }

}
