/*
 * Encodes one field element as a DER OCTET STRING that spans the field's full byte width.
 */
package ecparams;

import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Primitive;

public final class FieldElementEncoder extends org.bouncycastle.asn1.ASN1Object {
    public org.bouncycastle.math.ec.ECFieldElement element;

    public FieldElementEncoder(org.bouncycastle.math.ec.ECFieldElement element) {
        this.element = element;
    }

    @Override
    public final ASN1Primitive toPrimitive() {
        // The width is ceil(fieldSize/8). For example, a 233-bit field gives (233+7)/8 = 30 bytes,
        // with leading zeros kept.
        byte[] bytes = BigIntegerBytes.toFixedBytes((this.element.getFieldSize() + 7) / 8, this.element.toBigInteger());
        return new DEROctetString(bytes);
    }
}
