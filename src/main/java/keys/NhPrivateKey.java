/*
 * Wraps a NewHope private key as a Java PrivateKey and keeps the PKCS#8 attribute set next to the
 * parsed key parameters. Both fields are transient. Java serialization instead writes the PKCS#8
 * bytes from getEncoded, and readObject parses them back by the same factory path as the
 * constructor. Equality and hash code depend only on the secret coefficient array.
 */
package keys;


import org.bouncycastle.asn1.ASN1Set;

import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

public final class NhPrivateKey implements Key, PrivateKey {
    private static final long serialVersionUID = 1L;
    /**
     * Optional attribute set taken from the PKCS#8 structure, kept so getEncoded can write it back
     * out.
     */
    public transient ASN1Set contentParams;
    public transient NHPrivateKeyParameters keyParams;

    public NhPrivateKey(PrivateKeyInfo privateKeyInfo) throws IOException {
        this.contentParams = privateKeyInfo.attributes;
        // The cast throws ClassCastException when the info holds a key of another algorithm.
        this.keyParams = (NHPrivateKeyParameters) PrivateKeyFactory.createKey(privateKeyInfo);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Reads the one byte array that writeObject wrote after the default fields.
        byte[] byArray = (byte[])objectInputStream.readObject();
        PrivateKeyInfo privateKeyInfo = PrivateKeyInfo.getInstance(byArray);
        this.contentParams = privateKeyInfo.attributes;
        this.keyParams = (NHPrivateKeyParameters) PrivateKeyFactory.createKey(privateKeyInfo);
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.getEncoded());
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof NhPrivateKey)) {
            return false;
        }
        NhPrivateKey nhPrivateKey = (NhPrivateKey)object;
        short[] sArray = this.keyParams.secData;
        // Copies are compared, not the arrays themselves. Two null arrays count as equal.
        sArray = sArray == null ? null : (short[])sArray.clone();
        short[] sArray2 = nhPrivateKey.keyParams.secData;
        sArray2 = sArray2 == null ? null : (short[])sArray2.clone();
        return Arrays.equals(sArray, sArray2);
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return PrivateKeyInfoFactory.createPrivateKeyInfo(this.keyParams, this.contentParams).getEncoded();
        }
        catch (IOException iOException) {
            // An encoding failure yields null instead of an exception.
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        short[] sArray = this.keyParams.secData;
        sArray = sArray == null ? null : (short[])sArray.clone();
        return org.bouncycastle.util.Arrays.hashCode(sArray);
    }
}
