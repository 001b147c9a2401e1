/*
 * Wraps BouncyCastle XMSS private key parameters as a JCA PrivateKey built from a PKCS#8
 * PrivateKeyInfo. The constructor and readObject derive the same three transient fields from that
 * info. Serialization stores only the output of getEncoded, which rebuilds PKCS#8 from keyParams
 * and keyInfo. equals and hashCode use algorithmId and the array from keyParams.b().
 */
package xmss;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.pqc.asn1.XMSSKeyParams;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;

import org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters;

public final class XmssPrivateKey implements PrivateKey {
    private static final long serialVersionUID = 8568701712864512338L;
    public transient ASN1ObjectIdentifier algorithmId;
    public transient XMSSPrivateKeyParameters keyParams;
    public transient ASN1Set keyInfo;

    public XmssPrivateKey(PrivateKeyInfo privateKeyInfo) throws IOException {
        this.keyInfo = privateKeyInfo.x;
        this.algorithmId = XMSSKeyParams.getInstance(privateKeyInfo.d.d).q.c;

        // The cast throws ClassCastException if the factory yields parameters of another type;
        // factory failures arrive as the declared IOException.
        this.keyParams = (XMSSPrivateKeyParameters)org.bouncycastle.pqc.crypto.util.PrivateKeyFactory.createKey(privateKeyInfo);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // All fields are transient, so the default read restores nothing. The single byte array
        // written by writeObject is then parsed exactly as in the constructor.
        in.defaultReadObject();
        byte[] enc = (byte[])((byte[])in.readObject());
        PrivateKeyInfo privateKeyInfo = PrivateKeyInfo.getInstance(enc);
        this.keyInfo = privateKeyInfo.x;
        this.algorithmId = XMSSKeyParams.getInstance(privateKeyInfo.d.d).q.c;

        this.keyParams = (XMSSPrivateKeyParameters)org.bouncycastle.pqc.crypto.util.PrivateKeyFactory.createKey(privateKeyInfo);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(this.getEncoded());
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof XmssPrivateKey) {
                XmssPrivateKey otherKey = (XmssPrivateKey)o;
                // Identifiers are checked before the arrays are compared, and any
                // non-XmssPrivateKey, null included, is unequal.
                return !this.algorithmId.u(otherKey.algorithmId) ? false : Arrays.equals(this.keyParams.b(), otherKey.keyParams.b());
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
            // Builds a new encoding on every call and passes keyInfo back, so keyInfo is kept
            // across a serialization round trip. An IOException yields null.
            return org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory.createPrivateKeyInfo(this.keyParams, this.keyInfo).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    public final String getFormat() {
        return "PKCS#8";
    }

    public final int hashCode() {
        // Example: an identifier hash of 5 and an array hash of 2 give 5 + 37*2 = 79.
        return this.algorithmId.hashCode() + 37 * org.bouncycastle.util.Arrays.hashCode(this.keyParams.b());
    }
}
