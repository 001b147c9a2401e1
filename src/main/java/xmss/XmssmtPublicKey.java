/*
 * JCA PublicKey for BouncyCastle XMSSMT public parameters, parsed from an X.509
 * SubjectPublicKeyInfo. params is built first, and algorithmId is derived from params.a() via
 * DigestUtil. Serialization writes only getEncoded, and readObject redoes both steps. Unlike
 * XmssPublicKey, equals and hashCode use params.b() instead of a fresh encoding.
 */
package xmss;

import org.bouncycastle.pqc.jcajce.provider.xmss.DigestUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTPublicKeyParameters;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public final class XmssmtPublicKey implements PublicKey {
    private static final long serialVersionUID = 3230324130542413475L;
    public transient ASN1ObjectIdentifier algorithmId;
    public transient XMSSMTPublicKeyParameters params;

    public XmssmtPublicKey(SubjectPublicKeyInfo publicKeyInfo) throws IOException {
        this.params = (XMSSMTPublicKeyParameters)org.bouncycastle.pqc.crypto.util.PublicKeyFactory.createKey(publicKeyInfo);
        // Must follow the params assignment, since the identifier is computed from params.
        this.algorithmId = DigestUtil.getDigestOID(this.params.a());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The default read restores no fields because all are transient; the appended byte array
        // supplies the X.509 structure.
        byte[] enc = (byte[])((byte[])in.readObject());
        this.params = (XMSSMTPublicKeyParameters)org.bouncycastle.pqc.crypto.util.PublicKeyFactory.createKey(SubjectPublicKeyInfo.getInstance(enc));
        this.algorithmId = DigestUtil.getDigestOID(this.params.a());
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(this.getEncoded());
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof XmssmtPublicKey) {
                XmssmtPublicKey otherKey = (XmssmtPublicKey)o;
                // Identifiers must match before the arrays from params.b() are compared, and other
                // types and null are unequal.
                return !this.algorithmId.u(otherKey.algorithmId) ? false : Arrays.equals(this.params.b(), otherKey.params.b());
            } else {
                return false;
            }
        }
    }

    public final String getAlgorithm() {
        return "XMSSMT";
    }

    public final byte[] getEncoded() {
        try {
            // Builds a fresh X.509 encoding; an IOException yields null, which writeObject would
            // then write.
            return org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.params).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    public final String getFormat() {
        return "X.509";
    }

    public final int hashCode() {
        return this.algorithmId.hashCode() + 37 * org.bouncycastle.util.Arrays.hashCode(this.params.b());
    }
}
