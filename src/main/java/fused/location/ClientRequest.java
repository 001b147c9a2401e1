package fused.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ClientRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ClientRequest> CREATOR =
        new ClientRequestCreator();

    static {
        // The results are discarded; the calls run once at class load.
        android.os.Process.myUid();
        android.os.Process.myPid();
    }


    public ClientRequest(int i, int iUid, String str, String str2, String str3, int priority, List list,
                  ClientRequest client) {
        this.versionCode = i;
        this.uid = iUid;
        this.packageName = str;
        this.tag = str2;
        this.attributionTag = str3;
        this.priority = priority;
        ImmutableListIteratorImpl emptyIterator = ImmutableList.EMPTY_ITERATOR;
        ImmutableList copy;
        // Immutable inputs are reused, but partial views are copied so the request does not keep a
        // larger backing array.
        if (list instanceof RealmModel) {
            copy = ((RealmModel) list).asImmutableList();
            // a partial view is copied into its own array
            if (copy.isPartialView()) {
                Object[] elements = copy.toArray();
                int length = elements.length;
                if (length != 0) {
                    copy = new RegularImmutableList(length, elements);
                } else {
                    copy = RegularImmutableList.EMPTY;
                }
            }
        } else {
            // Other lists are copied to an array and any null element is rejected, with its index
            // in the message.
            Object[] elements = list.toArray();
            int length = elements.length;
            for (int index = 0; index < length; index++) {
                if (elements[index] == null) {
                    throw new NullPointerException("at index " + index);
                }
            }
            if (length != 0) {
                copy = new RegularImmutableList(length, elements);
            } else {
                copy = RegularImmutableList.EMPTY;
            }
        }
        this.workSource = copy;
        this.subclient = client;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClientRequest)) {
            return false;
        }

        ClientRequest other = (ClientRequest) obj;
        // packageName must be non-null here; tag, attributionTag and subclient may be null.
        if (versionCode != other.versionCode || uid != other.uid
            || priority != other.priority || !packageName.equals(other.packageName)
            || !Objects.equal(tag, other.tag) || !Objects.equal(attributionTag, other.attributionTag)
            || !Objects.equal(subclient, other.subclient)
            || !workSource.equals(other.workSource)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only a subset of the fields equals compares, which keeps it consistent
        // with equals.
        return Arrays.hashCode(new Object[] {
            Integer.valueOf(versionCode),
            packageName,
            tag,
            attributionTag
        });
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(18 + packageName.length()
            + (tag != null ? tag.length() : 0));
        builder.append(versionCode);
        builder.append("/");
        builder.append(packageName);
        if (tag != null) {
            builder.append("[");
            // A tag that starts with the package name is shown without that prefix. Example:
            // package a.b with tag a.b.x prints [.x].
            if (tag.startsWith(packageName)) {
                builder.append(tag, packageName.length(), tag.length());
            } else {
                builder.append(tag);
            }

            builder.append("]");
        }

        if (attributionTag != null) {
            builder.append("/");
            // attributionTag is shown only as a hex hash, not as plain text.
            builder.append(Integer.toHexString(attributionTag.hashCode()));
        }

        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
     // Field ids 1 to 8 must match the cases in ClientRequestCreator.
     int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
     SafeParcelWriter.writeInt(parcel, 1, versionCode);
     SafeParcelWriter.writeInt(parcel, 2, uid);
     SafeParcelWriter.writeString(parcel, 3, packageName);
     SafeParcelWriter.writeString(parcel, 4, tag);
     SafeParcelWriter.writeInt(parcel, 5, priority);
     SafeParcelWriter.writeString(parcel, 6, attributionTag);
     SafeParcelWriter.writeParcelable(parcel, 7, subclient, i);
     SafeParcelWriter.writeTypedList(parcel, 8, workSource);
     SafeParcelWriter.finishObjectHeader(parcel, j);
    }


    public final int versionCode;


    public final int uid;


    public final String packageName;


    public final String tag;

    public final int priority;


    public final String attributionTag;


    public final ImmutableList workSource;


    public final ClientRequest subclient;
}
