/*
 * Converts elliptic-curve coefficients between a Bouncy Castle ECCurve and an ASN.1 SEQUENCE of a,
 * b and an optional seed. The first constructor reads that sequence, takes the field type and
 * field parameters from a FieldIdentifier, and builds a prime or characteristic-two curve. The
 * second constructor starts from an existing curve and infers the field type from its field.
 * toPrimitive writes the same layout the first constructor reads, using FieldElementEncoder to
 * make each coefficient a fixed-length octet string. In both directions fieldType selects the
 * branch.
 */
package ecparams;

import java.math.BigInteger;

import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.util.Arrays;

public final class CurveParameters extends org.bouncycastle.asn1.ASN1Object implements EcObjectIdentifiers {
    /**
     * Either constructor sets this to a field type OID, and toPrimitive adds coefficients only for
     * the prime and characteristic-two values.
     */
    public ASN1ObjectIdentifier fieldType = null;
    public org.bouncycastle.math.ec.ECCurve curve;
    /**
     * Optional; when null, toPrimitive writes a two-element sequence.
     */
    public byte[] seed;

    public CurveParameters(FieldIdentifier fieldId, BigInteger a, BigInteger b, ASN1Sequence seq) {

        org.bouncycastle.math.ec.ECCurve built;
        // Assigns fieldType while testing it, so the characteristic-two test below reuses the same
        // value.
        if ((fieldType = fieldId.fieldTypeOid).matches(EcObjectIdentifiers.PRIME_FIELD)) {

            // For a prime field, the parameters are a single INTEGER, the prime.
            BigInteger p = ((org.bouncycastle.asn1.ASN1Integer) fieldId.parameters).getValue();
            BigInteger aVal = new BigInteger(1, ASN1OctetString.getInstance(seq.getObjectAt(0)).octets);
            BigInteger bVal = new BigInteger(1, ASN1OctetString.getInstance(seq.getObjectAt(1)).octets);

            // The octet strings at positions 0 and 1 become the curve's a and b, and the a and b
            // arguments fill the order and cofactor slots of the Fp constructor.
            built = new org.bouncycastle.math.ec.ECCurve.Fp(p, aVal, bVal, a, b);
        } else if (fieldType.matches(EcObjectIdentifiers.CHARACTERISTIC_TWO_FIELD)) {

            ASN1Sequence basisSeq = ASN1Sequence.getInstance(fieldId.parameters);

            // The parameters hold m, then the basis OID, then the basis data.
            int m = ((org.bouncycastle.asn1.ASN1Integer) basisSeq.getObjectAt(0)).intValue();

            ASN1Primitive basis = (ASN1ObjectIdentifier) basisSeq.getObjectAt(1);
            int k1, k2, k3;
            if (basis.matches(EcObjectIdentifiers.TRINOMIAL_BASIS)) {
                k1 = org.bouncycastle.asn1.ASN1Integer.getInstance(basisSeq.getObjectAt(2)).intValue();
                // A k2 and k3 of zero tell F2m that the reduction polynomial is a trinomial.
                k2 = k3 = 0;
            } else if (basis.matches(EcObjectIdentifiers.PENTANOMIAL_BASIS)) {
                ASN1Sequence kSeq = ASN1Sequence.getInstance(basisSeq.getObjectAt(2));
                k1 = org.bouncycastle.asn1.ASN1Integer.getInstance(kSeq.getObjectAt(0)).intValue();
                k2 = org.bouncycastle.asn1.ASN1Integer.getInstance(kSeq.getObjectAt(1)).intValue();
                k3 = org.bouncycastle.asn1.ASN1Integer.getInstance(kSeq.getObjectAt(2)).intValue();
            } else {
                throw new IllegalArgumentException("This type of EC basis is not implemented");
            }

            BigInteger p = new BigInteger(1, ASN1OctetString.getInstance(seq.getObjectAt(0)).octets);
            BigInteger aVal = new BigInteger(1, ASN1OctetString.getInstance(seq.getObjectAt(1)).octets);

            // As in the prime branch, p and aVal are the curve's a and b coefficients, and the a
            // and b arguments go to order and cofactor.
            built = new org.bouncycastle.math.ec.ECCurve.F2m(m, k1, k2, k3, p, aVal, a, b);
        } else {
            throw new IllegalArgumentException("This type of ECCurve is not implemented");
        }
        this.curve = built;
        // When a third element is present, it is read as a DER bit string that holds the seed.
        if (seq.size() == 3) {
            this.seed = ((DERBitString) seq.getObjectAt(2)).getBytes();
        }
    }

    public CurveParameters(org.bouncycastle.math.ec.ECCurve curve, byte[] seed) {
        this.curve = curve;
        this.seed = Arrays.copyOf(seed);

        ASN1ObjectIdentifier type;
        // A one-dimensional field is a prime field. Anything else must be an extension field of
        // characteristic two, or the constructor throws.
        if (this.curve.field.getDimension() == 1) {
            type = EcObjectIdentifiers.PRIME_FIELD;
        } else {
            org.bouncycastle.math.field.FiniteField field = this.curve.field;
            if (((field.getDimension() > 1) && field.getCharacteristic().equals(org.bouncycastle.math.ec.ECConstants.TWO) && field instanceof org.bouncycastle.math.field.ExtensionField) != false) {
                type = EcObjectIdentifiers.CHARACTERISTIC_TWO_FIELD;
            } else {
                throw new IllegalArgumentException("This type of ECCurve is not implemented");
            }
        }
        this.fieldType = type;
    }

    @Override
    public final ASN1Primitive toPrimitive() {
        org.bouncycastle.asn1.ASN1EncodableVector vec = new org.bouncycastle.asn1.ASN1EncodableVector(3);

        FieldElementEncoder enc;
        // Both branches encode a and then b in the same way. The branches differ only in which
        // field types they accept, and an unmatched type writes no coefficients.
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
        // The seed goes last as a BIT STRING, matching the size-3 check in the first constructor.
        if (seedBytes != null) {
            vec.add(new DERBitString(seedBytes));
        }
        return new DERSequence(vec);
    }
}
