/*
 * JCA PrivateKey for BouncyCastle XMSSMT private key parameters, created from a PKCS#8
 * PrivateKeyInfo and reporting algorithm XMSSMT. The identifier is read through XMSSMTKeyParams,
 * and the ASN1Set keyInfo is kept so getEncoded can rebuild the same PKCS#8 structure.
 * Serialization writes that encoding, and readObject repeats the constructor's steps on it. equals
 * and hashCode combine algorithmId with the array from keyParams.b().
 */
package xmss;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.pqc.asn1.XMSSMTKeyParams;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;

public final class XmssmtPrivateKey
        implements PrivateKey
{
    private static final long serialVersionUID = 7682140473044521395L;
    public transient ASN1ObjectIdentifier algorithmId;
    public transient org.bouncycastle.pqc.crypto.xmss.XMSSMTPrivateKeyParameters keyParams;
    public transient ASN1Set keyInfo;

    public XmssmtPrivateKey(PrivateKeyInfo privateKeyInfo) throws IOException
    {
        this.keyInfo = privateKeyInfo.x;
        this.algorithmId = XMSSMTKeyParams.getInstance(privateKeyInfo.d.d).x.c;

        // Throws ClassCastException if the factory returns anything other than XMSSMT private
        // parameters.
        this.keyParams = (org.bouncycastle.pqc.crypto.xmss.XMSSMTPrivateKeyParameters)org.bouncycastle.pqc.crypto.util.PrivateKeyFactory.createKey(privateKeyInfo);
    }

    private void readObject(
            ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        // No field is non-transient, so this default read restores no state, but it must still
        // come before reading the byte array that writeObject wrote.
        in.defaultReadObject();

        byte[] enc = (byte[])in.readObject();

        PrivateKeyInfo privateKeyInfo = PrivateKeyInfo.getInstance(enc);

        this.keyInfo = privateKeyInfo.x;
        this.algorithmId = XMSSMTKeyParams.getInstance(privateKeyInfo.d.d).x.c;

        this.keyParams = (org.bouncycastle.pqc.crypto.xmss.XMSSMTPrivateKeyParameters)org.bouncycastle.pqc.crypto.util.PrivateKeyFactory.createKey(privateKeyInfo);
    }

    private void writeObject(
            ObjectOutputStream out)
            throws IOException
    {
        out.defaultWriteObject();
        // Writes the result of getEncoded, which is null if encoding throws an IOException.
        out.writeObject(this.getEncoded());
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof XmssmtPrivateKey) {
                XmssmtPrivateKey otherKey = (XmssmtPrivateKey)o;
                // Unequal identifiers end the check before any array comparison.
                return !this.algorithmId.u(otherKey.algorithmId) ? false : Arrays.equals(this.keyParams.b(), otherKey.keyParams.b());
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
            return org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory.createPrivateKeyInfo(this.keyParams, this.keyInfo).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    public final String getFormat() {
        return "PKCS#8";
    }

    public final int hashCode() {
        // With an identifier hash of 1 and an array hash of 3, the result is 1 + 111 = 112.
        return this.algorithmId.hashCode() + 37 * org.bouncycastle.util.Arrays.hashCode(this.keyParams.b());
    }
}
