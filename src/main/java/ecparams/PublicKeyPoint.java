package ecparams;

import asn1.DerOctetString;
import asn1.OctetString;
import asn1.Primitive;
import util.ArrayHashes;

public final class PublicKeyPoint extends asn1.Asn1Object {
    public final DerOctetString encodedPoint;
    public ec.Curve curve;
    public ec.Point point;

    public PublicKeyPoint(ec.Curve curve, OctetString encoded) {
        this(curve, encoded.octets);
    }

    /**
     * Keeps only the encoding. getPoint decodes it against curve on first use, so curve must not
     * be null.
     */
    public PublicKeyPoint(ec.Curve curve, byte[] bytes) {
        this.curve = curve;
        this.encodedPoint = new DerOctetString(ArrayHashes.copyOf(bytes));
    }

    /**
     * Curve stays null here. Point is already set, so getPoint never decodes.
     */
    public PublicKeyPoint(ec.Point point, boolean withCompression) {
        this.point = point.normalize();
        this.encodedPoint = new DerOctetString(point.getEncoded(withCompression));
    }

    @Override
    public final Primitive toPrimitive() {
        return this.encodedPoint;
    }

    /**
     * Synchronized, so the decode runs at most once per instance.
     */
    public final synchronized ec.Point getPoint() {
        if (this.point == null) {
            this.point = this.curve.decodePoint(this.encodedPoint.octets).normalize();
        }
        return this.point;
    }
}
