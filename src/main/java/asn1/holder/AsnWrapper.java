/*
 * Parses ASN.1-encoded bytes into a PKCS#10 CertificationRequest and holds it, so that equality
 * and hashing follow the parsed request. The constructor reads one object and uses it as is if it
 * is already a request; otherwise it rebuilds a request from the object as a sequence. A null
 * result, a ClassCastException and an IllegalArgumentException all become Asn1ParsingException
 * with code 2.
 */
package asn1.holder;


import org.bouncycastle.asn1.ASN1Object;
import asn1.Asn1ParsingException;
import org.bouncycastle.asn1.ASN1Sequence;

import java.io.IOException;

import org.bouncycastle.asn1.pkcs.CertificationRequest;

public final class AsnWrapper {
    public CertificationRequest sequence;

    public AsnWrapper(byte[] bytes) throws IOException {
        CertificationRequest sequence;
        try {
            ASN1Object object = ASN1Object.fromByteArray(bytes);
            if ((Object) object instanceof CertificationRequest) {
                sequence = (CertificationRequest) (Object) object;
            } else if (object != null) {
                // For any object that is not a sequence, ASN1Sequence.getInstance throws
                // IllegalArgumentException, which the handler below reports as malformed data.
                sequence = new CertificationRequest(ASN1Sequence.getInstance(object));
            } else {
                sequence = null;
            }
            if (sequence == null) {
                throw new Asn1ParsingException("empty data passed to constructor", 2);
            }
        } catch (ClassCastException e) {
            throw new Asn1ParsingException(2, new StringBuilder("malformed data: ").append(e.getMessage()).toString(), e);
        } catch (IllegalArgumentException e) {
            throw new Asn1ParsingException(2, new StringBuilder("malformed data: ").append(e.getMessage()).toString(), e);
        }
        this.sequence = sequence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof AsnWrapper)) {
            return false;
        }
        AsnWrapper other = (AsnWrapper) obj;
        // There is no null check because the constructor throws rather than store a null request.
        return this.sequence.equals(other.sequence);
    }

    @Override
    public final int hashCode() {
        return this.sequence.hashCode();
    }

}
