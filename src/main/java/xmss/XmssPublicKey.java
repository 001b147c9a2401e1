/*
 * Wraps BouncyCastle XMSS public key parameters as a JCA PublicKey built from an X.509
 * SubjectPublicKeyInfo. Only keyParams comes from the info, and algorithmId is then derived from
 * it through DigestUtil.getDigestOID. Serialization writes just the getEncoded bytes, and
 * readObject rebuilds both transient fields the same way. Equality and hashing use the encoding of
 * keyParams.
 */
package xmss;

import org.bouncycastle.pqc.jcajce.provider.xmss.DigestUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import org.bouncycastle.pqc.crypto.xmss.XMSSPublicKeyParameters;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public final class XmssPublicKey implements PublicKey {
    private static final long serialVersionUID = -5617456225328969766L;
    public transient ASN1ObjectIdentifier algorithmId;
    public transient XMSSPublicKeyParameters keyParams;

    public XmssPublicKey(SubjectPublicKeyInfo publicKeyInfo) throws IOException {
        // keyParams must be set first, because algorithmId is computed from keyParams.a().
        this.keyParams = (XMSSPublicKeyParameters)org.bouncycastle.pqc.crypto.util.PublicKeyFactory.createKey(publicKeyInfo);
        this.algorithmId = DigestUtil.getDigestOID(this.keyParams.a());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // With every field transient, the default read restores nothing. The byte array that
        // writeObject appended is parsed back into keyParams, and then into the identifier.
        in.defaultReadObject();
        byte[] enc = (byte[])((byte[])in.readObject());
        this.keyParams = (XMSSPublicKeyParameters)org.bouncycastle.pqc.crypto.util.PublicKeyFactory.createKey(SubjectPublicKeyInfo.getInstance(enc));
        this.algorithmId = DigestUtil.getDigestOID(this.keyParams.a());
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // The written bytes are the X.509 form from getEncoded, which is what readObject expects
        // to parse.
        out.writeObject(this.getEncoded());
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof XmssPublicKey) {
                XmssPublicKey otherKey = (XmssPublicKey)o;

                try {
                    // keeps the catch valid when getEncoded() declares no IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    // An IOException from either encoding makes the keys count as unequal.
                    return this.algorithmId.u(otherKey.algorithmId) && Arrays.equals(this.keyParams.getEncoded(), otherKey.keyParams.getEncoded());
                } catch (IOException e) {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    public final String getAlgorithm() {
        return "XMSS";
    }

    public final byte[] getEncoded() {
        try {
            // A new X.509 encoding is built on each call, and an IOException yields null.
            return org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(this.keyParams).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    public final String getFormat() {
        return "X.509";
    }

    public final int hashCode() {
        try {
            // keeps the catch valid when getEncoded() declares no IOException
            if (false) {
                throw (IOException) null;
            }
            // Example: an identifier hash of 5 and an encoding hash of 2 give 79. If the encoding
            // throws, the catch returns 5 alone.
            return this.algorithmId.hashCode() + 37 * org.bouncycastle.util.Arrays.hashCode(this.keyParams.getEncoded());
        } catch (IOException e) {
            return this.algorithmId.hashCode();
        }
    }
}
