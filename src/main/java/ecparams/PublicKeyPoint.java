/*
 * Holds an EC public point both as a DER OCTET STRING and as a point object. When built from bytes
 * and a curve, it decodes the point on the first getPoint call. When built from a point, it
 * encodes at once and needs no curve.
 */
package ecparams;

import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.util.Arrays;

public final class PublicKeyPoint extends org.bouncycastle.asn1.ASN1Object {
    public final DEROctetString encodedPoint;
    public org.bouncycastle.math.ec.ECCurve curve;
    public org.bouncycastle.math.ec.ECPoint point;

    public PublicKeyPoint(org.bouncycastle.math.ec.ECCurve curve, ASN1OctetString encoded) {
        this(curve, encoded.octets);
    }

    public PublicKeyPoint(org.bouncycastle.math.ec.ECCurve curve, byte[] bytes) {
        this.curve = curve;
        this.encodedPoint = new DEROctetString(Arrays.copyOf(bytes));
    }

    public PublicKeyPoint(org.bouncycastle.math.ec.ECPoint point, boolean withCompression) {
        this.point = point.normalize();
        // withCompression chooses between the compressed and uncompressed point encoding that
        // toPrimitive returns.
        this.encodedPoint = new DEROctetString(point.getEncoded(withCompression));
    }

    @Override
    public final ASN1Primitive toPrimitive() {
        return this.encodedPoint;
    }

    public final synchronized org.bouncycastle.math.ec.ECPoint getPoint() {
        if (this.point == null) {
            // The point is decoded once under the lock and then cached. This needs curve, which
            // only the byte-based constructors set.
            this.point = this.curve.decodePoint(this.encodedPoint.octets).normalize();
        }
        return this.point;
    }
}
