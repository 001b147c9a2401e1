package ecparams;

import java.math.BigInteger;

import asn1.DerSequence;
import asn1.ObjectIdentifier;
import asn1.Primitive;
import asn1.Sequence;

public final class FieldIdentifier extends asn1.Asn1Object implements EcObjectIdentifiers {
    public ObjectIdentifier fieldTypeOid;
    public Primitive parameters;

    /**
     * Encodes (m, basis OID, k part), the same index layout CurveParameters reads back. It is a
     * trinomial when k2 is 0 and a pentanomial otherwise.
     */
    public FieldIdentifier(int m, int k1, int k2, int k3) {
        this.fieldTypeOid = EcObjectIdentifiers.CHARACTERISTIC_TWO_FIELD;

        asn1.EncodableVector vec = new asn1.EncodableVector(3);
        vec.add(new asn1.Asn1Integer(m));
        // A trinomial also requires k3 to be 0.
        if (k2 == 0) {
            if (k3 != 0) {
                throw new IllegalArgumentException("inconsistent k values");
            } else {
                vec.add(EcObjectIdentifiers.TRINOMIAL_BASIS);
                vec.add(new asn1.Asn1Integer(k1));
            }
        } else {
            // Pentanomial exponents must rise strictly: k1 < k2 < k3.
            if (k2 <= k1 || k3 <= k2) {
                throw new IllegalArgumentException("inconsistent k values");
            } else {
                vec.add(EcObjectIdentifiers.PENTANOMIAL_BASIS);
                asn1.EncodableVector basis = new asn1.EncodableVector(3);
                basis.add(new asn1.Asn1Integer(k1));
                basis.add(new asn1.Asn1Integer(k2));
                basis.add(new asn1.Asn1Integer(k3));
                vec.add(new DerSequence(basis));
            }
        }
        this.parameters = new DerSequence(vec);
    }

    public FieldIdentifier(BigInteger p) {
        this.fieldTypeOid = EcObjectIdentifiers.PRIME_FIELD;
        this.parameters = new asn1.Asn1Integer(p);
    }

    /**
     * Expects the field type OID at index 0 and its parameters at index 1.
     */
    public FieldIdentifier(Sequence seq) {
        this.fieldTypeOid = ObjectIdentifier.getInstance(seq.getObjectAt(0));
        this.parameters = seq.getObjectAt(1).toPrimitive();
    }

    @Override
    public final Primitive toPrimitive() {
        asn1.EncodableVector vec = new asn1.EncodableVector(2);

        vec.add(this.fieldTypeOid);
        vec.add(this.parameters);

        return new DerSequence(vec);
    }
}
