/*
 * Represents a field as the ASN.1 SEQUENCE {field type OID, parameters}, whose fields
 * CurveParameters reads when building a curve. A prime field carries the prime as an INTEGER. A
 * characteristic-two field carries a SEQUENCE of m, a basis OID and the basis exponents. A third
 * constructor takes an already parsed sequence and does not check its contents.
 */
package ecparams;

import java.math.BigInteger;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public final class FieldIdentifier extends org.bouncycastle.asn1.ASN1Object implements EcObjectIdentifiers {
    public ASN1ObjectIdentifier fieldTypeOid;
    public ASN1Primitive parameters;

    public FieldIdentifier(int m, int k1, int k2, int k3) {
        this.fieldTypeOid = EcObjectIdentifiers.CHARACTERISTIC_TWO_FIELD;

        org.bouncycastle.asn1.ASN1EncodableVector vec = new org.bouncycastle.asn1.ASN1EncodableVector(3);
        vec.add(new org.bouncycastle.asn1.ASN1Integer(m));
        // A k2 of 0 selects a trinomial basis, and then k3 must also be 0. So (9, 0, 0) writes a
        // single INTEGER 9, while (9, 0, 4) throws.
        if (k2 == 0) {
            if (k3 != 0) {
                throw new IllegalArgumentException("inconsistent k values");
            } else {
                vec.add(EcObjectIdentifiers.TRINOMIAL_BASIS);
                vec.add(new org.bouncycastle.asn1.ASN1Integer(k1));
            }
        } else {
            // Pentanomial exponents must strictly increase: (2, 6, 7) is accepted, while (6, 2, 7)
            // or (2, 2, 7) throws.
            if (k2 <= k1 || k3 <= k2) {
                throw new IllegalArgumentException("inconsistent k values");
            } else {
                vec.add(EcObjectIdentifiers.PENTANOMIAL_BASIS);
                org.bouncycastle.asn1.ASN1EncodableVector basis = new org.bouncycastle.asn1.ASN1EncodableVector(3);
                basis.add(new org.bouncycastle.asn1.ASN1Integer(k1));
                basis.add(new org.bouncycastle.asn1.ASN1Integer(k2));
                basis.add(new org.bouncycastle.asn1.ASN1Integer(k3));
                vec.add(new DERSequence(basis));
            }
        }
        this.parameters = new DERSequence(vec);
    }

    public FieldIdentifier(BigInteger p) {
        this.fieldTypeOid = EcObjectIdentifiers.PRIME_FIELD;
        this.parameters = new org.bouncycastle.asn1.ASN1Integer(p);
    }

    public FieldIdentifier(ASN1Sequence seq) {
        this.fieldTypeOid = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0));
        // Element 0 must be an OID, and element 1 is kept as its primitive form without
        // inspection.
        this.parameters = seq.getObjectAt(1).toPrimitive();
    }

    @Override
    public final ASN1Primitive toPrimitive() {
        org.bouncycastle.asn1.ASN1EncodableVector vec = new org.bouncycastle.asn1.ASN1EncodableVector(2);

        // Writes the type and then the parameters, the order in which the sequence constructor
        // reads them back.
        vec.add(this.fieldTypeOid);
        vec.add(this.parameters);

        return new DERSequence(vec);
    }
}
