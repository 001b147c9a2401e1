/*
 * Immutable record of an id, a code name, an optional sequence number and a non-zero card type
 * code, with value equality over all four. copy$default keeps everything but the sequence number,
 * and toString prints the card type through ContentHelpersKt.sectionTypeName rather than as a
 * number.
 */
package app.content.free;

import app.music.catalog.ContentHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class EventDescription {
    public final int id;

    public final String codeName;

    public final Integer sequenceNumber;

    public final int cardType;

    public EventDescription(int id, String codeName, Integer sequenceNumber, int cardType) {
        Intrinsics.checkNotNullParameter(codeName, "codeName");
        // cardType must not be 0 (none) before the object is built.
        if (cardType == 0) throw new NullPointerException("cardType");
        this.id = id;
        this.codeName = codeName;
        this.sequenceNumber = sequenceNumber;
        this.cardType = cardType;
    }

    /**
     * Keeps id, codeName and cardType from item and takes the given sequenceNumber, which may be
     * null; the same checks run again in the constructor.
     */
    public static EventDescription copy$default(EventDescription item, Integer sequenceNumber) {
        int id = item.id;
        String codeName = item.codeName;
        int cardType = item.cardType;
        Intrinsics.checkNotNullParameter(codeName, "codeName");
        if (cardType == 0) throw new NullPointerException("cardType");
        return new EventDescription(id, codeName, sequenceNumber, cardType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventDescription)) {
            return false;
        }
        EventDescription that = (EventDescription)other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeName, that.codeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sequenceNumber, that.sequenceNumber)) {
            return false;
        }
        return this.cardType == that.cardType;
    }

    @Override
    public final int hashCode() {
        // Example: id 1, codeName hash h, null sequenceNumber and cardType 2 give ((1 * 31 + h) *
        // 31 + 0) * 31 + 1, since a null sequence number hashes as 0.
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.codeName.hashCode();
        Integer sequence = this.sequenceNumber;
        int sequenceHash = sequence == null ? 0 : sequence.hashCode();
        result = result * 31 + sequenceHash;
        int type = this.cardType;
        // cardType is hashed as its ordinal (code - 1) rather than as a plain int.
        result = result * 31 + (type - 1);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("EventDescription(id=");
        sb2.append(this.id);
        sb2.append(", codeName=");
        sb2.append(this.codeName);
        sb2.append(", sequenceNumber=");
        sb2.append(this.sequenceNumber);
        sb2.append(", cardType=");
        int type = this.cardType;
        // The card type code becomes a readable section name for the text form only; equality and
        // hashing use the raw int.
        String typeName = ContentHelpersKt.sectionTypeName(type);
        sb2.append(typeName);
        sb2.append(')');
        return sb2.toString();
    }
}
