package ecparams;

import asn1.DerOctetString;
import asn1.Primitive;

public final class FieldElementEncoder extends asn1.Asn1Object {
    public ec.FieldElement element;

    public FieldElementEncoder(ec.FieldElement element) {
        this.element = element;
    }

    @Override
    public final Primitive toPrimitive() {
        // The length is the field size in bits rounded up to bytes, so 233 bits gives (233+7)/8 =
        // 30 bytes.
        byte[] bytes = BigIntegerBytes.toFixedBytes((this.element.getFieldSize() + 7) / 8, this.element.toBigInteger());
        return new DerOctetString(bytes);
    }
}
