package ecparams;

import java.math.BigInteger;

import asn1.BitString;
import asn1.DerSequence;
import asn1.ObjectIdentifier;
import asn1.OctetString;
import asn1.Primitive;
import asn1.Sequence;
import util.ArrayHashes;

/**
 * Curve coefficients and an optional seed, read from or written as an ASN.1 sequence of A, B and
 * an optional seed.
 */
public final class CurveParameters extends asn1.Asn1Object implements EcObjectIdentifiers {
    public ObjectIdentifier fieldType = null;
    public ec.Curve curve;
    public byte[] seed;

    /**
     * Builds the curve from a field identifier and a sequence. Elements 0 and 1 must be octet
     * strings, and an optional element 2 must be a bit string seed.
     */
    public CurveParameters(FieldIdentifier fieldId, BigInteger a, BigInteger b, Sequence seq) {

        ec.Curve built;
        // Assigns fieldType while testing it. Any field type other than the two handled OIDs
        // throws.
        if ((fieldType = fieldId.fieldTypeOid).matches(EcObjectIdentifiers.PRIME_FIELD)) {

            BigInteger p = ((asn1.Asn1Integer) fieldId.parameters).getValue();
            // Signum 1 reads the octets as unsigned, so a leading byte of 0x80 or above never
            // gives a negative value.
            BigInteger aVal = new BigInteger(1, OctetString.getInstance(seq.getObjectAt(0)).octets);
            BigInteger bVal = new BigInteger(1, OctetString.getInstance(seq.getObjectAt(1)).octets);

            built = new ec.Curve.Prime(p, aVal, bVal, a, b);
        } else if (fieldType.matches(EcObjectIdentifiers.CHARACTERISTIC_TWO_FIELD)) {

            Sequence basisSeq = Sequence.getInstance(fieldId.parameters);

            int m = ((asn1.Asn1Integer) basisSeq.getObjectAt(0)).intValue();

            Primitive basis = (ObjectIdentifier) basisSeq.getObjectAt(1);
            int k1, k2, k3;
            // A trinomial carries one k at index 2. A pentanomial carries a nested sequence of
            // three.
            if (basis.matches(EcObjectIdentifiers.TRINOMIAL_BASIS)) {
                k1 = asn1.Asn1Integer.getInstance(basisSeq.getObjectAt(2)).intValue();
                k2 = k3 = 0;
            } else if (basis.matches(EcObjectIdentifiers.PENTANOMIAL_BASIS)) {
                Sequence kSeq = Sequence.getInstance(basisSeq.getObjectAt(2));
                k1 = asn1.Asn1Integer.getInstance(kSeq.getObjectAt(0)).intValue();
                k2 = asn1.Asn1Integer.getInstance(kSeq.getObjectAt(1)).intValue();
                k3 = asn1.Asn1Integer.getInstance(kSeq.getObjectAt(2)).intValue();
            } else {
                throw new IllegalArgumentException("This type of EC basis is not implemented");
            }

            BigInteger p = new BigInteger(1, OctetString.getInstance(seq.getObjectAt(0)).octets);
            BigInteger aVal = new BigInteger(1, OctetString.getInstance(seq.getObjectAt(1)).octets);

            built = new ec.Curve.Binary(m, k1, k2, k3, p, aVal, a, b);
        } else {
            throw new IllegalArgumentException("This type of ECCurve is not implemented");
        }
        this.curve = built;
        // The seed stays null unless the sequence has exactly three elements.
        if (seq.size() == 3) {
            this.seed = ((BitString) seq.getObjectAt(2)).getBytes();
        }
    }

    /**
     * fieldType comes from the field. Dimension 1 means a prime field, and a characteristic-two
     * extension field means a binary field. Anything else throws.
     */
    public CurveParameters(ec.Curve curve, byte[] seed) {
        this.curve = curve;
        this.seed = ArrayHashes.copyOf(seed);

        ObjectIdentifier type;
        if (this.curve.field.getDimension() == 1) {
            type = EcObjectIdentifiers.PRIME_FIELD;
        } else {
            finitefield.FiniteField field = this.curve.field;
            if (((field.getDimension() > 1) && field.getCharacteristic().equals(ec.EcConstants.TWO) && field instanceof finitefield.ExtensionField) != false) {
                type = EcObjectIdentifiers.CHARACTERISTIC_TWO_FIELD;
            } else {
                throw new IllegalArgumentException("This type of ECCurve is not implemented");
            }
        }
        this.fieldType = type;
    }

    @Override
    public final Primitive toPrimitive() {
        asn1.EncodableVector vec = new asn1.EncodableVector(3);

        FieldElementEncoder enc;
        // The order A, B, seed matches the indexes the sequence constructor reads. If fieldType
        // matches neither OID, only the seed is written.
        if (this.fieldType.matches(EcObjectIdentifiers.PRIME_FIELD)) {
            vec.add(new FieldElementEncoder(this.curve.coefficientA).toPrimitive());
            enc = new FieldElementEncoder(this.curve.coefficientB);
            vec.add(enc.toPrimitive());
        } else if (this.fieldType.matches(EcObjectIdentifiers.CHARACTERISTIC_TWO_FIELD)) {
            vec.add(new FieldElementEncoder(this.curve.coefficientA).toPrimitive());
            enc = new FieldElementEncoder(this.curve.coefficientB);
            vec.add(enc.toPrimitive());
        }
        byte[] seedBytes = this.seed;
        // A null seed is omitted, which gives a two-element sequence.
        if (seedBytes != null) {
            vec.add(new BitString(seedBytes));
        }
        return new DerSequence(vec);
    }
}
